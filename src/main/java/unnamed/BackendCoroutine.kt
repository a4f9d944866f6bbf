/*
 * Two suspend functions send authenticated JSON POST requests to a backend whose base URL comes
 * from the checador.backend.url system property. Each gets a Firebase ID token for the signed-in
 * user, awaits the token task, and sends it as a Bearer header. notifyOvertimeOnExit returns
 * quietly on missing input and ignores request failures. reviewRequest reports its outcomes as a
 * Result with a Spanish message.
 */
package unnamed

import com.google.firebase.auth.FirebaseAuth
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

suspend fun notifyOvertimeOnExit(date: String, userId: String) {
    val baseUrl = System.getProperty("checador.backend.url", "https://backend.example").trim().trimEnd('/')
    if (baseUrl.isBlank() || userId.isBlank() || date.isBlank()) return
    val user = FirebaseAuth.getInstance().currentUser ?: return
    val currentUser = user.getIdToken(false) ?: return
    // getIdToken(false) reuses a cached token unless it has expired; a null anywhere in this chain
    // ends the call without sending anything.
    val token = currentUser.await()?.token ?: return
    // Failures of the notification are ignored
    runCatching {
        val connection = URL("$baseUrl/v1/overtime/notify-on-exit").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Authorization", "Bearer $token")
            val body = JSONObject().put("userId", userId).put("date", date)
            OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer -> writer.write(body.toString()) }
            // Reading responseCode makes the request go out and waits for the response; the code
            // itself is discarded.
            connection.responseCode
        } finally {
            connection.disconnect()
        }
    }
}

suspend fun reviewRequest(requestId: String?, status: String?, reviewComment: String?): Result<Unit> {
    val baseUrl = System.getProperty("checador.backend.url", "https://backend.example").trim().trimEnd('/')
    if (baseUrl.isBlank()) {
        return Result.failure(IllegalStateException("Backend de notificaciones no configurado"))
    }
    val user = FirebaseAuth.getInstance().currentUser ?: return Result.failure(IllegalStateException("Sesión no disponible"))
    val currentUser = user.getIdToken(false) ?: return Result.failure(IllegalStateException("Sesión no disponible"))
    val token = currentUser.await()?.token ?: return Result.failure(IllegalStateException("Sesión no disponible"))

    val connection = URL(baseUrl + "/v1/requests/review").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.connectTimeout = 20000
    connection.readTimeout = 20000
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.setRequestProperty("Authorization", "Bearer $token")
    return try {
        // org.json drops a key whose value is null, so null arguments are left out of the body
        // instead of being sent as JSON null.
        val body = JSONObject().put("requestId", requestId).put("status", status).put("reviewComment", reviewComment)
        OutputStreamWriter(connection.outputStream, Charsets.UTF_8).use { writer -> writer.write(body.toString()) }
        val responseCode = connection.responseCode
        // Only 2xx statuses succeed; for example, 204 succeeds and 304 fails.
        if (responseCode in 200..299) {
            Result.success(Unit)
        } else {
            // The server's error body becomes the failure message; if it is absent or blank, the
            // HTTP code is used instead, e.g. "No se pudo revisar (HTTP 403)".
            val error = connection.errorStream?.bufferedReader()?.readText() ?: ""
            Result.failure(IllegalStateException(error.ifBlank { "No se pudo revisar (HTTP $responseCode)" }))
        }
    } catch (e: Exception) {
        // Exceptions from writing or reading are wrapped, and only the original localized message
        // is kept.
        Result.failure(IllegalStateException("Error al revisar solicitud: ${e.localizedMessage}"))
    } finally {
        connection.disconnect()
    }
}
