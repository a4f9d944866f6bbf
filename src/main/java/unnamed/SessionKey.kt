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

    /** Its load in compiled form: takes the caller's continuation, gives COROUTINE_SUSPENDED or the result. */
    abstract fun load(continuation: Any?): Any?
}
