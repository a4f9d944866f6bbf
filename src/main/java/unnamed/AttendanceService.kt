/*
 * Records attendance punches in one Firestore document per employee and work date, kept in
 * attendances with the id companyId_userId_workDate. Each punch fills one map field, or slot,
 * chosen by inOutMode through slotKey. Both registerAttendance overloads build their arguments and
 * call punch, which writes the slot inside AttendancePunchTransaction. If that write fails with
 * anything but an IllegalStateException and a store is present, the punch goes to store.saveRecord
 * and counts as pending; flushQueue later resends the .json files in the directory held by
 * store.target through AttendancePunchTransaction2. getRecords flattens the day documents back
 * into records, the checkpoint readers serve qrCheckpoints, and refused punches become entries in
 * attendanceAuditLogs.
 */
package unnamed

import android.util.Base64
import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.QrScanPayload
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.QrCheckpoint
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.Instant
import java.util.Date

/**
 * Punches: written to the day document in Firestore, or kept on the phone in [store] and sent
 * later by [flushQueue].
 */
class AttendanceService(@JvmField val store: TypedHolder? = null) {
    /**
     * The default Firestore instance, taken once per service and used by every read, transaction
     * and audit write below.
     */
    @JvmField val db: FirebaseFirestore = FirebaseFirestore.getInstance()

    /**
     * Sends every queued punch, oldest file name first, each in its own transaction. A sent punch
     * leaves the queue; one that fails stays for the next try. Gives (sent, failed).
     */
    suspend fun flushQueue(): FieldEntry<Int, Int> {
        // With no store, or a target that is not a File, there is no queue to send, so the result
        // is (0, 0) and Firestore is never called.
        val dir = store?.target as? File ?: return FieldEntry(0, 0)
        // Only regular files ending in .json count, in ascending name order; listFiles returns
        // null when the directory cannot be listed, which also gives (0, 0).
        val files = dir.listFiles()?.filter { it.isFile && it.name.endsWith(".json") }?.sortedBy { it.name }
            ?: return FieldEntry(0, 0)
        var sent = 0
        var failed = 0
        // Each file is tried on its own, so one failure neither stops the loop nor undoes punches
        // already sent.
        for (file in files) {
            try {
                val punch = PunchRecord.fromJson(JSONObject(file.readText()))
                // Built exactly as punch builds it, so a resent punch lands in the same day
                // document an online punch would, for example c1_u7_<workDate> for company c1 and
                // user u7.
                val dayDocId = "${punch.companyId}_${punch.userId}_${punch.workDate}"
                val docRef = db.collection("attendances").document(dayDocId)
                // Unlike punch, this passes slotData unchanged, so the slot keeps timeSource
                // pending_local and a createdAt taken from the phone's clientReportedAt.
                db.runTransaction(
                    AttendancePunchTransaction2(docRef, slotKey(punch.inOutMode), punch, slotData(punch), this, dayDocId)
                ).await()
                // Reached only after await returns, so a punch whose transaction fails is never
                // removed from the queue.
                file.delete()
                sent++
            } catch (e: Exception) {
                // A file whose text is not valid JSON, or that PunchRecord.fromJson rejects, also
                // ends up here; it stays in the directory and is counted as failed on each later
                // flush too.
                failed++
            }
        }
        // First is the number sent, second the number that failed and stayed in the queue.
        return FieldEntry(sent, failed)
    }

