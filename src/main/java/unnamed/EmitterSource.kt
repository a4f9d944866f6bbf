package unnamed

/**
 * An insertion-ordered set (androidx.collection's ordered scatter set) as IndexedEmitter walks it:
 * elements by slot, and per slot a link whose bits 31..61 hold the next slot (Int.MAX_VALUE ends).
 */
class EmitterSource(@JvmField val entries: Entries) {
    class Entries(
        @JvmField val elements: Array<Any?>,
        @JvmField val links: LongArray,
        @JvmField val head: Int,
    )
}
