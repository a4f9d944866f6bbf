package unnamed

import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.brasario.checador.data.model.Branch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// The names DispatchingLambda2 uses for what it is built with.

/** An entry of a picked list, holding what was picked (DispatchingLambda2 9). */
class SelectionEntry(@JvmField val payload: Any?)

/** A sheet shown while its flag is set; hide() clears it (DispatchingLambda2 15). */
class DismissibleState(private val visible: MutableState<Boolean>) {
    fun hide() {
        visible.value = false
    }
}

/** The attendance history's date picker (material3 DatePickerState): the day picked, if any. */
@OptIn(ExperimentalMaterial3Api::class)
class ActionTarget(@JvmField val picker: DatePickerState) {
    fun selectedMillis(): Long? = picker.selectedDateMillis
}

/**
 * A branch picked from a branch list becomes the session's active branch. Kind 6 (the face
 * enrolment, BranchViewModel): its employees are loaded again for that branch. Kind 7 (the profile,
 * ProfileViewModel): the profile shows the branch and its branch menu closes.
 */
class ViewModelTask(
    private val viewModel: ViewModel,
    private val branch: Branch,
    private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionHolder.branchIdCache = branch.id
        SessionHolder.branchNameCache = branch.name
        when (kind.toInt()) {
            6 -> (viewModel as BranchViewModel).fetchBranchData()
            else -> (viewModel as ProfileViewModel).uiState.update {
                it.copy(branchId = branch.id, branchName = branch.name, menuExpanded = false)
            }
        }
    }
}
