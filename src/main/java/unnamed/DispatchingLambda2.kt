/*
 * Packs twenty-two actions (kinds 0 to 20 plus a default) into one zero-argument callback. The
 * constructor stores two operands and a kind code. invoke casts the operands to the types that
 * kind needs and runs the action, so each caller must pair the kind with operands of matching
 * types or invoke throws ClassCastException. Most kinds return UnitValue.instance, while kinds 3,
 * 5, 6, 16 and 19 return whatever their delegated call returns. Kind 20 and the default only
 * launch a coroutine and return before it finishes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.navigation.NavBackStackEntry as StackEntry
import androidx.navigation.NavigatorState
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.Branch
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

// Zero-argument callback whose action is chosen by [kind] and applied to [first] and [second].
class DispatchingLambda2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : ZeroArgFunction {

    /**
     * Stores the state as first and the entry as second under kind 14, which trims that state's
     * entry list.
     */
    constructor(state: RegulationParams2, entry: StackEntry, flag: Boolean) : this(state, entry, 14.toByte())

    /**
     * The action becomes first and the sheet second, which is the order kind 15 reads them back
     * in.
     */
    constructor(sheet: DismissibleState, action: ZeroArgFunction) : this(action, sheet, 15.toByte())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any code above 20 falls to the default branch, which expects a BranchListViewModel and a
        // Branch.
        return when (kind.toInt()) {
            0 -> {
                // Runs first, then second, in that order; if first throws, second never runs.
                val before = first as ZeroArgFunction
                val after = second as ZeroArgFunction
                before.invoke()
                after.invoke()
                UnitValue.instance
            }
            1 -> {
                val picker = first as DateSelection
                val viewModel = second as DateRangeViewModel
                val done = UnitValue.instance
                // A null selection means nothing was picked, so neither the state nor the data is
                // touched.
                val millis: Long? = picker.selectedMillis()
                if (millis != null) {
                    // The millis are read at UTC before taking the date, so the calendar day does
                    // not depend on the device time zone.
                    val formatted: String = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate()
                        .format(DateFormats.dayFormatter)
                    // update may run the lambda more than once if another writer changes uiState
                    // in between, so the lambda only builds a copy and has no side effects.
                    viewModel.uiState.update { state ->
                        // The edited end of the range decides which date is replaced
                        if (state.editingStart) {
                            DateRangeUiState.copyWith(state, formatted, null, null, false, null, false, false, 94)
                        } else {
                            DateRangeUiState.copyWith(state, null, formatted, null, false, null, false, false, 93)
                        }
                    }
                    // Refresh is called after the update so it sees the newly stored date.
                    viewModel.refresh()
                }
                done
            }
            2 -> {
                (first as EntryNavigator).popEntry(second as StackEntry, false)
                UnitValue.instance
            }
            3 -> EnumSerializer.a(first as EnumSerializer<*>, second as String)
            4 -> {
                val option = first
                // The holder acts as a toggle: picking A while A is held stores null, and picking
                // B while A is held stores B.
                val holder = second as StateHolder<Any?>
                // Selecting the current option again clears it
                holder.value = if (holder.value != option) option else null
                UnitValue.instance
            }
            5 -> JsonNamesMapKt.a(first as SerialDescriptor, second as Json)
            6 -> JsonNamesMapKt.b(first as SerialDescriptor, second as JsonNamingStrategy)
            7 -> {
                val controller = first as KioskController
                val state = second as State<KioskUiState>
                // An open overlay takes priority and is dismissed without changing the step; with
                // no overlay, back moves one step unless the kiosk is at ENTER_ID, where nothing
                // happens.
                if (state.value.overlayVisible) {
                    controller.dismiss()
                } else if (state.value.step != KioskStep.ENTER_ID) {
                    controller.goBack()
                }
                UnitValue.instance
            }
            8 -> {
                val controller = first as KioskController
                val activity = second as Activity?
                controller.dismiss()
                if (activity != null) {
                    // A failure to stop lock task is only logged, so the task is still moved to
                    // the back.
                    try {
                        activity.stopLockTask()
                    } catch (e: Exception) {
                        Log.w("KioskDevicePolicy", "No se pudo detener lock task: " + e.message)
                    }
                    activity.moveTaskToBack(true)
                }
                UnitValue.instance
            }
            9 -> {
                val callback = first as OneArgFunction
                val entries = second as ArrayList<*>
                // Only a one-entry list yields a payload; an empty list or a list of two entries
                // passes null to the callback.
                val entry = (if (entries.size == 1) entries[0] else null) as SelectionEntry?
                callback.invoke(entry?.payload)
                UnitValue.instance
            }
            10 -> {
                (first as OneArgFunction).invoke(second as Int?)
                UnitValue.instance
            }
            11 -> {
                val home = MainTab.INICIO
                val context = first as Context
                val tab = second as StateHolder<ScreenTransition>
                // Any tab other than home, notifications included, goes back to home; only a press
                // while on home moves the task back, and only when the context is an Activity.
                if (tab.value == MainTab.NOTIFICACIONES) {
                    tab.value = home
                } else if (tab.value != home) {
                    tab.value = home
                } else {
                    // Already on the home tab: send the app to the background
                    val activity = context as? Activity
                    activity?.moveTaskToBack(true)
                }
                UnitValue.instance
            }
            12 -> {
                val viewModel = first as RequestViewModel
                val selected = second as SelectedRequest
                viewModel.formState.update { current ->
                    RequestFormState.copyWith(current, selected, null, null, false, false, null, false, null, null, null, 0, null,
                        null, null, null, null, null, null, 0, null, 1048574)
                }
                UnitValue.instance
            }
            13 -> {
                val viewModel = first as RequestViewModel
                val type = second as String
                // For type permiso_llegar_tarde the late option is preselected, any other type
                // takes the default option, and the copied state then goes through recompute.
                viewModel.formState.update { current ->
                    RequestViewModel.recompute(RequestFormState.copyWith(current, null, null, null, false, false, null, false, type, null,
                        if (type == "permiso_llegar_tarde") current.lateOption else current.defaultOption, 0, null, null, null, null, null, null, null,
                        0, null, 1047935))
                }
                UnitValue.instance
            }
            14 -> {
                val state = first as RegulationParams2
                val entry = second as StackEntry
                synchronized(
                    state.lock,
                ) {
                    // Runs under the state's lock so that other writers holding the same lock
                    // cannot interleave with this rebuild.
                    val entries = state.entries
                    val current = entries.value
                    // Keep only the entries before the given one
                    val remaining = mutableListOf<StackEntry>()
                    // Copies entries up to, but not including, the first one equal to entry: for
                    // [A, B, C] and B the list becomes [A]; if entry is absent, every entry is
                    // kept.
                    for (element in current) {
                        if (element == entry) {
                            break
                        }
                        remaining.add(element)
                    }
                    entries.value = remaining
                }
                UnitValue.instance
            }
            15 -> {
                val sheet = second as DismissibleState
                val action = first as ZeroArgFunction
                // The sheet is hidden before the action runs.
                sheet.hide()
                action.invoke()
                UnitValue.instance
            }
            16 -> ObjectSerializer.b(first as String, second as ObjectSerializer<*>)
            17 -> {
                val launcher = first as PermissionLauncher
                (second as StateHolder<Boolean>).value = false
                launcher.launch(
                    arrayOf(
                        "android.permission.CAMERA", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
                UnitValue.instance
            }
            18 -> {
                AttendanceActions.openRecord(first as Context, second as AttendanceRecord)
                UnitValue.instance
            }
            19 -> SealedClassSerializer.c(first as String, second as SealedClassSerializer<*>)
            20 -> {
                val viewModel = first as BranchViewModel
                val branch = second as Branch
                // The task runs in the view model's scope; invoke returns without waiting for it.
                ScopeUtils.scopeOf(viewModel).launch(
                    block = ViewModelTask(viewModel, branch, null, 6.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                UnitValue.instance
            }
            else -> {
                val viewModel = first as BranchListViewModel
                val branch = second as Branch
                ScopeUtils.scopeOf(viewModel).launch(
                    block = ViewModelTask(viewModel, branch, null, 7.toByte()) as (suspend CoroutineScope.() -> Unit)
                )
                UnitValue.instance
            }
        }
    }
}
