package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * androidx.compose.ui.graphics.drawscope.DrawScope under an invented name, handing on to the real
 * scope; sizes, offsets and colours travel as packed longs.
 */
class DrawingScope(@JvmField val scope: DrawScope) {
    /** The drawing area's size: width's float bits in the high 32 bits, height's in the low 32. */
    fun getSize(): Long {
        val size = scope.size
        return (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
    }

    fun toPx(dp: Float): Float = with(scope) { dp * density }

    /** The outline of the oval in the box at [topLeft] of [size]. */
    fun drawOutline(color: Long, topLeft: Long, size: Long, stroke: StrokeStyle) {
        scope.drawOval(
            Color(color.toULong()),
            Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
            Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
            style = stroke.stroke,
        )
    }

    companion object {
        /** DrawScope.drawPath with its defaults; [style] null (bit 3 of [defaults]) fills. */
        @JvmStatic
        fun drawPathDefault(scope: DrawingScope, path: Path, color: Long, style: StrokeStyle?, defaults: Int) {
            scope.scope.drawPath(PathHolder.real(path), Color(color.toULong()), style = style?.stroke ?: Fill)
        }
    }
}
