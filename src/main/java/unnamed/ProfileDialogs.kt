package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.flow.update

// The profile's phone dialog and vacation card, as ProfileScreenKt calls them.

/**
 * The phone dialog's buttons: confirm links the typed number (the phone ActionInvoker 11 sends
 * through BranchLoader), the other one closes the dialog.
 */
@Composable
fun PhoneDialogButton(viewModel: ProfileViewModel, confirm: Boolean) {
    if (confirm) {
        val state = viewModel.uiState.collectAsState().value
        TextButton(
            onClick = {
                viewModel._uiState.update { it.copy(phone = it.phoneInput, showPhoneDialog = false, isLinkingPhone = true) }
                ActionInvoker(0, viewModel, ProfileViewModel::class.java, "linkPhone", "linkPhone()V", 0, 11).invoke()
            },
            enabled = !state.isLinkingPhone && state.phoneInput.isNotBlank(),
        ) { Text("Guardar") }
    } else {
        TextButton(onClick = viewModel::hidePhoneDialog) { Text("Cancelar") }
    }
}

/** The phone field of the dialog: ComposeScreenLambda's phone input (its default case). */
@Composable
fun PhoneDialogText(viewModel: ProfileViewModel, state: ListUiState) {
    val holder = StateHolder(rememberUpdatedState(state))
    ComposeScreenLambda(viewModel, holder, 20.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0)
}

/** The vacation card: days available, used and due per year, and the next anniversary. */
@Composable
fun VacationDaysSection(balance: VacationBalance) {
    SettingsRow("Días disponibles", balance.available.toString())
    SettingsRow("Días usados", balance.used.toString())
    SettingsRow("Días por año", balance.entitlement.toString())
    if (balance.nextAnniversary.isNotBlank()) {
        SettingsRow("Próximo aniversario", balance.nextAnniversary)
    }
}
