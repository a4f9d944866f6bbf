package unnamed

import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The home and profile contents' (ScreenContentBuilder) actions and popup menu.

/** The day card's configure action (kind 1): the day's status is loaded again. */
class WorkdayActionLambda(private val viewModel: WorkdayViewModel, private val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        viewModel.loadWorkday()
        return Unit
    }
}

/** The photo-branch row's menu: kind 0 opens it, kind 1 closes it. */
class ProfileActionLambda(private val viewModel: ProfileViewModel, private val kind: Byte) : ZeroArgFunction {
    override fun invoke(): Any? {
        viewModel.uiState.value = viewModel.uiState.value.copy(menuExpanded = kind.toInt() == 0)
        return Unit
    }
}

/** material3 DropdownMenu; the compiled call passes no default mask, so only its first three arguments and the content are read. */
object PopupMenus {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Menu(
        expanded: Boolean, onDismissRequest: ZeroArgFunction, modifier: Modifier?, offset: Any?, scrollState: Any?, properties: Any?,
        containerColor: Long, tonalElevation: Float, content: Any?,
    ) {
        DropdownMenu(expanded, { onDismissRequest.invoke() }, modifier ?: Modifier) {
            (content as ContentBlock).invoke(this, currentComposer, 0)
        }
    }
}
