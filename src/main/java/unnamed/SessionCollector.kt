/*
 * Suspend helpers that link callback- and flow-based sources to coroutines. They push results into
 * the session DataStore, a producer channel, a guarded observed value or the floating
 * text-selection toolbar. The largest helper recomputes which selection actions apply and the
 * window box the toolbar should surround, then either starts or refreshes the action mode.
 */
package unnamed

import android.view.ActionMode
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume

/**
 * Suspends until the watched flow completes, passing each emission to a StateCollector built with
 * this scope.
 */
suspend fun CoroutineScope.collectState(state: ObservedState, consumer: StateConsumer) {
    FlowSupport.watch(StateReader(state, 1)).collect(StateCollector(consumer, this, 5))
}

/**
 * Writes the unlock value and its isHash flag in one edit, so userFlow never shows one updated
 * without the other.
 */
suspend fun saveKioskUnlock(ds: CompanyDataSource, secret: String, isHash: Boolean) {
    ds.context.dataStore.edit {
        it[ds.kioskUnlockSecretKey] = secret
        it[ds.kioskUnlockIsHashKey] = isHash
    }
}

suspend fun CoroutineScope.dispatchPress(
    onPress: suspend PressScope.(Position) -> Unit,
    pressScope: PressScope,
    change: PointerChange,
) {
    onPress(pressScope, change.position)
}

// Keeps the user's document listener open until the producer is closed
suspend fun <T> ProducerScope<T>.produceAuthUser(
    repository: UsersRepository,
    uid: String,
) {
    val registration = repository.firestore.collection("users").document(uid)
            .addSnapshotListener(SnapshotForwarder(this, 2))
    // Suspends until the producer is closed or cancelled, then hands the registration to
    // RegistrationCloser. Without this call, the function would return while the listener is still
    // attached.
    awaitClose(RegistrationCloser(registration, 3))
}

suspend fun CoroutineScope.lockAndResume(source: ValueSource) {
    // Requires every ValueSource passed here to be an ObservedValue; any other type throws
    // ClassCastException.
    val observed = source as ObservedValue
    ObserverHolder.lazyObserver.value.observe(observed, ChangeCallbacks.onChange, observed.readBlock)
    observed.mutex.withLock {
        observed.value = source.computeValue()
        // The waiting continuation is resumed and cleared inside the lock, so it is resumed at
        // most once. Resuming it twice would throw IllegalStateException.
        observed.pendingContinuation?.resume(source.computeValue())
        observed.pendingContinuation = null
    }
}

