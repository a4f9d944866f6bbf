package unnamed

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.flow.update

// The profile's phone and update dialogs and vacation card, as ProfileScreenKt calls them.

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

/**
 * The update the profile's check found (UpdateBannerController): its icon (ScreenContentLambda 1) over
 * "Actualización disponible" (2). A mandatory one (this version below the published minimum) offers only
 * "Actualizar ahora" (ScreenActionRenderer 0) and can't be dismissed; another one "Actualizar" (1) and
 * "Más tarde" (2), which closes it until the next check. The update action is a filled Button, which
 * its white label needs. Updating opens the update's URL (InstallAction).
 */
@Composable
fun UpdateDialog(update: UpdateAvailable, context: Context) {
    var later by remember(update) { mutableStateOf(false) }
    if (later) return
    val install = remember(context, update) { InstallAction(context, update) }
    AlertDialog(
        onDismissRequest = { if (!update.mandatory) later = true },
        confirmButton = {
            Button(onClick = { install.invoke() }) {
                ScreenActionRenderer((if (update.mandatory) 0 else 1).toByte()).invoke(this, ComposerImpl.wrap(currentComposer), 0)
            }
        },
        dismissButton = if (update.mandatory) null else {
            { TextButton(onClick = { later = true }) { ScreenActionRenderer(2.toByte()).invoke(this, ComposerImpl.wrap(currentComposer), 0) } }
        },
        icon = { ScreenContentLambda(1.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0) },
        title = { ScreenContentLambda(2.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0) },
        properties = DialogProperties(dismissOnBackPress = !update.mandatory, dismissOnClickOutside = !update.mandatory),
    )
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
