package unnamed

/** Compose TextRange's packed accessors under GeoCheckUtils' names (start/end are its min/max, as TextRange's own edit helpers use them). */
object TextRanges {
    @JvmStatic
    fun rangeStart(range: Long): Int = SelectionRange.minOf(range)

    @JvmStatic
    fun rangeEnd(range: Long): Int = SelectionRange.maxOf(range)

    @JvmStatic
    fun rangeLength(range: Long): Int = SelectionRange.length(range)

    @JvmStatic
    fun isCollapsed(range: Long): Boolean = SelectionRange.isCollapsed(range)
}
