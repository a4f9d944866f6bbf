package unnamed

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color helpers under an obfuscated name; colours as packed longs. */
object r20 {
    /** Color.Black, the base of the dimming overlays. */
    @JvmField
    val BASE: Long = Color.Black.value.toLong()

    /** Color.copy(alpha = alpha). */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
