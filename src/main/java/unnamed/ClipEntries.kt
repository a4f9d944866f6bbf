package unnamed

import android.content.ClipData
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.AnnotatedString

/** Compose's clip entry from text (AnnotatedString.toClipEntry) under an invented name. */
object ClipEntries {
    fun fromText(text: AnnotatedString): ClipEntry = ClipEntry(ClipData.newPlainText("plain text", text))
}
