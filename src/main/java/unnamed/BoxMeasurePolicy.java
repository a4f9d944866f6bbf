package unnamed;

/** The box's androidx.compose.ui.layout.MeasurePolicy under an invented name, holding the real value (see ComposeState). */
public final class BoxMeasurePolicy extends BoxPolicy {
    public BoxMeasurePolicy(Object real) {
        super(real);
    }
}
