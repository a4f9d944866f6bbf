package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ImageReader;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * The names UiUtils (from SurfaceLayout to its end) gives library elements and its screens' small
 * parts. Values of the real Compose runtime travel as ComposeState (see there); the lazy lists'
 * parameter types GeoUtils and SpacingFactory hand out are in LazyListParams.java.
 */

/** rememberLazyListState (first visible item 0, offset 0). */
final class AnchorFactory {
    private AnchorFactory() {
    }

    static Anchor remember(int changed, int defaults, Composer composer) {
        return new Anchor(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, defaults));
    }
}

/** The lazy lists' default overscroll effect (rememberOverscrollEffect). */
final class ShapeProvider {
    private ShapeProvider() {
    }

    /** A shape by its key (ComposeSwitchLambda 17: the navigation bar indicator's). */
    static Object shape(int key, Composer composer) {
        return IndicatorParts.shape(key, composer);
    }

    static SurfaceShape defaultShape(Composer composer) {
        return new SurfaceShape(OverscrollKt.rememberOverscrollEffect(composer, 0));
    }
}

/** A lazy row's horizontal arrangement (Arrangement.Horizontal). */
interface HorizontalArrangement extends Arrangement.Horizontal {
}

/** SurfaceContent's (a lazy row's) fling behaviour (FlingBehavior). */
final class SurfaceColors extends ComposeState {
    SurfaceColors(Object real) {
        super(real);
    }
}

/** SurfaceLayout's restart: the list again with the same arguments. */
final class SurfaceLayoutLambda implements Function2<Object, Object, Object> {
    final ComposeState modifier;
    final Anchor state;
    final RippleDefaults contentPadding;
    final ElevationState arrangement;
    final SurfaceAlignment alignment;
    final SurfaceOptions flingBehavior;
    final boolean userScrollEnabled;
    final SurfaceShape overscroll;
    final Callback content;
    final int changed;
    final int defaults;

