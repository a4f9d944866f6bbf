package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/**
 * ImageVector.Builder under an invented name, made as the icon getters call it: size in dp,
 * viewport, tint (packed colour) and auto-mirror, with the mask bits 32 and 64 leaving the tint
 * and its blend mode at their defaults (every caller leaves the blend mode at SrcIn).
 */
open class ImageVectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        tintBlendMode = BlendMode.SrcIn,
        autoMirror = autoMirror,
    )

    fun build(): ImageVector = builder.build()

    companion object {
        /** Adds one filled path with the builder's default fill type, alpha and stroke. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColorBrush) {
            builder.builder.addPath(pathData = nodes, fill = fill.brush)
        }

        @JvmStatic
        fun addPathWithDefaults(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: SolidColorBrush) =
            addPath(builder, nodes, fill)
    }
}

/** The vector path builder under an invented name: the path commands add nodes to [nodes]. */
open class IconPathBuilder(kind: Byte) {
    @JvmField
    val nodes = ArrayList<PathNode>()

    private fun add(node: PathNode): IconPathBuilder {
        nodes.add(node)
        return this
    }

    fun close() = add(PathNode.Close)
    fun moveTo(x: Float, y: Float) = add(PathNode.MoveTo(x, y))
    fun moveToRelative(dx: Float, dy: Float) = add(PathNode.RelativeMoveTo(dx, dy))
    fun lineTo(x: Float, y: Float) = add(PathNode.LineTo(x, y))
    fun lineToRelative(dx: Float, dy: Float) = add(PathNode.RelativeLineTo(dx, dy))
    fun relativeLineTo(dx: Float, dy: Float) = lineToRelative(dx, dy)
    fun horizontalLineTo(x: Float) = add(PathNode.HorizontalTo(x))
    fun horizontalLineToRelative(dx: Float) = add(PathNode.RelativeHorizontalTo(dx))
    fun relativeHorizontalLineTo(dx: Float) = horizontalLineToRelative(dx)
    fun verticalLineTo(y: Float) = add(PathNode.VerticalTo(y))
    fun verticalLineToRelative(dy: Float) = add(PathNode.RelativeVerticalTo(dy))
    fun relativeVerticalLineTo(dy: Float) = verticalLineToRelative(dy)
    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) =
        add(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) =
        add(PathNode.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))
    fun quadTo(x1: Float, y1: Float, x2: Float, y2: Float) = add(PathNode.QuadTo(x1, y1, x2, y2))
    fun quadToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add(PathNode.RelativeQuadTo(dx1, dy1, dx2, dy2))
    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) =
        add(PathNode.ReflectiveCurveTo(x1, y1, x2, y2))
    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float) =
        add(PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))
}

/** SolidColor (a brush of one packed colour) under an invented name. */
open class SolidColorBrush(color: Long) {
    val brush = SolidColor(Color(color.toULong()))
}

/** The vector default fill type (PathFillType.NonZero, 0) under an invented name. */
object ColorIndex {
    @JvmField val VALUE = 0
    @JvmField val index = VALUE
    @JvmField val defaultIndex = VALUE
    @JvmField val defaultValue = VALUE
}

/** A Color (its packed long) boxed under an invented name, and packed Color constants. */
class ColorLong(@JvmField val value: Long) {
    /** The packed colour under the name FunctionWrapper reads. */
    @JvmField val a: Long = value

    companion object {
        @JvmField val Black = Color.Black.value.toLong()
        @JvmField val black = Black
        @JvmField val white = Color.White.value.toLong()
        /** White and Black under the names CardStyles reads. */
        @JvmField val e = white
        @JvmField val b = Black
        @JvmField val indicator = Color.Transparent.value.toLong()
        /** Color.Unspecified. */
        @JvmField val DEFAULT = Color.Unspecified.value.toLong()

        @JvmStatic fun areEqual(a: Long, b: Long): Boolean = a == b

        @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = r20.withAlpha(color, alpha)

        @JvmStatic fun b(color: Long, alpha: Float): Long = withAlpha(color, alpha)
    }
}

/** The vector icon builder under the name the kiosk screen builds its error icon with. */
class IconBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask)

/** The vector default fill type under the kiosk screen's name. */
object PathDefaults {
    @JvmField val fillType = ColorIndex.VALUE
}
