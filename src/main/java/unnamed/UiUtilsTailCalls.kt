package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update
import java.time.Instant
import java.time.ZoneOffset

// Calls of UiUtils' request screen (CreateRequestScreen) into real Compose whose JVM names are
// mangled or whose slots are Kotlin lambdas, for the Java side, and the screen's own parts.

/** material3's ModalBottomSheet; content is the compiled-form sheet body (ColumnScope). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun modalSheet(onDismiss: ZeroArgFunction, sheetState: SheetState, content: Any) {
    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        content = { ComposerAdapter(content).invoke(this, currentComposer, 0) },
    )
}

/** material3's DatePickerDialog with compiled-form buttons and content. */
@Suppress("UNCHECKED_CAST")
@Composable
fun datePickerDialog(onDismiss: ZeroArgFunction, confirmButton: Any, dismissButton: Any?, content: Any) {
    DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = ComposerAdapter.adapt(confirmButton) as @Composable () -> Unit,
        dismissButton = dismissButton?.let { ComposerAdapter.adapt(it) as @Composable () -> Unit },
        content = { ComposerAdapter(content).invoke(this, currentComposer, 0) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePickerState(initialSelectedDateMillis: Long?): DatePickerState =
    rememberDatePickerState(initialSelectedDateMillis = initialSelectedDateMillis)

/** The request screen's date picker (the dialog's content). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun datePicker(state: ComposeState) {
    DatePicker(state = state.value as DatePickerState)
}

/**
 * The picker's confirm: the picked day (yyyy-MM-dd) becomes the form's start or end date, the
 * range is measured again, and the picker closes.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun confirmDate(state: ComposeState, target: SwipeState, viewModel: RequestsViewModel, pickerTarget: StateHolder<Any?>) {
    val millis = (state.value as DatePickerState).selectedDateMillis
    if (millis != null) {
        val date = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate().toString()
        viewModel.uiState.update {
            RequestsViewModel.withDateRange(if (target == SwipeState.START) it.copy(start = date) else it.copy(end = date))
        }
    }
    pickerTarget.value = null
}

/** Opens the request the screen was opened for (a push's requestId), then tells the caller it was used. */
fun openRequest(viewModel: RequestsViewModel, requestId: String?, onConsumed: ZeroArgFunction) {
    if (requestId.isNullOrBlank()) return
    viewModel.uiState.update { it.copy(selectedId = requestId) }
    onConsumed()
}

/** Shows the screen's message once, then clears it. */
fun showMessage(uiState: StateHolder<*>, context: Context, viewModel: RequestsViewModel) {
    val message = (uiState.value as SelectionValue).message ?: return
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    viewModel.uiState.update { it.copy(message = null) }
}

/** The floating button that opens the new request sheet. */
@Composable
fun newRequestButton(viewModel: RequestsViewModel) {
    FloatingActionButton(onClick = { viewModel.uiState.update { it.copy(submitSuccess = true) } }) {
        Icon(Icons.Filled.Add, contentDescription = "Nueva solicitud")
    }
}

/**
 * The request screen's body: for approvers the requests waiting for review (EmployeeRequestItem's
 * rows, with their approve and reject buttons), then the user's own requests (ContentLambda's card).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun requestsBody(padding: Any?, viewModel: RequestsViewModel, uiState: StateHolder<*>) {
    val state = uiState.value as SelectionValue
    Column(Modifier.fillMaxSize().padding(padding as PaddingValues)) {
        Text("Solicitudes", style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        if (state.isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            val pending = state.pendingRequests
            if (state.canApprove && pending.isNotEmpty()) {
                item { Text("Por revisar", style = MaterialTheme.typography.titleMedium) }
                items(
                    pending.size,
                    itemContent = ComposerAdapter.adapt(EmployeeRequestItem(pending, uiState as StateHolder<Any?>, viewModel))
                        as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            item { Text("Mis solicitudes", style = MaterialTheme.typography.titleMedium) }
            if (state.holidays.isEmpty() && !state.isLoading) {
                item { Text("No hay solicitudes") }
            }
            items(state.holidays) { request ->
                Card(Modifier.fillMaxWidth()) {
                    (ComposerAdapter.adapt(ContentLambda(request, 0.toByte())) as @Composable ColumnScope.() -> Unit)(this)
                }
            }
        }
    }
}

/** The date picker's confirm button. */
@Composable
fun dateConfirmButton(state: ComposeState, target: SwipeState, viewModel: RequestsViewModel, pickerTarget: StateHolder<Any?>) {
    TextButton(onClick = { confirmDate(state, target, viewModel, pickerTarget) }) { Text("Aceptar") }
}

/** coil's AsyncImage (the team row's photo from its URL); filterQuality is FilterQuality's value. */
@Composable
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier, transform: Any? = null, onState: Any? = null,
    alignment: Alignment = Alignment.Center, contentScale: ContentScale, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null,
    filterQuality: Int = 1, clipToBounds: Boolean = true, modelEqualityDelegate: Any? = null,
) {
    AsyncImage(
        model = model, contentDescription = contentDescription, modifier = UiModifier.real(modifier), alignment = alignment,
        contentScale = contentScale, alpha = alpha, colorFilter = colorFilter, clipToBounds = clipToBounds,
    )
}

/**
 * The layout SurfaceContentLambda puts on its modifier (kind 1): the content is measured with the
 * incoming constraints and placed at the origin, at its own size.
 */
class LayoutConfig(
    private val kind: Byte, private val primary: Any?, private val secondary: Any?, private val enabled: Boolean,
) : (androidx.compose.ui.layout.MeasureScope, androidx.compose.ui.layout.Measurable, androidx.compose.ui.unit.Constraints) ->
    androidx.compose.ui.layout.MeasureResult {
    override fun invoke(
        scope: androidx.compose.ui.layout.MeasureScope, measurable: androidx.compose.ui.layout.Measurable,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
