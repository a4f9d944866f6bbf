package unnamed

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidUiDispatcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// The names ComposeViewBinder (a view's setContent and Compose's global snapshot manager) uses.
// Compose ui's AndroidComposeView, WrappedComposition and UiApplier are internal: the root view
// here is an AbstractComposeView whose content is the given block, composed under the owner.

/** Whether the global snapshot manager has started (once per process). */
object StartupGuard {
    @JvmField
    val started = AtomicBoolean(false)
}

/** The main-thread dispatcher and frame clock Compose's Android UI runs on. */
object UiDispatchers {
    @JvmField
    val mainContext: Lazy<CoroutineContext> = lazy { AndroidUiDispatcher.Main }
}

/** Global snapshot writes tell [channel] (the write observer the manager registers). */
class ChannelCallback(@JvmField val channel: Channel<Unit>, @JvmField val kind: Int) : LambdaBase(1), Callback {
    override fun invoke(p1: Any?): Any {
        channel.trySend(Unit)
        return Unit
    }
}

/** Each signal on [channel] sends the apply notifications of the global snapshot. */
class ChannelConsumerTask(@JvmField val channel: Channel<Unit>, @JvmField val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        for (signal in channel) {
            Snapshot.sendApplyNotifications()
        }
    }
}

/** The global write observers, changed under [lock]; [refresh] registers the new ones with Snapshot. */
object GlobalWriteObservers {
    @JvmField
    val lock = Any()

    @JvmField
    var observers: List<Callback> = emptyList()

    private val registered = HashMap<Callback, ObserverHandle>()

    @JvmStatic
    fun refresh() {
        synchronized(lock) {
            for (observer in observers) {
                if (observer !in registered) {
                    registered[observer] = Snapshot.registerGlobalWriteObserver { observer.invoke(it) }
                }
            }
        }
        Snapshot.sendApplyNotifications()
    }
}

/** The composition's parent (the window's Recomposer); effectContext is its effect context. */
typealias ComposeOwner = Recomposer

fun Recomposer.effectContext(): CoroutineContext = effectCoroutineContext

/** A composable content block, as setContent takes it. */
typealias CameraMovementReason = ContentBlock

/** The root view a host's content is composed in; [coroutineContext] is its effect context. */
class RootHostView(context: Context, @JvmField var coroutineContext: CoroutineContext) : AbstractComposeView(context) {
    val view: View get() = this
    val root: RootHostView get() = this

    @JvmField
    val content = mutableStateOf<ContentBlock?>(null)

    @Composable
    override fun Content() {
        content.value?.invoke(currentComposer, 0)
    }
}

/** What a root's composition applies to: the root view. */
class RootApplier(@JvmField val root: RootHostView)

/** A composition of [applier]'s root under [owner]. */
class OwnedComposition(@JvmField val owner: ComposeOwner, @JvmField val applier: RootApplier)

/** The composition held on a root view: setContent composes [content] there under the owner. */
class ComposeViewHolder(@JvmField val rootView: RootHostView, @JvmField val composition: OwnedComposition) {
    fun setContent(content: CameraMovementReason?) {
        rootView.setParentCompositionContext(composition.owner)
        rootView.content.value = content
    }
}
