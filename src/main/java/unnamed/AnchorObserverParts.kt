package unnamed

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The names AnchorObserverLambda (a window's recomposer run while its owner lives) calls:
// the motion duration scale kept up to date with the system's animation scale, and the
// RequestStore flush loop run with the context's frame clock.

/** What the window's run keeps up to date: [current] is its motion duration scale, or null. */
class StoreHolder(@JvmField val current: Any?)

/** A float factor that can be set. */
class ScaleTracker(initial: Float = 1f) {
    @Volatile
    var value: Float = initial
        private set

    fun update(value: Float) {
        this.value = value
    }
}

/** A motion duration scale (Compose ui) whose factor [tracker] holds. */
class AnchorState(@JvmField val tracker: ScaleTracker = ScaleTracker()) : MotionDurationScale {
    override val scaleFactor: Float get() = tracker.value
}

object AnchorStates {
    private var shared: MutableStateFlow<Float>? = null

    /** The system's animation duration scale, kept current (Settings.Global; 1 when unset). */
    @Synchronized
    fun valueFlow(context: Context): StateFlow<Float> {
        shared?.let { return it }
        val resolver = (context.applicationContext ?: context).contentResolver
        fun read() = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        val flow = MutableStateFlow(read())
        resolver.registerContentObserver(
            Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE), false,
            object : ContentObserver(Handler(Looper.getMainLooper())) {
                override fun onChange(selfChange: Boolean) {
                    flow.value = read()
                }
            },
        )
        shared = flow
        return flow
    }
}

/** Kind 9: every value of [flow] becomes [state]'s scale factor. */
class FlowCollectTask(
    @JvmField val flow: StateFlow<*>,
    @JvmField val state: AnchorState,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flow.collect { state.tracker.update((it as Number).toFloat()) }
    }
}

/** Runs [store]'s flush loop, its frames timed by [collector]. */
class RefreshLambda(
    @JvmField val store: RequestStore,
    @JvmField val flush: StoreFlushLambda,
    @JvmField val collector: ResultCollector,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        flush.invoke(p1, collector)
    }
}

/** A frame clock as a ResultCollector: the callback gets the frame time in nanoseconds. */
class FrameClockCollector(@JvmField val clock: MonotonicFrameClock) : ResultCollector {
    override suspend fun collect(onFrame: Callback): Any? = clock.withFrameNanos { onFrame.invoke(it) }
}
