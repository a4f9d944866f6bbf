package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

/** androidx.compose.ui.graphics.Path operations under an invented name. */
object PathOps {
    @JvmStatic
    fun addRect(path: Path, rect: Rect) = path.addRect(rect)
}
