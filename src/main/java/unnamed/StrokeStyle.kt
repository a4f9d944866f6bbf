package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * androidx.compose.ui.graphics.drawscope.Stroke under an invented name. Cap 0 butt, 1 round,
 * 2 square; join 0 miter, 1 round, 2 bevel; a bit set in [defaults] (1 miter, 2 cap, 3 join,
 * 4 path effect) takes Stroke's default.
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, defaults: Int) {
    @JvmField
    val stroke = Stroke(
        width = width,
        miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
        cap = if (defaults and 4 != 0) Stroke.DefaultCap else when (cap) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        },
        join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
        pathEffect = if (defaults and 16 != 0) null else pathEffect,
    )
}
