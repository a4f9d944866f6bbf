@file:JvmName("ToStringHelper")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.common.base.MoreObjects

// The help screens' section header (top-level, so callers' changed bits line up).

/** Its title over a picture. */
@Composable
fun sectionHeader(imageId: Int, title: String, modifier: Modifier?, spacing: Int) {
    Column(modifier ?: Modifier) {
        Text(title, color = Color(0xFF1F2933), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(spacing.dp))
        Image(
            painterResource(imageId),
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().height(160.dp).clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}

/** Guava's MoreObjects.toStringHelper, handed back as [ToStringBuilder]. */
fun of(value: Any): ToStringBuilder = ToStringBuilder(MoreObjects.toStringHelper(value))
