package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color constants, packed, under an obfuscated name. */
object t20 {
    /** Color.Unspecified: the component's own default colour. */
    @JvmField
    val DEFAULT = Color.Unspecified.value.toLong()
}
