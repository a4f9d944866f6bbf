package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/*
 * The vector icon builder (VectorIcons.kt) under the names GeoCheckUtils.cameraAltIcon uses.
 */

/** Compose's ImageVector under an invented name. */
typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector

/** Packed Color constants. */
typealias BaseColors = ColorLong

typealias PathCommands = IconPathBuilder

typealias PathMoveTo = PathNode.MoveTo

typealias PathRelMoveTo = PathNode.RelativeMoveTo

typealias PathRelArc = PathNode.RelativeArcTo

class VectorBuilder(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) : ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask) {
    companion object {
        /** Adds one filled path of these nodes (a list of PathNode). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun addPath(builder: ImageVectorBuilder, nodes: List<*>, fill: SolidColorBrush) = ImageVectorBuilder.addPath(builder, nodes as List<PathNode>, fill)
    }
}
