package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** AttendanceSubmitLambda 0's button content: the label of the button that closes the check-in block. */
object SharedContent {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Cerrar") }
}
