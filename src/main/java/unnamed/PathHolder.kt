package unnamed

import android.graphics.RectF
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType

/**
 * androidx.compose.ui.graphics.AndroidPath under an invented name: a Compose Path handing on to the
 * real one, with its android.graphics.Path and a RectF the callers fill for ovals. Android canvases
 * draw only the real AndroidPath: hand them [real].
 */
class PathHolder(@JvmField val real: AndroidPath = AndroidPath()) : Path by real {
    @JvmField
    val path: android.graphics.Path = real.internalPath

    @JvmField
    var rect: RectF? = null

    val internalPath: android.graphics.Path
        get() = path

    companion object {
        /** The real path of a PathHolder, or the path as it is. */
        @JvmStatic
        fun real(path: Path): Path = if (path is PathHolder) path.real else path
    }

    /** 0 non-zero winding, 1 even-odd. */
    fun setFillType(type: Int) {
        fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero
    }
}