    SurfaceLayoutLambda(ComposeState modifier, Anchor state, RippleDefaults contentPadding, ElevationState arrangement, SurfaceAlignment alignment,
            SurfaceOptions flingBehavior, boolean userScrollEnabled, SurfaceShape overscroll, Callback content, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.SurfaceLayout(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                (UiComposer) composer, ChangedFlags.update(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** SurfaceContent's restart (the first commit's SurfaceContentLambda is another lambda). */
final class SurfaceContentRestart implements Function2<Object, Object, Object> {
    final ComposeState modifier;
    final Anchor state;
    final RippleDefaults contentPadding;
    final HorizontalArrangement arrangement;
    final SurfaceBorder alignment;
    final SurfaceColors flingBehavior;
    final boolean userScrollEnabled;
    final SurfaceShape overscroll;
    final Callback content;
    final int changed;

    SurfaceContentRestart(ComposeState modifier, Anchor state, RippleDefaults contentPadding, HorizontalArrangement arrangement, SurfaceBorder alignment,
            SurfaceColors flingBehavior, boolean userScrollEnabled, SurfaceShape overscroll, Callback content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.SurfaceContent(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

/** DefaultSurface's restart. */
final class DefaultSurfaceLambda implements Function2<Object, Object, Object> {
    final ComposeState modifier;
    final Anchor state;
    final RippleDefaults contentPadding;
    final HorizontalArrangement arrangement;
    final SurfaceBorder alignment;
    final SurfaceColors flingBehavior;
    final boolean userScrollEnabled;
    final Callback content;
    final int changed;

    DefaultSurfaceLambda(ComposeState modifier, Anchor state, RippleDefaults contentPadding, HorizontalArrangement arrangement, SurfaceBorder alignment,
            SurfaceColors flingBehavior, boolean userScrollEnabled, Callback content, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.DefaultSurface(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, (UiComposer) composer,
                ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

/** An ImageBitmap made from an Android bitmap (the real one held, for Image); bitmap is the source. */
final class BitmapHolder extends ComposeState {
    final Bitmap bitmap;

    BitmapHolder(Bitmap bitmap) {
        super(AndroidImageBitmap_androidKt.asImageBitmap(bitmap));
        this.bitmap = bitmap;
    }
}

/** Text transforms for joinToString; kind 10 gives a word's initial, upper-cased (the avatar's initials). */
final class StringTransform implements Callback {
    final byte kind;

    StringTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object word) {
        String text = (String) word;
        return text.isEmpty() ? "" : String.valueOf(Character.toUpperCase(text.charAt(0)));
    }
}

/** The font weights UiUtils' rows use. */
final class TextWeight extends TextWeights {
    static final TextWeight bold = new TextWeight(FontWeight.Companion.getBold());
    static final TextWeight semiBold = new TextWeight(FontWeight.Companion.getSemiBold());
    static final TextWeight medium = new TextWeight(FontWeight.Companion.getMedium());

    TextWeight(FontWeight weight) {
        super(weight);
    }
}

/** The team rows' restarts: kind 0 the row card (RequestItemCard), 1 its photo (RequestPhotoRow). */
final class AttendanceRowLambda implements Function2<Object, Object, Object> {
    final TeamMember member;
    final int changed;
    final byte kind;

    AttendanceRowLambda(TeamMember member, int changed, byte kind) {
        this.member = member;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        int flags = ChangedFlags.update(changed | 1);
        if (kind == 0) {
            UiUtils.RequestItemCard(member, (UiComposer) composer, flags);
        } else {
            UiUtils.RequestPhotoRow(member, (UiComposer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** The parts of a row's detail line, in order (a list being built). */
final class TextLines extends ArrayList<String> {
    TextLines(int capacity) {
        super(capacity);
    }
}

/** MetricChip's restart. */
final class MetricChipLambda implements Function2<Object, Object, Object> {
    final String label;
    final int count;
    final long color;
    final boolean selected;
    final ZeroArgFunction onClick;
    final int changed;

    MetricChipLambda(String label, int count, long color, boolean selected, ZeroArgFunction onClick, int changed) {
        this.label = label;
        this.count = count;
        this.color = color;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.MetricChip(label, count, color, selected, onClick, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

/** CreateRequestScreen's restart, with the resolved view model. */
final class RequestScreenLambda implements Function2<Object, Object, Object> {
    final RequestsViewModel viewModel;
    final String requestId;
    final ZeroArgFunction onBack;
    final int changed;

    RequestScreenLambda(RequestsViewModel viewModel, String requestId, ZeroArgFunction onBack, int changed) {
        this.viewModel = viewModel;
        this.requestId = requestId;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.CreateRequestScreen(viewModel, requestId, onBack, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}

/** An ImageReader as CameraX's image reader proxy holds it. */
final class ImageReaderWrapper {
    final ImageReader reader;

    ImageReaderWrapper(ImageReader reader) {
        this.reader = reader;
    }
}

/** The transport runtime's logging setup: its stages in order. */
final class PipelineBuilder {
    final Context context;
    final PipelineStages handler = new PipelineStages();

    PipelineBuilder(Context context) {
        this.context = context;
    }
}

final class PipelineStages {
    final StageList stages = new StageList();
}

final class StageList extends ArrayList<Object> {
}

/** The stage that hands records to the stages after it. */
final class StageAdapter {
    final StageList stages;

    StageAdapter(StageList stages) {
        this.stages = stages;
    }
}

final class StageLogger {
}

final class StageFormatter {
}

/**
 * Compose's CommitTextCommand: the text replaces the composition, or else the selection; the cursor
 * goes newCursorPosition after its end when positive (1: right after it), else before its start.
 */
final class HandwritingCommand implements EditCommand {
    final String text;
    final int newCursorPosition;

    HandwritingCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        StringBuilder chars = buffer.text.chars;
        int start;
        int end;
        if (buffer.compositionStart != -1) {
            start = buffer.compositionStart;
            end = buffer.compositionEnd;
        } else {
            start = Math.min(buffer.selectionStart, buffer.selectionEnd);
            end = Math.max(buffer.selectionStart, buffer.selectionEnd);
        }
        chars.replace(start, end, text);
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
        int cursor = newCursorPosition > 0 ? start + text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, chars.length()));
        buffer.selectionStart = cursor;
        buffer.selectionEnd = cursor;
    }
}

/** The app's time zone for dates (AppClock's). */
final class LocaleConfig {
    static final ZoneId zone = AppClock.INSTANCE.getZone();

    /** The same zone as material3's calendar model names it. */
    static final ZoneId defaultZone = zone;

    /** Formatters by pattern and locale (formatEpochDate's cache). */
    final java.util.LinkedHashMap dateStyle = new java.util.LinkedHashMap();

    LocaleConfig() {
    }
}

/** A layout modifier node whose layer is redrawn (UiUtils.invalidateNodeIfAttached). */
interface NodeHolder extends androidx.compose.ui.node.LayoutModifierNode {
}

/** material3's modal bottom sheet and its state. */
final class VisibilityHelper {
    private VisibilityHelper() {
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true). */
    static ExpandState rememberSheetState(int changed, int defaults, Composer composer) {
        return new ExpandState(ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, 6, defaults));
    }

    static void bottomSheet(ZeroArgFunction onDismiss, Object modifier, ExpandState state, float maxWidth, Object shape, long containerColor,
            long contentColor, long scrimColor, Object dragHandle, Object windowInsets, Object properties, ContentBlock content, Composer composer,
            int changed) {
        UiUtilsTailCallsKt.modalSheet(onDismiss, state.sheet, content, composer, 0);
    }
}

/** material3's DatePickerDialog (the request screen's date picker). */
final class SheetDefaults {
    private SheetDefaults() {
    }

    static void dialog(ZeroArgFunction onDismiss, ContentBlock confirmButton, Object modifier, ContentBlock dismissButton, Object shape, Object colors,
            Object properties, ContentBlock content, Composer composer, int changed) {
        UiUtilsTailCallsKt.datePickerDialog(onDismiss, confirmButton, dismissButton, content, composer, 0);
    }
}

/** A DatePickerState (held); ComposeSlotLambda 6 reads it as ScaffoldInfo. */
final class TransitionState extends ScaffoldInfo {
    TransitionState(Object real) {
        super(real);
    }
}

/** rememberDatePickerState with an initially selected day. */
final class TransitionStates {
    private TransitionStates() {
    }

    static TransitionState remember(Long initialSelectedDateMillis, Composer composer) {
        return new TransitionState(UiUtilsTailCallsKt.datePickerState(initialSelectedDateMillis, composer, 0));
    }
}

/** The picker's first selection from a yyyy-MM-dd date: its UTC midnight, or none when not a date. */
final class SwipeAnchors {
    private SwipeAnchors() {
    }

    static Long initialFor(String date) {
        try {
            return LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return null;
        }
    }
}

/** Small handlers; kind 19 closes the date picker (its target holder is emptied). */
final class HandlerLambda implements ZeroArgFunction {
    final StateHolder holder;
    final byte kind;

    HandlerLambda(StateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        holder.setValue(null);
        return Unit.INSTANCE;
    }
}

/** mutableStateOf. */
final class ExDefaults {
    private ExDefaults() {
    }

    @SuppressWarnings("unchecked")
    static StateHolder mutableState(Object value) {
        return new StateHolder(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/** Unit, an effect key that never changes. */
final class ViewModelKeys {
    static final Unit unit = Unit.INSTANCE;

    private ViewModelKeys() {
    }
}

/** A callable reference (kotlin.jvm.internal.FunctionReference) under an invented name. */
interface FunctionRef {
}

/** Activity result contracts; kind 0 picks a file to attach (OpenDocument, of the types the launcher passes). */
final class ActivityContract extends ActivityResultContract<Object, Object> {
    final byte kind;
    private final ActivityResultContracts.OpenDocument openDocument = new ActivityResultContracts.OpenDocument();

    ActivityContract(byte kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return openDocument.createIntent(context, input == null ? new String[] {"*/*"} : (String[]) input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        Uri uri = openDocument.parseResult(resultCode, intent);
        return uri;
    }
}

/** The request screen's button slots; kind 3 the floating button that opens the new request sheet. */
final class ListenerLambda implements Function2<Object, Object, Object> {
    final RequestsViewModel viewModel;
    final byte kind;

    ListenerLambda(RequestsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        if (m.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            UiUtilsTailCallsKt.newRequestButton(viewModel, m, 0);
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The request screen's body (kind 0): the user's requests and, for approvers, those to review. */
final class ComposeLambda implements Function3<Object, Object, Object, Object> {
    final RequestsViewModel viewModel;
    final StateHolder uiState;
    final byte kind;

    ComposeLambda(RequestsViewModel viewModel, StateHolder uiState, byte kind) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer m = (Composer) composer;
        if (m.shouldExecute(((Integer) changed & 0x13) != 0x12, (Integer) changed & 1)) {
            UiUtilsTailCallsKt.requestsBody(padding, viewModel, uiState, m, 0);
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The date picker's confirm button: the picked day goes to the form's start or end (target). */
final class DateConfirmButton implements Function2<Object, Object, Object> {
    final TransitionState state;
    final SwipeState target;
    final RequestsViewModel viewModel;
    final StateHolder pickerTarget;

    DateConfirmButton(TransitionState state, SwipeState target, RequestsViewModel viewModel, StateHolder pickerTarget) {
        this.state = state;
        this.target = target;
        this.viewModel = viewModel;
        this.pickerTarget = pickerTarget;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        if (m.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            UiUtilsTailCallsKt.dateConfirmButton(state, target, viewModel, pickerTarget, m, 0);
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** The date picker dialog's content: the picker itself. */
final class DatePickerContent implements Function3<Object, Object, Object, Object> {
    final TransitionState state;
    final SwipeState target;
    final byte kind;

    DatePickerContent(TransitionState state, SwipeState target, byte kind) {
        this.state = state;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer m = (Composer) composer;
        if (m.shouldExecute(((Integer) changed & 0x11) != 0x10, (Integer) changed & 1)) {
            UiUtilsTailCallsKt.datePicker(state, m, 0);
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** A Kotlin class reference (KClass), held. */
abstract class KClassRef {
    final kotlin.reflect.KClass real;

    KClassRef(kotlin.reflect.KClass real) {
        this.real = real;
    }
}

/** A class-based KClass: its Java class. */
final class ClassBasedRef extends KClassRef {
    ClassBasedRef(kotlin.reflect.KClass real) {
        super(real);
    }

    Class jClass() {
        return kotlin.jvm.JvmClassMappingKt.getJavaClass(real);
    }
}

/** The interaction state SurfaceContentLambda reads (its two values go to its layout). */
final class InteractionState {
    final Object primary;
    final Object secondary;

    InteractionState(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}

/** A value (a shape or border) handed to a surface, held. */
class ModifierHolder extends ComposeState {
    ModifierHolder(Object real) {
        super(real);
    }
}
