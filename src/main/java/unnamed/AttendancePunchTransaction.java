/*
 * Records one clock punch as a Firestore transaction. It reads the employee's day document and
 * stops if the document uses another schema or already holds the requested slot. Otherwise it
 * updates the existing document or creates a full one, then writes an audit log entry in the same
 * transaction. The read comes first because Firestore transactions need every read before any
 * write. Because all writes share the transaction, they commit together or not at all.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.brasario.checador.data.model.InOutMode;
import com.brasario.checador.data.model.UserProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class AttendancePunchTransaction implements Transaction.Function {
    public final DocumentReference documentRef;
    /**
     * Slot key. It is checked for an existing value, written with fields as its value, and
     * recorded in the audit entry as slotKey.
     */
    public final String fieldName;
    public final int inOutMode;
    public final HashMap fields;
    public final UserProfile profile;
    public final String workDate;
    /**
     * Takes precedence over the profile's branch when non-null and not blank. It is read only when
     * the day document is created.
     */
    public final String branchOverride;
    public final AttendanceService firestore;
    /**
     * Joined with "__" and fieldName to form the audit entry's attendanceId.
     */
    public final String dayDocId;
    public final String contentHash;
    public final String photoHash;

    public AttendancePunchTransaction(
        DocumentReference documentReference,
        String key,
        int mode,
        HashMap params,
        UserProfile user,
        String workDate,
        String branchId,
        AttendanceService repository,
        String attendanceId,
        String contentHashValue,
        String photoHashValue
    ) {
        this.documentRef = documentReference;
        this.fieldName = key;
        this.inOutMode = mode;
        this.fields = params;
        this.profile = user;
        this.workDate = workDate;
        this.branchOverride = branchId;
        this.firestore = repository;
        this.dayDocId = attendanceId;
        this.contentHash = contentHashValue;
        this.photoHash = photoHashValue;
    }

    @Override
    public Object apply(Transaction transaction) throws FirebaseFirestoreException {
        DocumentSnapshot snap = transaction.get(this.documentRef);
        DocumentReference ref;
        if (snap.exists()) {
            // An existing document whose schemaType is anything other than daily_v1 is reported
            // through Logger2.raiseState, and the return stops the transaction before any write.
            if (!ObjectEquality.areEqual(snap.getString("schemaType"), "daily_v1")) {
                Logger2.raiseState("Conflicto de formato de asistencia. Contacte a soporte.");
                return null;
            }

            // A non-null value in the slot means this punch was already recorded, so nothing is
            // written. The mode label is lowercased with Locale.ROOT so the message does not
            // depend on the device locale's casing rules.
            if (snap.get(this.fieldName) != null) {
                String mode = InOutMode.INSTANCE.label(this.inOutMode).toLowerCase(Locale.ROOT);

                Notifier.failWith(mode, "Ya registr\u00f3 ", " el d\u00eda de hoy.");
                return null;
            }

            ref = this.documentRef;
            // Only the slot and the two last-punch fields change, and other fields of the day
            // document stay as they are. lastPunchAt takes the server's time, not the device's.
            Map updates = MapUtils.mapOf(
                new FieldEntry[]{
                    new FieldEntry(this.fieldName, this.fields),
                    new FieldEntry("lastPunchAt", FieldValue.serverTimestamp()),
                    new FieldEntry("lastInOutMode", this.inOutMode)
                }
            );
            transaction.update(ref, updates);
        } else {
            ref = this.documentRef;
            // A new document starts with all four slots null. A later punch for a different slot
            // reads null there and is accepted.
            HashMap newDoc = MapUtils.hashMapOf(
                new FieldEntry[]{
                    new FieldEntry("schemaType", "daily_v1"),
                    new FieldEntry("companyId", this.profile.getCompanyId()),
                    new FieldEntry("userId", this.profile.getUid()),
                    new FieldEntry("employeeId", this.profile.getEmployeeId()),
                    new FieldEntry("pin", this.profile.getPin()),
                    new FieldEntry("terminalId", this.profile.getTerminalId()),
                    new FieldEntry("displayName", this.profile.getDisplayName()),
                    new FieldEntry("workDate", this.workDate),
                    new FieldEntry("fecha", Timestamps.toTimestamp(this.workDate)),
                    new FieldEntry("entrada", null),
                    new FieldEntry("salidaComida", null),
                    new FieldEntry("regresoComida", null),
                    new FieldEntry("salida", null),
                    new FieldEntry("lastPunchAt", FieldValue.serverTimestamp()),
                    new FieldEntry("lastInOutMode", this.inOutMode)
                }
            );
            // branchId comes from branchOverride if that is non-null and not blank. Otherwise it
            // comes from the profile if the profile's value is non-null and not blank, and is left
            // out if neither is. For example, an override of " " with profile branch "B1" stores
            // "B1".
            String branch = this.branchOverride;
            if (branch == null || StringChecks.isBlank(branch)) {
                String originalBranchId = this.profile.getBranchId();
                if (originalBranchId != null && !StringChecks.isBlank(originalBranchId)) {
                    newDoc.put("branchId", this.profile.getBranchId());
                }
            } else {
                newDoc.put("branchId", this.branchOverride);
            }

            // Put after the map is built, so it replaces the null placeholder when fieldName is
            // one of the four slot keys.
            newDoc.put(this.fieldName, this.fields);
            transaction.set(ref, newDoc);
        }

        ref = this.firestore.db.collection("attendanceAuditLogs").document();

        // userId and actorUid both take the profile's uid. createdAt and timeSource mark the time
        // as the server's.
        Map logData = MapUtils.mapOf(
            new FieldEntry[]{
                new FieldEntry("companyId", this.profile.getCompanyId()),
                new FieldEntry("attendanceId", ComposeKeyHelper.concat3(this.dayDocId, "__", this.fieldName)),
                new FieldEntry("dayDocId", this.dayDocId),
                new FieldEntry("slotKey", this.fieldName),
                new FieldEntry("inOutMode", this.inOutMode),
                new FieldEntry("userId", this.profile.getUid()),
                new FieldEntry("actorUid", this.profile.getUid()),
                new FieldEntry("action", "created"),
                new FieldEntry("contentHash", this.contentHash),
                new FieldEntry("photoHash", this.photoHash),
                new FieldEntry("immutable", Boolean.TRUE),
                new FieldEntry("createdAt", FieldValue.serverTimestamp()),
                new FieldEntry("timeSource", "server")
            }
        );
        transaction.set(ref, logData);

        // The transaction's result is not used; every path returns null.
        return null;
    }
}
