/*
 * Holds one punch stored on the phone as JSON until it can be sent, and rebuilds it from that
 * JSON. fromJson reads each key through small typed helpers that give null for an absent or
 * JSON-null key. Required-looking properties then fall back to a fixed default ("" for text, 0,
 * 0.0 or false), while the nullable ones, such as employee, branch, location and geofence values,
 * keep the null. Only id must be present: getString throws JSONException when it is missing.
 */
package unnamed

import org.json.JSONObject

/**
 * A punch kept on the phone (TypedHolder's pending_punches/<id>.json) until it can be sent.
 */
data class PunchRecord(
    @JvmField val id: String,
    @JvmField val companyId: String,
    @JvmField val userId: String,
    @JvmField val employeeId: Int?,
    @JvmField val pin: Int?,
    @JvmField val terminalId: String,
    @JvmField val displayName: String,
    @JvmField val branchId: String?,
    @JvmField val workDate: String,
    @JvmField val inOutMode: Int,
    @JvmField val checkpointId: String,
    @JvmField val checkpointName: String,
    @JvmField val photoBase64: String,
    @JvmField val photoHash: String,
    @JvmField val contentHash: String,
    @JvmField val clientReportedAt: String,
    @JvmField val biometricScore: Double,
    @JvmField val livenessPassed: Boolean,
    @JvmField val lat: Double?,
    @JvmField val lng: Double?,
    @JvmField val accuracyMeters: Double?,
    @JvmField val withinGeofence: Boolean?,
    @JvmField val geofenceConfigured: Boolean,
    @JvmField val geofenceId: String?,
    @JvmField val geofenceName: String?,
    @JvmField val distanceToGeofenceMeters: Double?,
    @JvmField val createdLocalAt: String,
    @JvmField val checkInMethod: String,
    @JvmField val verification: String,
) {
    companion object {
        /** Reads a record written by TypedHolder.saveRecord. */
        fun fromJson(o: JSONObject): PunchRecord {
            // isNull in org.json is also true for a key that is absent, so a missing string gives
            // null; a present number such as 5 comes back as the string "5" from optString.
            fun str(k: String) = if (o.isNull(k)) null else o.optString(k)
            // optInt coerces: the string "2" gives 2, while a value that cannot be read as a
            // number gives 0, not null, so the ?: default is never reached for it.
            fun int(k: String) = if (o.isNull(k) || !o.has(k)) null else o.optInt(k)
            // A value optDouble cannot read gives NaN rather than null, so for example
            // biometricScore stays NaN instead of falling back to 0.0.
            fun dbl(k: String) = if (o.isNull(k) || !o.has(k)) null else o.optDouble(k)
            // optBoolean accepts true or false and the strings "true" or "false" in any case; any
            // other value gives false rather than null.
            fun bool(k: String) = if (o.isNull(k) || !o.has(k)) null else o.optBoolean(k)
            return PunchRecord(
                id = o.getString("id"),
                companyId = str("companyId") ?: "",
                userId = str("userId") ?: "",
                employeeId = int("employeeId"),
                pin = int("pin"),
                terminalId = str("terminalId") ?: "",
                displayName = str("displayName") ?: "",
                branchId = str("branchId"),
                workDate = str("workDate") ?: "",
                inOutMode = int("inOutMode") ?: 0,
                checkpointId = str("checkpointId") ?: "",
                checkpointName = str("checkpointName") ?: "",
                photoBase64 = str("photoBase64") ?: "",
                photoHash = str("photoHash") ?: "",
                contentHash = str("contentHash") ?: "",
                clientReportedAt = str("clientReportedAt") ?: "",
                biometricScore = dbl("biometricScore") ?: 0.0,
                livenessPassed = bool("livenessPassed") ?: false,
                lat = dbl("lat"),
                lng = dbl("lng"),
                accuracyMeters = dbl("accuracyMeters"),
                withinGeofence = bool("withinGeofence"),
                geofenceConfigured = bool("geofenceConfigured") ?: false,
                geofenceId = str("geofenceId"),
                geofenceName = str("geofenceName"),
                distanceToGeofenceMeters = dbl("distanceToGeofenceMeters"),
                createdLocalAt = str("createdLocalAt") ?: "",
                checkInMethod = str("checkInMethod") ?: "",
                verification = str("verification") ?: "",
            )
        }
    }
}
