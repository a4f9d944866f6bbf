package unnamed

internal suspend fun FlowCollector2.IndexedEmitter(
    outerSource: EmitterSource,
    outerSink: IndexHolder
) {
    val links = outerSource.entries.links
    var index = outerSource.entries.head
    // Walks the linked entries; the next index is kept in bits 31..61 of each link.
    while (index != Int.MAX_VALUE) {
        val next = (links[index] shr 31 and 0x7fffffffL).toInt()
        // The index is set before emitting, so the collector sees the index of the element it
        // receives.
        outerSink.index = index
        emit(outerSource.entries.elements[index])
        index = next
    }
}
