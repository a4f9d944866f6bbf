/*
 * Calls a remote agreement service over HTTP with a Firebase ID token. The suspend methods run
 * task objects on the IO dispatcher and hand them this instance, which supplies the token and
 * opens authorized connections under baseUrl. readJson turns each response into JSON or an
 * exception. The companion maps agreement JSON into RegulationParams and fills defaults for
 * missing fields. As a MatchCallback, the class also flags a span whose text equals baseUrl.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.google.firebase.auth.FirebaseAuth
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AgreementApi : MatchCallback {

    @JvmField
    val kind: Byte

    @JvmField
    val baseUrl: String

    constructor() {
        // toString returns baseUrl only for kind 0, so this form falls back to the default text.
        kind = 4
        // Trimming spaces and every trailing slash keeps openConnection's plain concatenation from
        // doubling the separator: a value ending in "//" loses both slashes.
        baseUrl = System.getProperty("checador.service.url", "https://service.example").trim().trimEnd('/')
    }

    constructor(value: String, kind: Byte) {
        this.kind = kind
        // Unlike the no-argument form, the value is stored untrimmed, so a trailing slash reaches
        // every request URL.
        baseUrl = value
    }

    constructor(value: String) {
        kind = 3
        baseUrl = value
    }

    @JvmName("submitAcceptance")
    suspend fun submitAcceptance(
        agreement: RegulationParams,
        signature: String,
        branchId: String
    ) = withContext(Dispatchers.IO, RegulationAcceptTask(this, agreement, branchId, signature))

    suspend fun fetchAgreementFile(context: Context, agreement: RegulationParams) =
        withContext(Dispatchers.IO, AgreementFileTask(context, agreement, this))

    suspend fun fetchIdToken(): String {
        // Each missing step (no user, no token task, no token in the result) throws
        // IllegalStateException with the same message; false lets Firebase return its cached token
        // instead of forcing a refresh.
        val user = FirebaseAuth.getInstance().currentUser ?: error("Sesi\u00f3n no disponible")
        val task = user.getIdToken(false) ?: error("Sesi\u00f3n no disponible")
        val result = task.await()
        return result?.token ?: error("Sesi\u00f3n no disponible")
    }

    suspend fun fetchAgreements() = withContext(Dispatchers.IO, AgreementListTask(this))

    /** SuspendTask 25's name and form (its own continuation) for submitAcceptance. */
    fun accept(agreement: RegulationParams?, signature: String?, branchId: String?, continuation: Any?): Any? =
        stateMachineCall(continuation) { submitAcceptance(agreement!!, signature ?: "", branchId ?: "") }

    override fun onMatch(text: CharSequence, start: Int, end: Int, span: MatchedSpan): Boolean {
        // A mismatch returns true so matching goes on. Example: flags 9 becomes (9 and 3) or 4 =
        // 5.
        if (TextUtils.equals(text.subSequence(start, end), baseUrl)) {
            // Keep the two low flag bits, set bit 4 and stop the scan
            span.flags = (span.flags and 3) or 4
            return false
        }
        return true
    }

    /** RegulationDownloader's names for the same token, connection and error reading. */
    suspend fun getAuthToken(): String = fetchIdToken()

    fun openApiConnection(path: String, token: String, method: String): HttpURLConnection = openConnection(path, token, method)

    fun raiseHttpError(connection: HttpURLConnection) {
        // Only the throwing side of readJson matters here: a 2xx body is read and discarded.
        readJson(connection)
    }

    fun openConnection(path: String, token: String, method: String): HttpURLConnection {
        // The path is appended as is, so it must start with a slash; nothing is sent until the
        // status or a stream is read.
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.connectTimeout = 15000
        connection.readTimeout = 30000
        connection.setRequestProperty("Authorization", "Bearer $token")
        return connection
    }

    override fun getResult(): Any = this

    override fun toString(): String = when (kind.toInt()) {
        0 -> baseUrl
        else -> super.toString()
    }

    companion object {

        @JvmStatic
        fun parseAgreement(json: JSONObject): RegulationParams = RegulationParams(
            json.optString("id"),
            json.optString("title"),
            json.optInt("version", 1),
            json.optString("mode", "signature"),
            json.optInt("graceDays", 0),
            json.optString("scope", "company"),
            stringList(json, "branchNames"),
            json.optString("fileName"),
            json.optLong("fileSize"),
            json.optString("publishedAt"),
            json.optBoolean("accepted"),
            if (json.isNull("acceptedVersion")) null else json.optInt("acceptedVersion"),
            optionalString(json, "acceptedAt"),
            optionalString(json, "pendingSince"),
            optionalString(json, "graceUntil"),
            json.optBoolean("blocking"),
            stringList(json, "appliesToBranchIds")
        )

        // Null when the key is missing, null or blank
        @JvmStatic
        fun optionalString(json: JSONObject, key: String): String? {
            if (!json.isNull(key)) {
                val value = json.optString(key)
                if (!value.isBlank()) {
                    return value
                }
            }
            return null
        }

        @JvmStatic
        fun stringList(json: JSONObject, key: String): List<String> {
            // A missing or non-array value yields an empty list; blank entries are dropped, so
            // ["a", "", "b"] gives ["a", "b"].
            val array = json.optJSONArray(key) ?: return emptyList()
            return (0 until array.length())
                .map { array.optString(it) }
                .filter { !it.isBlank() }
        }

        @JvmStatic
        fun readJson(connection: HttpURLConnection): JSONObject {
            // Reading the status code sends the request and waits for the reply.
            val responseCode = connection.responseCode
            // errorStream may be null, which leaves the body null so it parses as an empty object.
            val stream = if (responseCode in 200..299) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            // A body that is not valid JSON counts as an empty object
            val json = runCatching { JSONObject(body ?: "") }.getOrDefault(JSONObject())
            if (responseCode in 200..299) {
                return json
            }
            val message = json.optString("error")
            // With no error field, the message is the status, such as "Error 404".
            error(if (message.isBlank()) "Error $responseCode" else message)
        }
    }
}
