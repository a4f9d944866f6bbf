/*
 * Builds the Compose pieces of the settings screen. These are a titled white card, a label/value
 * row that becomes clickable only when given a handler, and permission rows that show the grant
 * state with an optional guide and a shortcut to the app's system settings page. The work,
 * notification, check-in permission, about and session groups are assembled from these rows.
 * CheckInPermissionSettings keeps one remembered value naming which full-screen dialog is open,
 * and HelpGuide places a step guide inside a zoomable, scrollable panel.
 */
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
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

// Opens the app's page in system settings, where permissions are granted.
fun openAppSettings(context: Context) {
    // The package: URI names this app's own details page. FLAG_ACTIVITY_NEW_TASK lets
    // startActivity work from a non-activity context, such as the application context, where it
    // would otherwise throw.
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

@Composable
fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The 14 dp padding comes after the background, so it sits inside the white rounded card.
    // Children added by content stack under the title with 8 dp between each.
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
    // clickable is added only when a handler exists, so rows without one get no ripple or click
    // semantics. Because it precedes the padding, the touch area includes the 6 dp vertical
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable(onClick = onClick) else it }
            .padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives the label all the width the value leaves, pushing the value to the right
        // edge.
        Text(label, modifier = Modifier.weight(1f), color = AppTextDark, fontSize = 15.sp)
        // A blank value, either the default empty string or whitespace only, draws no second text
        // at all.
        if (value.isNotBlank()) {
            Text(value, color = AppTextDark.copy(alpha = 0.7f), fontSize = 13.sp)
        }
    }
}

@Composable
fun PermissionRow(label: String, granted: Boolean, context: Context, onGuide: (() -> Unit)? = null) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(label, color = AppTextDark, fontSize = 15.sp)
            // The status text and its color both follow granted, with one color for allowed and
            // another for not allowed.
            Text(
                if (granted) "Permitido" else "No permitido",
                color = if (granted) Color(0xFF2E7D32) else Color(0xFFC53030),
                fontSize = 12.sp
            )
        }
        // The guide button appears whenever onGuide is given, even once the permission is granted.
        if (onGuide != null) {
            TextButton(onClick = onGuide) { Text("Ver guía") }
        }
        // Permitir appears only while not granted, and it opens the app's settings page rather
        // than a runtime permission prompt.
        if (!granted) {
            OutlinedButton(onClick = { openAppSettings(context) }) { Text("Permitir") }
        }
    }
}

@Composable
fun WorkSettings(onOpenRules: () -> Unit, branchName: String, onChangeBranch: () -> Unit, onOpenSchedule: () -> Unit) {
    // Only the branch row shows a value, branchName. The schedule and rules rows have no value and
    // only call their handlers.
    SettingsRow("Sucursal", branchName, onChangeBranch)
    SettingsRow("Mi horario", onClick = onOpenSchedule)
    SettingsRow("Reglamento interno", onClick = onOpenRules)
}

@Composable
fun NotificationSettings(granted: Boolean, context: Context) {
    // No onGuide is passed, so this row has no guide button, only Permitir while not granted.
    PermissionRow("Notificaciones", granted, context)
}

// The guides' steps (HelpScreenContent's ValuePairs: the step's number and its text).
private val locationGuideSteps = listOf(
    ValuePair("1", "Activa la ubicación del celular y permite que la app la use (ubicación precisa)."),
    ValuePair("2", "Acércate a tu sucursal: checa dentro del radio de la geocerca."),
    ValuePair("3", "Si la ubicación tarda, sal a un lugar abierto o cerca de una ventana y espera unos segundos."),
)
private val photoGuideSteps = listOf(
    ValuePair("1", "Busca buena luz de frente, sin sombras fuertes en la cara."),
    ValuePair("2", "Quítate gorra, lentes oscuros o cubrebocas."),
    ValuePair("3", "Acerca el celular hasta que tu rostro llene el óvalo y espera a que se ponga verde."),
)

/**
 * The camera and location permissions, each with its guide (HelpScreenContent: 0 location, 1 photo),
 * and the device status screen (ScreenContentLambda 25); each opens full size over Ajustes, back closes it.
 */
@Composable
fun CheckInPermissionSettings(cameraGranted: Boolean, context: Context, locationGranted: Boolean) {
    // null: none shown; -1: the device status; otherwise the guide's category.
    var shown by remember { mutableStateOf<Int?>(null) }
    // Camera stores 1 and location stores 0, the values HelpGuide's step choice below checks. The
    // status row stores -1, outside those categories.
    PermissionRow("Cámara", cameraGranted, context) { shown = 1 }
    PermissionRow("Ubicación", locationGranted, context) { shown = 0 }
    SettingsRow("Estado del dispositivo", onClick = { shown = -1 })
    // While nothing is selected, the composable returns here and no Dialog enters composition.
    // Setting shown triggers recomposition, which then reaches the dialog.
    val screen = shown ?: return
    // usePlatformDefaultWidth = false lets the content span the full screen. Dismissing resets
    // shown to null, which drops the dialog on the next recomposition.
    Dialog(onDismissRequest = { shown = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        if (screen == -1) {
            ScreenContentLambda(25.toByte()).invoke(ComposerImpl.wrap(currentComposer), 0)
        } else {
            // Only 0 picks the location steps, and any other value picks the photo steps. The same
            // number is passed on as the category byte.
            HelpGuide(if (screen == 0) locationGuideSteps else photoGuideSteps, screen.toByte())
        }
    }
}

/** A guide in its zoom panel (RequestSheetContent 1), which scrolls and scales it. */
@Composable
private fun HelpGuide(steps: List<ValuePair>, category: Byte) {
    Surface(Modifier.fillMaxSize(), color = Color.White) {
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Zoom starts at 1 and content height at 0. remember keeps both slots across
            // recompositions of this box.
            val zoom = remember { FloatSlot(1f) }
            val contentHeight = remember { FloatSlot(0f) }
            val guide = ComposableLambdaCache.rememberLambda(-1, HelpScreenContent(steps, category), currentComposer)
            // Two independent remembered scroll states go to the panel, together with the current
            // density and the zoom and height slots.
            RequestSheetContent(
                ki0(LocalDensity.current), zoom, contentHeight, j23(rememberScrollState()), j23(rememberScrollState()), ZoomContent(guide),
            ).invoke(androidx.compose.foundation.layout.c(this), ComposerImpl.wrap(currentComposer), 0)
        }
    }
}

@Composable
fun AboutSettings(userName: String, appVersion: String) {
    SettingsRow("Usuario", userName)
    // appVersion is inserted verbatim after the fixed prefix, so an empty string leaves just the
    // prefix.
    SettingsRow("Versión", "GeoCheck v$appVersion")
}

@Composable
fun SessionSettings(onLogout: () -> Unit) {
    // Tapping the row calls onLogout directly, with no confirmation step in this composable.
    SettingsRow("Cerrar sesión", onClick = onLogout)
}
