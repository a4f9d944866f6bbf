/*
 * Uploads a base64 photo to the backend and returns the URL from the reply, or null on any
 * failure. The address comes from a system property, and the request is authorized with the
 * current Firebase user's ID token.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class PhotoUploader(
    val companyId: String,
    val base64: String,
    val kind: String,
    val relPath: String?,
    val targetUserId: String?,
) {
    suspend fun upload(): String? {
        val base = System.getProperty("checador.backend.url", "https://backend.example").trim().trimEnd('/')
        // A blank address, company or image returns null before any auth or network work.
        if (base.isBlank() || companyId.isBlank() || base64.isBlank()) return null

        val currentUser = FirebaseAuth.getInstance().currentUser ?: return null
        // Passing false lets Firebase return a cached token instead of forcing a refresh.
        val tokenTask = currentUser.getIdToken(false) ?: return null
        val tokenResult = tokenTask.await()
        val idToken = tokenResult?.token ?: return null

        return try {
            val url = URL("$base/v1/photos/upload")
            val conn = (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                connectTimeout = 20_000
                readTimeout = 45_000
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                setRequestProperty("Authorization", "Bearer $idToken")
            }
            try {
                val body = JSONObject().apply {
                    put("companyId", companyId)
                    put("kind", kind)
                    put("base64", base64)
                    // Optional fields are left out of the body when they are null or blank.
                    if (!relPath.isNullOrBlank()) put("relPath", relPath)
                    if (!targetUserId.isNullOrBlank()) put("targetUserId", targetUserId)
                }
                OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { w -> w.write(body.toString()) }
                val code = conn.responseCode
                // On a non-2xx code the error stream is read, but the next check returns null
                // without using its text.
                val text = (if (code in 200..299) conn.inputStream else conn.errorStream)?.bufferedReader()?.readText().orEmpty()
                if (code !in 200..299) return null
                val json = JSONObject(text)
                if (!json.optBoolean("success", false)) return null
                // A result needs both success true and a url starting with http; anything else
                // yields null.
                json.optString("url").takeIf { it.startsWith("http") }
            } finally {
                // Runs on every exit from the inner try, including the early null returns.
                conn.disconnect()
            }
        } catch (_: Throwable) {
            null
        }
    }
}
