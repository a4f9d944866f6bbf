package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** ButtonDefaults.buttonColors with a container and a content colour as packed longs (callable from Java). */
@Composable
fun buttonColorsOf(containerColor: Long, contentColor: Long): ButtonColors =
    ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()))