    /** The punches of one employee between two work dates (yyyy-MM-dd, both included), in time order. */
    suspend fun getRecords(companyId: String, userId: String, fromDate: String, toDate: String): Result<List<AttendanceRecord>> =
        runCatching {
            // The query filters only by company and user, so every day document of the employee is
            // read; schema and date range are checked in memory below.
            val snapshot = db.collection("attendances")
                .whereEqualTo("companyId", companyId)
                .whereEqualTo("userId", userId)
                .get().await()
            // Passes the number of documents read but never less than 1, so an employee with no
            // documents still reports 1 to UiUtils.recordPendingUsage.
            UiUtils.recordPendingUsage(maxOf(1, snapshot.size()), companyId)
            // Dates compare as strings, which matches calendar order for yyyy-MM-dd. Each day
            // yields one record per slot present, in the order entrada, salidaComida,
            // regresoComida, salida, and the final sort by timestamp orders records across days; a
            // day with only entrada and salida yields two records.
            snapshot.documents
                .filter { it.getString("schemaType") == "daily_v1" && (it.getString("workDate") ?: "") in fromDate..toDate }
                .flatMap { day ->
                    listOf(0, 2, 3, 1).mapNotNull { mode ->
                        val slot = day.get(slotKey(mode)) as? Map<*, *> ?: return@mapNotNull null
                        // Missing slot fields take defaults: timeSource server, checkInMethod
                        // qr_scan, and the slot's branchId, else the day's. A slot whose createdAt
                        // is not a Timestamp gets an empty timestamp, which sorts ahead of every
                        // other record. The id joins the day document id and the slot name with a
                        // double underscore.
                        AttendanceRecord(
                            id = "${day.id}__${slotKey(mode)}",
                            companyId = companyId,
                            userId = userId,
                            pin = (day.get("pin") as? Number)?.toInt() ?: 0,
                            terminalId = slot["terminalId"] as? String ?: "",
                            timestamp = (slot["createdAt"] as? Timestamp)?.toDate()?.toInstant()?.toString() ?: "",
                            clientReportedAt = slot["clientReportedAt"] as? String ?: "",
                            timeSource = slot["timeSource"] as? String ?: "server",
                            inOutMode = mode,
                            checkInMethod = slot["checkInMethod"] as? String ?: "qr_scan",
                            qrCheckpointId = slot["checkpointId"] as? String ?: "",
                            qrCheckpointName = slot["checkpointName"] as? String ?: "",
                            displayName = day.getString("displayName") ?: "",
                            biometricScore = (slot["biometricScore"] as? Number)?.toDouble() ?: 0.0,
                            livenessPassed = slot["livenessPassed"] as? Boolean ?: false,
                            lat = (slot["lat"] as? Number)?.toDouble(),
                            lng = (slot["lng"] as? Number)?.toDouble(),
                            withinGeofence = slot["withinGeofence"] as? Boolean,
                            verification = slot["verification"] as? String ?: "QR Movil + Biometria",
                            contentHash = slot["contentHash"] as? String ?: "",
                            branchId = slot["branchId"] as? String ?: day.getString("branchId"),
                        )
                    }
                }
                .sortedBy { it.timestamp }
        }

    /**
     * The kiosk's punch: the device is the terminal and its checkpoint (else branch) name the place;
     * the kiosk's configured point stands for the position.
     */
    suspend fun registerAttendance(
        profile: UserProfile, deviceId: String, locationName: String, selfie: ByteArray, inOutMode: Int,
        score: Double, livenessPassed: Boolean, lat: Double?, lng: Double?, geofenceConfigured: Boolean?,
        inside: Boolean, geofenceId: String?, geofenceName: String?, branchId: String?, distance: Double?,
    ): Result<AttendanceRecord> = punch(
        profile, deviceId, deviceId, locationName, selfie, inOutMode, score, livenessPassed, lat, lng, null,
        if (geofenceConfigured == true) inside else null, geofenceConfigured == true, geofenceId, geofenceName,
        branchId, distance, "kiosk", "Kiosko + Biometria",
    )

