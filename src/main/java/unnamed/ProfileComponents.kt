package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The profile's card is the settings card under the name ProfileScreenKt calls. */
@Composable
fun ProfileSection(title: String, content: @Composable ColumnScope.() -> Unit) = SettingsSection(title, content)

@Composable
fun DocumentsSection(pendingCount: Int, documents: List<EmployeeDocument>, onOpen: () -> Unit) {
    if (pendingCount > 0) {
        Text("$pendingCount pendiente(s) de revisar", color = Color(0xFFC53030), fontSize = 13.sp)
    }
    documents.forEach { document ->
        SettingsRow(document.title, if (document.isAcknowledged) "Revisado" else "Pendiente", onOpen)
    }
}

@Composable
fun SecuritySection(onChangePassword: () -> Unit) {
    SettingsRow("Cambiar contraseña", onClick = onChangePassword)
}

@Composable
fun SessionSection(onLogout: () -> Unit) {
    OutlinedButton(onClick = onLogout, modifier = Modifier.fillMaxWidth()) {
        Text("Cerrar sesión")
    }
}

// The sections below exist in compiled form; these source-form names call them on the bridge's
// composer, with the column scope they cast to (LayoutModifiers, the stateless ColumnScope).

// The contact rows (email, phone with its change field): ContactInfoContent kind 0; under them the
// profile's last message (the phone link's "Teléfono vinculado" or its error).
@Composable
fun PersonalInfoSection(viewModel: ProfileViewModel, state: Any?) {
    val holder = StateHolder(rememberUpdatedState(state))
    ContactInfoContent(viewModel, holder).invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
    (state as ListUiState).message?.let { Text(it, color = AppTextDark, fontSize = 13.sp) }
}

// The "Actualizar GeoCheck" row that installs the available update: ComposeSlotLambda's default case.
@Composable
fun UpdateSection(update: UpdateAvailable, context: Context) {
    ComposeSlotLambda(update, context, 9.toByte()).invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
}

// The company and current-branch rows with the branch picker: ScreenContentBuilder kind 2 (its second
// value is shown as "Sucursal actual").
@Composable
fun WorkplaceSection(company: String, branchName: String, state: Any?, viewModel: ProfileViewModel) {
    val holder = StateHolder(rememberUpdatedState(state))
    ScreenContentBuilder(company, branchName, holder, viewModel).invoke(LayoutModifiers.INSTANCE, ComposerImpl.wrap(currentComposer), 0)
}
