/*
 * Converts the Android rect to an IntRect and asks the controller for an image of that area within
 * the capture session. It then passes the returned area back to the consumer as an Android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer

class ScrollCaptureCoroutine(
    val controller: AnimationController,
    val session: ScrollCaptureSession,
    val rect: Rect,
    val consumer: Consumer<Rect>,
) {
    suspend fun run() {
        val area = IntRect(rect.left, rect.top, rect.right, rect.bottom)
        val captured = controller.requestImage(session, area)
        consumer.accept(captured.toAndroidRect())
    }
}
