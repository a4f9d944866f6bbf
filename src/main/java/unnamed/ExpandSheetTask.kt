package unnamed

import kotlinx.coroutines.CoroutineScope

class ExpandSheetTask(
    private val sink: Dispatcher,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** The form CoroutineActionTask launches it by (with a null completion). */
    constructor(sink: Dispatcher, completion: Any?, kind: Byte) : this(sink, kind)

    /**
     * Both kinds animate to 0f, so kind does not change the outcome.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> sink.animateTo(0.0f)
            else -> sink.animateTo(0.0f)
        }
    }
}