    /** The phone's punch at a scanned QR checkpoint. */
    suspend fun registerAttendance(
        profile: UserProfile, payload: QrScanPayload, faceImage: ByteArray, inOutMode: Int, biometricVerified: Boolean,
        score: Double, livenessPassed: Boolean, lat: Double, lng: Double, accuracy: Float, inside: Boolean?,
        geofenceConfigured: Boolean, geofenceId: String?, geofenceName: String?, branchId: String?, distance: Double?,
    ): Result<AttendanceRecord> {
        // A checkpoint that is missing, inactive or fails to load only leaves the name empty; the
        // punch still goes ahead.
        val checkpointName = getCheckpoint(payload.checkpointId).getOrNull()?.name ?: ""
        // Here the profile's terminalId is the terminal and the scanned checkpoint id is the
        // place. punch sets biometricVerified from livenessPassed, so the caller's own flag
        // replaces it afterwards.
        return punch(
            profile, profile.terminalId, payload.checkpointId, checkpointName, faceImage, inOutMode, score,
            livenessPassed, lat, lng, accuracy.toDouble(), inside, geofenceConfigured, geofenceId,
            geofenceName, branchId, distance, "qr_scan", "QR Movil + Biometria",
        ).map { it.copy(biometricVerified = biometricVerified) }
    }

    /**
     * Writes the punch into the day document (with its audit entry) in one transaction. A rule the
     * transaction refuses (slot already taken, foreign document) is the failure; any other failure
     * keeps the punch on the phone for the next sync when there is a store.
     */
    private suspend fun punch(
        profile: UserProfile, terminalId: String, checkpointId: String, checkpointName: String, photo: ByteArray,
        inOutMode: Int, score: Double, livenessPassed: Boolean, lat: Double?, lng: Double?, accuracy: Double?,
        inside: Boolean?, geofenceConfigured: Boolean, geofenceId: String?, geofenceName: String?, branchId: String?,
        distance: Double?, checkInMethod: String, verification: String,
    ): Result<AttendanceRecord> = runCatching {
        // The work date picks the day document and is part of the content hash, so both follow
        // what AppClock reports.
        val workDate = AppClock.today()
        val now = ZonedDateTime.now(AppClock.zone)
        // A UTC ISO-8601 instant, used as both clientReportedAt and createdLocalAt of the punch
        // and inside the content hash.
        val reportedAt = now.toInstant().toString()
        // NO_WRAP keeps the Base64 text free of line breaks.
        val photoBase64 = Base64.encodeToString(photo, Base64.NO_WRAP)
        val photoHash = sha256(photo)
        // Hashes the fields joined with |, such as c1|u7|<workDate>|0|<instant>|<photo hash>, so
        // one hash ties the punch's owner, day, slot and phone time to its photo.
        val contentHash = sha256("${profile.companyId}|${profile.uid}|$workDate|$inOutMode|$reportedAt|$photoHash".toByteArray())
        val dayDocId = "${profile.companyId}_${profile.uid}_$workDate"
        // The queued copy's id joins dayDocId and the slot name with a single underscore; a
        // non-blank branchId argument wins over the profile's branch.
        val punch = PunchRecord(
            "${dayDocId}_${slotKey(inOutMode)}", profile.companyId, profile.uid, profile.employeeId, profile.pin,
            terminalId, profile.displayName, branchId?.takeIf { it.isNotBlank() } ?: profile.branchId, workDate,
            inOutMode, checkpointId, checkpointName, photoBase64, photoHash, contentHash, reportedAt, score,
            livenessPassed, lat, lng, accuracy, inside, geofenceConfigured, geofenceId, geofenceName, distance,
            reportedAt, checkInMethod, verification,
        )
        // slotData marks a slot pending_local with the phone's time. For this live write,
        // createdAt and timeSource are replaced by the server's, while the queued punch keeps the
        // phone's values for flushQueue.
        val slot = slotData(punch).apply {
            put("createdAt", FieldValue.serverTimestamp())
            put("timeSource", "server")
        }
        val docRef = db.collection("attendances").document(dayDocId)
        var queued = false
        try {
            db.runTransaction(
                AttendancePunchTransaction(docRef, slotKey(inOutMode), inOutMode, slot, profile, workDate, punch.branchId, this, dayDocId, contentHash, photoHash)
            ).await()
        } catch (e: IllegalStateException) {
            throw e
        } catch (e: Exception) {
            // With no store, the failure is returned as is; if saveRecord throws, the whole Result
            // fails too.
            val local = store ?: throw e
            local.saveRecord(punch)
            queued = true
        }
        // Here timestamp is local wall time in AppClock's zone (yyyy-MM-dd HH:mm:ss), while
        // getRecords gives an ISO instant. A queued punch reports pending_local and pending_sync;
        // a written one reports server and valid.
        AttendanceRecord(
            id = "${dayDocId}__${slotKey(inOutMode)}",
            companyId = profile.companyId,
            userId = profile.uid,
            pin = profile.pin,
            terminalId = terminalId,
            timestamp = now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
            clientReportedAt = reportedAt,
            timeSource = if (queued) "pending_local" else "server",
            verification = verification,
            inOutMode = inOutMode,
            checkInMethod = checkInMethod,
            qrCheckpointId = checkpointId,
            qrCheckpointName = checkpointName,
            photoBase64 = photoBase64,
            displayName = profile.displayName,
            status = if (queued) "pending_sync" else "valid",
            biometricVerified = livenessPassed,
            biometricScore = score,
            livenessPassed = livenessPassed,
            lat = lat,
            lng = lng,
            accuracyMeters = accuracy?.toFloat(),
            withinGeofence = inside,
            geofenceId = geofenceId,
            geofenceName = geofenceName,
            branchId = punch.branchId,
            distanceToGeofenceMeters = distance,
            contentHash = contentHash,
            photoHash = photoHash,
        )
    }

