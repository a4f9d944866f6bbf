/*
 * Draws the admin PIN keypad as a centred column: a title, masked digits, any error, a spinner
 * while busy, then digit rows, a backspace/submit row and a cancel button. It keeps no state of
 * its own: every key builds the next PIN string from the pin it was given and hands it to
 * onPinChange. The display therefore changes only when the caller passes a new pin back.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The admin PIN panel's content (GeoCheckUtils.adminPinPanel, kiosk mode): the PIN typed on a keypad,
 * "C" clears it, the backspace drops the last digit, "Aceptar" submits and "Cancelar" leaves. The
 * keys wait while a check is running.
 */
@Composable
fun AdminPinKeypad(
    pin: String?, busy: Boolean, error: String?, onPinChange: Callback1, onClear: Callback0, onSubmit: Callback0,
    onDismiss: Callback0,
) {
    // A null pin is treated as empty, so no dots show and backspace and submit start disabled.
    val entered = pin ?: ""
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("PIN de administrador", color = Color(AppColors.primaryColor.toULong()), fontSize = 20.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        // One dot per entered character; the digits themselves are never shown.
        Text("\u2022".repeat(entered.length), fontSize = 28.sp)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        if (busy) {
            CircularProgressIndicator()
        }
        Spacer(Modifier.height(12.dp))
        // The last row holds the clear key followed by zero, since each string is iterated
        // character by character.
        for (row in listOf("123", "456", "789", "C0")) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (key in row) {
                    // A digit press appends to the given PIN, for example "12" plus '3' sends
                    // "123"; there is no length cap.
                    Button(onClick = { if (key == 'C') onClear() else onPinChange(entered + key) }, enabled = !busy) {
                        if (key == 'C') GeoCheckUtils.taggedContent23.invoke(this, currentComposer, 0)
                        else Text(key.toString())
                    }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // For example "123" becomes "12"; the button is disabled on an empty PIN.
            Button(onClick = { onPinChange(entered.dropLast(1)) }, enabled = !busy && entered.isNotEmpty()) {
                GeoCheckUtils.taggedContent22.invoke(this, currentComposer, 0)
            }
            // Being disabled while empty means this keypad never submits an empty PIN.
            Button(onClick = { onSubmit() }, enabled = !busy && entered.isNotEmpty()) {
                GeoCheckUtils.taggedContent24.invoke(this, currentComposer, 0)
            }
        }
        TextButton(onClick = { onDismiss() }, enabled = !busy) {
            ScreenActionRenderer(18.toByte()).invoke(this, ComposerImpl.wrap(currentComposer), 0)
        }
    }
}
