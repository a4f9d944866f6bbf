package unnamed

/**
 * A hash set laid out as the scatter set walks in the files expect: elements in slots, and one
 * metadata byte per slot (below 0x80 when the slot is taken), eight to a long.
 */
class ObjectSet {
    @JvmField var elements: Array<Any?> = arrayOfNulls(0)
    @JvmField var metadata: LongArray = longArrayOf(EMPTY_GROUP, EMPTY_GROUP)
    private var count = 0

    val size: Int get() = count

    fun contains(element: Any?): Boolean = indexOf(element) >= 0

    fun add(element: Any?): Boolean {
        if (contains(element)) return false
        if (count == elements.size) grow()
        val slot = (0 until elements.size).first { !isTaken(it) }
        elements[slot] = element
        setByte(slot, 0)
        count++
        return true
    }

    fun remove(element: Any?): Boolean {
        val slot = indexOf(element)
        if (slot < 0) return false
        elements[slot] = null
        setByte(slot, EMPTY_BYTE)
        count--
        return true
    }

    fun clear() {
        elements.fill(null)
        metadata.fill(EMPTY_GROUP)
        count = 0
    }

    internal fun isTaken(slot: Int): Boolean = ((metadata[slot shr 3] ushr ((slot and 7) shl 3)) and 0xFFL) < 0x80L

    private fun indexOf(element: Any?): Int = (0 until elements.size).firstOrNull { isTaken(it) && elements[it] == element } ?: -1

    private fun setByte(slot: Int, value: Long) {
        val shift = (slot and 7) shl 3
        val group = slot shr 3
        metadata[group] = (metadata[group] and (0xFFL shl shift).inv()) or (value shl shift)
    }

    private fun grow() {
        val old = elements
        val oldTaken = old.indices.filter { isTaken(it) }
        val capacity = maxOf(7, old.size * 2 + 1)
        elements = arrayOfNulls(capacity)
        // One group more than the slots need, so the last group is the sentinel the walks skip.
        metadata = LongArray(capacity / 8 + 2) { EMPTY_GROUP }
        count = 0
        oldTaken.forEach { add(old[it]) }
    }

    private companion object {
        const val EMPTY_BYTE = 0x80L
        const val EMPTY_GROUP = -0x7F7F7F7F7F7F7F80L
    }
}
