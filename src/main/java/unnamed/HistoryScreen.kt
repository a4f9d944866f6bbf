/*
 * Shows the attendance history from ViewStateHolder's state flow: two buttons that open a date
 * picker for the range's start or end, an error line when there is one, and a lazy list of
 * punches. The date dialog is composed only while pickerVisible is set. Buttons change the state
 * with update on the same flow that collectAsState reads, so each change recomposes the screen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.update

/**
 * The attendance history (home's Asistencias section) on ViewStateHolder: the range's two date
 * buttons (ComposableSlotContent 0 and 1) open the date picker, whose confirm button is
 * ComposeScreenLambda 0 and whose dismissals are UiActionRunner 3 and 4; the punches are
 * DispatchLambda2 0 (a tap shares the punch's receipt).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttendanceHistoryScreen() {
    val model = viewModel<ViewStateHolder>()
    val ui = model.state.collectAsState()
    // The slot content and the list builder get the State itself, so they read the current value
    // when they run.
    val state = StateHolder<Any?>(ui)
    val context = LocalContext.current
    // Keyed on the model, so proceed runs on first composition and again only if a different model
    // instance arrives.
    LaunchedEffect(model) {
        model.proceed()
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // true builds the start button (slot 0), false the end button (slot 1).
            for (start in listOf(true, false)) {
                // update swaps in a copy of the state, so the flag and the chosen bound change
                // together; editingStart records which of the two buttons opened the picker.
                OutlinedButton(onClick = { model.state.update { it.copy(pickerVisible = true, editingStart = start) } }) {
                    ComposableSlotContent(state, if (start) 0 else 1).invoke(this, ComposerImpl.wrap(currentComposer), 0)
                }
            }
        }
        // A null error shows nothing.
        ui.value.error?.let { Text(it, Modifier.padding(top = 8.dp), color = MaterialTheme.colorScheme.error) }
        LazyColumn {
            DispatchLambda2(state, context, 0.toByte()).invoke(Measurement(this))
        }
    }
    if (ui.value.pickerVisible) {
        // The picker state is remembered inside the if, so it leaves composition when the dialog
        // closes and each opening starts from a fresh state.
        val picker = rememberDatePickerState()
        // A dismissal from outside the dialog calls closePicker, while the Cancelar button calls
        // cancelPicker.
        DatePickerDialog(
            onDismissRequest = { UiActionRunner(0, model, ViewStateHolder::class.java, "closePicker", "closePicker()V", 0, 3).invoke() },
            confirmButton = { ComposeScreenLambda(ActionTarget(picker), model, 0.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0) },
            dismissButton = {
                TextButton(onClick = { UiActionRunner(0, model, ViewStateHolder::class.java, "cancelPicker", "cancelPicker()V", 0, 4).invoke() }) {
                    Text("Cancelar")
                }
            },
        ) {
            DatePicker(picker)
        }
    }
}
