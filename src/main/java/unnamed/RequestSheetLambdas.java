package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

/*
 * The request sheet's and the team screen's handlers and contents (RequestSheetContent), and the
 * material3 calls they make under invented names.
 */

/** The team screen's status chip: selects its status in the shared filter. */
final class StatusSelectLambda implements s21 {
    private final Object status;
    private final l62 selection;

    StatusSelectLambda(Object status, l62 selection, byte kind) {
        this.status = status;
        this.selection = selection;
    }

    @Override
    public Object invoke() {
        selection.setValue(status);
        return Unit.INSTANCE;
    }
}

/** A text field's change: the typed text goes into the state. */
final class TextChangeLambda implements u21 {
    private final l62 state;

    TextChangeLambda(l62 state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object text) {
        state.setValue(text);
        return Unit.INSTANCE;
    }
}

/** The team screen's retry: loads the branch's staff again. */
final class ClearLambda implements s21 {
    private final BranchViewModel2 viewModel;

    ClearLambda(BranchViewModel2 viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        viewModel.loadBranchContext();
        return Unit.INSTANCE;
    }
}

/**
 * Kind 8: the team list's rows (one staff card per member); kind 13: the late-minutes field's
 * change (its digits become the request's minutes, which the view model keeps within 1..720).
 */
final class ListLambda implements u21 {
    private final Object target;
    private final byte kind;

    ListLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 8) {
            List members = (List) target;
            ((LazyListScope) argument).items(members.size(), null, index -> null,
                    (Function4) new ContentBlock(true, -1107398410, (Function4<Object, Object, Object, Object, Object>) (scope, index, composer, changed) -> {
                        UiUtils.RequestItemCard((TeamMember) members.get((Integer) index), (UiComposer) composer, 0);
                        return Unit.INSTANCE;
                    }));
        } else {
            String digits = ((String) argument).replaceAll("[^0-9]", "");
            if (!digits.isEmpty()) {
                ((RequestsViewModel) target).setDaysCount(digits.length() > 4 ? 9999 : Integer.parseInt(digits));
            }
        }
        return Unit.INSTANCE;
    }
}

/** Changes to the new request's form, written into the view model's state. */
final class RequestFormEdits {
    private RequestFormEdits() {
    }

