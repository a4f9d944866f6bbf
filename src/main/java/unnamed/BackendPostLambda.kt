/*
 * Sends one authenticated JSON POST to a backend service for the signed-in Firebase user, choosing
 * the endpoint by kind. Kind 0 registers payload as a messaging token for the Android platform;
 * any other kind asks the service to notify approvers of the request whose id is payload. Both
 * branches build the base URL from a system property, fetch the user's ID token, send it as a
 * Bearer header and disconnect in a finally block. A blank base URL or a missing user, token task
 * or token makes the call return without posting; network and I/O exceptions are not caught here.
 */
package unnamed

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

class BackendPostLambda(
    private val payload: String,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // The base URL comes from the checador.service.url system property, falling back
                // to the built-in default, and is passed through StringUtils.trim and trimEnd with
                // '/' before the path is appended; a blank result ends the call.
                val base = StringUtils.trimEnd(StringUtils.trim(System.getProperty("checador.service.url", "https://service.example")).toString(), '/')
                if (StringUtils.isBlank(base)) {
                    return
                }
                // Without a signed-in user there is no token to send, so nothing is posted.
                val currentUser: FirebaseUser = FirebaseAuth.getInstance().currentUser ?: return
                // Passing false asks Firebase for the cached ID token, refreshing it only when it
                // has expired.
                val idToken: Task<GetTokenResult>? = currentUser.getIdToken(false)
                if (idToken == null) {
                    return
                }
                // await suspends until the task finishes and rethrows its failure, which then
                // propagates out of invoke.
                val result: GetTokenResult? = idToken.await()
                if (result != null) {
                    val token = result.token
                    if (token != null) {
                        val conn = URL(SuperUtil.concat(base, "/v1/fcm/register")).openConnection() as HttpURLConnection
                        conn.requestMethod = "POST"
                        // Both timeouts are 15000 ms, so a stalled connect or a stalled read each
                        // fails after 15 seconds.
                        conn.connectTimeout = 15000
                        conn.readTimeout = 15000
                        conn.doOutput = true
                        conn.setRequestProperty("Content-Type", "application/json")
                        conn.setRequestProperty("Authorization", "Bearer " + token)
                        try {
                            // use closes the writer, and with it the request body stream, before
                            // the response code is read.
                            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { writer ->
                                writer.write(
                                    JSONObject()
                                        .put("token", payload)
                                        .put("platform", "android")
                                        .toString()
                                )
                            }
                            // Reading responseCode sends the request and waits for the status
                            // line.
                            val responseCode = conn.responseCode
                            // Only statuses outside 200..299 are logged: a 204 passes silently,
                            // while a 401 logs "service register HTTP 401".
                            if (200 > responseCode || responseCode >= 300) {
                                Log.w("FcmRegistrar", "service register HTTP " + responseCode)
                            }
                        } finally {
                            // disconnect runs even when writing or reading throws, releasing the
                            // connection before the exception leaves invoke.
                            conn.disconnect()
                        }
                    }
                }
            }

            else -> {
                val base = StringUtils.trimEnd(StringUtils.trim(System.getProperty("checador.service.url", "https://service.example")).toString(), '/')
                // Unlike kind 0, this branch also returns early when payload is blank.
                if (StringUtils.isBlank(base) || StringUtils.isBlank(payload)) {
                    return
                }
                val currentUser: FirebaseUser = FirebaseAuth.getInstance().currentUser ?: return
                val idToken: Task<GetTokenResult>? = currentUser.getIdToken(false)
                if (idToken == null) {
                    return
                }
                val result: GetTokenResult? = idToken.await()
                if (result != null) {
                    val token = result.token
                    if (token != null) {
                        val conn = URL(SuperUtil.concat(base, "/v1/requests/notify-approvers"))
                            .openConnection() as HttpURLConnection
                        conn.requestMethod = "POST"
                        conn.connectTimeout = 15000
                        conn.readTimeout = 15000
                        conn.doOutput = true
                        conn.setRequestProperty("Content-Type", "application/json")
                        conn.setRequestProperty("Authorization", "Bearer " + token)
                        try {
                            OutputStreamWriter(conn.outputStream, Charsets.UTF_8).use { writer ->
                                writer.write(JSONObject().put("requestId", payload).toString())
                            }
                            // The status is read only to complete the exchange; it is neither
                            // checked nor logged.
                            conn.responseCode
                        } finally {
                            conn.disconnect()
                        }
                    }
                }
            }
        }
    }
}
