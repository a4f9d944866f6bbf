package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange members under an invented name. */
object SelectionRanges {
    fun isCollapsed(range: TextRange): Boolean = range.collapsed

    fun end(range: TextRange): Int = range.end
}
