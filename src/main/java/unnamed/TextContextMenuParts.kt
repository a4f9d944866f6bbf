package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.DpOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/*
 * The text field's context menu as GeoCheckUtils holds it in compiled form (textContextMenu,
 * computeMenuFlags): foundation's TextFieldSelectionManager, ContextMenuState and ContextMenuArea are
 * private there, so they are written here with only what those two call.
 */

/** PasswordVisualTransformation under an invented name. */
typealias PasswordTransformation = androidx.compose.ui.text.input.PasswordVisualTransformation

/** ClipEntry (a ClipData) under an invented name. */
typealias ClipEntryWrapper = androidx.compose.ui.platform.ClipEntry

/** The platform clipboard (Compose's AndroidClipboard is private): platform.clipboardManager is the system service. */
open class AndroidClipboard(context: Context) {
    class Platform(@JvmField val clipboardManager: ClipboardManager)

    @JvmField
    val platform = Platform(context.getSystemService(ClipboardManager::class.java)!!)
}

/**
 * A text field's selection manager (foundation's TextFieldSelectionManager): the field's value and
 * transformation, whether it is editable and its menu enabled, the clipboard, and the menu's edits.
 */
open class SelectionManager(
    private val valueState: MutableState<TextFieldValue>,
    @JvmField val visualTransformation: VisualTransformation,
    @JvmField val clipboard: AndroidClipboard?,
    private val editable: Boolean,
    private val enabled: Boolean,
) {
    /** The value as compiled code reads it: the text and the selection as a packed TextRange. */
    class Value(@JvmField val annotatedText: AnnotatedString, @JvmField val selection: Long)

    fun currentValue(): Value {
        val value = valueState.value
        return Value(value.annotatedString, TextRangeFactory.of(value.selection.start, value.selection.end))
    }

    fun isEditable(): Boolean = editable

    fun isMenuEnabled(): Boolean = enabled

    private fun selectedText(): AnnotatedString = valueState.value.let { it.annotatedString.subSequence(it.selection.min, it.selection.max) }

    private fun replaceSelection(text: String) {
        val value = valueState.value
        val min = value.selection.min
        val next = value.text.substring(0, min) + text + value.text.substring(value.selection.max)
        valueState.value = TextFieldValue(next, TextRange(min + text.length))
    }

    fun copy() {
        clipboard?.platform?.clipboardManager?.setPrimaryClip(ClipData.newPlainText("text", selectedText().text))
    }

    fun cut() {
        copy()
        replaceSelection("")
    }

    fun paste() {
        val clip = clipboard?.platform?.clipboardManager?.primaryClip ?: return
        if (clip.itemCount > 0) replaceSelection(clip.getItemAt(0).text?.toString() ?: "")
    }

    fun selectAll() {
        valueState.value = valueState.value.copy(selection = TextRange(0, valueState.value.text.length))
    }
}

/** The context menu's state (foundation's ContextMenuState): where it is open, or null when closed. */
class MenuState {
    var position by mutableStateOf<Offset?>(null)

    fun open(at: Offset) {
        position = at
    }

    fun close() {
        position = null
    }
}

/** The menu items on offer (foundation's MenuItemsAvailability): 1 copy, 2 paste, 4 cut, 8 select all, 16 editable and collapsed. */
class MenuFlags(@JvmField val value: Int)

/** The menu's dismiss: closes it. */
class MenuDismissAction(val state: MenuState, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        state.close()
        return Unit
    }
}

/** The menu's open gesture: computes which items are on offer (computeMenuFlags) into [flagsState]. */
class MenuOpenAction(val scope: CoroutineScope, val flagsState: MutableValue<Any?>, val manager: SelectionManager, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        scope.launch(start = CoroutineStart.UNDISPATCHED) { flagsState.value = GeoCheckUtils.computeMenuFlags(manager) }
        return Unit
    }
}

/**
 * The menu's items: for each item on offer, hands the sink (label resource, action) the system's
 * label and the manager's edit, which also closes the menu.
 */
class MenuItemsBuilder(val flagsState: MutableValue<Any?>, val state: MenuState, val manager: SelectionManager, val kind: Byte) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sink: Any?): Any? {
        val add = sink as (Int, () -> Unit) -> Unit
        val flags = (flagsState.value as MenuFlags).value
        fun item(bit: Int, label: Int, edit: () -> Unit) {
            if (flags and bit != 0) add(label) { edit(); state.close() }
        }
        item(4, android.R.string.cut) { manager.cut() }
        item(1, android.R.string.copy) { manager.copy() }
        item(2, android.R.string.paste) { manager.paste() }
        item(8, android.R.string.selectAll) { manager.selectAll() }
        return Unit
    }
}

/**
 * foundation's ContextMenuArea in compiled form: the content, opened by a long press when enabled
 * (onOpen runs first), and while open a dropdown of the builder's items.
 */
@Suppress("UNUSED_PARAMETER")
fun textContextMenuHost(
    state: MenuState, onDismiss: () -> Any?, items: (Any?) -> Any?, modifier: Any?, enabled: Boolean, onOpen: () -> Any?,
    content: ComposableLambdaHolder, composer: Composer, changed: Int,
) {
    val body: @Composable () -> Unit = { TextContextMenuArea(state, onDismiss, items, UiModifier.real(modifier), enabled, onOpen, content) }
    composableLambdaInstance(-1129421611, true, body).invoke(composer, 0)
}

@Composable
@Suppress("UNCHECKED_CAST")
private fun TextContextMenuArea(
    state: MenuState, onDismiss: () -> Any?, items: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, onOpen: () -> Any?,
    content: ComposableLambdaHolder,
) {
    Box(modifier.pointerInput(enabled) {
        if (enabled) detectTapGestures(onLongPress = { onOpen(); state.open(it) })
    }) {
        (content as @Composable () -> Unit)()
        val position = state.position
        if (position != null) {
            val offset = with(LocalDensity.current) { DpOffset(position.x.toDp(), position.y.toDp()) }
            DropdownMenu(expanded = true, onDismissRequest = { onDismiss() }, offset = offset) {
                val entries = ArrayList<Pair<Int, () -> Unit>>()
                items({ label: Int, action: () -> Unit -> entries.add(label to action); Unit })
                for ((label, action) in entries) {
                    DropdownMenuItem(text = { Text(stringResource(label)) }, onClick = action)
                }
            }
        }
    }
}
