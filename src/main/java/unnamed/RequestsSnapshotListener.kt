/*
 * Bridges a Firestore snapshot listener into a coroutine producer, so each listener callback
 * yields exactly one Result on the channel.
 */
package unnamed

import com.brasario.checador.data.model.EmployeeRequest
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * Sends each snapshot of a company's pending requests to the producer; a listener error is sent as a failure.
 */
class RequestsSnapshotListener(
    private val producer: ProducerScope<Result<List<EmployeeRequest>>>,
    private val first: Ref.BooleanRef,
    private val companyId: String,
    private val repository: RequestRepository,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            producer.trySend(Result.failure(error))
            // Returning here means an error callback never also sends a success.
            return
        }
        // A null snapshot with no error gives an empty list, so collectors still get
        // success(emptyList()).
        val requests = value?.documents.orEmpty()
            .map { repository.toEmployeeRequest(it.id, it.data) }
        // The ChannelResult returned by trySend is ignored, so a send the channel cannot accept is
        // dropped.
        producer.trySend(Result.success(requests))
    }
}
