package unnamed;

/** The Compose Color class's stability marker as ColorValues reads it (read, never used). */
public final class ColorStatics {
    public static final int marker = 0;

    private ColorStatics() {
    }
}
