package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The help screens' example card, step row and section header, top-level so that the changed
// bits their compiled-form callers pass (through IconSet and ToStringHelper) line up.

/** An example picture with a verdict ("Así SÍ" / "Así NO") in [color] and a caption. */
@Composable
fun exampleCard(modifier: Modifier, imageId: Int, title: String, color: Long, text: String) {
    Column(
        modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF4F6F8))
            .padding(8.dp),
    ) {
        Image(
            painterResource(imageId),
            contentDescription = title,
            modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.size(6.dp))
        Text(title, color = Color(color.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        Text(text, color = Color(0xFF52606D), fontSize = 12.sp, lineHeight = 16.sp)
    }
}

/** A numbered step: the number in a circle, then its text. */
@Composable
fun stepRow(number: String, text: String) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Box(Modifier.size(24.dp).clip(CircleShape).background(Color(0xFF1B7A3A)), contentAlignment = Alignment.Center) {
            Text(number, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
        Text(text, modifier = Modifier.width(0.dp).weight(1f), color = Color(0xFF1F2933), fontSize = 14.sp, lineHeight = 20.sp)
    }
}

/** The help screens' section header: its title over a picture. */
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
