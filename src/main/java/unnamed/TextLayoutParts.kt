package unnamed

/** One paragraph of a multi-paragraph text layout (compose ui text's ParagraphInfo, private there): its character, line and vertical ranges. */
class ParagraphInfo(
    @JvmField val startIndex: Int,
    @JvmField val endIndex: Int,
    @JvmField val startLineIndex: Int,
    @JvmField val endLineIndex: Int,
    @JvmField val top: Float,
    @JvmField val bottom: Float,
) {
    override fun toString(): String =
        "ParagraphInfo(startIndex=$startIndex, endIndex=$endIndex, startLineIndex=$startLineIndex, endLineIndex=$endLineIndex, top=$top, bottom=$bottom)"
}

/** Kotlin's joinToString in compiled form: a set bit of [defaults] takes the default of that parameter (separator, prefix, postfix, limit, truncated). */
object Joiners {
    @JvmStatic
    fun joinDebug(items: Iterable<*>, defaults: Int, transform: ((Any?) -> CharSequence)?): String = items.joinToString(transform = transform)
}
