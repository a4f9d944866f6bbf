package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.getSelectedText

/** Compose's TextFieldValue helpers under an invented name. */
object FieldValues {
    fun selectedText(value: TextFieldValue): AnnotatedString = value.getSelectedText()
}
