/*
 * Implements Callback as a single class whose invoke behaviour is chosen by the kind byte, with
 * three untyped slots whose meaning depends on that kind. The two typed constructors produce kinds
 * 3 and 6, and the general constructor can produce any kind. The branches cover registering a
 * lifecycle observer, appending to an input capped at 8 characters, a one-shot main-thread
 * callback, building the requests list, launching a task for a picked Uri, listening to a
 * Firestore user document and handling image-painter states. Each cast assumes the slots were
 * filled for that kind; otherwise invoke throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import android.content.Context
import android.net.Uri
import coil.compose.AsyncImagePainter
import com.google.firebase.firestore.FirebaseFirestore
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DispatchLambda : Callback {
    /**
     * Values 0 to 8 select a named branch, and any other value falls into the else branch.
     */
    val kind: Byte
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(handled: AtomicBoolean, context: Context, callback: Callback) {
        this.kind = 3.toByte()
        this.first = handled
        this.second = callback
        this.third = context
    }

    /**
     * The slot order differs from the parameter order here: the viewModel goes into first and the
     * scope into second, matching the casts in branch 6.
     */
    constructor(scope: CoroutineScope, context: Context, viewModel: RequestsViewModel) {
        this.kind = 6.toByte()
        this.first = viewModel
        this.second = scope
        this.third = context
    }

    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0.toByte() -> {
                val owner = this.first as LifecycleOwner
                val scope = this.second as CoroutineScope
                val context = this.third as Context
                // The observer is added to the owner's lifecycle, and a SavedStateBinding (kind 2)
                // over the owner and the observer is returned.
                val observer = SavedStateObserver(scope, context, 1)
                owner.lifecycle.addObserver(observer)
                SavedStateBinding(owner, observer, 2)
            }
            1.toByte() -> {
                val sinks = this.first as SinkHolder
                val source = this.second as SavedStateSource
                val target = this.third
                sinks.add(source)
                DisposableAction(target, source, sinks, 2)
            }
            2.toByte() -> {
                val lockedState = this.first as StateHolder<Any?>
                val inputState = this.second as StateHolder<Any?>
                val errorState = this.third as StateHolder<Any?>
                val text = input as String
                // Input is appended only while unlocked and under 8 characters, and an accepted
                // input clears the error. For example, "1234567" plus "8" gives "12345678", and
                // any later input is ignored. The limit is checked before appending, so "1234567"
                // plus "89" gives 9 characters.
                if (!(lockedState.value as Boolean) && (inputState.value as String).length < 8) {
                    inputState.value = (inputState.value as String) + text
                    errorState.value = null
                }
                Unit
            }
            3.toByte() -> {
                val handled = this.first as AtomicBoolean
                val context = this.third as Context
                val callback = this.second as Callback
                val text = input as String
                // compareAndSet lets only the first invocation of this instance post to the main
                // executor; later calls from any thread do nothing.
                if (handled.compareAndSet(false, true)) {
                    ContextCompatHelper.getMainExecutor(context).execute(CallbackRunnable(callback, text, 2))
                }
                Unit
            }
            4.toByte() -> {
                val scanner = this.first as BarcodeScanner
                val executor = this.second as ExecutorService
                val context = this.third as Context
                DisposableAction(scanner, executor, context, 3)
            }
            5.toByte() -> {
                val mine = this.first as List<*>
                val state = this.second as StateHolder<Any?>
                val viewModel = this.third as RequestsViewModel
                val listScope = input as Measurement
                // The pending-requests header, the pending items and the "mine-header" are added
                // only when the state allows approval and has pending requests.
                if ((state.value as SelectionValue).canApprove) {
                    if ((state.value as SelectionValue).pendingRequests.isNotEmpty()) {
                        val header = ComposableSlotContent(state, 11)
                        listScope.item("pending-header", ContentBlock(true, -982300837, header))
                        val pending = (state.value as SelectionValue).pendingRequests
                        val keySelector = ByteSelectorFunction(21)
                        val size = pending.size
                        val key = CompletionHandler(keySelector, pending, 6)
                        val contentType = ListContentType(pending, 3)
                        val itemContent = EmployeeRequestItem(pending, state, viewModel)
                        listScope.items(size, key, contentType, ContentBlock(true, -632812321, itemContent))
                        listScope.item("mine-header", ComposableLambdaCache.mineHeader)
                    }
                }
                // An empty own list shows only the "empty-mine" placeholder item.
                if (mine.isEmpty()) {
                    listScope.item("empty-mine", ComposableLambdaCache.emptyMine)
                } else {
                    val keySelector = ByteSelectorFunction(22)
                    val size = mine.size
                    val key = CompletionHandler(keySelector, mine, 7)
                    val contentType = ListContentType(mine, 4)
                    val itemContent = MyRequestItem(mine, 1)
                    listScope.items(size, key, contentType, ContentBlock(true, -632812321, itemContent))
                }
                Unit
            }
            6.toByte() -> {
                val scope = this.second as CoroutineScope
                val context = this.third as Context
                val viewModel = this.first as RequestsViewModel
                val uri = input as Uri?
                if (uri != null) {
                    // A null Uri launches nothing.
                    scope.launch(block = SuspendTask(context, uri, viewModel, null, 20) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            7.toByte() -> {
                val userId = this.first as String?
                val firestore = this.second as FirebaseFirestore
                val callback = this.third as Callback
                val result: Any
                // A listener is attached only for a non-null, non-blank userId; otherwise
                // EmptyEffectResult (kind 4) is returned.
                if (userId != null) {
                    if (!userId.isBlank()) {
                        val registration = ValueHolder2()
                        val listener = SnapshotListener(callback, 1)
                        // The registration is kept in a holder so that the returned
                        // RegistrationRemover can reach it later.
                        registration.value = firestore.collection("users").document(userId).addSnapshotListener(listener)
                        result = RegistrationRemover(registration, 15)
                        return result
                    }
                }
                result = EmptyEffectResult(4)
                result
            }
            // Kind 8 and the else branch pass the three slots and the painter state to UtilsKt
            // helpers.
            8.toByte() -> UtilsKt.c(this.first as Callback?, this.second as Callback?, this.third as Callback?, input as AsyncImagePainter.State)
            else -> UtilsKt.b(this.first as ImagePainter?, this.second as ImagePainter?, this.third as ImagePainter?, input as AsyncImagePainter.State)
        }
    }
}
