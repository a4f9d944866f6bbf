package unnamed;

/** The column's androidx.compose.ui.layout.MeasurePolicy under an invented name, holding the real value (see ComposeState). */
public final class ColumnMeasurePolicy extends ComposeState {
    public ColumnMeasurePolicy(Object real) {
        super(real);
    }
}
