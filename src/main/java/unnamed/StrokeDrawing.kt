package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke

// The drawing calls of DispatchLambda2 13 (the strokes of a signature), under the names it uses.

typealias RenderScope = DrawScope

/** DrawScope.drawPath with a packed colour; mask bits are the defaults of the compiled call. */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle, mask: Int) =
    scope.drawPath(PathHolder.real(path), Color(color.toULong()), style = style)

/**
 * A stroke style: width, miter, cap and join by their index (0 Butt/Miter, 1 Round, 2 Square/Bevel),
 * path effect; a set mask bit 1 or 4 leaves the miter or the path effect at its default.
 */
@Suppress("FunctionName")
fun PathStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int): Stroke = Stroke(
    width,
    if (mask and 2 != 0) Stroke.DefaultMiter else miter,
    listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
    listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
    if (mask and 16 != 0) null else pathEffect,
)

/** An offset's packed x/y float bits. */
val Offset.packed: Long get() = bits
