package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * A library's mutex-guarded entry under an invented name: a closed flag, the lock it holds and its
 * release. Add members where called.
 */
abstract class SessionKey {
    @JvmField
    var closed: Boolean = false

    @JvmField
    val mutex: Mutex = Mutex()

    abstract fun release()
}
