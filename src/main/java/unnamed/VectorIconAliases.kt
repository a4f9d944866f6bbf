package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

// The vector icon builder of VectorIcons.kt under the names the compiled profile rows use.
class VectorIconBuilder(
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

class VectorPathBuilder(kind: Byte) : IconPathBuilder(kind)

class SolidFill(color: Long) : SolidColorBrush(color)

object VectorDefaults {
    @JvmField val defaultFillType = ColorIndex.VALUE
}

/** The lazily built "Filled.Store" icon of the profile's branch row. */
object StoreIconHolder {
    @JvmField var storeIcon: ImageVector? = null
}
