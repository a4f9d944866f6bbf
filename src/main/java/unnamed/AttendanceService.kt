package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.util.Date

/**
 * Punches: written to the day document in Firestore, or kept on the phone in [store] and sent
 * later by [flushQueue].
 */
class AttendanceService(@JvmField val store: TypedHolder? = null) {
    @JvmField val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Sends every queued punch, oldest file name first, each in its own transaction. A sent punch
     * leaves the queue; one that fails stays for the next try. Gives (sent, failed).
     */
    suspend fun flushQueue(): FieldEntry<Int, Int> {
        val dir = store?.target as? File ?: return FieldEntry(0, 0)
        val files = dir.listFiles()?.filter { it.isFile && it.name.endsWith(".json") }?.sortedBy { it.name }
            ?: return FieldEntry(0, 0)
        var sent = 0
        var failed = 0
        for (file in files) {
            try {
                val punch = PunchRecord.fromJson(JSONObject(file.readText()))
                val dayDocId = "${punch.companyId}_${punch.userId}_${punch.workDate}"
                val docRef = db.collection("attendances").document(dayDocId)
                db.runTransaction(
                    AttendancePunchTransaction2(docRef, slotKey(punch.inOutMode), punch, slotData(punch), this, dayDocId)
                ).await()
                file.delete()
                sent++
            } catch (e: Exception) {
                failed++
            }
        }
        return FieldEntry(sent, failed)
    }

    private fun slotKey(inOutMode: Int): String = when (inOutMode) {
        1 -> "salida"
        2 -> "salidaComida"
        3 -> "regresoComida"
        else -> "entrada"
    }

    /** The slot map of a queued punch; its time is the one the phone recorded. */
    private fun slotData(punch: PunchRecord): HashMap<String, Any?> {
        val reportedAt = runCatching { Timestamp(Date.from(Instant.parse(punch.clientReportedAt))) }.getOrNull()
        return hashMapOf(
            "createdAt" to (reportedAt ?: FieldValue.serverTimestamp()),
            "clientReportedAt" to punch.clientReportedAt,
            "createdLocalAt" to punch.createdLocalAt,
            "timeSource" to "pending_local",
            "inOutMode" to punch.inOutMode,
            "branchId" to punch.branchId,
            "terminalId" to punch.terminalId,
            "checkpointId" to punch.checkpointId,
            "checkpointName" to punch.checkpointName,
            "checkInMethod" to punch.checkInMethod,
            "verification" to punch.verification,
            "biometricScore" to punch.biometricScore,
            "livenessPassed" to punch.livenessPassed,
            "lat" to punch.lat,
            "lng" to punch.lng,
            "accuracyMeters" to punch.accuracyMeters,
            "withinGeofence" to punch.withinGeofence,
            "geofenceConfigured" to punch.geofenceConfigured,
            "geofenceId" to punch.geofenceId,
            "geofenceName" to punch.geofenceName,
            "distanceToGeofenceMeters" to punch.distanceToGeofenceMeters,
            "photoBase64" to punch.photoBase64,
            "photoHash" to punch.photoHash,
            "contentHash" to punch.contentHash,
        )
    }
}