    /** The request type (the date range and day count follow it). */
    static void setType(RequestsViewModel viewModel, String type) {
        MutableStateFlow<SelectionValue> flow = viewModel.getState();
        while (true) {
            SelectionValue current = flow.getValue();
            SelectionValue next = RequestsViewModel.withDateRange(SelectionValue.copyDefault(current, null, null, null, false, false, null,
                    false, type, null, null, 0, null, null, null, null, null, null, null, 0, null, 0xFFFFF & ~(1 << 7)));
            if (flow.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** The request's comment (its reason). */
    static void setComment(RequestsViewModel viewModel, String comment) {
        MutableStateFlow<SelectionValue> flow = viewModel.getState();
        while (true) {
            SelectionValue current = flow.getValue();
            SelectionValue next = SelectionValue.copyDefault(current, null, null, null, false, false, null, false, null, null, null, 0,
                    comment, null, null, null, null, null, null, 0, null, 0xFFFFF & ~(1 << 11));
            if (flow.compareAndSet(current, next)) {
                return;
            }
        }
    }
}

/**
 * The request sheet's chip rows (material3 FilterChips in a FlowRow): kind 1 the request types,
 * kind 2 preset late-arrival minutes.
 */
final class ChipRowContent implements ComposableLambda {
    private static final String[] TYPES = {"vacaciones", "permiso", "permiso_llegar_tarde"};
    private static final int[] MINUTES = {15, 30, 60, 120};

    private final RequestsViewModel viewModel;
    private final l62 form;
    private final byte kind;

    ChipRowContent(RequestsViewModel viewModel, l62 form, byte kind) {
        this.viewModel = viewModel;
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        SelectionValue state = (SelectionValue) form.getValue();
        if (kind == 1) {
            for (String type : TYPES) {
                chip(state.type.equals(type), UiUtils.formatRequestType(type), () -> {
                    RequestFormEdits.setType(viewModel, type);
                    return Unit.INSTANCE;
                }, composer);
            }
        } else {
            for (int minutes : MINUTES) {
                chip(state.lateMinutes == minutes, minutes + " min", () -> {
                    viewModel.setDaysCount(minutes);
                    return Unit.INSTANCE;
                }, composer);
            }
        }
        return Unit.INSTANCE;
    }

    private static void chip(boolean selected, String label, ZeroArgFunction onClick, Composer composer) {
        ContentBlock text = ComposableLambdaCache.rememberLambda(1330296541, (Function2<Object, Object, Object>) (c, ch) -> {
            ButtonText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        }, composer);
        ChipKt.FilterChip(selected, (kotlin.jvm.functions.Function0) onClick, (Function2) text, null, true, null, null, null, null, null, null, null, composer, 0, 0, 0xFF8);
    }
}

/** The request sheet's date buttons' text: kind 9 the start date, 10 the end date, 12 the late-arrival date. */
final class FieldContent implements ComposableLambda {
    private final l62 form;
    private final byte kind;

    FieldContent(l62 form, byte kind) {
        this.form = form;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        SelectionValue state = (SelectionValue) form.getValue();
        ButtonText.text(kind == 10 ? state.endDate : state.startDate, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                (Composer) composer, 0, 0, 0x1FFFE);
        return Unit.INSTANCE;
    }
}

/** A bound reference to a one-argument view-model action; kind 16: RequestsViewModel.onCommentChange (the request's comment). */
final class FunctionReferenceLambda implements u21, dh1 {
    private final Object receiver;

    FunctionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object text) {
        RequestFormEdits.setComment((RequestsViewModel) receiver, (String) text);
        return Unit.INSTANCE;
    }
}

/** ActionInvoker (a bound reference to a view-model action) under the name the request sheet uses: hands on to it. */
final class ActionReferenceLambda implements s21, dh1 {
    private final ActionInvoker invoker;

    ActionReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        invoker = new ActionInvoker(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        return invoker.invoke();
    }
}

/** ScreenActionTask's request submission (kind 4: validate, send, hide the sheet) under the request sheet's name: hands on to it. */
final class SubmitLambda implements s21 {
    private final ScreenActionTask task;

    SubmitLambda(Object viewModel, Object scope, Object sheetState, byte kind) {
        task = new ScreenActionTask(viewModel, scope, sheetState, kind);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}

/** The attachment button: opens the document picker for the accepted types (PDF, JPG, PNG). */
final class LauncherLambda implements s21 {
    private final ActivityResultLauncher<Object> launcher;

    LauncherLambda(ActivityResultLauncher<Object> launcher, byte kind) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        launcher.launch(new String[] {"application/pdf", "image/jpeg", "image/png"});
        return Unit.INSTANCE;
    }
}

/** The team screen's widgets: the status chip and colour (UiUtils) and the list (LazyColumn). */
final class RequestWidgets {
    private RequestWidgets() {
    }

    static void statusChip(String label, int count, long color, boolean selected, s21 onClick, Composer composer, int changed) {
        UiUtils.MetricChip(label, count, color, selected, onClick, (UiComposer) composer, changed);
    }

    static long statusColor(AttendanceStatus status) {
        return UiUtils.statusColor(status);
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content). */
    static void b(Object modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment, Object flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, u21 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(UiModifier.real(modifier), null, (PaddingValues) ComposeState.unwrap(contentPadding), false,
                (Arrangement.Vertical) ComposeState.unwrap(verticalArrangement), (Alignment.Horizontal) ComposeState.unwrap(horizontalAlignment),
                null, userScrollEnabled, null, (Function1) content, composer, 0,
                defaults | 0x14A | (horizontalAlignment == null ? 0x20 : 0));
    }
}

/**
 * material3's OutlinedTextField, in the order the compiled screens call it (value, onValueChange,
 * modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
 * suffix, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
 * shape); the default mask is the field's own (23 parameters).
 */
final class tg2 {
    private tg2() {
    }

    static void b(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly, Object textStyle, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object prefix, Object suffix, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Composer composer, int changed, int changed1,
            int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, UiModifier.real(modifier), enabled, readOnly, (TextStyle) textStyle,
                (Function2) label, (Function2) placeholder, (Function2) leadingIcon, (Function2) trailingIcon, (Function2) prefix, (Function2) suffix,
                null, false, (VisualTransformation) null, (KeyboardOptions) ComposeState.unwrap(keyboardOptions),
                (KeyboardActions) ComposeState.unwrap(keyboardActions), singleLine, maxLines,
                minLines, null, (androidx.compose.ui.graphics.Shape) shape, null, composer, 0, 0, 0,
                defaults | 0x507000 | (textStyle == null ? 1 << 5 : 0) | (keyboardOptions == null ? 1 << 15 : 0) | (keyboardActions == null ? 1 << 16 : 0)
                        | (shape == null ? 1 << 21 : 0));
    }
}

/**
 * The team screen's contents: the search field's placeholder (l) and icon (m), the retry button's
 * text (n); and the request sheet's plain texts as field (Function2) or button (RowScope) contents.
 */
final class rf1 {
    static final ContentBlock l = new ContentBlock(false, 1867541183, new ScreenContentLambda((byte) 16));
    static final ContentBlock m = new ContentBlock(false, -1523741602, new ScreenContentLambda((byte) 17));
    static final ContentBlock n = new ContentBlock(false, 1239573519, new ScreenActionRenderer((byte) 11));

    private rf1() {
    }

    static ContentBlock fieldText(int key, String text) {
        return new ContentBlock(false, key, (Function2<Object, Object, Object>) (composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        });
    }

    static ContentBlock rowText(int key, String text) {
        return new ContentBlock(false, key, (Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
            ButtonText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0x1FFFE);
            return Unit.INSTANCE;
        });
    }
}
