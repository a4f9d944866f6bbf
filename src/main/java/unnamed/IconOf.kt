package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** material3's Icon with the tint as a packed long (callable from Java); a default bit 8 keeps the content colour. */
@Composable
fun iconOf(imageVector: ImageVector, contentDescription: String?, modifier: Any?, tint: Long, defaults: Int) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = (modifier as? Modifier) ?: Modifier,
        tint = if (defaults and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
    )
}
