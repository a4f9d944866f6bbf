package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Badge
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The icon the update row builds on first use and keeps for later compositions. */
@JvmField
var cachedValue: ImageVector? = null

/**
 * One row of the profile and settings lists: icon, title, an optional subtitle below it and an
 * optional badge at the end. The whole row is clickable only when onClick is given.
 */
@JvmName("ListItemRow")
@Composable
fun ListItemRow(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    iconTint: Color = MaterialTheme.colorScheme.primary,
    titleColor: Color = MaterialTheme.colorScheme.onSurface,
    badge: String? = null,
    onClick: (() -> Any?)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .let { if (onClick != null) it.clickable { onClick() } else it }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = titleColor, fontSize = 15.sp)
            if (subtitle != null) {
                Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
            }
        }
        if (badge != null) {
            Badge { Text(badge) }
        }
    }
}

/** The thin line between list rows. */
@Composable
fun ThinDivider() {
    HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.outlineVariant)
}

private val thinDividerContent: @Composable () -> Unit = { ThinDivider() }

/** ThinDivider in the argument order some compiled screens call it: (changed, composer). */
fun ThinDivider(changed: Int, composer: androidx.compose.runtime.Composer) {
    @Suppress("UNCHECKED_CAST")
    (thinDividerContent as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
