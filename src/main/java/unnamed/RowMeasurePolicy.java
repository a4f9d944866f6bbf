package unnamed;

/** The row's androidx.compose.ui.layout.MeasurePolicy under an invented name, holding the real value (see ComposeState). */
public final class RowMeasurePolicy extends ComposeState {
    public RowMeasurePolicy(Object real) {
        super(real);
    }
}
