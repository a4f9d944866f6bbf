/*
 * Records one attendance punch inside a Firestore transaction. It reads the day document, creates
 * it with identity fields and empty slots when absent or fills one slot when present, then writes
 * an audit-log entry in the same transaction. The slot key is the constructor's companyId string
 * and the payload stored under it is the data map, while the PunchRecord supplies identity fields
 * and the in/out mode. Firestore may rerun apply on contention, so every write is rebuilt from the
 * fresh snapshot on each run.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.brasario.checador.data.model.InOutMode;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AttendancePunchTransaction2 implements Transaction.Function {
    public final PunchRecord punch;
    /**
     * Punch payload stored under the slot key, both in a new day document and in the update of an
     * existing one.
     */
    public final HashMap data;
    /**
     * Identifier of the day document; copied into the audit log's dayDocId and used as the first
     * part of attendanceId.
     */
    public final String dayDocId;
    /**
     * Only used to reach its db for the audit-log collection.
     */
    public final AttendanceService firestore;
    /**
     * Used as the slot field name in the day document, not as the stored companyId value, which
     * comes from the punch record.
     */
    public final String companyId;
    public final DocumentReference docRef;

    public AttendancePunchTransaction2(DocumentReference docRef, String companyId, PunchRecord punch, HashMap data, AttendanceService firestore, String dayDocId) {
        this.docRef = docRef;
        this.companyId = companyId;
        this.punch = punch;
        this.data = data;
        this.firestore = firestore;
        this.dayDocId = dayDocId;
    }

    @Override
    public final Object apply(Transaction transaction) throws FirebaseFirestoreException {
        PunchRecord punchRequest = this.punch;
        String userId = punchRequest.userId;
        String companyId = punchRequest.companyId;
        int inOutMode = punchRequest.inOutMode;

        transaction.getClass();
        DocumentReference docRef = this.docRef;
        // The only read in the transaction. It must come before set or update, because Firestore
        // transactions reject reads after writes.
        DocumentSnapshot snap = transaction.get(docRef);
        snap.getClass();
        String slotEntry = this.companyId;

        // New day: the whole document is written in one set, so the schema marker, identity fields
        // and all four slot fields exist from the first punch.
        if (!snap.exists()) {
            FieldEntry pairs[] = new FieldEntry[15];
            FieldEntry schemaEntry = new FieldEntry("schemaType", "daily_v1");
            String branchId = punchRequest.branchId;
            FieldEntry companyEntry = new FieldEntry("companyId", companyId);
            FieldEntry userEntry = new FieldEntry("userId", userId);
            Integer employeeId = punchRequest.employeeId;
            pairs[0] = schemaEntry;
            FieldEntry employeeEntry = new FieldEntry("employeeId", employeeId);
            pairs[1] = companyEntry;
            pairs[2] = userEntry;
            Integer pin = punchRequest.pin;
            FieldEntry pinEntry = new FieldEntry("pin", pin);
            pairs[3] = employeeEntry;
            String terminalId = punchRequest.terminalId;
            FieldEntry terminalEntry = new FieldEntry("terminalId", terminalId);
            pairs[4] = pinEntry;
            String displayName = punchRequest.displayName;
            FieldEntry displayNameEntry = new FieldEntry("displayName", displayName);
            pairs[5] = terminalEntry;
            String workDate = punchRequest.workDate;
            FieldEntry workDateEntry = new FieldEntry("workDate", workDate);
            pairs[6] = displayNameEntry;
            // fecha holds the work date converted to a timestamp by WorkDateTimestamps, next to
            // the raw workDate string.
            FieldEntry dateEntry = new FieldEntry("fecha", WorkDateTimestamps.toTimestamp(workDate));
            pairs[7] = workDateEntry;
            pairs[8] = dateEntry;
            // The four named slot fields start as null.
            pairs[9] = new FieldEntry("entrada", null);
            pairs[10] = new FieldEntry("salidaComida", null);
            pairs[11] = new FieldEntry("regresoComida", null);
            pairs[12] = new FieldEntry("salida", null);
            // lastPunchAt is filled by the server at commit time, not by the device clock.
            FieldEntry lastPunchEntry = new FieldEntry("lastPunchAt", FieldValue.serverTimestamp());
            Integer mode = Integer.valueOf(inOutMode);
            FieldEntry modeEntry = new FieldEntry("lastInOutMode", mode);
            pairs[13] = lastPunchEntry;
            pairs[14] = modeEntry;
            HashMap doc = MapBuilders.hashMapOf(pairs);
            // branchId is written only when it is non-null and not blank, so an empty or
            // whitespace value leaves the field absent.
            if (branchId != null && !TextChecks.isBlank(branchId)) {
                doc.put("branchId", branchId);
            }
            // This put runs after the map is built, so if slotEntry equals one of the keys above,
            // the punch data replaces that value.
            doc.put(slotEntry, this.data);
            transaction.set(docRef, doc);
        } else {
            // Existing document: nothing is written unless schemaType is exactly daily_v1. A
            // missing field reads as null, which also fails this check.
            String existingSchema = snap.getString("schemaType");
            if (!ObjectEquality.areEqual(existingSchema, "daily_v1")) {
                // Returning null here ends the function with no writes, so neither the day
                // document nor the audit log changes.
                Logger2.error("Conflicto de formato de asistencia. Contacte a soporte.");
                return null;
            }
            // A non-null value in the slot means this punch type is already recorded. The user is
            // told so with the mode's label lowercased under Locale.ROOT, so the result does not
            // depend on the device locale, and nothing is written.
            if (snap.get(slotEntry) != null) {
                String label = InOutMode.INSTANCE.label(inOutMode).toLowerCase(Locale.ROOT);
                label.getClass();
                Notifier.report(label, "Ya registr\u00f3 ", " el d\u00eda de hoy.");
                return null;
            }
            // An existing day changes only three fields: the slot, lastPunchAt and lastInOutMode.
            // Identity fields keep the values from the first punch.
            Map entryUpdates = MapBuilders.mapOf(new FieldEntry[] {
                new FieldEntry(slotEntry, this.data),
                new FieldEntry("lastPunchAt", FieldValue.serverTimestamp()),
                new FieldEntry("lastInOutMode", inOutMode)
            });
            transaction.update(docRef, entryUpdates);
        }

        DocumentReference logRef = this.firestore.db.collection("attendanceAuditLogs").document();
        logRef.getClass();
        
        // attendanceId is built by ComposeKeyHelper.concat from dayDocId, a "__" separator and the
        // slot key, tying the entry to one slot of one day.
        String attendanceId = ComposeKeyHelper.concat(this.dayDocId, "__", slotEntry);
        
        FieldEntry pairs[] = new FieldEntry[13];
        FieldEntry companyPair  = new FieldEntry("companyId", companyId);
        FieldEntry attendancePair  = new FieldEntry("attendanceId", attendanceId);
        FieldEntry dayDocPair  = new FieldEntry("dayDocId", this.dayDocId);
        FieldEntry slotPair  = new FieldEntry("slotKey", slotEntry);
        FieldEntry modePair  = new FieldEntry("inOutMode", inOutMode);
        FieldEntry userPair  = new FieldEntry("userId", userId);
        // actorUid gets the same userId as the punch owner.
        FieldEntry actorPair  = new FieldEntry("actorUid", userId);
        FieldEntry actionPair  = new FieldEntry("action", "created_offline_sync");
        FieldEntry contentHashPair  = new FieldEntry("contentHash", punchRequest.contentHash);
        FieldEntry photoHashPair  = new FieldEntry("photoHash", punchRequest.photoHash); 
        FieldEntry immutablePair  = new FieldEntry("immutable", true);
        FieldEntry createdAtPair  = new FieldEntry("createdAt", FieldValue.serverTimestamp());
        // timeSource matches createdAt and lastPunchAt, which all come from server timestamps.
        FieldEntry timeSourcePair  = new FieldEntry("timeSource", "server");
        pairs[0] = companyPair;
        pairs[1] = attendancePair;
        pairs[2] = dayDocPair;
        pairs[3] = slotPair;
        pairs[4] = modePair;
        pairs[5] = userPair;
        pairs[6] = actorPair;
        pairs[7] = actionPair;
        pairs[8] = contentHashPair;
        pairs[9] = photoHashPair;
        pairs[10] = immutablePair;
        pairs[11] = createdAtPair;
        pairs[12] = timeSourcePair;

        Map auditData = MapBuilders.mapOf(pairs);
        // The set is on the new reference in the same transaction, so the audit entry commits or
        // fails together with the day-document write.
        transaction.set(logRef, auditData);
        return null;
    }
}
