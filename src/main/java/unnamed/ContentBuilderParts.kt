@file:JvmName("ContentBuilderParts")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The composable contents ContentBuilder (Java, merged by kind) hands on to.

/** Kind 0: the company picker's dropdown arrow, turned while the menu is open. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun dropdownTrailingIcon(expanded: StateHolder<*>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value as Boolean)
}

/**
 * Kind 1: the device status screen's body, on the dark surface ScreenContentLambda 25 draws: what
 * check-in needs (camera and location permissions, location services, network) and the last fix,
 * from the DeviceStatus SuspendTask 7 puts into [state]; until then a spinner.
 */
@Composable
fun deviceStatusContent(state: l62) {
    val status = state.getValue() as DeviceStatus?
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text("Estado del dispositivo", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (status == null) {
            CircularProgressIndicator(color = Color.White)
        } else {
            statusRow("Permiso de cámara", status.cameraGranted)
            statusRow("Permiso de ubicación", status.locationGranted)
            statusRow("Ubicación activada", status.locationEnabled)
            statusRow("Conexión a internet", status.online)
            val location = status.location
            Text(
                if (location == null) "Ubicación: sin datos" else "Ubicación: %.5f, %.5f (±%.0f m)".format(
                    location.latitude, location.longitude, location.accuracy,
                ),
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
private fun statusRow(label: String, ok: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color.White, fontSize = 16.sp, modifier = Modifier.weight(1f))
        Text(
            if (ok) "Sí" else "No",
            color = if (ok) GreenAccent else Color(0xFFE53E3E),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** Kind 5: the date picker's dismiss button: closes the picker (no target picked). */
@Suppress("UNCHECKED_CAST")
@Composable
fun datePickerDismiss(pickerTarget: StateHolder<*>) {
    TextButton(onClick = { (pickerTarget as StateHolder<Any?>).value = null }) {
        Text("Cancelar")
    }
}

/** Kind 4: the delete dialog's confirm button label. */
@Composable
fun deleteButtonLabel() {
    Text("Eliminar")
}
