package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// The company picker's (CompanyBranchLambda) dropdown parts under the names the compiled form uses.

/** Runs a slot content: a (composer, changed) content, or a row/column content without its receiver. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun runSlot(content: Any?) {
    if (content is kotlin.jvm.functions.Function2<*, *, *>) (content as kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Any?>)(currentComposer, 0)
    else (content as Function3<Any?, Any?, Int, Any?>)(null, ComposerImpl.wrap(currentComposer), 0)
}

/** ExposedDropdownMenuBoxScope: the real scope, wrapped (ComposerAdapter wraps it for the compiled contents). */
@OptIn(ExperimentalMaterial3Api::class)
class DropdownBoxScope(@JvmField val scope: ExposedDropdownMenuBoxScope) {
    /** The box's menu; its column content gets the column scope (wrapped by ComposerAdapter). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun menu(
        expanded: Boolean, onDismissRequest: ZeroArgFunction, modifier: Modifier? = null, scrollState: Any? = null,
        matchTextFieldWidth: Boolean = true, shape: Any? = null, containerColor: Long = 0L, tonalElevation: Float = 0f, content: Any?,
    ) {
        with(scope) {
            ExposedDropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier) {
                (content as ContentBlock).invoke(this, currentComposer, 0)
            }
        }
    }

    companion object {
        /** Modifier.menuAnchor: the field the menu opens under. */
        @JvmStatic
        fun anchor(box: DropdownBoxScope, modifier: Modifier): UiModifier =
            UiModifier.of(with(box.scope) { UiModifier.real(modifier).menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) })
    }
}

/** The dropdown field's colours (TextFieldColors). */
class FieldColors(@JvmField val colors: TextFieldColors) : ComposeState(colors)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fieldColorsOf(): FieldColors = FieldColors(ExposedDropdownMenuDefaults.outlinedTextFieldColors())

/** The company field's label. */
object TextFieldPresets {
    @JvmField
    val standard: @Composable () -> Unit = { Text("Empresa") }
}

/** OutlinedTextField with the slots the compiled call passes. */
object TextFieldUi {
    @JvmStatic
    @Composable
    fun textField(
        value: String, onValueChange: Callback, modifier: Modifier = Modifier, enabled: Boolean = true, readOnly: Boolean = false,
        textStyle: Any? = null, label: Any? = null, placeholder: Any? = null, leadingIcon: Any? = null, trailingIcon: Any? = null,
        prefix: Any? = null, suffix: Any? = null, supportingText: Any? = null, keyboardOptions: Any? = null, singleLine: Boolean = false,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, shape: Any? = null, colors: Any? = null,
    ) {
        OutlinedTextField(
            value, { onValueChange.invoke(it) }, UiModifier.real(modifier), enabled, readOnly,
            label = label?.let { { runSlot(it) } }, placeholder = placeholder?.let { { runSlot(it) } },
            leadingIcon = leadingIcon?.let { { runSlot(it) } }, trailingIcon = trailingIcon?.let { { runSlot(it) } },
            singleLine = singleLine, maxLines = maxLines, minLines = minLines,
            shape = shape as? Shape ?: OutlinedTextFieldDefaults.shape,
            colors = ComposeState.unwrap(colors) as? TextFieldColors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}

/** DropdownMenuItem. The compiled call passes no default mask, so its fourth argument (a defaulted slot) is not read. */
object MenuItemUi {
    @JvmStatic
    @Composable
    fun menuItem(text: Any?, onClick: ZeroArgFunction, modifier: Modifier?, defaulted: Boolean, leadingIcon: Any?, trailingIcon: Any?) {
        DropdownMenuItem(text = { runSlot(text) }, onClick = { onClick.invoke() }, modifier = modifier ?: Modifier,
            leadingIcon = leadingIcon?.let { { runSlot(it) } }, trailingIcon = trailingIcon?.let { { runSlot(it) } })
    }
}

/** The profile's branch list (ContactInfoContent) names the branch menu item and its text so. */
object ComponentSurface {
    @JvmStatic
    @Composable
    fun render(text: Any?, onClick: ZeroArgFunction, modifier: Modifier?, defaulted: Boolean, leadingIcon: Any?, trailingIcon: Any?) =
        MenuItemUi.menuItem(text, onClick, modifier, defaulted, leadingIcon, trailingIcon)
}

class BranchComposable(branch: com.brasario.checador.data.model.Branch, kind: Byte) : BranchTextLambda(branch, kind)

/** The composer's empty-slot marker (Composer.Empty). */
object ComposerKt {
    @JvmField
    val emptyValue: Any = androidx.compose.runtime.Composer.Empty
}

/** String concatenation. */
object TextConcat {
    @JvmStatic
    fun of(a: String?, b: String?, c: String?): String = a + b + c
}
