package unnamed;

/** FontWeight (TextWeights) under its obfuscated name. */
public final class a01 extends TextWeights {
    /** FontWeight.Medium (the zoom panel's hint). */
    public static final a01 d = new a01(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    public static final a01 e = new a01(FontWeight.e.weight);
    public static final a01 f = new a01(FontWeight.f.weight);

    public a01(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
