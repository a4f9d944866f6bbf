/*
 * Reads and writes employee request documents in the Firestore "requests" collection.
 * submitRequest builds a document from its arguments plus the signed-in profile's name and branch,
 * adds it, then makes a follow-up call on the IO dispatcher whose failure is ignored. getRequests
 * queries one user's requests newest first, retries without server ordering on any error, and
 * converts each document through toEmployeeRequest. submitRequest and getRequests report errors as
 * Result.failure wrapping an IllegalStateException instead of throwing. submit and updateStatus
 * adapt the suspend calls to a continuation-passing form.
 */
package unnamed

import android.util.Base64
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.brasario.checador.data.model.EmployeeRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlin.math.max

class RequestRepository() {
    val db = FirebaseFirestore.getInstance()

    /**
     * A null map yields defaults. Missing text fields become empty strings and status becomes
     * "pending". type is trimmed and lowercased the same way submitRequest stores it.
     * lateAllowanceMinutes accepts a number or a numeric string, so "30" gives 30 and anything
     * else gives 0. createdAtLabel is filled from startDate.
     */
    fun toEmployeeRequest(id: String, d: Map<String, Any?>?): EmployeeRequest {
        val a = d ?: emptyMap()
        return EmployeeRequest(
            id = id,
            companyId = a["companyId"]?.toString().orEmpty(),
            userId = a["userId"]?.toString().orEmpty(),
            userName = a["userName"]?.toString().orEmpty(),
            branchId = a["branchId"]?.toString().orEmpty(),
            type = a["type"]?.toString().orEmpty().trim().lowercase(),
            startDate = a["startDate"]?.toString().orEmpty(),
            endDate = a["endDate"]?.toString().orEmpty(),
            comment = a["comment"]?.toString().orEmpty(),
            status = a["status"]?.toString() ?: "pending",
            lateAllowanceMinutes = (a["lateAllowanceMinutes"] as? Number)?.toInt()
                ?: a["lateAllowanceMinutes"]?.toString()?.toIntOrNull() ?: 0,
            createdAtLabel = a["startDate"]?.toString().orEmpty(),
            reviewedAt = a["reviewedAt"]?.toString().orEmpty(),
            attachmentUrl = a["attachmentUrl"]?.toString().orEmpty(),
            attachmentName = a["attachmentName"]?.toString().orEmpty(),
            attachmentContentType = a["attachmentContentType"]?.toString().orEmpty(),
            attachmentBase64 = a["attachmentBase64"]?.toString().orEmpty(),
        )
    }

