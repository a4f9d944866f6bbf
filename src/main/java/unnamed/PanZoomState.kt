package unnamed

import androidx.compose.foundation.gestures.TransformableState

/** Holder of the Compose TransformableState that FlingCoroutine moves. */
class PanZoomState(val transformState: TransformableState)
