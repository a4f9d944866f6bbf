package unnamed;

import android.animation.Animator;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.animation.Animation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.TypeIntrinsics;

/*
 * The names UiUtils (its top through SurfaceLayout) gives library elements and small helpers.
 * Values of the real Compose runtime travel as ComposeState (see there); where the library's type
 * is internal (a fragment's animation state, a layout node's semantics), the type here is the
 * thinnest one with only the members UiUtils reads.
 */

/** A gRPC method descriptor (Firestore's calls); UiUtils only keeps five in fields no one reads. */
final class MethodDescriptor {
    private MethodDescriptor() {
    }
}

/**
 * A fragment's animation state, as the fragment animation loader (UiUtils.createFragmentAnimation)
 * reads it: the pending transition, the four animation resources, and the container view.
 * onCreateAnimation/onCreateAnimator give the fragment's own animation (none by default).
 */
class ParentFragment {
    ViewGroup mContainer;
    private int nextTransition;
    private int enterAnim;
    private int exitAnim;
    private int popEnterAnim;
    private int popExitAnim;

    int getNextTransition() {
        return nextTransition;
    }

    void setNextTransition(int transition) {
        nextTransition = transition;
    }

    int getEnterAnim() {
        return enterAnim;
    }

    int getExitAnim() {
        return exitAnim;
    }

    int getPopEnterAnim() {
        return popEnterAnim;
    }

    int getPopExitAnim() {
        return popExitAnim;
    }

    void setAnimations(int enter, int exit, int popEnter, int popExit) {
        enterAnim = enter;
        exitAnim = exit;
        popEnterAnim = popEnter;
        popExitAnim = popExit;
    }

    Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        return null;
    }
}

/** Compose's AnnotatedString as the text helpers read it: its plain text, as a CharSequence. */
final class TextString implements CharSequence {
    final String text;

    TextString(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}

/** Compose's SetSelectionCommand: the selection moves to start..end, kept inside the text. */
final class TextRangeValue implements EditCommand {
    final int start;
    final int end;

    TextRangeValue(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        int length = buffer.text.getLength();
        buffer.selectionStart = Math.max(0, Math.min(start, length));
        buffer.selectionEnd = Math.max(0, Math.min(end, length));
    }
}

/**
 * The edit expandSelectionToWord sends second: it deletes lengthBefore characters before the
 * selection and lengthAfter after it (Compose's DeleteSurroundingTextCommand), leaving the cursor
 * where the deleted text began.
 */
final class SetCursorCommand implements EditCommand {
    final int lengthBefore;
    final int lengthAfter;

    SetCursorCommand(int lengthBefore, int lengthAfter) {
        this.lengthBefore = lengthBefore;
        this.lengthAfter = lengthAfter;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        StringBuilder chars = buffer.text.chars;
        chars.delete(buffer.selectionEnd, Math.min(buffer.selectionEnd + lengthAfter, chars.length()));
        int start = Math.max(0, buffer.selectionStart - lengthBefore);
        chars.delete(start, buffer.selectionStart);
        buffer.selectionEnd -= buffer.selectionStart - start;
        buffer.selectionStart = start;
    }
}

/** Several edit commands applied in order as one. */
final class EditBatch implements EditCommand {
    final EditCommand[] commands;

    EditBatch(EditCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public void applyTo(EditBuffer buffer) {
        for (EditCommand command : commands) {
            command.applyTo(buffer);
        }
    }
}

/** A node's content data type for autofill (Compose's ContentDataType): the View autofill type. */
final class AutofillDataType {
    final int type;

    AutofillDataType(int type) {
        this.type = type;
    }
}

/** Compose's ToggleableState. */
enum CheckedState {
    On, Off, Indeterminate
}

/** A node's autofill content type (Compose's ContentType): its Android autofill hints (a String[]). */
final class AutofillHints extends ComposeState {
    AutofillHints(String... hints) {
        super(hints);
    }
}

/** The content types UiUtils names. */
final class AutofillHintsKey {
    static final AutofillHints password = new AutofillHints(android.view.View.AUTOFILL_HINT_PASSWORD);

    private AutofillHintsKey() {
    }
}

/** Compose's Role, by its int value (4 is a tab). */
final class RoleState {
    final int value;

