package unnamed

import com.brasario.checador.data.model.EmployeeRequest
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref

/**
 * Sends each snapshot of a company's pending requests to the producer; a listener error closes it.
 */
class RequestsSnapshotListener(
    private val producer: ProducerScope<ResultWrapper<List<EmployeeRequest>>>,
    private val first: Ref.BooleanRef,
    private val companyId: String,
    private val repository: RequestRepository,
) : EventListener<QuerySnapshot> {
    override fun onEvent(value: QuerySnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            producer.close(error)
            return
        }
        val requests = value?.documents.orEmpty()
            .map { repository.toEmployeeRequest(it.id, it.data) }
        producer.trySend(ResultWrapper(requests))
    }
}
