package unnamed;

/** The empty Modifier (Modifier.Companion) under another invented name; see EmptyModifier. */
public final class ButtonColorsHolder {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;

    private ButtonColorsHolder() {
    }
}