    /**
     * A scanned checkpoint QR: a JSON object with the checkpoint and company ids (checkpointId,
     * companyId) and, optionally, requireSelfie. Anything else is refused.
     */
    fun parseQr(text: String): Result<QrScanPayload> = runCatching {
        val raw = text.trim()
        // Only text starting with { is parsed, and a parse error becomes null rather than an
        // exception.
        val json = if (raw.startsWith("{")) runCatching { JSONObject(raw) }.getOrNull() else null
        // error throws IllegalStateException, which runCatching turns into the failed Result
        // carrying this message.
        json ?: error("Código QR no válido")
        // optString reads a missing key as blank, so absent and blank ids fail the same check
        // below.
        val checkpointId = json.optString("checkpointId").trim()
        val companyId = json.optString("companyId").trim()
        if (checkpointId.isBlank() || companyId.isBlank()) error("Código QR no válido")
        // requireSelfie defaults to true when the key is absent or not a boolean.
        QrScanPayload(checkpointId, companyId, json.optBoolean("requireSelfie", true))
    }

    /** A punch refused for being outside the checkpoint's geofence, in the audit log. */
    suspend fun logGeofenceRejection(
        profile: UserProfile, inOutMode: Int, lat: Double, lng: Double, accuracy: Double, distance: Double?,
        geofenceId: String?, geofenceName: String?, branchId: String?, checkpointId: String, checkpointName: String,
    ) = logRefusal(
        "geofence_rejected", "outside_geofence", profile, inOutMode, lat, lng, accuracy, distance, geofenceId,
        geofenceName, branchId, checkpointId, checkpointName, null,
    )

    /** A punch refused by the face check ([reason]: no_face or biometric_fail), in the audit log with its photo. */
    suspend fun logFailedAttempt(
        profile: UserProfile, reason: String, inOutMode: Int, lat: Double, lng: Double, accuracy: Double,
        distance: Double?, geofenceId: String?, geofenceName: String?, branchId: String?, checkpointId: String,
        checkpointName: String, photo: ByteArray?,
    ) = logRefusal(
        "failed_attempt", reason, profile, inOutMode, lat, lng, accuracy, distance, geofenceId, geofenceName,
        branchId, checkpointId, checkpointName, photo,
    )

