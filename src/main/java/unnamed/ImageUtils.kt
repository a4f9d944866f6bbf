package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

object ImageUtils {
    /**
     * The photo re-encoded as JPEG at [quality], scaled down so that its longer side is at most
     * [maxSide] pixels. Bytes that don't decode as an image are returned unchanged.
     */
    fun compressJpeg(bytes: ByteArray, maxSide: Int, quality: Int): ByteArray {
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return bytes
        val longer = maxOf(bitmap.width, bitmap.height)
        val scaled = if (longer > maxSide) {
            Bitmap.createScaledBitmap(
                bitmap,
                maxOf(1, bitmap.width * maxSide / longer),
                maxOf(1, bitmap.height * maxSide / longer),
                true,
            )
        } else {
            bitmap
        }
        val out = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
