/*
 * Draws the kiosk's keypad and employee card in Kotlin Compose, along with the icon and image
 * wrappers the Java side calls. Callbacks arrive as Callback and ZeroArgFunction objects and are
 * invoked from inside ordinary Compose click lambdas. busy, set by the caller while a lookup is
 * running, disables every key and swaps the Aceptar label for a spinner. RememberedScope ties a
 * coroutine scope to the composition, cancelling it when the composition drops it.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** material3's Icon under an invented name: (imageVector, contentDescription, modifier, tint). */
object ContentBlockIcon {
    /**
     * Java callers that pass a tint must supply it as a packed long; omitting it uses the current
     * content colour.
     */
    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Any? = null,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // Color.value is a ULong; toLong keeps its bits and toULong puts them back, so the tint
        // reaches Icon unchanged.
        Icon(imageVector, contentDescription, UiModifier.real(modifier), Color(tint.toULong()))
    }
}

/** foundation's Image of a decoded photo under an invented name: (bitmap, contentDescription, modifier, contentScale). */
object BitmapImage {
    @JvmStatic
    @Composable
    fun image(
        bitmap: ImageBitmapHolder,
        contentDescription: String?,
        modifier: Any?,
        contentScale: ContentScale,
    ) {
        // Uses the ImageBitmap converted once when the holder was built, so a recomposition does
        // not convert the Bitmap again.
        Image(bitmap.image, contentDescription, UiModifier.real(modifier), contentScale = contentScale)
    }
}

/**
 * The scope rememberCoroutineScope keeps in the composition: cancelled when it leaves the
 * composition (or is never entered).
 */
class RememberedScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    /**
     * The scope is already running when it is created, so remembering it needs no extra step.
     */
    override fun onRemembered() = Unit

    override fun onForgotten() = scope.cancel()

    /**
     * Abandoned means the composition never committed the scope, so it is cancelled there too and
     * no coroutines are left running.
     */
    override fun onAbandoned() = scope.cancel()
}

/**
 * The kiosk keypad: digits 0-9 (each handed to onDigit as text), backspace and clear, and
 * "Aceptar" to look the number up (enabled once a number is typed and nothing is running).
 */
@Composable
fun KioskKeypad(
    employeeNumber: String,
    busy: Boolean,
    onDigit: Callback,
    onBackspace: ZeroArgFunction,
    onClear: ZeroArgFunction,
    onLookup: ZeroArgFunction,
) {
    // Lays out 1-9 in three rows of three like a phone pad, with 0 placed in the bottom row
    // between clear and backspace.
    val rows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"))
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        for (row in rows) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (digit in row) {
                    // Each lambda captures that iteration's digit, so the 5 key, for example,
                    // sends "5".
                    KeypadKey(digit, !busy) { onDigit.invoke(digit) }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            KeypadKey("C", !busy) { onClear.invoke() }
            KeypadKey("0", !busy) { onDigit.invoke("0") }
            KeypadKey("⌫", !busy) { onBackspace.invoke() }
        }
        Button(
            onClick = { onLookup.invoke() },
            enabled = !busy && employeeNumber.isNotBlank(),
            modifier = Modifier.width(240.dp).height(56.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppPrimary, contentColor = AppOnPrimary),
        ) {
            // The button is already disabled while busy; the spinner only shows that work is in
            // progress.
            if (busy) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp), color = AppOnPrimary)
            } else {
                Text("Aceptar", fontSize = 18.sp)
            }
        }
    }
}

@Composable
private fun KeypadKey(label: String, enabled: Boolean, onClick: () -> Unit) {
    // A fixed 72dp square, so three keys with 8dp gaps make every row the same width.
    OutlinedButton(onClick = onClick, enabled = enabled, modifier = Modifier.size(72.dp)) {
        Text(label, fontSize = 24.sp, color = AppTextDark)
    }
}

/** The employee card's action: the employee's photo and name, and "Cancelar" back to the keypad. */
@Composable
fun KioskActionContent(name: String, photoSource: PhotoSource, onClick: ZeroArgFunction) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        // EmployeePhoto is called through the Java wrapper, so the Compose composer is wrapped
        // first; 160f is the photo size and 0 the changed mask.
        AttendanceScreenKt.EmployeePhoto(name, photoSource, 160f, ComposerImpl.wrap(currentComposer), 0)
        Text(name, fontSize = 20.sp, color = AppTextDark)
        OutlinedButton(onClick = { onClick.invoke() }) { Text("Cancelar") }
    }
}
