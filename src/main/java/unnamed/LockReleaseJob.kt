package unnamed

import kotlinx.coroutines.CoroutineScope

class LockReleaseJob(
    @JvmField val entry: SessionKey,
    @JvmField val mode: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            // These variants mark the entry closed and free its lock if it is still held
            0, 3, 6 -> {
                entry.closed = true
                val mutex = entry.mutex
                // Checked first so a lock already freed elsewhere is not unlocked a second time.
                if (mutex.isLocked) {
                    mutex.unlock()
                }
            }
            else -> entry.release()
        }
    }
}
