package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** androidx.compose.ui.text.font.FontWeight under an invented name, holding the real weight. */
public class TextWeights {
    public static final TextWeights titleWeight = new TextWeights(FontWeight.Companion.getBold());
    public static final TextWeights headerWeight = new TextWeights(FontWeight.Companion.getSemiBold());
    public static final TextWeights tipWeight = new TextWeights(FontWeight.Companion.getMedium());
    public static final TextWeights SEMI_BOLD = new TextWeights(FontWeight.Companion.getSemiBold());
    public static final TextWeights MEDIUM = new TextWeights(FontWeight.Companion.getMedium());
    /** The home tiles' label. */
    public static final TextWeights label = MEDIUM;

    public final FontWeight weight;

    public TextWeights(FontWeight weight) {
        this.weight = weight;
    }

    /** The real weight of a TextWeights, or a real FontWeight as it is; null otherwise. */
    public static FontWeight real(Object weight) {
        if (weight instanceof TextWeights) {
            return ((TextWeights) weight).weight;
        }
        return weight instanceof FontWeight ? (FontWeight) weight : null;
    }
}
