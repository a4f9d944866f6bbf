package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

// The names DayStatusRenderer's kind 1 uses: the home's grid content in compiled form (the Kotlin
// home, HomeScreenKt.HomeHeader, lays out the same rows): whole-row items, whose span functions
// (ByteSelectorFunction 15-19) give a packed GridItemSpan, and an interval of menu tiles.

/** LazyGridScope as the compiled home content gets it. */
class HomeGridScope(@JvmField val scope: LazyGridScope) {
    @JvmField
    val content = HomeGridContent(scope)

    companion object {
        /** One item: its key, its span (packed in a LongValue) and its content. */
        @JvmStatic
        fun item(scope: HomeGridScope, key: Any?, span: Callback, content: ContentBlock) =
            scope.scope.item(key, { GridItemSpan((span.invoke(this) as LongValue).value.toInt()) }) {
                content.invoke(this, currentComposer, 0)
            }
    }
}

/** The grid's items as intervals: count items keyed, typed and drawn by the interval's functions. */
class HomeGridContent(private val scope: LazyGridScope) {
    fun add(count: Int, interval: ListInterval) =
        scope.items(count, interval.key?.let { key -> { index: Int -> key.invoke(index)!! } }, null, { index -> interval.type.invoke(index) }) { index ->
            interval.item.invoke(this, index, currentComposer, 0)
        }
}

/** An interval of grid items: key and content type by index, the span (DEFAULT_SPAN: one cell each) and the content. */
class ListInterval(@JvmField val key: Callback?, @JvmField val span: Any?, @JvmField val type: Callback, @JvmField val item: ContentBlock) {
    companion object {
        @JvmField
        val DEFAULT_SPAN: Any? = null
    }
}

/** An item's key: the key the selector gives for the item at the index (kind 5). */
class IndexedKeyFunction(private val selector: Callback, private val items: List<*>, private val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? = selector.invoke(items[p1 as Int])
}

/** An item's content type (kind 3): the home's tiles give none, as Compose's items do by default. */
class ListLookupFunction(private val items: List<*>, private val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? = null
}
