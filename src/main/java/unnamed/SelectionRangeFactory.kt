package unnamed

import androidx.compose.ui.text.TextRange

/** Compose's TextRange(start, end) under an invented name. */
object SelectionRangeFactory {
    fun of(start: Int, end: Int): TextRange = TextRange(start, end)
}
