package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Opens the app's page in system settings, where permissions are granted.
fun openAppSettings(context: Context) {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

@Composable
fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(14.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(title, color = AppPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

@Composable
fun SettingsRow(label: String, value: String = "", onClick: (() -> Unit)? = null) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, modifier = Modifier.weight(1f), color = AppTextDark, fontSize = 15.sp)
        if (value.isNotBlank()) {
            Text(value, color = AppTextDark.copy(alpha = 0.7f), fontSize = 13.sp)
        }
    }
}

@Composable
fun PermissionRow(label: String, granted: Boolean, context: Context) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = AppTextDark, fontSize = 15.sp)
            Text(
                if (granted) "Permitido" else "No permitido",
                color = if (granted) Color(0xFF2E7D32) else Color(0xFFC53030),
                fontSize = 12.sp
            )
        }
        if (!granted) {
            OutlinedButton(onClick = { openAppSettings(context) }) { Text("Permitir") }
        }
    }
}

@Composable
fun WorkSettings(onOpenRules: () -> Unit, branchName: String, onChangeBranch: () -> Unit, onOpenSchedule: () -> Unit) {
    SettingsRow("Sucursal", branchName, onChangeBranch)
    SettingsRow("Mi horario", onClick = onOpenSchedule)
    SettingsRow("Reglamento interno", onClick = onOpenRules)
}

@Composable
fun NotificationSettings(granted: Boolean, context: Context) {
    PermissionRow("Notificaciones", granted, context)
}

@Composable
fun CheckInPermissionSettings(cameraGranted: Boolean, context: Context, locationGranted: Boolean) {
    PermissionRow("Cámara", cameraGranted, context)
    PermissionRow("Ubicación", locationGranted, context)
}

@Composable
fun AboutSettings(userName: String, appVersion: String) {
    SettingsRow("Usuario", userName)
    SettingsRow("Versión", "GeoCheck v$appVersion")
}

@Composable
fun SessionSettings(onLogout: () -> Unit) {
    SettingsRow("Cerrar sesión", onClick = onLogout)
}
