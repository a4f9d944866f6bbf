package unnamed

class FlingCoroutine(
    val controller: PanZoomState,
    val x: Float,
    val y: Float,
) {
    /**
     * Masking y to 32 bits keeps its sign extension from overwriting x.
     */
    suspend fun run() {
        // Packs x into the high and y into the low 32 bits, as an offset value.
        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        androidx.compose.foundation.gestures.a.b(controller.transformState, offset)
    }
}
