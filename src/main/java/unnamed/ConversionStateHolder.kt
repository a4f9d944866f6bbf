package unnamed

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Compose's text field selection manager (TextFieldSelectionManager) under an invented name: the
 * field's value, clipboard, value callback and handle state. Add members where called.
 */
abstract class ConversionStateHolder {
    abstract val clipboard: ClipboardManager?

    abstract val onValueChange: (TextFieldValue) -> Unit

    abstract fun currentValue(): TextFieldValue

    abstract fun updateHandleState(state: HandleState)

    companion object {
        /** The value with the same text and a new selection. */
        fun withSelection(text: String, selection: TextRange): TextFieldValue =
            TextFieldValue(text, selection)
    }
}
