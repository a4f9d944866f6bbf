/*
 * Records acceptance of a regulation through the agreement API and reports the outcome as a
 * Result. It fetches an ID token, opens a JSON POST connection, writes the body, reads the JSON
 * reply and disconnects. Any throwable along the way becomes Result.failure instead of
 * propagating.
 */
package unnamed

import android.os.Build
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

class RegulationAcceptTask(
    val api: AgreementApi,
    val input: RegulationParams,
    val branchId: String?,
    val signature: String?
) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        try {
            val authToken: String = api.fetchIdToken()
            var conn: HttpURLConnection = api.openConnection("/v1/regulations/accept", authToken, "POST")
            conn.setDoOutput(true)
            conn.setRequestProperty("Content-Type", "application/json")
            try {
                // A null branch id is sent as an empty string, and the signature key is added only
                // when a signature is given.
                val payload = JSONObject()
                    .put("regulationId", input.id)
                    .put("version", input.version)
                    .put("device", (Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE).trim())
                    .put("branchId", branchId ?: "")
                if (signature != null) {
                    payload.put("signaturePng", signature)
                }
                OutputStreamWriter(conn.getOutputStream(), Charsets.UTF_8).use {
                    it.write(payload.toString())
                }
                AgreementApi.readJson(
                    conn
                )
                return Result.success(Unit)
            } finally {
                // Runs before the outer catch, so the connection is closed on failures too.
                conn.disconnect()
            }
        } catch (throwable: Throwable) {
            return Result.failure(throwable)
        }
    }
}
