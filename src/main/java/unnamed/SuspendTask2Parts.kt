package unnamed

import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive

// The names SuspendTask2 (a suspend lambda in its compiled form) calls. Its suspend calls pass
// their own continuation and give back COROUTINE_SUSPENDED or the result: [suspendCall] makes
// such a call of a suspend block.

/** Kotlin's Continuation as SuspendTask2 names it (of any value). */
typealias Continuation = kotlin.coroutines.Continuation<*>

typealias Job = kotlinx.coroutines.Job

/**
 * Runs [block] with [continuation] as its completion: its result, or COROUTINE_SUSPENDED, and then
 * [continuation] is resumed with the result.
 */
@Suppress("UNCHECKED_CAST")
fun suspendCall(continuation: Any?, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

/** kotlinx.coroutines' delay in its compiled form. */
object DelayKt {
    fun delay(timeMillis: Long, continuation: Any?): Any? = suspendCall(continuation) { kotlinx.coroutines.delay(timeMillis) }
}

/** kotlinx.coroutines' isActive of a context in its compiled form. */
object JobKt {
    fun isActive(context: CoroutineContext): Boolean = context.isActive
}

/** kotlinx.coroutines' coroutineScope in its compiled form. */
object CoroutineScopeKt {
    fun <R> coroutineScope(block: suspend (CoroutineScope) -> R, continuation: Any?): Any? =
        suspendCall(continuation) { kotlinx.coroutines.coroutineScope { block(this) } }
}

fun CoroutineScope.getCoroutineContext(): CoroutineContext = coroutineContext

fun kotlin.coroutines.Continuation<*>.getContext(): CoroutineContext = context

/** The frame clock of a coroutine context; [awaitFrame] waits for its next frame. */
object FrameClocks {
    @OptIn(ExperimentalComposeApi::class)
    fun from(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock
}

fun MonotonicFrameClock.awaitFrame(continuation: Any?, onFrame: (Long) -> Unit): Any? =
    suspendCall(continuation) { withFrameNanos(onFrame) }

/** A frame callback for waiting a frame only. */
object FrameCallbacks {
    @JvmField val IDLE: (Long) -> Unit = {}
}

/** A flow's collect in its compiled form. */
@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<*>, continuation: Any?): Any? =
    suspendCall(continuation) { (this as Flow<Any?>).collect(collector as FlowCollector<Any?>) }

/** A state flow's value read and written as compiled code does (getValue/setValue). */
fun <T> StateFlow<T>.getValue(): T = value

@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.setValue(value: Any?) {
    this.value = value as T
}

fun <T> StateHolder<T>.getValue(): T = value

fun <T> StateHolder<T>.setValue(value: T) {
    this.value = value
}

/** The end of a call that never returns (Kotlin's Nothing value). */
typealias Unreachable = RuntimeChecks

/** A text between a prefix and a suffix, as a string template builds it. */
object Strings {
    fun wrap(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix
}

/** A resumed kotlin.Result: its [value] is the raw outcome (the value, or a [zv2] for a failure). */
typealias ResultBox = Result<Any?>

val Result<Any?>.value: Any? get() = fold({ it }, { zv2(it) })

/** The failure of a raw outcome, or null when it succeeded. */
fun Result.Companion.exceptionOrNull(outcome: Any?): Throwable? = (outcome as? zv2)?.exception

typealias ResultFailure = zv2

/** A regulation of the list the regulations model loads. */
typealias RegulationItem = RegulationParams

/** AgreementApi.fetchAgreements in SuspendTask2's form (its own continuation): the raw outcome. */
fun AgreementApi.loadAll(continuation: Any?): Any? = stateMachineCall(continuation) { fetchAgreements() }

/** The offline punch queue's sync (OfflineSyncManager) as SuspendTask2 calls it: (sent, pending). */
object SyncManager {
    val INSTANCE: SyncManager get() = this

    val statusMessage: StateFlow<String?> get() = OfflineSyncManager.messageFlow

    fun syncPending(shouldSyncWhenEmpty: Boolean, continuation: Any?): Any? = suspendCall(continuation) {
        val counts = OfflineSyncManager.flush(shouldSyncWhenEmpty)
        ValuePair(counts.first, counts.second)
    }
}

/** The home screen's model: refreshed after a sync (tag 5). */
typealias HomeModel = WorkdayViewModel

fun WorkdayViewModel.refresh() = loadWorkday()

/** A records history model, reloaded after a sync (tag 3). */
abstract class HistoryModel {
    abstract fun reload()
}

/** An attendance records model (tag 11): reloads its records and shows the sync's message. */
abstract class AttendanceViewModel {
    abstract val uiState: MutableStateFlow<AttendanceUiState>

    abstract fun reloadRecords()
}

/** [AttendanceViewModel]'s state; copyWith keeps the fields whose bit is set in the mask. */
abstract class AttendanceUiState {
    abstract fun copyMasked(values: List<Any?>, mask: Int): AttendanceUiState

    companion object {
        @JvmStatic
        fun copyWith(
            state: AttendanceUiState, v0: Boolean, v1: Any?, v2: Any?, v3: Boolean, v4: Int, v5: Any?, v6: Int,
            v7: String?, v8: Any?, v9: Boolean, v10: Boolean, mask: Int,
        ): AttendanceUiState = state.copyMasked(listOf(v0, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10), mask)
    }
}

/** Tag 0's task: runs its body with this continuation (SuspendTask.invoke). */
fun SuspendTask.task2(continuation: Any?): Any? = invoke(null, continuation)

/** Tag 1: a source whose changes it collects, each handed to [onChange] with three slots. */
abstract class FlowWatcher {
    abstract val repository: Source

    abstract suspend fun onChange(first: ValueHolder, second: ValueHolder, third: ValueHolder, value: Any?)

    interface Source {
        fun observe(): Flow<Any?>
    }
}

class ChangeCollector(
    @JvmField val first: ValueHolder,
    @JvmField val second: ValueHolder,
    @JvmField val third: ValueHolder,
    @JvmField val watcher: FlowWatcher,
    @JvmField val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = watcher.onChange(first, second, third, value)
}

/** Tag 2: a request SyncRunner runs. */
abstract class SyncRequest {
    abstract suspend fun run(extra: Any?)
}

object SyncRunner {
    fun execute(request: SyncRequest, extra: Any?, continuation: Any?): Any? = suspendCall(continuation) { request.run(extra) }
}

/** Tag 7: the owner of a channel that is drained until it closes. */
abstract class ChannelOwner {
    abstract val channel: Any?
}

class ChannelConsumer(@JvmField val channel: Channel<*>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (item in channel) {
            // Each element is taken off the channel; nothing else is done with it.
        }
    }
}

/** Tag 8: a hub whose shared [events] are collected, each handed to [onEvent]. */
abstract class EventHub {
    abstract val events: Flow<Any?>

    abstract suspend fun onEvent(event: Any?)
}

class EventCollector(@JvmField val hub: EventHub, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = hub.onEvent(value)
}

/** Tag 9: the scope of a shown part; hiding it cancels [currentJob] unless [keepOpen]. */
abstract class ScopeHolder {
    abstract val keepOpen: Boolean
    abstract var isCreated: Boolean
    abstract val currentJob: Job?
    abstract val getOnDisposedListener: (() -> Unit)?
}

/** Tag 14: something started once. */
abstract class Initializer {
    abstract suspend fun start()
}

fun Initializer.start(continuation: Any?): Any? = suspendCall(continuation) { start() }

/** Tag 15: a loader whose block runs in its own coroutine scope. */
abstract class Loader {
    abstract suspend fun load(scope: CoroutineScope)
}

class LoaderBlock(@JvmField val loader: Loader, completion: Any?, @JvmField val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loader.load(scope)
}
