package unnamed

import android.graphics.pdf.PdfRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class PdfPageLoadLambda(
    private val mutex: Mutex,
    private val renderer: PdfRenderer,
    private val pageIndex: Int,
    private val targetWidth: Int,
) : suspend (ProducedState) -> Unit {

    /**
     * If rendering throws or is cancelled, no assignment happens and the state keeps its previous
     * value.
     */
    override suspend fun invoke(state: ProducedState) {
        // Rendering runs on the IO dispatcher; the result is published to the state afterwards.
        state.value = withContext(
            Dispatchers.IO,
            PdfPageRenderer(mutex, renderer, pageIndex, targetWidth)
        )
    }
}
