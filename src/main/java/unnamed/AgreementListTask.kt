/*
 * Fetches the signed-in user's regulations: a GET to /v1/regulations carrying an ID token from
 * AgreementApi, whose JSON "regulations" array is turned entry by entry into RegulationParams. Any
 * exception thrown here ends as a failed Result through runCatching.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray

/** AgreementApi.fetchAgreements' body: the regulations that apply to the signed-in user. */
class AgreementListTask(val api: AgreementApi) : suspend (CoroutineScope) -> Result<List<RegulationParams>> {
    override suspend fun invoke(scope: CoroutineScope): Result<List<RegulationParams>> = runCatching {
        val conn = api.openConnection("/v1/regulations", api.fetchIdToken(), "GET")
        try {
            // A response without a "regulations" array gives an empty list, not a failure.
            val list = AgreementApi.readJson(conn).optJSONArray("regulations") ?: JSONArray()
            (0 until list.length()).map { AgreementApi.parseAgreement(list.getJSONObject(it)) }
        } finally {
            // Disconnecting in finally runs whether reading and parsing succeed or throw.
            conn.disconnect()
        }
    }
}
