package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's Color constants, packed, under an obfuscated name. */
object t20 {
    /** Color.Unspecified: the component's own default colour. */
    @JvmField
    val DEFAULT = Color.Unspecified.value.toLong()

    /** Color.DarkGray. */
    @JvmField
    val b = Color.DarkGray.value.toLong()

    /** Color.LightGray. */
    @JvmField
    val d = Color.LightGray.value.toLong()

    /** Color.Gray. */
    @JvmField
    val c = Color.Gray.value.toLong()

    /** Color.Red. */
    @JvmField
    val f = Color.Red.value.toLong()
}