suspend fun CoroutineScope.updateActionMode(manager: TextSelectionController) {
    // Stops early when the manager is disabled, or when a field state exists but is not focused.
    if (!manager.isEnabled()) return
    val currentState = manager.state
    if (currentState != null && !currentState.focusState.value) return

    val isPassword = manager.transformation is PasswordTransformation
    val copyAction = if (!RangeUtils.isCollapsed(manager.value().selection) && !isPassword) {
        ToolbarAction(manager, 1)
    } else {
        null
    }
    val cutAction = if (!RangeUtils.isCollapsed(manager.value().selection) && manager.isEditable() && !isPassword) {
        ToolbarAction(manager, 2)
    } else {
        null
    }
    val pasteAction = if (!manager.isEditable()) {
        null
    } else {
        val clipboard = manager.clipboard
        val isPlainText = if (clipboard == null) {
            false
        } else {
            val primaryClip = (clipboard as AndroidClipboardAccess).delegate.clipboardManager.primaryClip
            val content = if (primaryClip != null) ClipContent(primaryClip) else null
            content != null && content.clipData.description.hasMimeType("text/*")
        }
        if (isPlainText) ToolbarAction(manager, 3) else null
    }
    // For example, selecting 3 of 10 characters keeps select-all, while selecting all 10 drops it.
    val selectAllAction = if (RangeUtils.length(manager.value().selection) != manager.value().annotatedText.text.length) {
        ToolbarAction(manager, 4)
    } else {
        null
    }
    val collapsedAction = if (manager.isEditable() && RangeUtils.isCollapsed(manager.value().selection)) {
        ToolbarAction(manager, 0)
    } else {
        null
    }

    val toolbar = manager.toolbar
    if (toolbar != null) {
        // A detached field state counts as none and yields Bounds.EMPTY.
        val fieldState = manager.state?.takeIf { !it.detached }
        // Bounds spanning both selection handles, padded 25 units below
        val bounds = if (fieldState != null) {
            // The selection packs start in the high 32 bits and end in the low 32. For start 3 and
            // end 7, shr 32 gives 3 and the 0xffffffff mask gives 7.
            val start = manager.offsetMapping.mapOffset((manager.value().selection shr 32).toInt())
            val end = manager.offsetMapping.mapOffset((manager.value().selection and 0xffffffffL).toInt())
            val startPosition = manager.state?.coordinates()?.toWindow(manager.handlePosition(true)) ?: 0L
            val endPosition = manager.state?.coordinates()?.toWindow(manager.handlePosition(false)) ?: 0L
            val startTop = manager.state?.coordinates()?.let { coordinates ->
                val layoutInfo = fieldState.layoutInfo()
                val top = if (layoutInfo != null) layoutInfo.layout.cursorRect(start).top else 0.0f
                // The point is packed as float bits, with x high and y low. Here x is 0, and only
                // the window-space y is kept.
                Float.fromBits((coordinates.toWindow(top.toRawBits().toLong() and 0xffffffffL) and 0xffffffffL).toInt())
            } ?: 0.0f
            var endTop = 0.0f
            val endState = manager.state
            if (endState != null) {
                val coordinates = endState.coordinates()
                if (coordinates != null) {
                    val layoutInfo = fieldState.layoutInfo()
                    if (layoutInfo != null) {
                        endTop = layoutInfo.layout.cursorRect(end).top
                    }
                    endTop = Float.fromBits((coordinates.toWindow(endTop.toRawBits().toLong() and 0xffffffffL) and 0xffffffffL).toInt())
                }
            }
            // Taking the min and max of the handle x values keeps left at or below right, even
            // when the end handle sits left of the start.
            val left = Math.min(Float.fromBits((startPosition shr 32).toInt()), Float.fromBits((endPosition shr 32).toInt()))
            val right = Math.max(Float.fromBits((startPosition shr 32).toInt()), Float.fromBits((endPosition shr 32).toInt()))
            val top = Math.min(startTop, endTop)
            val lowest = Math.max(
                Float.fromBits((startPosition and 0xffffffffL).toInt()),
                Float.fromBits((endPosition and 0xffffffffL).toInt()),
            )
            // For example, density 2.0 and a lower handle at y 100 give a bottom of 100 + 2.0 × 25
            // = 150.
            val bottom = fieldState.textDelegate.density.value() * 25.0f + lowest
            Bounds(left, top, right, bottom)
        } else {
            Bounds.EMPTY
        }

        val androidToolbar = toolbar as AndroidSelectionToolbar
        val callback = androidToolbar.callback
        // The callback is filled in before the mode is started or invalidated, so the mode reads
        // the new bounds and actions.
        callback.bounds = bounds
        callback.onCopy = copyAction
        callback.onCut = cutAction
        callback.onPaste = pasteAction
        callback.onSelectAll = selectAllAction
        callback.onCollapsed = collapsedAction

        val actionMode = androidToolbar.actionMode
        // The first call starts a floating mode and marks the toolbar Shown. Later calls
        // invalidate the existing mode so it picks up the updated callback.
        if (actionMode == null) {
            androidToolbar.status = ToolbarStatus.Shown
            androidToolbar.actionMode = androidToolbar.view.startActionMode(ToolbarActionCallback(callback), ActionMode.TYPE_FLOATING)
        } else {
            actionMode.invalidate()
        }
    }
}
