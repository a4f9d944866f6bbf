package unnamed

import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.ExtractedText
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.requireView
import androidx.compose.ui.platform.PlatformTextInputMethodRequest
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import java.lang.ref.WeakReference
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

// The names TextInputAdapter (Compose ui's legacy text input service adapter) uses. A session is
// Compose's public text input session on the field's PlatformTextInputModifierNode; the request it
// starts the input method with is the InputConnectionHolder (Compose's LegacyTextInputMethodRequest,
// internal there), which keeps the field's state and the connections the IME holds.

typealias Rect2 = Rect
typealias UiResolver2 = Callback
typealias ImeActionCallback = Callback
typealias OffsetTranslator = OffsetMapping
typealias TextLayoutInfo = TextLayoutResult
typealias RootTransformProvider = Callback

object NumberRounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** Packed text ranges (Compose's TextRange) as the adapter reads them. */
object TextSpan {
    @JvmStatic
    fun rangesEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun startOf(range: Long): Int = SelectionRange.start(range)

    @JvmStatic
    fun endOf(range: Long): Int = SelectionRange.end(range)
}

object TextStateConversions {
    /** The whole text as extracted text, with the selection (Compose's toExtractedText). */
    @JvmStatic
    fun toExtractedText(state: TextEditState): ExtractedText = ExtractedText().apply {
        text = state.content.text
        startOffset = 0
        partialStartOffset = -1
        partialEndOffset = state.content.text.length
        selectionStart = SelectionRange.minOf(state.selection)
        selectionEnd = SelectionRange.maxOf(state.selection)
        flags = if (state.content.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    }
}

object HandwritingSupport {
    /** Stylus handwriting is offered from API 34. */
    @JvmField
    val enabled: Boolean = Build.VERSION.SDK_INT >= 34
}

/** The platform input method manager of a view. */
class ImeController(@JvmField val hostView: View) {
    fun systemManager(): InputMethodManager = hostView.context.getSystemService(InputMethodManager::class.java)!!
}

/** A text field's node that runs text input sessions (PlatformTextInputModifierNode). */
abstract class TextInputNode : Modifier.Node(), PlatformTextInputModifierNode

/** The adapter's side of a text field's input (Compose ui's LegacyPlatformTextInputServiceAdapter). */
abstract class InputAdapterBase {
    @JvmField
    var inputNode: TextInputNode? = null

    abstract fun startPlainInput()

    abstract fun startInput(state: TextEditState, imeOptions: Preconditions2?, onEditCommand: UiResolver2, onImeAction: ImeActionCallback)

    abstract fun notifyFocusedRect(bounds: Rect2)

    abstract fun updateTextLayout(
        state: TextEditState,
        offsetMapper: OffsetTranslator,
        layoutInfo: TextLayoutInfo,
        rootTransform: RootTransformProvider,
        innerBounds: Rect2,
        decorationBounds: Rect2,
    )

    abstract fun updateState(oldValue: TextEditState?, newValue: TextEditState)

    abstract fun stopInput()
}

/** What the cursor anchor info is built from, changed under [lock]. */
class CursorAnchorMonitor(private val holder: InputConnectionHolder) {
    @JvmField val lock = Any()
    @JvmField var state: TextEditState? = null
    @JvmField var offsetMapper: OffsetTranslator? = null
    @JvmField var layoutInfo: TextLayoutInfo? = null
    @JvmField var innerBounds: Rect2? = null
    @JvmField var decorationBounds: Rect2? = null
    @JvmField var monitorEnabled = false
    @JvmField var pendingImmediateRequest = false

    /** Tells the IME where the selection and composition are. */
    fun sendUpdate() {
        val current = state ?: return
        pendingImmediateRequest = false
        val builder = CursorAnchorInfo.Builder()
            .setSelectionRange(SelectionRange.minOf(current.selection), SelectionRange.maxOf(current.selection))
        holder.inputMethodManager.systemManager().updateCursorAnchorInfo(holder.view, builder.build())
    }
}

/**
 * An input connection the IME holds on the field: the state it last saw, and what it asked for.
 * Its edits reach the field as Compose edit commands (onEditCommand), its action key as an ImeAction.
 */
class SelectionTracker(view: View, @JvmField var editState: TextEditState, private val holder: InputConnectionHolder) : BaseInputConnection(view, false) {
    @JvmField var active = true
    @JvmField var monitorExtracted = false
    @JvmField var extractedToken = 0

    override fun closeConnection() {
        active = false
        super.closeConnection()
    }

    private fun edit(command: EditCommand): Boolean {
        if (active) holder.onEditCommand?.invoke(listOf(command))
        return active
    }

    override fun commitText(text: CharSequence, newCursorPosition: Int) = edit(CommitTextCommand(text.toString(), newCursorPosition))
    override fun setComposingText(text: CharSequence, newCursorPosition: Int) = edit(SetComposingTextCommand(text.toString(), newCursorPosition))
    override fun setComposingRegion(start: Int, end: Int) = edit(SetComposingRegionCommand(start, end))
    override fun finishComposingText() = edit(FinishComposingTextCommand())
    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int) = edit(DeleteSurroundingTextCommand(beforeLength, afterLength))
    override fun setSelection(start: Int, end: Int) = edit(SetSelectionCommand(start, end))

    override fun performEditorAction(editorAction: Int): Boolean {
        holder.onImeAction?.invoke(when (editorAction) {
            EditorInfo.IME_ACTION_GO -> ImeAction.Go
            EditorInfo.IME_ACTION_SEARCH -> ImeAction.Search
            EditorInfo.IME_ACTION_SEND -> ImeAction.Send
            EditorInfo.IME_ACTION_NEXT -> ImeAction.Next
            EditorInfo.IME_ACTION_PREVIOUS -> ImeAction.Previous
            EditorInfo.IME_ACTION_DONE -> ImeAction.Done
            else -> ImeAction.Default
        })
        return true
    }
}

/**
 * A session's request to the input method: the field's state and callbacks (set by startInput),
 * the focused rect, the live connections, and the cursor anchor monitor.
 */
class InputConnectionHolder(@JvmField val view: View, @JvmField val inputMethodManager: ImeController) : PlatformTextInputMethodRequest {
    @JvmField var state = TextEditState("", 0L, 4)
    @JvmField var focusedRect: android.graphics.Rect? = null
    @JvmField val connections = ArrayList<WeakReference<SelectionTracker>>()
    @JvmField val cursorAnchorMonitor = CursorAnchorMonitor(this)
    @JvmField var imeOptions: Preconditions2? = null
    @JvmField var onEditCommand: UiResolver2? = null
    @JvmField var onImeAction: ImeActionCallback? = null

    fun startInput(state: TextEditState, imeOptions: Preconditions2?, onEditCommand: UiResolver2, onImeAction: ImeActionCallback) {
        this.state = state
        this.imeOptions = imeOptions
        this.onEditCommand = onEditCommand
        this.onImeAction = onImeAction
    }

    override fun createInputConnection(outAttributes: EditorInfo): InputConnection {
        outAttributes.initialSelStart = SelectionRange.start(state.selection)
        outAttributes.initialSelEnd = SelectionRange.end(state.selection)
        val connection = SelectionTracker(view, state, this)
        connections.add(WeakReference(connection))
        return connection
    }
}

/**
 * A text input session (kind 0): the request is made on the node's view, [request] (ActionLambda2
 * kind 1) fills it in, and the adapter holds it while the input method runs.
 */
class BackendCoroutine(
    @JvmField val request: Any?,
    @JvmField val adapter: TextInputAdapter,
    @JvmField val node: TextInputNode,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : suspend (PlatformTextInputSessionScope) -> Nothing {
    override suspend fun invoke(p1: PlatformTextInputSessionScope): Nothing {
        val view = node.requireView()
        val holder = InputConnectionHolder(view, ImeController(view))
        (request as Callback?)?.invoke(holder)
        adapter.session = holder
        try {
            p1.startInputMethod(holder)
        } finally {
            adapter.session = null
        }
    }
}

/** Kind 23: runs the session on the node's text input. */
class NodeLaunchBlock(
    @JvmField val node: TextInputNode,
    @JvmField val session: BackendCoroutine,
    @JvmField val completion: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        node.establishTextInputSession { session.invoke(this) }
    }
}
