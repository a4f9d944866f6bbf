@file:JvmName("CardScreenCalls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// Compose calls of CardScreenNames.java's names, for the Java side.

/** A glass menu tile as the home's menu grid draws it: icon over label on a translucent rounded background. */
@Composable
fun glassTile(icon: ImageVector, label: String, enabled: Boolean, modifier: Modifier, onClick: ZeroArgFunction) {
    Column(
        modifier = modifier
            .background(AppOnPrimary.copy(alpha = 0.16f), RoundedCornerShape(14.dp))
            .clickable(enabled = enabled) { onClick.invoke() }
            .padding(14.dp)
    ) {
        Icon(icon, contentDescription = null, tint = AppOnPrimary)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = label, color = AppOnPrimary)
    }
}
