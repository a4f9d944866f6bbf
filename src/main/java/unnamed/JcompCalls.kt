@file:JvmName("JcompCalls")
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Badge
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation

// material3 calls of the compiled screens (ComposeSlotLambda, ComposeScreenLambda, RequestItemContent,
// CompanySelectionContent) whose JVM forms Java can't make (Color, Dp and value-class parameters).

/** A slot content (a composable lambda of the composer and changed bits), or none. */
private fun slot(content: Any?): (@Composable () -> Unit)? {
    val value = ComposeState.unwrap(content) ?: return null
    @Suppress("UNCHECKED_CAST")
    return value as @Composable () -> Unit
}

/**
 * material3 OutlinedTextField in the form the compiled screens call it (no suffix, supporting text,
 * error flag or interaction source). A parameter whose bit in [defaults] (OutlinedTextField's own
 * numbering) is set takes its default.
 */
@Composable
fun outlinedTextField(
    value: String, onValueChange: Callback, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
    label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, visualTransformation: Any?,
    keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Any?,
    colors: Any?, defaults: Int,
) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    val single = given(17) && singleLine
    val fieldColors = when (val c = ComposeState.unwrap(colors)) {
        is TextFieldColors -> c
        is SurfaceTextStyle -> c.colors
        else -> OutlinedTextFieldDefaults.colors()
    }
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange.invoke(it) },
        modifier = UiModifier.real(modifier),
        enabled = !given(3) || enabled,
        readOnly = given(4) && readOnly,
        textStyle = (ComposeState.unwrap(textStyle) as? TextStyle)?.takeIf { given(5) } ?: LocalTextStyle.current,
        label = slot(label),
        placeholder = slot(placeholder),
        leadingIcon = slot(leadingIcon),
        trailingIcon = slot(trailingIcon),
        prefix = slot(prefix),
        visualTransformation = (ComposeState.unwrap(visualTransformation) as? VisualTransformation)?.takeIf { given(14) }
            ?: VisualTransformation.None,
        keyboardOptions = (ComposeState.unwrap(keyboardOptions) as? KeyboardOptions)?.takeIf { given(15) } ?: KeyboardOptions.Default,
        keyboardActions = (ComposeState.unwrap(keyboardActions) as? KeyboardActions)?.takeIf { given(16) } ?: KeyboardActions.Default,
        singleLine = single,
        maxLines = if (given(18) && maxLines > 0) maxLines else if (single) 1 else Int.MAX_VALUE,
        minLines = if (given(19) && minLines > 0) minLines else 1,
        shape = (ComposeState.unwrap(shape) as? Shape)?.takeIf { given(21) } ?: OutlinedTextFieldDefaults.shape,
        colors = fieldColors,
    )
}

/** KeyboardOptions from the int values of its capitalization, keyboard type and IME action (-1, 0, -1: unspecified). */
fun keyboardOptionsOf(capitalization: Int, keyboardType: Int, imeAction: Int): KeyboardOptions = KeyboardOptions(
    capitalization = when (capitalization) {
        0 -> KeyboardCapitalization.None
        1 -> KeyboardCapitalization.Characters
        2 -> KeyboardCapitalization.Words
        3 -> KeyboardCapitalization.Sentences
        else -> KeyboardCapitalization.Unspecified
    },
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    },
)

/** KeyboardActions whose search action runs [onSearch] with the action scope. */
fun keyboardActionsOnSearch(onSearch: Callback?): KeyboardActions =
    KeyboardActions(onSearch = onSearch?.let { action -> { action.invoke(this) } })

/** material3 DatePicker on [state] (a DatePickerState, or a value holding one) with a title content. */
@Composable
fun datePicker(state: Any?, title: Any?, showModeToggle: Boolean) {
    DatePicker(state = ComposeState.unwrap(state) as DatePickerState, title = slot(title), showModeToggle = showModeToggle)
}

/** material3 FilterChip with its label content. */
@Composable
fun filterChip(selected: Boolean, onClick: Function0<*>, label: Any?, enabled: Boolean) {
    FilterChip(selected = selected, onClick = { onClick.invoke() }, label = slot(label) ?: {}, enabled = enabled)
}

/** ButtonDefaults.buttonColors with its four colours as packed longs (Color.Unspecified: the theme's). */
@Composable
fun buttonColorsOf(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        disabledContainerColor = Color(disabledContainerColor.toULong()),
        disabledContentColor = Color(disabledContentColor.toULong()),
    )

/** material3 Badge with its colours as packed longs (0: the theme's) and a row-scope content (a composable lambda). */
@Composable
fun badge(modifier: Any?, containerColor: Long, contentColor: Long, content: Any?) {
    Badge(
        modifier = UiModifier.real(modifier),
        containerColor = if (containerColor == 0L) androidx.compose.material3.BadgeDefaults.containerColor else Color(containerColor.toULong()),
        contentColor = if (contentColor == 0L) androidx.compose.material3.contentColorFor(androidx.compose.material3.BadgeDefaults.containerColor)
        else Color(contentColor.toULong()),
    ) {
        (ComposeState.unwrap(content) as? ContentBlock)?.invoke(this, currentComposer, 0)
    }
}
