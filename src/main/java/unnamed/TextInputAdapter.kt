/*
 * Connects an editable text state to the platform input method through one session at a time.
 * Starting input launches a coroutine on the input node's scope and keeps its Job, and stopInput
 * cancels that job and clears the replay cache. While a session holder exists, updateState pushes
 * each new state to the IME, either by restarting input or by sending selection and extracted-text
 * updates. updateTextLayout hands layout data to the cursor anchor monitor under its lock, and
 * updateState later discards that data. The update methods return at once when no session holder
 * is set.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.ExtractedText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TextInputAdapter : InputAdapterBase() {
    /**
     * Set by startSession and set back to null by stopInput.
     */
    var sessionJob: Job? = null
    var session: InputConnectionHolder? = null
    /**
     * Created lazily by getOrCreateSharedFlow; stays null while handwriting support is off.
     */
    var sharedFlow: MutableSharedFlow<Any?>? = null

    override fun startPlainInput() {
        // Plain input starts a session with no request object.
        startSession(null)
    }

    override fun startInput(
        state: TextEditState,
        imeOptions: Preconditions2?,
        onEditCommand: UiResolver2,
        onImeAction: ImeActionCallback,
    ) {
        startSession(
            ActionLambda2(
                state,
                this,
                imeOptions,
                onEditCommand,
                onImeAction,
                1.toByte(),
            )
        )
    }

    override fun notifyFocusedRect(bounds: Rect2) {
        val holder = session ?: return
        // Float bounds are rounded to whole pixels, and the rectangle is stored even when no
        // scroll is requested.
        val rect = Rect(
            NumberRounding.roundToInt(bounds.left),
            NumberRounding.roundToInt(bounds.top),
            NumberRounding.roundToInt(bounds.right),
            NumberRounding.roundToInt(bounds.bottom)
        )
        holder.focusedRect = rect
        // Only ask the view to scroll when no input connection is active
        if (holder.connections.isEmpty()) rect.let { focused ->
            holder.view.requestRectangleOnScreen(
                Rect(
                    focused,
                )
            )
        }
    }

    override fun updateTextLayout(
        state: TextEditState,
        offsetMapper: OffsetTranslator,
        layoutInfo: TextLayoutInfo,
        rootTransform: RootTransformProvider,
        innerBounds: Rect2,
        decorationBounds: Rect2,
    ) {
        val holder: InputConnectionHolder? = session

        if (holder == null) {
            return
        } else {
            val monitor = holder.cursorAnchorMonitor
            synchronized(monitor.lock) {
                monitor.state = state
                monitor.offsetMapper = offsetMapper
                monitor.layoutInfo = layoutInfo
                monitor.innerBounds = innerBounds
                monitor.decorationBounds = decorationBounds
                // The fields are always stored, but an update is sent only when monitoring is on
                // or an immediate request is pending.
                if (
                    monitor.monitorEnabled || monitor.pendingImmediateRequest
                ) {
                    monitor.sendUpdate()
                }
            }
            return
        }
    }

    override fun updateState(
        oldValue: TextEditState?,
        newValue: TextEditState,
    ) {
        // Without a session holder there is nothing to notify, so the new state is dropped.
        val connection: InputConnectionHolder? = session

        if (connection == null) {
            return
        }

        // Check if the selection or composition known to the IME needs to be updated
        val shouldUpdateEditor: Boolean = !(TextSpan.rangesEqual(
            connection.state.selection,
            newValue.selection,
        ) && ObjectEquality.areEqual(
            connection.state.composition,
            newValue.composition,
        ))

        // Update editor state holder with new state
        connection.state = newValue

        // Update selection trackers with new state
        repeat(
            connection.connections.size,
        ) { i ->
            connection.connections[i].get()?.editState = newValue
        }

        // Clear cursor anchor request info
        val monitor = connection.cursorAnchorMonitor
        // Layout data describes the previous state, so it is cleared and stays null until
        // updateTextLayout sets it again.
        synchronized(monitor.lock) {
            monitor.state = null
            monitor.offsetMapper = null
            monitor.layoutInfo = null
            monitor.innerBounds = null
            monitor.decorationBounds = null
        }

        // Equal old and new states leave the text alone; updateSelection is sent only when the
        // selection or composition differs from what the holder had.
        if (ObjectEquality.areEqual(
                oldValue,
                newValue,
            )
        ) {
            // shouldUpdateEditor was computed against connection.state before the assignment above
            // overwrote it, which is why that comparison has to come first.
            if (shouldUpdateEditor) {
                val manager: ImeController = connection.inputMethodManager
                manager.systemManager().updateSelection(
                    manager.hostView as View,
                    TextSpan.startOf(newValue.selection),
                    TextSpan.endOf(newValue.selection),
                    connection.state.composition?.let {
                        TextSpan.startOf(
                            it.packedValue,
                        )
                    } ?: -1,
                    connection.state.composition?.let {
                        TextSpan.endOf(
                            it.packedValue,
                        )
                    } ?: -1,
                )
                return
            }
        } else {
            // Text changed, or only the composition changed: the IME has to start over
            if (oldValue != null && (!ObjectEquality.areEqual(oldValue.content.text, newValue.content.text) ||
                        TextSpan.rangesEqual(oldValue.selection, newValue.selection) &&
                        !ObjectEquality.areEqual(oldValue.composition, newValue.composition))
            ) {
                // Example: text "ab" becoming "abc" restarts input, and so does an unchanged
                // selection with a new composition. A null oldValue never restarts and falls
                // through to the per-connection updates.
                val manager: ImeController = connection.inputMethodManager
                manager.systemManager().restartInput(
                    manager.hostView as View,
                )
                return
            }
            // Otherwise send fine-grained updates to every live connection
            repeat(
                connection.connections.size,
            ) { i ->
                val selectionTracker: SelectionTracker? = connection.connections[i].get()

                if (selectionTracker != null) {
                    val current: TextEditState = connection.state
                    val manager: ImeController = connection.inputMethodManager

                    // Trackers that are not active get no IME calls here.
                    if (selectionTracker.active) {
                        selectionTracker.editState = current
                        // Extracted text goes only to trackers with monitorExtracted set, tagged
                        // with the token they hold.
                        if (selectionTracker.monitorExtracted) {
                            val token: Int = selectionTracker.extractedToken
                            val text: ExtractedText = TextStateConversions.toExtractedText(current)
                            manager.systemManager().updateExtractedText(
                                manager.hostView as View,
                                token,
                                text,
                            )
                        }
                        val composition = current.composition
                        val selection: Long = current.selection
                        // A missing composition is reported as -1 for both ends.
                        val compositionStart: Int = if (composition != null) TextSpan.startOf(composition.packedValue) else -1
                        val compositionEnd: Int = current.composition?.let {
                            TextSpan.endOf(
                                it.packedValue,
                            )
                        } ?: -1
                        manager.systemManager().updateSelection(
                            manager.hostView as View,
                            TextSpan.startOf(selection),
                            TextSpan.endOf(selection),
                            compositionStart,
                            compositionEnd,
                        )
                    }
                }
            }
        }
    }

    override fun stopInput() {
        // Cancelling ends the session coroutine; the replay cache is reset so that a later
        // collector does not receive a value from the ended session.
        val job: Job? = sessionJob

        if (job != null) {
            job.cancel(
                cause = null,
            )
        }
        sessionJob = null
        getOrCreateSharedFlow()?.resetReplayCache()
    }

    fun startSession(request: ActionLambda2?) {
        // Without an input node nothing starts, and sessionJob keeps its previous value.
        val node: TextInputNode = this.inputNode ?: return
        val coroutine: BackendCoroutine = BackendCoroutine(
            request,
            this,
            node,
            null,
            0.toByte(),
        )

        // A detached node gets no coroutine, and sessionJob becomes null. UNDISPATCHED runs the
        // block on the calling thread until its first suspension point.
        sessionJob = if (node.isAttached) {
            node.coroutineScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = NodeLaunchBlock(node, coroutine, null, 23.toByte()) as (suspend CoroutineScope.() -> Unit),
            )
        } else null
    }

    /**
     * Returns the existing flow if there is one. Otherwise it returns null while handwriting
     * support is off, or else a new flow that replays its latest value to new collectors and, when
     * its one-slot buffer is full, drops the value being emitted instead of suspending.
     */
    fun getOrCreateSharedFlow(): MutableSharedFlow<Any?>? {
        var current: MutableSharedFlow<Any?>? = sharedFlow
        if (current != null) return current
        if (!HandwritingSupport.enabled) return null
        current = MutableSharedFlow<Any?>(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_LATEST)
        sharedFlow = current
        return current
    }
}
