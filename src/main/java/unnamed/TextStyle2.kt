package unnamed

import androidx.compose.ui.text.style.TextAlign

/** compose's TextAlign under an invented name, as its value (1 Left ... 3 Center ... 6 End). */
open class TextStyle2(@JvmField val value: Int) {
    val textAlign: TextAlign
        get() = when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }
}
