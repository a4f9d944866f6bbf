/*
 * Flushes the process-wide queue of pending items: the database holder counts them and the worker
 * sends them, and both must be set from outside before a flush does any work. Flushes run on an IO
 * scope and are serialized by a mutex. Each flush that passes the early checks refreshes the
 * pending-count flow. When anything was sent or left unsent, it also posts a summary to the
 * message flow. launchSync fires a flush without waiting for it.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sincronización de checadas pendientes.
 */
object OfflineSyncManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later syncs.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val mutex = Mutex()
    val _pendingCount = MutableStateFlow(0)
    val pendingCountFlow = _pendingCount.asStateFlow()

    val _message = MutableStateFlow<String?>(null)
    val messageFlow = _message.asStateFlow()

    var database: TypedHolder? = null
    var worker: AttendanceService? = null
    var initialized = false
    var syncJob: Job? = null

    fun updatePendingCount() {
        // Falls back to zero when no database is set.
        _pendingCount.value = database?.countJsonFiles() ?: 0
    }

    /**
     * Lanza la sincronización en background.
     */
    fun launchSync() {
        scope.launch {
            flush(shouldSyncWhenEmpty = true)
        }
    }

    /**
     * @param shouldSyncWhenEmpty false: si no hay pendientes, solo actualiza el contador.
     */
    suspend fun flush(shouldSyncWhenEmpty: Boolean): FieldEntry<Int, Int> {
        val db = database ?: return FieldEntry(0, 0)
        val w = worker ?: return FieldEntry(0, 0)
        // Quick check outside the lock: with shouldSyncWhenEmpty false and nothing pending, it
        // returns (0, 0) without waiting on the mutex.
        if (!shouldSyncWhenEmpty && db.countJsonFiles() <= 0) {
            updatePendingCount()
            return FieldEntry(0, 0)
        }
        return mutex.withLock {
            // Counted again under the lock, because another flush may have drained the queue in
            // the meantime.
            val pendingBefore = db.countJsonFiles()
            if (pendingBefore <= 0) {
                updatePendingCount()
                return@withLock FieldEntry(0, 0)
            }
            val result = try {
                w.flushQueue()
            } catch (e: Exception) {
                Log.w("OfflinePunchSync", "flush falló: ${e.message}")
                // Any exception counts as nothing sent and everything still pending: with 3
                // pending, this gives (0, 3).
                FieldEntry(0, pendingBefore)
            }
            updatePendingCount()
            // No message for (0, 0). With (2, 1), neither count is zero, so the last branch
            // reports 2 sent and 1 pending.
            if (result.first > 0 || result.second > 0) {
                _message.value = when {
                    result.second == 0 -> "${result.first} checada(s) pendientes enviadas al servidor."
                    result.first == 0 -> "No se pudieron sincronizar ${result.second} checada(s). Reintente con red."
                    else -> "${result.first} enviadas, ${result.second} pendientes. Reintente más tarde."
                }
            }
            result
        }
    }
}
