package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Renders one page of [renderer] into a white bitmap [targetWidth] pixels wide, keeping the
 * page's aspect ratio. [mutex] serializes access to the renderer; yields null if rendering fails.
 */
class PdfPageRenderer(
    val mutex: Mutex,
    val renderer: PdfRenderer,
    val pageIndex: Int,
    val targetWidth: Int,
) : suspend (CoroutineScope) -> Bitmap? {

    /**
     * PdfRenderer allows only one open page at a time, so every render holds the mutex.
     */
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = mutex.withLock {
        // Any exception, including from openPage, yields null.
        runCatching {
            val page = renderer.openPage(pageIndex)
            try {
                val scale = targetWidth.toFloat() / page.width
                // For example, a 612×792 page at width 1080 gives scale ≈1.765 and height 1397.
                val targetHeight = (page.height * scale).toInt()
                // Height is clamped to at least 1 because createBitmap rejects zero.
                val bitmap = Bitmap.createBitmap(
                    targetWidth,
                    if (targetHeight < 1) 1 else targetHeight,
                    Bitmap.Config.ARGB_8888
                )
                // Transparent page areas would otherwise stay transparent.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                bitmap
            } finally {
                // Closed even on failure, so the next openPage can succeed.
                page.close()
            }
        }.getOrNull()
    }
}
