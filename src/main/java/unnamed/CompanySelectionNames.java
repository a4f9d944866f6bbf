package unnamed;

/*
 * The names the company selection's contents (CompanySelectionContent: the gear dialog's company
 * code search, the kiosk keypad restart, the signature card) use.
 */

/** The search field's KeyboardOptions (see hi1 for the arguments and the mask). */
final class FieldLayout extends ComposeState {
    FieldLayout(int capitalization, int keyboardType, int imeAction, int defaults) {
        super(JcompCalls.keyboardOptionsOf((defaults & 1) != 0 ? -1 : capitalization, (defaults & 4) != 0 ? 0 : keyboardType,
                (defaults & 8) != 0 ? -1 : imeAction));
    }
}

/** The search field's KeyboardActions: the keyboard's search action runs onSearch (mask bit 4 given). */
final class FieldConfig extends ComposeState {
    FieldConfig(Object unused, Callback onSearch, int defaults) {
        super(JcompCalls.keyboardActionsOnSearch((defaults & 0x10) != 0 ? null : onSearch));
    }
}

/** A bound function reference (KFunction) as the compiled code casts it before using it as a function. */
interface Invokable {
}

/** material3 OutlinedTextField (see TextInputs). */
final class TextFieldLib {
    private TextFieldLib() {
    }

    static void field(String value, Callback onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object shape, Object colors, Composer composer, int changed,
            int changed1, int defaults) {
        TextInputs.textField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
                visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1,
                defaults);
    }
}

/** A button's content padding (PaddingValues), holding the real one. */
final class PaddingSpec extends ComposeState {
    PaddingSpec(Object padding) {
        super(padding);
    }
}

/**
 * The signature card's content (CompanySelectionContent variant 2): its compiled body is not in the
 * tree and nothing builds that variant; the pad's pieces are DispatchLambda 1, DispatchLambda2 13 and
 * ScreenActionTask's default kind.
 */
final class SelectionLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    final StateHolder strokes;
    final SinkHolder sink;
    final StateHolder canvasSize;
    final boolean flag;
    final ZeroArgFunction onDismiss;
    final Callback onResult;

    SelectionLambda(StateHolder strokes, SinkHolder sink, StateHolder canvasSize, boolean flag, ZeroArgFunction onDismiss, Callback onResult) {
        this.strokes = strokes;
        this.sink = sink;
        this.canvasSize = canvasSize;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return UnitValue.INSTANCE;
    }
}
