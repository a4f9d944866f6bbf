package unnamed

/** A coroutine latch's wait (library) under an invented name. */
interface SignalAwaiter {
    suspend fun awaitSignal()
}
