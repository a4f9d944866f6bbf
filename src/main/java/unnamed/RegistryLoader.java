package unnamed;

/** protobuf's ExtensionRegistryFactory under an invented name: the full registry class, if present. */
public final class RegistryLoader {
    public static final Class<?> registryClass = findRegistryClass();

    private RegistryLoader() {
    }

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