    RoleState(int value) {
        this.value = value;
    }
}

/** The semantics property keys the autofill structure reads (SemanticsProperties). */
final class SemanticsKeys {
    static final SemanticsPropertyKey contentDataType = SemanticsProperties.INSTANCE.getContentDataType();
    static final SemanticsPropertyKey contentDescription = SemanticsProperties.INSTANCE.getContentDescription();
    static final SemanticsPropertyKey contentType = SemanticsProperties.INSTANCE.getContentType();
    static final SemanticsPropertyKey editableText = SemanticsProperties.INSTANCE.getEditableText();
    static final SemanticsPropertyKey focused = SemanticsProperties.INSTANCE.getFocused();
    static final SemanticsPropertyKey maxTextLength = SemanticsProperties.INSTANCE.getMaxTextLength();
    static final SemanticsPropertyKey password = SemanticsProperties.INSTANCE.getPassword();
    static final SemanticsPropertyKey role = SemanticsProperties.INSTANCE.getRole();
    static final SemanticsPropertyKey selected = SemanticsProperties.INSTANCE.getSelected();
    static final SemanticsPropertyKey toggleableState = SemanticsProperties.INSTANCE.getToggleableState();
    static final SemanticsPropertyKey disabled = SemanticsProperties.INSTANCE.getDisabled();
    static final SemanticsPropertyKey text = SemanticsProperties.INSTANCE.getText();

    private SemanticsKeys() {
    }
}

/** The semantics action keys the autofill structure reads (SemanticsActions). */
final class AutofillSemantics {
    static final SemanticsPropertyKey onClick = SemanticsActions.INSTANCE.getOnClick();
    static final SemanticsPropertyKey onLongClick = SemanticsActions.INSTANCE.getOnLongClick();
    static final SemanticsPropertyKey requestFocus = SemanticsActions.INSTANCE.getRequestFocus();
    static final SemanticsPropertyKey setText = SemanticsActions.INSTANCE.getSetText();

    private AutofillSemantics() {
    }
}

/** The child nodes in order; count is how many of content are in use. */
final class NodeItems {
    Object[] content = new Object[16];
    int count;

    void add(Object node) {
        if (count == content.length) {
            content = java.util.Arrays.copyOf(content, count * 2);
        }
        content[count++] = node;
    }
}

/** The stack of nodes the autofill merge walks (Compose's MutableVector). */
final class NodeStack {
    private Object[] content;
    int size;

    NodeStack(int capacity) {
        content = new Object[Math.max(capacity, 1)];
    }

    void addAll(NodeChildren children) {
        NodeItems items = children.items;
        for (int i = 0; i < items.count; i++) {
            if (size == content.length) {
                content = java.util.Arrays.copyOf(content, size * 2);
            }
            content[size++] = items.content[i];
        }
    }

    boolean isNotEmpty() {
        return size != 0;
    }

    Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}

/** The autofill manager's view of the layout: each semantics node's bounds (tree). */
final class AutofillDelegate {
    final NodeBounds tree = new NodeBounds();
}

/** Bounds in the root view (left, top, right, bottom) by semantics id. */
final class NodeBounds {
    private final Map<Integer, int[]> bounds = new HashMap<>();

    void put(int semanticsId, int left, int top, int right, int bottom) {
        bounds.put(semanticsId, new int[]{left, top, right, bottom});
    }

    /** Hands the node's bounds, when known, to the callback. */
    void visitChildren(Integer semanticsId, Function4 callback) {
        int[] rect = semanticsId == null ? null : bounds.get(semanticsId);
        if (rect != null) {
            callback.invoke(rect[0], rect[1], rect[2], rect[3]);
        }
    }
}

/** The autofill structure callbacks; kind 1 sets the structure's dimensions from a node's bounds. */
final class StructureCallback implements Function4<Object, Object, Object, Object, Object> {
    final ViewStructure structure;
    final byte kind;

    StructureCallback(ViewStructure structure, byte kind) {
        this.structure = structure;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object left, Object top, Object right, Object bottom) {
        int l = (Integer) left;
        int t = (Integer) top;
        structure.setDimens(l, t, 0, 0, (Integer) right - l, (Integer) bottom - t);
        return Unit.INSTANCE;
    }
}

/** Kotlin's array helpers under UiUtils' names. */
final class ListUtils {
    private ListUtils() {
    }

    static Object firstElement(Object[] array) {
        return ArraysKt.first(array);
    }

    static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    static ArrayList filterNotNull(Object[] array) {
        return new ArrayList(ArraysKt.filterNotNull(array));
    }
}

/** A node of a vector's path tree: a group of nodes, a segment wrapping a path, or another node. */
abstract class VectorPathNode {
}

final class VectorPathGroup extends VectorPathNode {
    final ArrayList children = new ArrayList();
}

final class VectorPathSegment extends VectorPathNode {
    final Object wrapped;

