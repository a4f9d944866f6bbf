package unnamed

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Mutex

// The names SessionCollector's functions use: a state collected through snapshotFlow, a press
// handed on, the user's document as a flow, a value read under its lock, and foundation's text
// field toolbar (TextFieldSelectionManager.showSelectionToolbar over the platform's floating
// ActionMode; the manager is the context menu's SelectionManager with the toolbar's members).

typealias ObservedState = State<*>
typealias StateConsumer = Callback

object FlowSupport {
    /** snapshotFlow over [block]. */
    @JvmStatic
    fun watch(block: () -> Any?): Flow<Any?> = snapshotFlow(block)
}

/** Each value collected goes to [consumer]. */
class StateCollector(
    @JvmField val consumer: StateConsumer,
    @JvmField val scope: Any?,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        consumer.invoke(value)
    }
}

typealias PointerChange = PointerInputChange
typealias Position = Offset

/** The users' documents (the same store UserRepository works on). */
typealias UsersRepository = UserRepository

val UserRepository.firestore: FirebaseFirestore get() = FirebaseFirestore.getInstance()

/** Each snapshot of the document goes to the producer; a listener error closes it. */
class SnapshotForwarder(@JvmField val producer: ProducerScope<*>, @JvmField val kind: Int) : EventListener<DocumentSnapshot> {
    @Suppress("UNCHECKED_CAST")
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            producer.close(error)
        } else if (value != null) {
            (producer as ProducerScope<Any?>).trySend(value)
        }
    }
}

/** Removes the listener when the producer closes. */
class RegistrationCloser(@JvmField val registration: ListenerRegistration, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        registration.remove()
    }
}

/**
 * A value computed from snapshot state and kept under [mutex]; [pendingContinuation] waits for
 * the next value. [readBlock] is the read its observer watches.
 */
abstract class ObservedValue : ValueSource {
    @JvmField val mutex = Mutex()
    @JvmField var value: Any? = null
    @JvmField var pendingContinuation: Continuation<Any?>? = null
    @JvmField val readBlock: () -> Unit = { computeValue() }
}

object ObserverHolder {
    /** One snapshot state observer, started on first use; changes are handled where they are noticed. */
    @JvmField
    val lazyObserver: Lazy<SnapshotStateObserver> = lazy { SnapshotStateObserver { it() }.also { it.start() } }
}

fun SnapshotStateObserver.observe(scope: Any, onChange: (Any) -> Unit, block: () -> Unit) = observeReads(scope, onChange, block)

object ChangeCallbacks {
    /** A change to what an observed value read: the value is computed again. */
    @JvmField
    val onChange: (Any) -> Unit = { scope ->
        val observed = scope as ObservedValue
        observed.value = observed.computeValue()
    }
}

val Rect.Companion.EMPTY: Rect get() = Rect.Zero

/** Packed text ranges (Compose's TextRange). */
object RangeUtils {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = SelectionRange.isCollapsed(range)

    @JvmStatic
    fun length(range: Long): Int = SelectionRange.length(range)
}

typealias ClipContent = ClipEntry

/** The platform clipboard as the toolbar reaches it. */
class AndroidClipboardAccess(context: Context) : AndroidClipboard(context) {
    val delegate: Platform get() = platform
}

enum class ToolbarStatus { Shown, Hidden }

/** What the toolbar offers: its bounds and an action for each item (null: not offered). */
class ToolbarCallbackState {
    @JvmField var bounds: Rect = Rect.Zero
    @JvmField var onCopy: ZeroArgFunction? = null
    @JvmField var onCut: ZeroArgFunction? = null
    @JvmField var onPaste: ZeroArgFunction? = null
    @JvmField var onSelectAll: ZeroArgFunction? = null
    @JvmField var onCollapsed: ZeroArgFunction? = null
}

/** The text toolbar on a view (Compose ui's AndroidTextToolbar). */
class AndroidSelectionToolbar(@JvmField val view: View) {
    @JvmField val callback = ToolbarCallbackState()
    @JvmField var actionMode: ActionMode? = null
    @JvmField var status = ToolbarStatus.Hidden
}

