/*
 * Holds the session user's Firestore notifications in a state flow fed by one snapshot listener,
 * opened in init and removed in onCleared. Each snapshot rebuilds and re-sorts the whole list, and
 * unreadCount is derived from it; markRead and delete only write to Firestore in viewModelScope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brasario.checador.data.model.UserNotification
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The signed-in user's notifications (collection userNotifications), newest first, kept up to date
 * by a snapshot listener while the model lives; unreadCount feeds the home top bar's badge.
 */
class NotificationsViewModel(application: Application) : AndroidViewModel(application), SharedFlowHolder {
    /**
     * Written only by the listener; stays empty until the first snapshot, and for good if there is
     * no session user.
     */
    private val _userNotifications = MutableStateFlow<List<UserNotification>>(emptyList())
    val userNotifications: StateFlow<List<UserNotification>> = _userNotifications.asStateFlow()

    /**
     * Eagerly starts counting in viewModelScope at once, from 0; a list of two unread entries and
     * one read gives 2.
     */
    val unreadCount: StateFlow<Int> = userNotifications
        .map { list -> list.count { !it.read } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    /**
     * Kept so onCleared can detach the listener; stays null when init found no user id.
     */
    private var registration: ListenerRegistration? = null

    init {
        // Read once at construction, so a session that begins later gets no listener in this
        // instance.
        val uid = SessionHolder.currentSession?.userProfile?.uid
        // Without a session there is nobody to listen for.
        if (!uid.isNullOrBlank()) {
            registration = FirebaseFirestore.getInstance().collection("userNotifications")
                .whereEqualTo("userId", uid)
                .addSnapshotListener { snapshot, error ->
                    if (error != null || snapshot == null) return@addSnapshotListener
                    // Missing strings become empty and a missing read flag counts as unread;
                    // createdAt is compared as a string, so the order is lexicographic.
                    _userNotifications.value = snapshot.documents.map { doc ->
                        UserNotification(
                            id = doc.id,
                            companyId = doc.getString("companyId") ?: "",
                            userId = doc.getString("userId") ?: "",
                            title = doc.getString("title") ?: "",
                            body = doc.getString("body") ?: "",
                            type = doc.getString("type") ?: "",
                            read = doc.getBoolean("read") ?: false,
                            createdAt = doc.getString("createdAt") ?: "",
                            createdByName = doc.getString("createdByName"),
                            regulationId = doc.getString("regulationId"),
                            requestId = doc.getString("requestId"),
                        )
                    }.sortedByDescending { it.createdAt }
                }
        }
    }

    // The snapshot listener brings the change back into the list.
    override fun markRead(notification: UserNotification) {
        // Entries already read or without a document id send no write.
        if (notification.read || notification.id.isBlank()) return
        viewModelScope.launch { FirestoreRepository().markNotificationsRead(arrayListOf(notification.id)) }
    }

    override fun delete(notification: UserNotification) {
        // Without an id there is no document to delete.
        if (notification.id.isBlank()) return
        viewModelScope.launch { FirestoreRepository().deleteNotification(notification.id) }
    }

    override fun onCleared() {
        // Does nothing when no listener was registered because the user id was missing.
        registration?.remove()
    }
}
