package unnamed

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import kotlinx.coroutines.CoroutineScope

/**
 * The requests form's attachment read (SuspendTask 20 runs it on Dispatchers.IO): the picked
 * file's display name, MIME type and bytes. Any failure to read it is the Result's failure.
 */
class BackgroundTask(
    val context: Context,
    val uri: Uri?,
    val completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Result<Triple<String, String, ByteArray>> {
    override suspend fun invoke(scope: CoroutineScope): Result<Triple<String, String, ByteArray>> = runCatching {
        val file = uri!!
        val resolver = context.contentResolver
        val name = resolver.query(file, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: file.lastPathSegment ?: ""
        val mimeType = resolver.getType(file) ?: ""
        val bytes = resolver.openInputStream(file)!!.use { it.readBytes() }
        Triple(name, mimeType, bytes)
    }
}
