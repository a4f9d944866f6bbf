package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.Branch
import kotlinx.coroutines.launch

/**
 * The profile's branch menus: picking a branch makes it the session's and the profile's
 * (ViewModelTask kind 7, which also closes the menu). Built with the view model first, it is the
 * branch switch's dropdown box content (ComposeScreenLambda 19: the current branch in a read-only
 * field and the company's branches in its menu); with the state first, the photo-branch menu's items
 * (ScreenContentBuilder).
 */
@OptIn(ExperimentalMaterial3Api::class)
class BranchMenuContent private constructor(
    private val viewModel: ProfileViewModel,
    private val state: StateHolder<*>,
    private val kind: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    constructor(viewModel: ProfileViewModel, state: StateHolder<*>) : this(viewModel, state, 1)

    constructor(state: StateHolder<*>, viewModel: ProfileViewModel) : this(viewModel, state, 0)

    private fun pick(branch: Branch) {
        viewModel.viewModelScope.launch { ViewModelTask(viewModel, branch, null, 7).invoke(this) }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = composeContent(composer) {
        val current = state.value as ListUiState
        if (kind.toInt() == 0) {
            for (branch in current.branches) {
                DropdownMenuItem(text = { Text(branch.name) }, onClick = { pick(branch) })
            }
        } else {
            with((scope as? DropdownBoxScope)?.scope ?: scope as ExposedDropdownMenuBoxScope) {
                OutlinedTextField(
                    value = current.branchName,
                    onValueChange = {},
                    readOnly = true,
                    singleLine = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = current.menuExpanded) },
                    modifier = Modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                )
                ExposedDropdownMenu(
                    expanded = current.menuExpanded,
                    onDismissRequest = { viewModel.uiState.value = current.copy(menuExpanded = false) },
                ) {
                    for (branch in current.branches) {
                        DropdownMenuItem(text = { Text(branch.name) }, onClick = { pick(branch) })
                    }
                }
            }
        }
    }
}

/** Arrangement.spacedBy(space.dp) under the name CompanySelectionContent's column is built with. */
class RoundedCornerShape(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
