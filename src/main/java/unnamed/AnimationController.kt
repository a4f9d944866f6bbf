package unnamed

import android.view.ScrollCaptureSession
import androidx.compose.ui.unit.IntRect

/** Compose's scroll-capture image request (ComposeScrollCaptureCallback) under an invented name. */
interface AnimationController {
    suspend fun requestImage(session: ScrollCaptureSession, area: IntRect): IntRect
}
