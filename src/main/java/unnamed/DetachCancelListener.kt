/*
 * Cancels a job once its view leaves the window, unregistering itself first so it fires once.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Job

class DetachCancelListener(val job: Job) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
    }

    override fun onViewDetachedFromWindow(view: View) {
        view.removeOnAttachStateChangeListener(this)
        this.job.cancel()
    }
}
