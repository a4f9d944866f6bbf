package unnamed;

/** The text weight of TextWeights under a third invented name: the weights the compiled screens name. */
public final class FontWeights extends TextWeights {
    public static final FontWeights bold = new FontWeights(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    public static final FontWeights semiBold = new FontWeights(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    public static final FontWeights medium = new FontWeights(androidx.compose.ui.text.font.FontWeight.Companion.getMedium());
    /** The face-capture status label's weight. */
    public static final FontWeights label = semiBold;

    public FontWeights(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
