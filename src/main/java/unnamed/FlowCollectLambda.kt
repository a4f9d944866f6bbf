/*
 * Suspends until events.flow completes, passing every item to a SinkCollector for sink; id 0 picks
 * collector variant 0, and any other id picks variant 1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlowCollectLambda(
    val events: EventSink,
    val sink: SinkHolder,
    val id: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (id.toInt()) {
            0 -> events.flow.collect(SinkCollector(sink, 0.toByte()))
            else -> events.flow.collect(SinkCollector(sink, 1.toByte()))
        }
    }
}
