package unnamed

/*
 * foundation's lazy layout pieces GeoCheckUtils.prefetchIndices reads (LazyLayoutItemProvider,
 * LazyLayoutPinnedItemList, LazyLayoutBeyondBoundsInfo: private or experimental there).
 */

/** The lazy layout's items by index and key. */
typealias ItemKeyProvider = ComposeNodes.KeyedItems

/** A pinned item: its key and the index it was last known at. */
class PinnedEntry(@JvmField val key: Any?, @JvmField var index: Int)

/** The items pinned by their composables (kept composed while off screen). */
class PinnedItems {
    @JvmField val items = ArrayList<PinnedEntry>()

    operator fun get(index: Int): PinnedEntry = items[index]
}

/** One range of items kept composed beyond the visible bounds, from start to end (inclusive). */
class IndexInterval(@JvmField val start: Int, @JvmField val end: Int)

/** The ranges of items kept beyond the visible bounds, in a vector as compiled code reads it (content, size). */
class BoundsInfo {
    class Intervals {
        @JvmField var content: Array<Any?> = arrayOfNulls(16)
        @JvmField var size = 0

        fun add(interval: IndexInterval) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = interval
        }

        fun remove(interval: IndexInterval) {
            val index = content.indexOf(interval)
            if (index < 0 || index >= size) return
            System.arraycopy(content, index + 1, content, index, size - index - 1)
            content[--size] = null
        }
    }

    @JvmField val intervals = Intervals()

    fun addInterval(start: Int, end: Int): IndexInterval = IndexInterval(start, end).also { intervals.add(it) }

    fun removeInterval(interval: IndexInterval) = intervals.remove(interval)
}

/** Kotlin's IntProgression and IntRange under invented names. */
typealias IndexProgression = IntProgression

typealias IndexRange = IntRange

/** The progression from first to last by step. */
fun IndexRange(first: Int, last: Int, step: Int): IndexProgression = IntProgression.fromClosedRange(first, last, step)
