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

/** A packed TextRange from its ends (RangePacking). */
object TextRangeFactory {
    @JvmStatic
    fun of(start: Int, end: Int): Long = RangePacking.pack(start, end)
}

/** Compose animation's SpringSpec, TweenSpec and Easing under GeoCheckUtils' names. */
typealias SpringAnimationSpec = androidx.compose.animation.core.SpringSpec<Any?>
typealias TweenAnimationSpec = androidx.compose.animation.core.TweenSpec<Any?>
typealias EasingCurve = androidx.compose.animation.core.Easing

object EasingDefaults {
    /** Compose's standard easing (FastOutSlowInEasing, what tween uses by default). */
    @JvmField
    val standard: androidx.compose.animation.core.Easing = androidx.compose.animation.core.FastOutSlowInEasing
}

/** TweenSpec as GeoCheckUtils builds it (its decompiled easing is typed nullable; compiled code always passes one). */
fun TweenAnimationSpec(durationMillis: Int, delay: Int, easing: androidx.compose.animation.core.Easing?): TweenAnimationSpec =
    androidx.compose.animation.core.TweenSpec(durationMillis, delay, easing!!)
