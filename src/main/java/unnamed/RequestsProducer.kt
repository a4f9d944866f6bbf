/*
 * Feeds a channel with a company's pending requests from the Firestore "requests" collection. A
 * blank company id sends one empty list and closes the channel. Otherwise a snapshot listener
 * pushes updates, with a shared flag that starts as true, until the consumer closes, which removes
 * the listener.
 */
package unnamed

import com.brasario.checador.data.model.EmployeeRequest
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.jvm.internal.Ref

internal suspend fun ProducerScope<Result<List<EmployeeRequest>>>.produceRequests(companyId: String, repository: RequestRepository) {
    if (companyId.isBlank()) {
        this.trySend(Result.success(emptyList()))
        this.close()
        return
    }
    val initialized = Ref.BooleanRef()
    initialized.element = true
    val listener: ListenerRegistration = repository.db.collection("requests")
        .whereEqualTo("companyId", companyId)
        .whereEqualTo("status", "pending")
        .addSnapshotListener(RequestsSnapshotListener(this, initialized, companyId, repository))
    this.awaitClose { listener.remove() }
}
