package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.graphics.painter.Painter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.mlkit.vision.barcode.BarcodeScanner
import java.util.concurrent.ExecutorService

// Lambda and effect classes DispatchLambda (and DispatchLambda2) hand to Compose, Firestore and
// executors, under the names they use.

/** Runs the callback with the value (on whatever executor it is posted to). */
class CallbackRunnable(private val callback: Callback, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        callback.invoke(value)
    }
}

/** Hands each snapshot of a listened document to the callback; failed events are skipped. */
class SnapshotListener(private val callback: Callback, private val kind: Int) : EventListener<DocumentSnapshot> {
    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error == null && value != null) {
            callback.invoke(value)
        }
    }
}

/** Removes the listener registration kept in the holder. */
class RegistrationRemover(private val holder: ValueHolder2, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        (holder.value as ListenerRegistration?)?.remove()
    }
}

/** An effect result with nothing to undo. */
class EmptyEffectResult(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
    }
}

/**
 * Undoes an effect. Kind 2: the source leaves the sink list. Kind 3: the barcode scanner is closed
 * and its executor shut down.
 */
class DisposableAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            2 -> (third as MutableCollection<Any?>).remove(second)
            else -> {
                (first as BarcodeScanner).close()
                (second as ExecutorService).shutdown()
            }
        }
    }
}

/** Removes the observer from the owner's lifecycle. */
class SavedStateBinding(
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}

/** A lazy list's item key: the key selector applied to the item at the index. */
class CompletionHandler(private val first: Any?, private val second: Any?, private val kind: Int) : Callback {
    override fun invoke(index: Any?): Any? =
        (first as Callback).invoke((second as List<*>)[index as Int])
}

/** A lazy list's item content type: none. */
class ListContentType(private val items: List<*>, private val kind: Int) : Callback {
    override fun invoke(index: Any?): Any? = null
}

typealias ImagePainter = Painter

// coil-compose's state callbacks and painter transform, under the names DispatchLambda calls.
object UtilsKt {
    @JvmStatic
    fun c(onLoading: Callback?, onSuccess: Callback?, onError: Callback?, state: AsyncImagePainter.State): Any? {
        when (state) {
            is AsyncImagePainter.State.Loading -> onLoading?.invoke(state)
            is AsyncImagePainter.State.Success -> onSuccess?.invoke(state)
            is AsyncImagePainter.State.Error -> onError?.invoke(state)
            else -> Unit
        }
        return UnitValue.INSTANCE
    }

    @JvmStatic
    fun b(placeholder: ImagePainter?, error: ImagePainter?, fallback: ImagePainter?, state: AsyncImagePainter.State): AsyncImagePainter.State =
        when (state) {
            is AsyncImagePainter.State.Loading -> if (placeholder != null) state.copy(painter = placeholder) else state
            is AsyncImagePainter.State.Error ->
                if (state.result.throwable is NullRequestDataException) {
                    if (fallback != null) state.copy(painter = fallback) else state
                } else {
                    if (error != null) state.copy(painter = error) else state
                }
            else -> state
        }
}
