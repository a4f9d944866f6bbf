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

    /** Color.Black (the vector icons' fill). */
    @JvmField
    val b: Long = BASE

    /** Color.White (labels on the brand colour). */
    @JvmField
    val e: Long = Color.White.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = withAlpha(color, alpha)
}