    VectorPathSegment(Object wrapped) {
        this.wrapped = wrapped;
    }
}

/** Any other path node, in the flattened list. */
final class VectorPathAdapter {
    final VectorPathNode node;

    VectorPathAdapter(VectorPathNode node) {
        this.node = node;
    }
}

/** Laid-out text lines and the spacing added to their average height. */
final class LineLayout {
    final List lines;
    final int spacing;

    LineLayout(List lines, int spacing) {
        this.lines = lines;
        this.spacing = spacing;
    }
}

final class LineMetrics {
    final int height;

    LineMetrics(int height) {
        this.height = height;
    }
}

/** LocalViewModelStoreOwner.current. */
final class ViewModelOwnerLocal {
    private ViewModelOwnerLocal() {
    }

    static ViewModelStoreOwner current(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 6);
    }
}

/** A count the team screen adds up per status. */
final class MutableCounter {
    int count;
}

/** Kotlin's runtime casts. */
final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    /** materializeModifier (a node's modifier with its composed parts expanded). */
    static ComposeState materializeModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        return ComposeKeyHelper.materializeModifier(composer, modifier);
    }
}

/** material3's Scaffold in compiled form (colours as packed longs); see UiUtilsCalls.kt. */
final class ScaffoldHost {
    private ScaffoldHost() {
    }

    static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition,
            long containerColor, long contentColor, Object contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        UiUtilsCallsKt.scaffoldOf(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor,
                contentWindowInsets, content, defaults, composer, 0, 0);
    }
}

/** SurfaceLayout's (a lazy column's) list state (LazyListState). */
final class Anchor extends ComposeState {
    Anchor(Object real) {
        super(real);
    }
}

/** SurfaceLayout's vertical arrangement (Arrangement.Vertical). */
final class ElevationState extends ComposeState {
    ElevationState(Object real) {
        super(real);
    }
}

/* SurfaceAlignment and SurfaceOptions are in SurfaceAlignment.java (GeoUtils and SpacingFactory give them). */

/** SurfaceLayout's overscroll effect (OverscrollEffect). */
final class SurfaceShape extends ComposeState {
    SurfaceShape(Object real) {
        super(real);
    }
}

/**
 * Composable contents UiUtils keeps in easeMotionSpec (kind 8) and in enter/exit/resizeTransitionSpec
 * (ScreenTextLambda kinds 24 to 26). Their bodies are not in the tree and nothing reads those
 * fields: they draw nothing.
 */
final class ScreenLabelLambda implements Function2<Object, Object, Object> {
    final byte kind;

    ScreenLabelLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

final class ScreenTextLambda implements Function2<Object, Object, Object> {
    final byte kind;

    ScreenTextLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}

/**
 * The team screen's top bar (RequestListScreen's topBar): back, the branch shown and a refresh (see
 * UiUtilsCalls.kt). The screen's second callback reaches it too; its use there is not in the tree.
 */
final class TeamTopBar implements Function2<Object, Object, Object> {
    final StateHolder uiState;
    final ZeroArgFunction onBack;
    final ZeroArgFunction onSecondary;
    final BranchViewModel2 viewModel;

    TeamTopBar(StateHolder uiState, ZeroArgFunction onBack, ZeroArgFunction onSecondary, BranchViewModel2 viewModel) {
        this.uiState = uiState;
        this.onBack = onBack;
        this.onSecondary = onSecondary;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer m = (Composer) composer;
        if (m.shouldExecute(((Integer) changed & 3) != 2, (Integer) changed & 1)) {
            UiUtilsCallsKt.teamTopBar(uiState, onBack, viewModel, m, 0);
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/** RequestListScreen's restart: the screen again, with the resolved view model. */
final class RequestListRestart implements Function2<Object, Object, Object> {
    final ZeroArgFunction onBack;
    final ZeroArgFunction onSecondary;
    final String key;
    final BranchViewModel2 viewModel;
    final int changed;
    final byte kind;

    RequestListRestart(ZeroArgFunction onBack, ZeroArgFunction onSecondary, String key, BranchViewModel2 viewModel, int changed, byte kind) {
        this.onBack = onBack;
        this.onSecondary = onSecondary;
        this.key = key;
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        UiUtils.RequestListScreen(onBack, onSecondary, key, viewModel, (UiComposer) composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
