package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await

// What the login paths do once a user is signed in, under the names each path calls.

/**
 * The post-login user sync: the device's messaging token is registered for the signed-in user
 * (the service reads the user from the ID token, so a token that arrived before the sign-in in
 * GeoCheckMessagingService.onNewToken reaches the user only now).
 */
class UserSync private constructor() {
    suspend fun syncUser(uid: String) {
        val token = FirebaseMessaging.getInstance().token.await()
        coroutineScope { BackendPostLambda(token, 0).invoke(this) }
    }

    companion object {
        val shared = UserSync()
    }
}

/** SignInCoroutine's name for the post-login user sync. */
object UserRegistry {
    suspend fun register(uid: String) = UserSync.shared.syncUser(uid)
}

/** ProfileSyncCoroutine's name for the post-login user sync. */
suspend fun GeoUtils.migrateUserIfNeeded(uid: String) = UserSync.shared.syncUser(uid)

/** SignInCoroutine's name for the post-login send of the punches queued on the phone. */
object LocationWorker {
    suspend fun start(uid: String) {
        OfflineSyncManager.flush(false)
    }
}

/** SessionLoader's block (kind 8) for the same send of the queued punches, run on the IO dispatcher. */
class UserTask(val uid: String, val completion: Any?, val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LocationWorker.start(uid)
}
