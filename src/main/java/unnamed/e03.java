package unnamed;

/** androidx.compose.runtime.Updater (ComposerUpdater) under its obfuscated name. */
public final class e03 {
    private e03() {
    }

    public static void g(Composer composer, NodeSetter slot, Object value) {
        ComposerUpdater.set(composer, slot, value);
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor) under the same obfuscated name (R8's merged statics). */
    public static androidx.compose.material3.TopAppBarColors h(long containerColor, Composer composer) {
        return ComposeCalls.topAppBarColors(containerColor, composer, 0);
    }
}
