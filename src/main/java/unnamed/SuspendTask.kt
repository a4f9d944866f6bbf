/*
 * Runs one of thirty suspend bodies in a single coroutine object, chosen by the kind byte. The
 * bodies cover view-model loads and submissions, flow collection, drag, scroll and bring-into-view
 * helpers, a request queue, and token registration. invoke calls create to copy the captured
 * first, second and third values into a fresh task of the same kind, then starts that copy through
 * invokeSuspend with a unit result. Each body runs up to one suspending call, passes this task as
 * that call's continuation, and returns the suspension marker if the call suspends. The resumed
 * flag then makes the next invokeSuspend skip to the code that uses the call's result. Some bodies
 * build further SuspendTask instances: kind 11 wraps a kind-10 task, and kind 16 starts a kind-26
 * task.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import com.brasario.checador.data.model.Branch
import com.brasario.checador.data.model.EmployeeRequest
import com.brasario.checador.data.model.UserProfile
import com.brasario.checador.data.model.UserSession

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Several suspend lambda bodies sharing one class; [kind] selects the body that runs.
 * [resumed] is set once a body has suspended, so the next call continues after that point.
 */
@Suppress("UNCHECKED_CAST")
class SuspendTask : SuspendLambda, i31 {
    /**
     * Flipped to true just before each body's suspending call and never reset, so an instance runs
     * its first-entry path at most once. create always returns a new instance, so each invoke
     * starts with the flag false.
     */
    @JvmField
    var resumed: Boolean = false

    /**
     * Read again on every entry to invokeSuspend, including re-entries after a suspension, so it
     * must stay fixed for the instance's life. Values 0 to 28 each pick a listed case, and any
     * other value runs the final body, which create rebuilds as 29.
     */
    @JvmField
    val kind: Byte

    /**
     * Set only by the constructors and never changed afterwards. Its type and role depend entirely
     * on kind, for example a view model, a channel, a State or a scope to cancel.
     */
    @JvmField
    val second: Any?

    @JvmField
    var first: Any? = null

    /**
     * For kinds whose create copies the received value, this holds the lambda's argument, such as
     * a CoroutineScope, ScrollScope, DragScope or DraggableAnchors. The other kinds fill it from a
     * constructor and never see that argument.
     */
    @JvmField
    var third: Any? = null

    /**
     * Used only for kind 11. The state goes to third, the priority to second and the block to
     * first, which is the layout the kind-11 body reads back.
     */
    constructor(state: sg0?, priority: MutatePriority?, block: ((Any?, Any?) -> Any?)?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 11
        this.third = state
        this.second = priority
        this.first = block
    }

    /**
     * Puts target in second and block in first. third stays null until create assigns the received
     * value. Kind 11 also uses this form, with a null completion, when it builds its inner kind-10
     * task.
     */
    constructor(target: Any?, block: ((Any?, Any?) -> Any?)?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.second = target
        this.first = block
    }

    /**
     * Stores first and second in that order and leaves third null. create then assigns the
     * received value to third right after construction for the kinds that take one.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * marker is never read. It only gives this overload a signature distinct from the (first,
     * second, completion, kind) one, since both would otherwise take (Any?, Any?, Continuation<*>?, Byte).
     */
    constructor(third: Any?, second: Any?, completion: Continuation<*>?, kind: Byte, marker: Boolean) : super(2, completion) {
        this.kind = kind
        this.third = third
        this.second = second
    }

    /**
     * The argument order is first, third, second, which differs from the field order. create
     * passes the fields back in this same order, so each copy keeps every value in its slot.
     */
    constructor(first: Any?, third: Any?, second: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
    }

    /**
     * Only kind 19 uses this form. The channel sits in second, and first and third stay null.
     */
    constructor(channel: Channel<*>?, completion: Continuation<*>?) : super(2, completion) {
        this.kind = 19
        this.second = channel
    }

