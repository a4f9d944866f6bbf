package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The names ComposeScreenLambda's bodies (request filter chips, the attendance record and check-in
 * buttons, the profile's phone field) use.
 */

/**
 * KeyboardOptions from (capitalization, keyboardType, imeAction) by their int values; a bit set in
 * the mask (0 capitalization, 2 keyboard type, 3 IME action) leaves that one unspecified.
 */
final class hi1 extends ComposeState {
    hi1(int capitalization, int keyboardType, int imeAction, int defaults) {
        super(JcompCalls.keyboardOptionsOf((defaults & 1) != 0 ? -1 : capitalization, (defaults & 4) != 0 ? 0 : keyboardType,
                (defaults & 8) != 0 ? -1 : imeAction));
    }
}

/** material3 FilterChip (the requests filter: selected, onClick and its label; the chips stay enabled). */
final class FilterChip {
    private FilterChip() {
    }

    static void b(int changed, long selectedColor, long labelColor, Object label, Composer composer, ZeroArgFunction onClick, Object modifier,
            boolean selected, boolean flag) {
        JcompCalls.filterChip(selected, onClick, label, true, composer, 0);
    }
}

/** A text content: kind 1 is a filter chip's label. */
final class LabelContent implements Function2<Object, Object, Object> {
    final String text;
    final byte kind;

    LabelContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
        return UnitValue.INSTANCE;
    }
}

/** The button labels of the attendance record (open its receipt) and of the check-in result (accept). */
final class ButtonContents {
    static final ContentBlock recordButtonContent = label(-1858542917, "Ver comprobante");
    static final ContentBlock checkInButtonContent = label(711437826, "Aceptar");

    private ButtonContents() {
    }

    private static ContentBlock label(int key, String text) {
        return new ContentBlock(false, key, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return UnitValue.INSTANCE;
        });
    }
}

/** The check-in result's accept (kind 1): the result and messages are cleared, then the screen is done. */
final class CheckInAction implements ZeroArgFunction {
    final CheckInViewModel viewModel;
    final ZeroArgFunction onDone;
    final byte kind;

    CheckInAction(CheckInViewModel viewModel, ZeroArgFunction onDone, byte kind) {
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.clearScanFlags();
        onDone.invoke();
        return UnitValue.INSTANCE;
    }
}