    // A failed write of the log entry does not change the refusal the user sees.
    private suspend fun logRefusal(
        action: String, reason: String, profile: UserProfile, inOutMode: Int, lat: Double, lng: Double,
        accuracy: Double, distance: Double?, geofenceId: String?, geofenceName: String?, branchId: String?,
        checkpointId: String, checkpointName: String, photo: ByteArray?,
    ) {
        runCatching {
            // userId and actorUid are both the punching user. The branch falls back to the
            // profile's as in punch, and createdAt is the server's time.
            val entry = hashMapOf<String, Any?>(
                "companyId" to profile.companyId,
                "userId" to profile.uid,
                "actorUid" to profile.uid,
                "action" to action,
                "reason" to reason,
                "workDate" to AppClock.today(),
                "inOutMode" to inOutMode,
                "branchId" to (branchId?.takeIf { it.isNotBlank() } ?: profile.branchId),
                "checkpointId" to checkpointId,
                "checkpointName" to checkpointName,
                "lat" to lat,
                "lng" to lng,
                "accuracyMeters" to accuracy,
                "geofenceId" to geofenceId,
                "geofenceName" to geofenceName,
                "distanceToGeofenceMeters" to distance,
                "createdAt" to FieldValue.serverTimestamp(),
                "timeSource" to "server",
            )
            // Geofence rejections pass null, so only face-check failures store a photo and its
            // hash.
            if (photo != null) {
                entry["photoBase64"] = Base64.encodeToString(photo, Base64.NO_WRAP)
                entry["photoHash"] = sha256(photo)
            }
            // document() with no id creates a new auto-id document, so each refusal is a separate
            // entry.
            db.collection("attendanceAuditLogs").document().set(entry).await()
        }
    }

    /**
     * Lowercase hex, two digits per byte, so each hash is 64 characters long.
     */
    private fun sha256(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }

    /** A QR checkpoint by its id. */
    suspend fun getCheckpoint(checkpointId: String): Result<QrCheckpoint> = runCatching {
        val doc = db.collection("qrCheckpoints").document(checkpointId).get().await()
        // Only an explicit active false refuses the checkpoint; a document without the field
        // passes.
        if (!doc.exists() || doc.getBoolean("active") == false) error("Punto de checado no disponible")
        readCheckpoint(doc.id, doc.data)
    }

    /** The active checkpoint of a branch, used for field check-ins; null when the branch has none. */
    suspend fun findBranchCheckpoint(companyId: String, branchId: String): Result<QrCheckpoint?> = runCatching {
        // Takes the first document, in the order the query returns them, whose active is not
        // explicitly false.
        db.collection("qrCheckpoints")
            .whereEqualTo("companyId", companyId)
            .whereEqualTo("branchId", branchId)
            .get().await()
            .documents
            .firstOrNull { it.getBoolean("active") != false }
            ?.let { readCheckpoint(it.id, it.data) }
    }

    /**
     * Missing fields default to empty values. An absent active reads as false here, although both
     * lookups above let such documents through.
     */
    private fun readCheckpoint(id: String, d: Map<String, Any?>?) = QrCheckpoint(
        id = id,
        companyId = d?.get("companyId") as? String ?: "",
        branchId = d?.get("branchId") as? String,
        name = d?.get("name") as? String ?: "",
        active = d?.get("active") as? Boolean ?: false,
        homologated = d?.get("homologated") as? Boolean ?: false,
        homologatedBranchIds = (d?.get("homologatedBranchIds") as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
    )

    /**
     * Mode 0 and any value outside 1 to 3 map to entrada, so a mode of 5 writes the entrada slot.
     */
    private fun slotKey(inOutMode: Int): String = when (inOutMode) {
        1 -> "salida"
        2 -> "salidaComida"
        3 -> "regresoComida"
        else -> "entrada"
    }

    /** The slot map of a queued punch; its time is the one the phone recorded. */
    private fun slotData(punch: PunchRecord): HashMap<String, Any?> {
        // An unparseable clientReportedAt leaves createdAt to the server timestamp. Date keeps
        // only milliseconds, so finer digits of the instant are dropped.
        val reportedAt = runCatching { Timestamp(Date.from(Instant.parse(punch.clientReportedAt))) }.getOrNull()
        // Live and queued writes share these fields, so a slot looks the same whichever way it was
        // written, apart from createdAt and timeSource.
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
