/*
 * Forwards touch updates to a FrameJob, whose per-frame callback drives advance. The job is
 * created and attached on the first update that arrives while the node is enabled. One pending
 * Snapshot is tracked from sendSnapshot until sendTick or flushPending, and each of these paths
 * reports it to the sink before replacing or clearing it. configure swaps settings in place, and
 * when disabling it closes the pending snapshot and detaches the job.
 */
package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Base node that lazily creates a [FrameJob] for incoming touch events and reports the
 * lifecycle of each [Snapshot] to an optional [EventSink].
 */
abstract class AbstractTrackingSession(
    scope: Callback,
    enabled: Boolean,
    sink: EventSink?,
    renderer: Orientation,
) : BaseNode(),
    TouchInputNode {

    private var scope: Callback = scope
    private var enabled: Boolean = enabled
    private var sink: EventSink? = sink
    internal var renderer: Orientation = renderer

    private var attached = false
    internal var channel: Channel<Any?>? = null
    private var pendingSnapshot: Snapshot? = null
    private var frameJob: FrameJob? = null

    abstract suspend fun handle(event: DragRun)

    abstract fun advance(timeNanos: Long)

    abstract fun isActive(): Boolean

    override fun update(
        pass: TouchEvent,
        pointer: TouchPass,
        timeNanos: Long,
    ) {
        // The job is built lazily, so a disabled node attaches nothing; if it is enabled later,
        // the next update creates the job.
        if (enabled && frameJob == null) {
            val job = FrameJob(null, null) { frameTimeNanos ->
                advance(frameTimeNanos)
            }
            attach(job)
            frameJob = job
        }
        frameJob?.update(pass, pointer, timeNanos)
    }

    final override fun onDetach() {
        attached = false
        clearPendingSnapshot()
    }

    /**
     * Applies new settings. [force] refreshes the frame job even when nothing else
     * changed.
     */
    fun configure(
        scope: Callback,
        enabled: Boolean,
        sink: EventSink?,
        renderer: Orientation,
        force: Boolean = false,
    ) {
        this.scope = scope
        var shouldRefresh = force
        if (this.enabled != enabled) {
            this.enabled = enabled
            if (!enabled) {
                // Disabling closes the pending snapshot first so the sink still hears of it, then
                // detaches and drops the job so a re-enable builds a fresh one.
                clearPendingSnapshot()
                frameJob?.let(::detach)
                frameJob = null
            }
            shouldRefresh = true
        }
        if (this.sink != sink) {
            // This runs before the swap, so the old sink receives the close event for its own
            // snapshot.
            clearPendingSnapshot()
            this.sink = sink
        }
        // Identity check: a distinct but equal renderer still counts as a change and forces a
        // refresh.
        if (this.renderer !== renderer) {
            this.renderer = renderer
            shouldRefresh = true
        }
        if (shouldRefresh) {
            frameJob?.refresh()
        }
    }

    final override fun stopFrameJob() {
        frameJob?.stop()
    }

    fun clearPendingSnapshot() {
        // Uses emit rather than the suspending send, because this also runs from non-suspending
        // paths such as onDetach.
        pendingSnapshot?.let { snapshot ->
            sink?.emit(SnapshotEvent(snapshot))
        }
        pendingSnapshot = null
    }

    open fun onTick(timeNanos: Long) = Unit

    suspend fun sendSnapshot(payload: StartPayload) {
        // An unfinished snapshot is closed with a SnapshotEvent before the new one opens; the
        // field is overwritten just below.
        pendingSnapshot?.let { snapshot ->
            sink?.send(SnapshotEvent(snapshot))
        }
        val snapshot = Snapshot()
        sink?.send(snapshot)
        pendingSnapshot = snapshot
        onTick(payload.time)
    }

    suspend fun sendTick(payload: StopPayload) {
        // Only a snapshot that is still pending produces a TickEvent; advance runs either way.
        pendingSnapshot?.let { snapshot ->
            sink?.send(TickEvent(snapshot))
            pendingSnapshot = null
        }
        advance(payload.vector)
    }

    suspend fun flushPending() {
        pendingSnapshot?.let { snapshot ->
            sink?.send(SnapshotEvent(snapshot))
            pendingSnapshot = null
        }
        // A flush advances with zero instead of a payload value.
        advance(0L)
    }
}
