package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

/** The signed-in employee's face photo, followed live in the user's document. */
class UserPhotoRepository(private val db: FirebaseFirestore = FirebaseFirestore.getInstance()) {
    /** Each snapshot of users/{uid} gives the photo; a failed or missing snapshot gives nothing. */
    fun listenToPhoto(uid: String, onPhoto: (UserPhoto) -> Unit): ListenerRegistration =
        db.collection("users").document(uid).addSnapshotListener { snapshot, error ->
            if (error != null || snapshot == null || !snapshot.exists()) return@addSnapshotListener
            onPhoto(
                UserPhoto(
                    photoBase64 = snapshot.getString("facePhotoBase64").orEmpty(),
                    photoUrl = snapshot.getString("facePhotoUrl").orEmpty(),
                )
            )
        }
}
