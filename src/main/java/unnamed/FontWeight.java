package unnamed;

/** The text weight of TextWeights under a second invented name. */
public final class FontWeight extends TextWeights {
    public static final FontWeight Normal = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getNormal());
    public static final FontWeight emphasis = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold());
    /** An unread notification's title. */
    public static final FontWeight f = new FontWeight(androidx.compose.ui.text.font.FontWeight.Companion.getBold());
    /** A read notification's title. */
    public static final FontWeight e = Normal;

    public FontWeight(androidx.compose.ui.text.font.FontWeight weight) {
        super(weight);
    }
}
