package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.AttendanceRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The attendance history's date range and the punches in it (UiActionRunner 3-5, DispatchingLambda2
 * 1, ComposableSlotContent 0/1, DispatchLambda2 0): dates are yyyy-MM-dd work dates; pickerVisible
 * is the date picker's dialog and editingStart says which end of the range it edits.
 */
data class ViewState(
    @JvmField val startDate: String = AppClock.today(),
    @JvmField val endDate: String = AppClock.today(),
    @JvmField val items: List<AttendanceRecord> = emptyList(),
    @JvmField val loading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val pickerVisible: Boolean = false,
    @JvmField val editingStart: Boolean = true,
) {
    companion object {
        /** The masked copy: a set bit i of [mask] keeps field i of [s]. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copyWith(
            s: ViewState, startDate: String?, endDate: String?, items: List<*>?, loading: Boolean, error: String?,
            pickerVisible: Boolean, editingStart: Boolean, mask: Int,
        ): ViewState {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return ViewState(
                if (keep(0)) s.startDate else startDate!!,
                if (keep(1)) s.endDate else endDate!!,
                if (keep(2)) s.items else items as List<AttendanceRecord>,
                if (keep(3)) s.loading else loading,
                if (keep(4)) s.error else error,
                if (keep(5)) s.pickerVisible else pickerVisible,
                if (keep(6)) s.editingStart else editingStart,
            )
        }
    }
}

typealias DateRangeUiState = ViewState

typealias DateRangeViewModel = ViewStateHolder

/** The attendance history's view model: proceed() loads the signed-in user's punches in the range. */
class ViewStateHolder : ViewModel() {
    private val repository = AttendanceService()

    val state = MutableStateFlow(ViewState())

    val uiState get() = state

    fun refresh() = proceed()

    fun proceed() {
        val profile = SessionHolder.currentSession?.userProfile ?: return
        val range = state.value
        state.update { it.copy(loading = true, error = null) }
        viewModelScope.launch {
            val result = repository.getRecords(profile.companyId, profile.uid, range.startDate, range.endDate)
            state.update { current ->
                result.fold(
                    { current.copy(items = it, loading = false) },
                    { current.copy(loading = false, error = it.message) },
                )
            }
        }
    }
}
