package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import com.brasario.checador.data.model.AttendanceRecord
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

typealias DateSelection = ActionTarget

typealias OneArgFunction = Callback

typealias PermissionLauncher = ActivityResultLauncher<Array<String>>

/** The home screen's tabs. */
typealias MainTab = ScreenTransition

/** The kiosk screen's view model: dismiss closes the exit dialog, goBack returns to the idle step. */
typealias KioskController = KioskViewModel

fun KioskViewModel.dismiss() = closeExitDialog()

fun KioskViewModel.goBack() = cancelToIdle()

val KioskUiState.overlayVisible get() = exitDialogVisible

/** The profile's view model, which lists the branches to switch to. */
typealias BranchListViewModel = ProfileViewModel

object AttendanceActions {
    /** A punch of the history opens as its receipt, shared. */
    @JvmStatic
    fun openRecord(context: Context, record: AttendanceRecord) = GeoCheckUtils.shareReceipt(context, record)
}

object ScopeUtils {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = CoroutineUtils.scopeOf(viewModel)
}

// The requests screen's view model and form state as kinds 12 and 13 name them.
typealias RequestViewModel = RequestsViewModel

typealias SelectedRequest = RequestType

typealias RequestFormState = SelectionValue

val RequestsViewModel.formState get() = state

fun RequestsViewModel.Companion.recompute(form: SelectionValue) = RequestsViewModel.withDateRange(form)

/** A late arrival is asked for one day: its end is its start. */
val SelectionValue.lateOption get() = start

val SelectionValue.defaultOption get() = end

fun SelectionValue.Companion.copyWith(
    s: SelectionValue, filter: RequestType?, holidays: List<*>?, pendingRequests: List<*>?, canApprove: Boolean,
    isLoading: Boolean, processingId: String?, submitSuccess: Boolean, type: String?, start: String?, end: String?,
    daysCount: Int, reason: String?, attachmentName: String?, attachmentMimeType: String?, attachmentBytes: ByteArray?,
    message: String?, selectedId: String?, vacationBalance: VacationBalance?, requestedDays: Int, excluded: Set<*>?,
    mask: Int,
) = SelectionValue.copyDefault(s, filter, holidays, pendingRequests, canApprove, isLoading, processingId, submitSuccess, type,
    start, end, daysCount, reason, attachmentName, attachmentMimeType, attachmentBytes, message, selectedId, vacationBalance,
    requestedDays, excluded, mask)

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
