package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService

// DispatchLambda2's effect results and observers, and the lock of the read counters, under the
// names it uses.

/**
 * Undoes an effect. Kind 4: the face detector is closed and its executor shut down. Kinds 6 and 8:
 * the observer leaves the owner's lifecycle. Kind 9: the pending timeout is cancelled.
 */
class ScanFrameProcessor(private val first: Any?, private val second: Any?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            4 -> {
                (first as FaceDetector).close()
                (second as ExecutorService).shutdown()
            }
            9 -> (second as TimeoutHolder).cancel()
            else -> (first as LifecycleOwner).lifecycle.removeObserver(second as LifecycleObserver)
        }
    }
}

/** A pending timeout. */
fun interface TimeoutHolder {
    fun cancel()
}

/**
 * Kind 1 (the kiosk screen's activity): on each resume the app is pinned with lock task, so the
 * kiosk stays on screen; a failure is logged and the screen goes on. Other kinds: nothing to do.
 */
class ActivityObserver(private val target: Any?, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind == 1 && event == Lifecycle.Event.ON_RESUME) {
            try {
                (target as Activity).startLockTask()
            } catch (e: Exception) {
                Log.w("KioskDevicePolicy", "No se pudo iniciar lock task: " + e.message)
            }
        }
    }
}

/** A compose view host (AbstractComposeView; DispatchLambda2 8, ComposeViewBinder), and Context's API 34 device calls (UiSupport). */
abstract class ViewHost(context: Context) : androidx.compose.ui.platform.AbstractComposeView(context) {
    companion object {
        @JvmStatic
        fun deviceId(context: Context): Int = context.deviceId

        @JvmStatic
        fun createDeviceContext(context: Context, deviceId: Int): Context = context.createDeviceContext(deviceId)
    }
}

/** The lock the read counters in preferences are changed under (UiUtils.lock). */
object PrefsSync {
    @JvmField
    val lock: Any = UiUtils.lock
}