    /**
     * Stores a new request with status "pending" and a server timestamp for createdAt. It returns
     * success once the document is added, even if the follow-up backend call fails.
     */
    suspend fun submitRequest(
        companyId: String,
        userId: String,
        type: String,
        startDate: String,
        endDate: String,
        comment: String,
        lateAllowanceMinutes: Int,
        attachmentName: String? = null,
        attachmentContentType: String? = null,
        attachmentBytes: ByteArray? = null,
    ): Result<Unit> {
        return try {
            val normalizedType = type.trim().lowercase()
            val isLateRequest = normalizedType == "permiso_llegar_tarde"
            // A late-arrival request covers a single day, so its end date is forced to the start
            // date. Only this type stores lateAllowanceMinutes.
            val endDateToStore = if (isLateRequest) startDate else endDate
            
            val data = mutableMapOf<String, Any>(
                "companyId" to companyId,
                "userId" to userId,
                "type" to normalizedType, 
                "startDate" to startDate,
                "endDate" to endDateToStore,
                "comment" to comment,
                "status" to "pending", 
                "createdAt" to FieldValue.serverTimestamp()
            )
            if (isLateRequest) {
                // Clamped to 1..720, so 0 becomes 1 and 900 becomes 720.
                data["lateAllowanceMinutes"] = lateAllowanceMinutes.coerceIn(1, 720)
            }
            val prof = SessionHolder.currentSession?.userProfile
            // Name and branch are copied from the session profile only when it belongs to the same
            // user, so a request filed for another user gets neither field.
            if (prof != null && prof.uid == userId) {
                // A blank displayName falls back to username. If both are blank, no userName is
                // stored.
                val displayName = prof.displayName.takeIf { !it.isNullOrBlank() } ?: prof.username
                if (!displayName.isNullOrBlank()) {
                    data["userName"] = displayName
                }
                val branchId = prof.branchId?.trim().orEmpty()
                if (branchId.isNotBlank()) {
                    data["branchId"] = branchId
                }
            }
            // An attachment is stored only with non-empty bytes and a non-blank name. Otherwise
            // all three attachment fields are left out.
            if (attachmentBytes != null &&
                attachmentBytes.isNotEmpty() &&
                !attachmentName.isNullOrBlank()
            ) {
                // The file is embedded in the document as Base64, which grows it by about a third,
                // so the raw size is capped at 700,000 bytes. This early return happens before
                // anything is written.
                if (attachmentBytes.size > 700_000) {
                    return Result.failure(
                        IllegalStateException(
                            "El adjunto es demasiado grande (máx. ~700 KB). Use JPG/PNG o un PDF pequeño.",
                        ),
                    )
                }
                data["attachmentName"] = attachmentName!!
                // A missing content type defaults to a generic binary type.
                data["attachmentContentType"] = attachmentContentType ?: "application/octet-stream"
                data["attachmentBase64"] = Base64.encodeToString(attachmentBytes, Base64.NO_WRAP)
            }
            val ref = db.collection("requests").add(data).await()
            // runCatching discards any failure of the follow-up call that uses the new document's
            // id.
            runCatching {
                withContext(Dispatchers.IO) {
                    BackendPostLambda(ref.id, 1).invoke(this)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Any earlier error, including a failed add, is reported with a Spanish user-facing
            // prefix and the original message.
            Result.failure(IllegalStateException("Error al enviar solicitud: ${e.localizedMessage}"))
        }
    }

    /**
     * The ordered query can fail, for example when Firestore has no composite index for these
     * filters plus orderBy. The catch then reruns the query unordered and sorts on the client.
     */
    suspend fun getRequests(companyId: String, userId: String): Result<List<EmployeeRequest>> {
        return try {
            val snapshot = db.collection("requests")
                .whereEqualTo("companyId", companyId)
                .whereEqualTo("userId", userId)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .get()
                .await()
            // Always passes at least 1, so 0 documents give 1 and 5 give 5.
            UiUtils.recordPendingUsage(max(1, snapshot.size()), companyId)
            Result.success(snapshot.documents.map { toEmployeeRequest(it.id, it.data) })
        } catch (e: Exception) {
            // retry without server-side ordering and sort the result locally
            try {
                val snapshot = db.collection("requests")
                    .whereEqualTo("companyId", companyId)
                    .whereEqualTo("userId", userId)
                    .get()
                    .await()
                UiUtils.recordPendingUsage(max(1, snapshot.size()), companyId)
                // Timestamps are compared directly. A document without createdAt yields null,
                // which sorts last in descending order.
                Result.success(
                    snapshot.documents
                        .sortedByDescending { it.getTimestamp("createdAt") }
                        .map { toEmployeeRequest(it.id, it.data) },
                )
            } catch (fallbackError: Exception) {
                // The first error's message is preferred. The fallback's message is used only when
                // the first has none.
                Result.failure(
                    IllegalStateException(
                        "Error al obtener solicitudes: ${e.localizedMessage ?: fallbackError.localizedMessage}",
                    ),
                )
            }
        }
    }

    /**
     * Runs reviewRequest on the IO dispatcher and returns its result unchanged.
     */
    suspend fun updateRequest(requestId: String, status: String, reviewerId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            reviewRequest(requestId, status, reviewerId)
        }

    // The names and form SuspendTask's state machine (kinds 21, 22) calls these by.
    fun updateStatus(requestId: String?, status: String?, reviewerId: String, continuation: Any?): Any? =
        stateMachineCall(continuation) { updateRequest(requestId!!, status!!, reviewerId) }

    fun submit(
        companyId: String?, userId: String?, type: String?, startDate: String?, endDate: String?, comment: String?,
        lateAllowanceMinutes: Int, attachmentName: String?, attachmentContentType: String?, attachmentBytes: ByteArray?,
        continuation: Any?,
    ): Any? = stateMachineCall(continuation) {
        // A null text argument fails its !! check here, before submitRequest's own try/catch can
        // turn it into a Result.
        submitRequest(companyId!!, userId!!, type!!, startDate!!, endDate!!, comment!!, lateAllowanceMinutes, attachmentName,
            attachmentContentType, attachmentBytes)
    }
}