    // Starts [block] with this task as its completion; yields COROUTINE_SUSPENDED while it is suspended.
    private fun suspendWith(block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(this as Continuation<Any?>)

    /**
     * Body of kind 25. third holds the Regulation, first the RegulationViewModel and second the
     * text passed to repository.accept. It resolves a branch id, calls accept with this task as
     * continuation, and then writes either a thank-you message or an error into the view model's
     * uiState. It refreshes the view model afterwards.
     */
    private fun acceptRegulation(result: Any?): Any? {
        val regulation = this.third as Regulation
        val viewModel = this.first as RegulationViewModel
        val resumed = this.resumed
        val outcome: Any?
        if (resumed) {
            if (!resumed) {
                c.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // es3.u is called with the incoming result on both paths before anything else in the
            // body reads it. Every body in this class follows the same order.
            es3.u(result)
            // On resume the repository's result arrives in result. Its field a is taken so that
            // both paths feed the same Result.a check below.
            outcome = (result as Result<Any?>).a
        } else {
            es3.u(result)
            // SessionHolder.branchIdCache is preferred. When it is null, the id comes from the session's
            // profile, and it stays null if there is no session or profile.
            var branchId = SessionHolder.branchIdCache
            if (branchId == null) {
                val session: UserSession? = SessionHolder.currentSession
                branchId = session?.userProfile?.branchId
            }
            val repository = viewModel.repository
            val input = this.second as String?
            this.resumed = true
            // The flag is raised before accept is called. If accept suspends and later resumes
            // this task, the next entry takes the resumed branch and reads the value from result
            // instead of calling accept again. accept returns either the suspension marker or its
            // outcome directly, and both end in the same Result.a check.
            outcome = repository.accept(regulation, input, branchId, this)
            val suspended = gb0.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        // A null from Result.a takes the success path. Any non-null value is treated as the
        // failure, and only its message is read.
        val error = Result.a(outcome)
        if (error == null) {
            val uiState = viewModel.uiState
            uiState.update {
                // The text depends on regulation.requiresSignature(): the signed message when it
                // returns true, the accepted message otherwise.
                RegulationUiState.copyDefaults(
                    it, false, null, null, null, false, false, null,
                    if (regulation.requiresSignature()) "Reglamento firmado. \u00a1Gracias!" else "Reglamento aceptado. \u00a1Gracias!",
                    83
                )
            }
            // After success the view model refreshes with a null id. The failure path refreshes
            // with regulation.id, and only when the message matches the phrase checked below.
            viewModel.refresh(null)
        } else {
            val uiState = viewModel.uiState
            uiState.update {
                // The fixed text is used only when the error has no message. The same nullable
                // message is checked again below, so a null message never triggers the refresh
                // with the regulation id.
                val message = error.message ?: "No se pudo registrar la aceptaci\u00f3n"
                RegulationUiState.copyDefaults(it, false, null, null, null, false, false, message, null, 159)
            }
            val message = error.message
            // A newer version exists: reload it.
            if (message != null && hc3.B(message, "versi\u00f3n m\u00e1s reciente", false)) {
                viewModel.refresh(regulation.id)
            }
        }
        // Every path that does not suspend ends here. Failures from accept are reported through
        // uiState, not thrown.
        return aq3.a
    }

    /**
     * Body of kind 27. third is the receiving CoroutineScope, first a zd1 whose a() yields the
     * flow, and second the ua handed to ItemCollector. It collects the whole flow with that
     * collector and returns aq3.a when collection ends, or the marker while it is suspended.
     */
    private fun collectItems(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                c.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            es3.u(result)
        } else {
            es3.u(result)
            val scope = this.third as CoroutineScope
            val flow = (this.first as zd1).a() as Flow<Any?>
            val collector = ItemCollector(this.second as ua, scope, 3.toByte())
            // Raised before collect starts, so a resumption after collection suspended goes
            // straight to the final return.
            this.resumed = true
            val collected = suspendWith { flow.collect(collector as FlowCollector<Any?>) }
            val suspended = gb0.COROUTINE_SUSPENDED
            if (collected == suspended) {
                return suspended
            }
        }
        return aq3.a
    }

    /**
     * This is the body of kind 28. third holds the receiver scope, first the action, and second the
     * c33 wrapped in ScopedBlock.
     */
    private fun runScoped(result: Any?): Any? {
        val resumed = this.resumed
        if (resumed) {
            if (!resumed) {
                c.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            es3.u(result)
        } else {
            es3.u(result)
            val scope = this.third as Any
            val action = this.first as (Any?, Any?) -> Any?
            val block = ScopedBlock(scope, this.second as c33, 17.toByte())
            this.resumed = true
            // The action receives the ScopedBlock in place of the raw receiver, with this task as
            // its continuation. It either finishes at once or returns the marker.
            val outcome = action.invoke(block, this)
            val suspended = gb0.COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        return aq3.a
    }

    /**
     * Builds the copy that actually runs, carrying over kind and the captured first, second and
     * third. value, the lambda's argument, becomes third for kinds 1 to 4, 9, 10, 12, 15, 16, 18,
     * 24 and 26 to 28, and for the final body. Kinds 0, 5 to 8, 11, 13, 14, 17, 19 to 23 and 25
     * keep their own third or have none, so value is dropped for them.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val kind = this.kind
        val second = this.second
        when (kind.toInt()) {
            // Kind 0 passes its stored third unchanged. The receiver given to the block is
            // therefore the one captured at construction, not the invoke argument.
            0 -> return SuspendTask(first as ((Any?, Any?) -> Any?)?, this.third, second as CoroutineScope?, completion, 0.toByte())
            1 -> {
                // Here, as in every case that sets third from value, the constructor leaves third
                // null and the assignment right after fills it before invokeSuspend runs.
                val task = SuspendTask(second as s21?, first as ((Any?, Any?) -> Any?)?, completion, 1.toByte())
                task.third = value
                return task
            }
            2 -> {
                val task = SuspendTask(first as ((Any?, Any?, Any?) -> Any?)?, second as r5?, completion, 2.toByte())
                task.third = value
                return task
            }
            3 -> {
                val task = SuspendTask(first as ((Any?, Any?, Any?, Any?) -> Any?)?, second as r5?, completion, 3.toByte())
                task.third = value
                return task
            }
            4 -> {
                val task = SuspendTask(first as State<*>?, second as l62?, completion, 4.toByte())
                task.third = value
                return task
            }
            5 -> return SuspendTask(first as fp?, this.third as LayoutCoordinates?, second as (() -> Any?)?, completion, 5.toByte())
            6 -> return SuspendTask(
                first as BranchPickerViewModel?, this.third as String?, second as String?, completion, 6.toByte()
            )
            // The marker-flag constructor puts the Context in third and the l62 in second. first
            // stays null until the body stores the state there before suspending.
            7 -> return SuspendTask(this.third as Context?, second as l62?, completion, 7.toByte(), false)
            8 -> return SuspendTask(this.third as l62?, second as xj3?, completion, 8.toByte(), false)
            9 -> {
                val task = SuspendTask(second as ld0?, first as ((Any?, Any?) -> Any?)?, completion, 9.toByte())
                task.third = value
                return task
            }
            10 -> {
                val task = SuspendTask(second as sg0?, first as ((Any?, Any?) -> Any?)?, completion, 10.toByte())
                task.third = value
                return task
            }
            // Uses the kind-11 constructor, which restores state, priority and block to third,
            // second and first.
            11 -> return SuspendTask(this.third as sg0?, second as MutatePriority?, first as ((Any?, Any?) -> Any?)?, completion)
            12 -> {
                val task = SuspendTask(first as ((Any?, Any?) -> Any?)?, second as lm0?, completion, 12.toByte())
                task.third = value
                return task
            }
            13 -> return SuspendTask(
                first as PhotoEnrollmentViewModel?, this.third as String?, second as String?, completion, 13.toByte()
            )
            14 -> return SuspendTask(
                first as PhotoEnrollmentViewModel?, this.third as UserProfile?, second as ByteArray?, completion,
                14.toByte()
            )
            15 -> {
                val task = SuspendTask(first as MutableInteractionSource?, second as Any?, completion, 15.toByte())
                task.third = value
                return task
            }
            16 -> {
                val task = SuspendTask(first as Lifecycle?, second as Flow<*>?, completion, 16.toByte())
                task.third = value
                return task
            }
            17 -> return SuspendTask(
                first as MutableInteractionSource?, this.third as Interaction?, second as DisposableHandle?, completion, 17.toByte()
            )
            18 -> {
                val task = SuspendTask(first as String?, second as String?, completion, 18.toByte())
                task.third = value
                return task
            }
            // The channel is the only captured value, and the received argument is not kept.
            19 -> return SuspendTask(second as Channel<*>?, completion)
            20 -> return SuspendTask(
                first as Context?, this.third as Uri?, second as RequestsViewModel?, completion, 20.toByte()
            )
            21 -> return SuspendTask(
                first as RequestsViewModel?, this.third as String?, second as String?, completion, 21.toByte()
            )
            22 -> return SuspendTask(
                first as RequestsViewModel?, this.third as UserProfile?, second as RequestsUiState?, completion,
                22.toByte()
            )
            23 -> return SuspendTask(first as SeekableTransitionState<*>?, this.third as l62?, second as j52?, completion, 23.toByte())
            24 -> {
                val task = SuspendTask(first as StoreFlushLambda?, second as ResultCollector?, completion, 24.toByte())
                task.third = value
                return task
            }
            25 -> return SuspendTask(
                first as RegulationViewModel?, this.third as Regulation?, second as String?, completion, 25.toByte()
            )
            26 -> {
                val task = SuspendTask(first as Lifecycle?, second as LaunchedBlock?, completion, 26.toByte())
                task.third = value
                return task
            }
            27 -> {
                val task = SuspendTask(first as zd1?, second as ua?, completion, 27.toByte())
                task.third = value
                return task
            }
            28 -> {
                val task = SuspendTask(first as ((Any?, Any?) -> Any?)?, second as c33?, completion, 28.toByte())
                task.third = value
                return task
            }
            else -> {
                // Any kind not listed above is rebuilt as 29. invokeSuspend sends every unlisted
                // kind to the same final body, so the copy runs the same code, with the c33 in
                // second and the block in first as that body expects.
                val task = SuspendTask(second as c33?, first as ((Any?, Any?) -> Any?)?, completion, 29.toByte())
                task.third = value
                return task
            }
        }
    }

    /**
     * The second argument must be a Continuation, or the cast throws ClassCastException. The
     * return is whatever the fresh copy's first entry gives: the suspension marker, or the body's
     * final value if nothing suspended.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success(Unit))

    /**
     * Entered once with the unit result from invoke, and again after each resumption. Every case
     * has the same shape: the first entry runs up to one suspending call, and the resumed entry
     * continues with result standing in for that call's value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                // Body of kind 0. The block in first runs with the receiver from third and this
                // task as continuation. Once the block has finished, at once or after a
                // resumption, the CoroutineScope in second is cancelled with ScopeCancelled, which
                // by the coroutines library's rules also cancels that scope's children.
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val block = this.first as ((Any?, Any?) -> Any?)
                    val receiver = this.third
                    this.resumed = true
                    if (block.invoke(receiver, this) == suspended) {
                        return suspended
                    }
                }
                (this.second as CoroutineScope).cancel(ScopeCancelled())
                return aq3.a
            }

            1 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    // A new qs2 is made on each first entry and handed to the collector, so
                    // whatever it holds is not shared between separate runs.
                    val previous = qs2()
                    // The flow is derived from the s21 in second through es3.t. The collector also
                    // receives the scope from third and the block from first.
                    val flow = es3.t(this.second as s21) as Flow<Any?>
                    val collector = ValueCollector(previous, scope, this.first as ((Any?, Any?) -> Any?), 0.toByte())
                    this.resumed = true
                    // Flow.collect returns only when the flow completes or fails, so the task
                    // stays suspended for as long as the flow keeps emitting.
                    if (suspendWith { flow.collect(collector as FlowCollector<Any?>) } == suspended) {
                        return suspended
                    }
                }
                return aq3.a
            }

            2 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    // third is the DraggableAnchors argument that create took from invoke. The
                    // action gets r5.m first, the anchors second and this task last.
                    val anchors = this.third as DraggableAnchors<*>
                    val action = this.first as (Any?, Any?, Any?) -> Any?
                    val scope = (this.second as r5).m
                    this.resumed = true
                    if (action.invoke(scope, anchors, this) == suspended) {
                        return suspended
                    }
                }
                return aq3.a
            }

            3 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    // create stored the received argument in third. Here pair.a is cast to DraggableAnchors<*> and
                    // passed along with pair.b.
                    val pair = this.third as Pair<*, *>
                    val anchors = pair.a as DraggableAnchors<*>
                    val latest = pair.b
                    val action = this.first as (Any?, Any?, Any?, Any?) -> Any?
                    val scope = (this.second as r5).m
                    this.resumed = true
                    if (action.invoke(scope, anchors, latest, this) == suspended) {
                        return suspended
                    }
                }
                return aq3.a
            }

            4 -> {
                val source = this.first as State<*>
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    // The flow reads the State held in first through ValueReader. The collector
                    // gets the same State together with the scope and the l62 from second, so both
                    // sides refer to one source.
                    val flow = es3.t(ValueReader(source, 0.toByte())) as Flow<Any?>
                    val collector = ValueCollector(scope, source, this.second as l62, 1.toByte())
                    this.resumed = true
                    if (suspendWith { flow.collect(collector as FlowCollector<Any?>) } == suspended) {
                        return suspended
                    }
                }
                return aq3.a
            }

            5 -> {
                val unit = aq3.a
                // Body of kind 5. first is an fp whose a field is the node holding the request
                // queue, third the LayoutCoordinates, and second a function passed to
                // BoundsLambda, which yields the Rect to request or null.
                val owner = this.first as fp
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val node = owner.a
                    val bounds = BoundsLambda(owner, this.third as LayoutCoordinates, this.second as () -> Any?)
                    this.resumed = true
                    // The rectangle is computed once up front. A null result, or a node.q0 check
                    // that returns true for it, finishes the body at once with unit and queues
                    // nothing.
                    val target = bounds.invoke() as Rect?
                    var outcome: Any?
                    if (target != null && !node.q0(target, node.P)) {
                        outcome = suspendWith {
                            // Each waiting call is kept as a b90 pairing the bounds function with
                            // this continuation. Later calls can re-read its rectangle through a
                            // and reach its continuation through b.
                            suspendCancellableCoroutine<Any?> { continuation ->
                                val request = b90(bounds, continuation)
                                val queue = node.d
                                val requests = queue.a
                                // Bounds are computed again inside the suspension. A null value
                                // resumes the caller straight away without queueing, so a
                                // rectangle that became null between the two reads leaves no
                                // waiter behind.
                                val current = bounds.invoke() as Rect?
                                if (current == null) {
                                    continuation.resume(unit)
                                } else {
                                    // The cancellation callback is registered before the request
                                    // is inserted, and CallbackLambda receives both the queue and
                                    // the request.
                                    continuation.invokeOnCancellation(
                                        CallbackLambda(queue, request, 15.toByte()) as (Throwable?) -> Unit
                                    )
                                    // Walk queued requests from the newest; insert after one that already covers this area.
                                    val range = gh.V(0, requests.c)
                                    val firstIndex = range.a
                                    var index = range.b
                                    run insert@{
                                        if (firstIndex <= index) {
                                            while (true) {
                                                // Each queued request's rectangle is recomputed at
                                                // this moment. A request whose bounds are now null
                                                // is skipped, and the walk moves on toward
                                                // firstIndex.
                                                val other = (requests.a[index] as b90).a.invoke() as Rect?
                                                if (other != null) {
                                                    val merged = current.d(other)
                                                    // If combining the new rectangle with a queued one
                                                    // through d gives back the new rectangle unchanged,
                                                    // the new request is placed right after that one and
                                                    // the walk ends.
                                                    if (merged == current) {
                                                        requests.a(index + 1, request)
                                                        return@insert
                                                    }
                                                    // This branch is reached when the combined rectangle
                                                    // equals neither the new rectangle nor the queued
                                                    // one. In that case queued entries are cancelled
                                                    // with the interruption cause.
                                                    if (merged != other) {
                                                        val cause = CancellationException(
                                                            "bringIntoView call interrupted by a newer, non-overlapping call"
                                                        )
                                                        var i = requests.c - 1
                                                        if (i <= index) {
                                                            while (true) {
                                                                (requests.a[index] as b90).b.cancel(cause)
                                                                if (i == index) {
                                                                    break
                                                                }
                                                                i++
                                                            }
                                                        }
                                                    }
                                                }
                                                if (index == firstIndex) {
                                                    break
                                                }
                                                index--
                                            }
                                        }
                                        // Reached only when no queued request took the new one,
                                        // which then goes to position 0.
                                        requests.a(0, request)
                                    }
                                    // node.r0 is called only while node.Q is false. An insertion
                                    // made while Q is true does not call it again.
                                    if (!node.Q) {
                                        node.r0()
                                    }
                                }
                            }
                        }
                        // Any non-suspended result of the cancellable wait is replaced by unit.
                        // This body therefore returns unit whether it waited, was resumed or never
                        // queued.
                        if (outcome != suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            6 -> {
                val unit = aq3.a
                // Body of kind 6. first is the BranchPickerViewModel, third the company id for
                // getBranches, and second a branch id to prefer after loading.
                val viewModel = this.first as BranchPickerViewModel
                val uiState = viewModel.uiState
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = (result as Result<Any?>).a
                } else {
                    es3.u(result)
                    uiState.update {
                        BranchPickerUiState.copyDefaults(
                            it, false, null, null, null, null, null, null, null, null, false, true, null, false, 5119
                        )
                    }
                    val repository = viewModel.repository
                    val companyId = this.third as String?
                    this.resumed = true
                    // getBranches gets this task as continuation. Its outcome, whether direct or
                    // taken from result on resumption, goes through Result.a to split success from
                    // failure.
                    outcome = repository.getBranches(companyId, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val error = Result.a(outcome)
                if (error == null) {
                    val list = outcome as List<*>
                    if (!list.isEmpty()) {
                        val preferredId = this.second as String?
                        // Prefer the requested branch, then the one already selected, then a sole branch.
                        var branch = list.firstOrNull { sf1.s((it as Branch).id, preferredId) } as Branch?
                        if (branch == null) {
                            branch = list.firstOrNull {
                                sf1.s((it as Branch).id, uiState.value.selectedBranchId)
                            } as Branch?
                            if (branch == null) {
                                // Example: with branches A and B, and neither the preferred id nor
                                // the selected id matching either, no branch is chosen and id and
                                // name become empty strings. With only branch A in the list, A is
                                // chosen even though no id matched.
                                branch = (if (list.size == 1) list[0] else null) as Branch?
                            }
                        }
                        val selected = branch
                        // The whole list is stored along with the chosen id and name. Both fall
                        // back to empty strings when no branch was chosen.
                        uiState.update {
                            val id = selected?.id
                            val name = selected?.name
                            BranchPickerUiState.copyDefaults(
                                it, false, null, null, null, null, null, list, id ?: "", name ?: "", true, false,
                                null, false, 6207
                            )
                        }
                        return unit
                    }
                    // On the empty-list path the list is replaced by op0.a, the selection is
                    // cleared to empty strings, and the no-active-branches message is set.
                    uiState.update {
                        BranchPickerUiState.copyDefaults(
                            it, false, null, null, null, null, null, op0.a, "", "", false, false,
                            "Esta empresa no tiene sucursales activas", false, 4159
                        )
                    }
                } else {
                    uiState.update {
                        // The failure path passes null for the list and selection and shows the
                        // error's message, or a fixed text when it has none.
                        val message = error.message ?: "No se pudieron cargar sucursales"
                        BranchPickerUiState.copyDefaults(
                            it, false, null, null, null, null, null, null, null, null, false, false, message, false,
                            4607
                        )
                    }
                }
                return unit
            }

            7 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val status: Any?
                val state: l62
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the state comes from first, where the first entry stored it before
                    // suspending.
                    state = this.first as l62
                    es3.u(result)
                    status = result.getOrNull()
                } else {
                    es3.u(result)
                    state = this.second as l62
                    val checker = DeviceStatusChecker.INSTANCE
                    val context = this.third as Context?
                    this.first = state
                    // The l62 was copied into first just above, so the resumed path, which reads
                    // first, has it.
                    this.resumed = true
                    // check runs with a true flag and this task as continuation. Its value, direct
                    // or resumed, is cast to DeviceStatus? and written into the state.
                    status = checker.check(context, true, this)
                    if (status == suspended) {
                        return suspended
                    }
                }
                state.setValue(status as DeviceStatus?)
                return aq3.a
            }

            8 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val value: Any?
                val state: l62
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    state = this.first as l62
                    es3.u(result)
                    value = result.getOrNull()
                } else {
                    es3.u(result)
                    // Same shape as kind 7, except that the state comes from third and the value
                    // from bx1.v over the xj3 in second. The value is written into the state
                    // without a cast.
                    state = this.third as l62
                    val source = this.second as xj3?
                    this.first = state
                    this.resumed = true
                    value = bx1.v(source, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                state.setValue(value)
                return Unit
            }

            9 -> {
                // Body of kind 9. It queues the block from first as a QueuedRequest on the ld0 in
                // second, waits for that request's CompletableDeferred, and returns its value.
                var outcome: Any? = null
                val node = this.second as ld0
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        es3.u(result)
                        outcome = result.getOrNull()
                    } else {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    val deferred = CompletableDeferred<Any?>()
                    // The request carries node.P.L() and the caller scope's coroutineContext,
                    // along with the block and the deferred this body then awaits.
                    val session = node.P.L()
                    val request = QueuedRequest(this.first as ((Any?, Any?) -> Any?)?, deferred, session, scope.coroutineContext)
                    val queue = node.T
                    // trySend never suspends. A closed channel raises its close cause, or
                    // ClosedSendChannelException when it was closed without one.
                    val sendResult = queue.c.trySend(request)
                    if (sendResult.isClosed) {
                        val cause = sendResult.exceptionOrNull()
                        throw cause ?: ClosedSendChannelException("Channel was closed normally")
                    }
                    if (sendResult.isSuccess) {
                        // The first pending request starts the worker that drains the queue.
                        if (queue.d.a.getAndIncrement() == 0) {
                            // getAndIncrement counts every successful send, and only the send that
                            // finds the count at 0 launches LaunchedBlock on queue.a. Three sends
                            // in a row starting from 0 therefore launch it once, on the first.
                            queue.a.launch(
                                block = LaunchedBlock(queue, null, 5.toByte()) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // The flag is raised only after the request is queued, so the resumed path
                        // never sends the same request twice.
                        this.resumed = true
                        val awaited = suspendWith { deferred.await() }
                        outcome = if (awaited == suspended) suspended else awaited
                    } else {
                        // A send result that is neither closed nor successful calls c.o with this
                        // text and leaves outcome null.
                        c.o("Check failed.")
                    }
                }
                // Unlike the other bodies, this one returns the awaited value, not Unit. This
                // holds both when the value is ready at once and when the task is resumed.
                return outcome
            }

            10 -> {
                // Body of kind 10. second is an sg0 whose d is set to true while the block from
                // first runs against the ScrollScope in third, and back to false when the block
                // ends.
                val busy = (this.second as sg0).d
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        es3.u(result)
                    } catch (e: Throwable) {
                        // A failure delivered on resumption still resets d to false before it
                        // propagates, matching the catch around the first entry.
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    es3.u(result)
                    val scope = this.third as ScrollScope
                    // d is set before the block starts. It stays true across a suspension, because
                    // the suspended return skips every reset.
                    busy.setValue(true)
                    try {
                        val block = this.first as ((Any?, Any?) -> Any?)
                        this.resumed = true
                        if (block.invoke(scope, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                // Normal completion, whether immediate or resumed, resets d here.
                busy.setValue(false)
                return Unit
            }

            11 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val state = this.third as sg0
                    val mutex = state.c
                    val scope = state.b
                    val priority = this.second as MutatePriority?
                    val block = SuspendTask(state, this.first as ((Any?, Any?) -> Any?)?, null, 10.toByte())
                    // The inner task is kind 10, built with the same sg0 and block and a null
                    // completion. The d flag of kind 10 therefore brackets the block's run inside
                    // MutateBlock.
                    this.resumed = true
                    val outcome = suspendWith {
                        // MutateBlock receives the priority, state.c, the inner task and state.b.
                        // It runs inside coroutineScope, so this body does not finish until
                        // everything started there has finished.
                        coroutineScope(
                            MutateBlock(priority, mutex, block, scope, null) as suspend CoroutineScope.() -> Any?
                        )
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            12 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as DragScope
                    val action = this.first as (Any?, Any?) -> Any?
                    val callback = CallbackLambda(scope, this.second as lm0?, 21.toByte())
                    this.resumed = true
                    // The action receives a CallbackLambda built from the DragScope in third and
                    // the lm0 in second, rather than the DragScope itself.
                    if (action.invoke(callback, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            13 -> {
                // Body of kind 13. It loads users for the company id in third and the branch id in
                // second through the PhotoEnrollmentViewModel in first.
                val viewModel = this.first as PhotoEnrollmentViewModel
                val uiState = viewModel.uiState
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = (result as Result<Any?>).a
                } else {
                    es3.u(result)
                    // The last message (a photo saved) stays while the list loads again.
                    uiState.update { PhotoEnrollmentUiState.copyDefaults(it, null, true, false, null, null, 29) }
                    val repository = viewModel.repository
                    val companyId = this.third as String?
                    val branchId = this.second as String?
                    this.resumed = true
                    outcome = repository.getUsers(companyId, branchId, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val error = Result.a(outcome)
                if (error == null) {
                    val list = outcome as List<*>
                    // Success replaces the user list. Failure sets the list to op0.a and passes
                    // error.message as it is, so an absent message stays null here, unlike kind
                    // 14, which falls back to a fixed text.
                    uiState.update { PhotoEnrollmentUiState.copyDefaults(it, list, false, false, null, null, 28) }
                } else {
                    uiState.update {
                        PhotoEnrollmentUiState.copyDefaults(it, op0.a, false, false, null, error.message, 12)
                    }
                }
                return Unit
            }

            14 -> {
                // The profile is read from third on every entry. This body never overwrites third,
                // so the resumed path sees the same profile the upload used.
                val profile = this.third as UserProfile
                val viewModel = this.first as PhotoEnrollmentViewModel
                val uiState = viewModel.uiState
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = (result as Result<Any?>).a
                } else {
                    es3.u(result)
                    uiState.update { PhotoEnrollmentUiState.copyDefaults(it, null, false, true, null, null, 27) }
                    val repository = viewModel.repository
                    val uid = profile.uid
                    val photo = this.second as ByteArray?
                    this.resumed = true
                    // uploadPhoto gets the profile's uid, the photo bytes from second, and this
                    // task as continuation.
                    outcome = repository.uploadPhoto(uid, photo, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val error = Result.a(outcome)
                if (error == null) {
                    uiState.update {
                        // The success message is built by ms.i from a fixed prefix and
                        // profile.displayName.
                        PhotoEnrollmentUiState.copyDefaults(
                            it, null, false, false, null, ms.i("Foto registrada para ", profile.displayName), 3
                        )
                    }
                    // The user list is reloaded only after a successful upload. A failure leaves
                    // it unchanged.
                    viewModel.refresh()
                } else {
                    uiState.update {
                        val message = error.message ?: "No se pudo guardar la foto"
                        PhotoEnrollmentUiState.copyDefaults(it, null, false, false, null, message, 11)
                    }
                }
                return Unit
            }

            15 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    // A fresh list is made for each run and shared with the collector along with
                    // the scope and the value in second, so entries never carry over between runs.
                    val list = ArrayList<Any?>()
                    // The flow is the a property of the MutableInteractionSource in first.
                    val flow = (this.first as MutableInteractionSource).a as Flow<Any?>
                    val collector = ValueCollector(list, scope, this.second as Any, 2.toByte())
                    this.resumed = true
                    if (suspendWith { flow.collect(collector as FlowCollector<Any?>) } == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            16 -> {
                val unit = Unit
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    val lifecycle = this.first as Lifecycle
                    // LaunchedBlock bundles the Flow from second with the scope received through
                    // third.
                    val block = LaunchedBlock(this.second as Flow<*>?, scope, null, 2.toByte())
                    this.resumed = true
                    // outcome keeps Unit unless coroutineScope suspends. A value it returns
                    // directly is discarded.
                    var outcome: Any? = unit
                    // Nothing to run once the lifecycle is destroyed.
                    if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
                        // The nested task has kind 26, which runs its LifecycleBlock on
                        // Dispatchers.Main.immediate inside this coroutineScope.
                        val scoped = suspendWith {
                            coroutineScope(
                                SuspendTask(lifecycle, block, null, 26.toByte()) as suspend CoroutineScope.() -> Any?
                            )
                        }
                        if (scoped == suspended) {
                            outcome = scoped
                        }
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            17 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val target = this.first as MutableInteractionSource
                    val event = this.third as Interaction?
                    this.resumed = true
                    // b is called on the MutableInteractionSource with the Interaction from third.
                    // That Interaction may be null, and it is passed through unchanged.
                    if (target.b(event, this) == suspended) {
                        return suspended
                    }
                }
                // The handle is disposed only after b finishes, on both the direct and the resumed
                // paths. A null handle is skipped.
                val handle = this.second as DisposableHandle?
                handle?.dispose()
                return Unit
            }

            18 -> {
                val unit = Unit
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    outcome = try {
                        es3.u(result)
                        unit
                    } catch (e: Throwable) {
                        zv2(e)
                    }
                } else {
                    es3.u(result)
                    // first carries the user id and second the token, both passed to
                    // registerToken.
                    val userId = this.first as String?
                    val token = this.second as String?
                    outcome = try {
                        // Any throwable from registerToken, including a failure surfaced by es3.u
                        // on resume, is wrapped in zv2 and logged as a warning. A cancellation is
                        // caught the same way. This body never rethrows and always returns Unit.
                        val repository = PushTokenRepository.INSTANCE
                        this.third = null
                        this.resumed = true
                        if (repository.registerToken(userId, token, this) == suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        zv2(e)
                    }
                }
                val error = Result.a(outcome)
                if (error != null) {
                    // Only a failure is logged, at warning level with an onNewToken prefix. A null
                    // message is concatenated as the text null.
                    Log.w("GeoCheckFcm", "onNewToken: " + error.message)
                }
                return unit
            }

            19 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val channel = this.second as Channel<Any?>
                    this.resumed = true
                    // Handles every signal until the channel closes; the channel is cancelled when consumption ends.
                    val consumed = suspendWith {
                        channel.consumeEach {
                            // For each received element, e51.b is set to false first, whatever the
                            // element holds.
                            e51.b.set(false)
                            // The check reads s93.i.h under the s93.b lock. s93.c() is called only
                            // after the lock is released, so it never runs while holding s93.b.
                            val pending = synchronized(s93.b) {
                                val global = s93.i.h
                                global != null && global.h()
                            }
                            if (pending) {
                                s93.c()
                            }
                        }
                    }
                    if (consumed == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            20 -> {
                // Body of kind 20. It reads the file at the Uri in third through BackgroundTask,
                // then checks it and stores it in the RequestsViewModel in second. Toasts use the
                // Context in first.
                val context = this.first as Context
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = result.getOrNull()
                } else {
                    es3.u(result)
                    val io = Dispatchers.IO
                    val reader = BackgroundTask(context, this.third as Uri?, null, 11.toByte())
                    this.resumed = true
                    // The read runs on Dispatchers.IO through withContext. Its outcome, direct or
                    // resumed, is unwrapped through the a field of the returned Result.
                    outcome = suspendWith { withContext(io, reader as suspend CoroutineScope.() -> Any?) }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val file = (outcome as Result<Any?>).a
                val viewModel = this.second as RequestsViewModel
                if (file !is zv2) {
                    val triple = file as Triple<Any?, Any?, Any?>
                    val name = triple.a as String
                    val mimeType = triple.b as String
                    val bytes = triple.c as ByteArray
                    // A file is rejected only when all four hc3.B checks on the mime type and all
                    // four oc3.r checks on the name fail. Any single match lets it through to the
                    // size check.
                    if (!hc3.B(mimeType, "pdf", true) && !hc3.B(mimeType, "jpeg", true)
                        && !hc3.B(mimeType, "jpg", true) && !hc3.B(mimeType, "png", true)
                        && !oc3.r(name, ".pdf", true) && !oc3.r(name, ".jpg", true)
                        && !oc3.r(name, ".jpeg", true) && !oc3.r(name, ".png", true)
                    ) {
                        // A rejected type shows a short toast and leaves uiState unchanged.
                        Toast.makeText(context, "Solo PDF, JPG o PNG", 0).show()
                    } else if (bytes.size <= 700000) {
                        val uiState = viewModel.uiState
                        uiState.update {
                            // Only the name, mime type and bytes are passed as new values here.
                            // Nothing is sent until a submission reads the form.
                            RequestsUiState.copyDefaults(
                                it, null, null, null, false, false, null, false, null, null, null, 0, null, name,
                                mimeType, bytes, null, null, null, 0, null, 1019903
                            )
                        }
                    } else {
                        Toast.makeText(context, "Archivo demasiado grande (m\u00e1x. ~700 KB)", 1).show()
                    }
                }
                // This check is separate from the branch above. A zv2 result skips the type and
                // size checks, and the error toast depends only on Result.a(file). A null message
                // falls back to a fixed text.
                val error = Result.a(file)
                if (error != null) {
                    val message = error.message
                    Toast.makeText(context, message ?: "Error al adjuntar", 0).show()
                }
                return Unit
            }

            21 -> {
                // Body of kind 21. second is the new status, passed to updateStatus along with the
                // request id from third and an empty string.
                val status = this.second as String
                val requestId = this.third as String?
                val viewModel = this.first as RequestsViewModel
                val uiState = viewModel.uiState
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = (result as Result<Any?>).a
                } else {
                    es3.u(result)
                    val repository = viewModel.repository
                    this.resumed = true
                    outcome = repository.updateStatus(requestId, status, "", this)
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val error = Result.a(outcome)
                if (error == null) {
                    // Only the exact string approved gives the approved message. Every other
                    // status gives the rejected one.
                    uiState.update { current ->
                        val message = if (status == "approved") "Solicitud aprobada" else "Solicitud rechazada"
                        // Drop the handled request from the list.
                        val remaining = ArrayList<Any?>()
                        // Example: with requests r1, r2 and r3 and requestId r2, remaining holds
                        // r1 and r3. If no id matches, every item is kept.
                        for (item in current.requests as Iterable<*>) {
                            if (!sf1.s((item as EmployeeRequest).id, requestId)) {
                                remaining.add(item)
                            }
                        }
                        RequestsUiState.copyDefaults(
                            current, null, null, remaining, false, false, null, false, null, null, null, 0, null,
                            null, null, null, message, null, null, 0, null, 1015771
                        )
                    }
                } else {
                    uiState.update {
                        // Failure keeps the list and shows error.message, which may be null.
                        RequestsUiState.copyDefaults(
                            it, null, null, null, false, false, null, false, null, null, null, 0, null, null, null,
                            null, error.message, null, null, 0, null, 1015775
                        )
                    }
                }
                return Unit
            }

            22 -> {
                // Body of kind 22. It submits the form in second for the profile in third through
                // the RequestsViewModel in first.
                val form = this.second as RequestsUiState
                // startDate is read before the branch because the end date computed below may
                // reuse it.
                val startDate = form.startDate
                val profile = this.third as UserProfile
                val viewModel = this.first as RequestsViewModel
                val uiState = viewModel.uiState
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                val outcome: Any?
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                    outcome = (result as Result<Any?>).a
                } else {
                    es3.u(result)
                    val repository = viewModel.repository
                    val companyId = profile.companyId
                    val uid = profile.uid
                    val requestType = form.requestType
                    // A late-arrival permit covers a single day.
                    val endDate = if (requestType == "permiso_llegar_tarde") startDate else form.endDate
                    val reason = form.reason
                    val quantity = form.quantity
                    val attachmentName = form.attachmentName
                    val attachmentMimeType = form.attachmentMimeType
                    val attachmentBytes = form.attachmentBytes
                    this.resumed = true
                    // submit receives the company id and uid from the profile, the form's type,
                    // dates, reason, quantity and attachment fields, and this task as
                    // continuation.
                    outcome = repository.submit(
                        companyId, uid, requestType, startDate, endDate, reason, quantity, attachmentName,
                        attachmentMimeType, attachmentBytes, this
                    )
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                val error = Result.a(outcome)
                if (error == null) {
                    uiState.update {
                        RequestsUiState.copyDefaults(
                            it, null, null, null, false, false, null, false, null, null, null, 0, "", null, null,
                            null, "Solicitud enviada", null, null, 0, null, 985023
                        )
                    }
                    // The request list is reloaded only after a successful submit.
                    viewModel.refresh()
                } else {
                    uiState.update {
                        RequestsUiState.copyDefaults(
                            it, null, null, null, false, false, null, false, null, null, null, 0, null, null, null,
                            null, error.message, null, null, 0, null, 1015807
                        )
                    }
                }
                return Unit
            }

            23 -> {
                val backStack: db3 = this.third as l62
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    // The entry below the top one.
                    val entry = (backStack.getValue() as List<*>)[(backStack.getValue() as List<*>).size - 2] as NavBackStackEntry
                    val handler = this.first as SeekableTransitionState<*>
                    // progress comes from f() on the value in second, cast to gi2. progress and
                    // the entry both go to p on the SeekableTransitionState in first, with this
                    // task as continuation.
                    val progress = (this.second as gi2).f()
                    this.resumed = true
                    if (handler.p(progress, entry, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            24 -> {
                var outcome: Any? = null
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (resumed) {
                        es3.u(result)
                        outcome = Unit
                    } else {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    val action = this.first as StoreFlushLambda
                    val argument = this.second as ResultCollector?
                    this.resumed = true
                    // The value action.invoke returns is not checked. This body reports suspension
                    // in every case and finishes with Unit when resumed.
                    action.invoke(scope, argument, this)
                    outcome = suspended
                }
                return outcome
            }

            25 -> return acceptRegulation(result)

            26 -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    val scope = this.third as CoroutineScope
                    val immediate = Dispatchers.Main.immediate
                    // LifecycleBlock receives the Lifecycle from first, the scope from third and
                    // the LaunchedBlock from second. It runs through withContext on
                    // Dispatchers.Main.immediate, which does not re-dispatch when the caller is
                    // already on the main thread.
                    val block = LifecycleBlock(this.first as Lifecycle?, scope, this.second as LaunchedBlock?, null)
                    this.resumed = true
                    val outcome = suspendWith {
                        withContext(immediate, block as suspend CoroutineScope.() -> Any?)
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            27 -> return collectItems(result)

            28 -> return runScoped(result)

            else -> {
                val suspended = gb0.COROUTINE_SUSPENDED
                val resumed = this.resumed
                if (resumed) {
                    if (!resumed) {
                        c.o("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    es3.u(result)
                } else {
                    es3.u(result)
                    // Final body, used for kind 29 and any other unlisted kind. The ScrollScope
                    // received in third is stored into the c33's j before the block runs, and the
                    // block is then called with the c33's k rather than with the scope.
                    val scope = this.third as ScrollScope
                    val owner = this.second as c33
                    owner.j = scope
                    val block = this.first as ((Any?, Any?) -> Any?)
                    val target = owner.k
                    this.resumed = true
                    if (block.invoke(target, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
