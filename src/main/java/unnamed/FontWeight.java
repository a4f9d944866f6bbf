package unnamed;

/** The text weight of TextWeights under a second invented name. */
public final class FontWeight extends TextWeights {
    public static final FontWeight Normal = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());

    public FontWeight(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