/** The floating action mode's callback: one menu item per offered action, placed over the bounds. */
class ToolbarActionCallback(@JvmField val state: ToolbarCallbackState) : ActionMode.Callback2() {
    private fun actions(): List<Pair<Int, ZeroArgFunction?>> = listOf(
        android.R.id.copy to state.onCopy,
        android.R.id.paste to state.onPaste,
        android.R.id.cut to state.onCut,
        android.R.id.selectAll to state.onSelectAll,
        android.R.id.autofill to state.onCollapsed,
    )

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        val labels = mapOf(
            android.R.id.copy to android.R.string.copy,
            android.R.id.paste to android.R.string.paste,
            android.R.id.cut to android.R.string.cut,
            android.R.id.selectAll to android.R.string.selectAll,
            android.R.id.autofill to android.R.string.autofill,
        )
        actions().forEachIndexed { order, (id, action) ->
            if (action != null) menu.add(0, id, order, labels.getValue(id)).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        val action = actions().firstOrNull { it.first == item.itemId }?.second ?: return false
        action.invoke()
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: android.graphics.Rect) {
        val bounds = state.bounds
        outRect.set(bounds.left.toInt(), bounds.top.toInt(), bounds.right.toInt(), bounds.bottom.toInt())
    }
}

/** A text field's state as the toolbar reads it: focus, whether detached, its coordinates and layout. */
class FieldState(@JvmField val focusState: State<Boolean>) {
    class Coordinates(@JvmField val coordinates: LayoutCoordinates) {
        /** A packed local offset in window coordinates. */
        fun toWindow(offset: Long): Long = coordinates.localToWindow(Offset(offset)).packedValue
    }

    class LayoutInfo(@JvmField val layout: TextLayoutResult)

    class DensityValue(private val density: Float) {
        fun value(): Float = density
    }

    class TextDelegate(@JvmField val density: DensityValue)

    @JvmField var detached = false
    @JvmField var layoutCoordinates: LayoutCoordinates? = null
    @JvmField var layoutResult: TextLayoutResult? = null
    @JvmField var textDelegate = TextDelegate(DensityValue(1f))

    fun coordinates(): Coordinates? = layoutCoordinates?.takeIf { it.isAttached }?.let { Coordinates(it) }

    fun layoutInfo(): LayoutInfo? = layoutResult?.let { LayoutInfo(it) }
}

fun TextLayoutResult.cursorRect(offset: Int): Rect = getCursorRect(offset)

fun OffsetMapping.mapOffset(offset: Int): Int = originalToTransformed(offset)

/**
 * A text field's selection manager with its toolbar (foundation's TextFieldSelectionManager): the
 * field state, the offset mapping of its transformation, and where the selection handles sit.
 */
class TextSelectionController(
    valueState: MutableState<TextFieldValue>,
    visualTransformation: VisualTransformation,
    clipboard: AndroidClipboard?,
    editable: Boolean,
    enabled: Boolean,
) : SelectionManager(valueState, visualTransformation, clipboard, editable, enabled) {
    @JvmField var state: FieldState? = null
    @JvmField var toolbar: AndroidSelectionToolbar? = null
    @JvmField var offsetMapping: OffsetMapping = OffsetMapping.Identity

    val transformation: VisualTransformation get() = visualTransformation

    fun isEnabled(): Boolean = isMenuEnabled()

    fun value(): Value = currentValue()

    /** Where the start or end handle sits: the cursor's x at that offset, the line's bottom. */
    fun handlePosition(isStartHandle: Boolean): Long {
        val layout = state?.layoutResult ?: return Offset.Unspecified.packedValue
        val selection = value().selection
        val offset = offsetMapping.mapOffset(if (isStartHandle) SelectionRange.start(selection) else SelectionRange.end(selection))
            .coerceIn(0, layout.layoutInput.text.length)
        return Offset(layout.getHorizontalPosition(offset, true), layout.getLineBottom(layout.getLineForOffset(offset))).packedValue
    }

    /** The collapsed, editable field's toolbar item: asks the platform to autofill the view. */
    fun requestAutofill() {
        val view = toolbar?.view ?: return
        view.context.getSystemService(AutofillManager::class.java)?.requestAutofill(view)
    }
}

/** Kind 0 autofill, 1 copy, 2 cut, 3 paste, 4 select all; the toolbar closes after it. */
class ToolbarAction(@JvmField val manager: TextSelectionController, @JvmField val kind: Int) : LambdaBase(0), ZeroArgFunction {
    override fun invoke(): Any {
        when (kind) {
            0 -> manager.requestAutofill()
            1 -> manager.copy()
            2 -> manager.cut()
            3 -> manager.paste()
            else -> manager.selectAll()
        }
        manager.toolbar?.let { toolbar ->
            toolbar.status = ToolbarStatus.Hidden
            toolbar.actionMode?.finish()
            toolbar.actionMode = null
        }
        return Unit
    }
}
