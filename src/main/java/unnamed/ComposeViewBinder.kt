/*
 * Mounts composable content into a host view. The first call in the process also starts a
 * coroutine that drains a one-slot channel, and registers a callback for that channel among the
 * global write observers. Each call then reuses or creates the root view at child index 0 and
 * reuses or creates the holder kept in that view's tag. It then sets the new content and makes the
 * root view's coroutine context match the owner's.
 */
package unnamed

import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object ComposeViewBinder {

    @JvmField
    val wrapContentParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(-2, -2)

    @JvmStatic
    fun attachCompose(host: ViewHost, owner: ComposeOwner, content: CameraMovementReason?): ComposeViewHolder {
        // Starts the shared notification channel only once per process
        if (StartupGuard.started.compareAndSet(false, true)) {
            val channel = Channel<Unit>(1)
            CoroutineScope(UiDispatchers.mainContext.value as CoroutineContext)
                .launch(block = ChannelConsumerTask(channel, null))
            val callback = ChannelCallback(channel, 16)
            synchronized(GlobalWriteObservers.lock) {
                // The observer list is replaced with a new list under the lock, not changed in
                // place.
                GlobalWriteObservers.observers = GlobalWriteObservers.observers + callback
            }
            GlobalWriteObservers.refresh()
        }

        var rootView: RootHostView? = if (host.childCount > 0) {
            host.getChildAt(0) as? RootHostView
        } else {
            host.removeAllViews()
            null
        }
        // If child 0 exists but is not a RootHostView, a new root is added after the existing
        // children.
        if (rootView == null) {
            rootView = RootHostView(host.context, owner.effectContext())
            host.addView(rootView.view, wrapContentParams)
        }

        // The holder is cached as a view tag on the root view
        var holder = rootView.view.getTag(2131230934) as? ComposeViewHolder
        if (holder == null) {
            holder = ComposeViewHolder(rootView, OwnedComposition(owner, RootApplier(rootView.root)))
            rootView.view.setTag(2131230934, holder)
        }
        holder.setContent(content)
        if (rootView.coroutineContext != owner.effectContext()) {
            rootView.coroutineContext = owner.effectContext()
        }
        return holder
    }
}
