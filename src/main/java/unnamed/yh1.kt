package unnamed

import androidx.compose.ui.geometry.Rect

/** androidx.compose.ui.geometry.Rect(offset, size) under an obfuscated name, from packed longs. */
object yh1 {
    /** Offset and size pack x/width in the high 32 bits and y/height in the low 32 bits. */
    @JvmStatic
    fun rectOf(offset: Long, size: Long): Rect {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return Rect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
