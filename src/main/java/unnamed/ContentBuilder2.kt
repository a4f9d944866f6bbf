@file:JvmName("ContentBuilder2")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon under an invented name, the tint as a packed colour. */
@Composable
fun render(icon: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
    Icon(icon, contentDescription, modifier, Color(tint.toULong()))
}
