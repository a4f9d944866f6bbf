package unnamed

import androidx.emoji2.text.TypefaceEmojiRasterizer

/** emoji2's EmojiProcessor.EmojiProcessCallback (package-private there): called for each emoji found in a text. */
interface MatchCallback {
    fun onMatch(text: CharSequence, start: Int, end: Int, span: MatchedSpan): Boolean

    fun getResult(): Any
}

/** emoji2's TypefaceEmojiRasterizer as the callback sees it: flag bits 0-1 are its has-glyph cache, bit 2 its exclusion. */
class MatchedSpan(@JvmField val rasterizer: TypefaceEmojiRasterizer) {
    var flags: Int
        get() = rasterizer.hasGlyph
        set(value) = rasterizer.setExclusion(value and 4 != 0)
}
