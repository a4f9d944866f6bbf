package unnamed;

/** The empty Modifier (Modifier.Companion) under another invented name; see EmptyModifier. */
public final class BaseModifier {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private BaseModifier() {
    }
}
