/*
 * Runs one of eight zero-argument actions chosen by the id. These cover computing bring-into-view
 * bounds, a recomposition against a given slot snapshot with the runner's state swapped out,
 * draining satisfied view requests, launching an observer or a sheet hide or expand transition,
 * building a list composite, and removing a view's listeners. Each body casts the three stored
 * fields to its own types, so an id must be paired with matching values. The secondary constructor
 * always selects the recomposition body.
 */
package unnamed

import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Several small zero-argument bodies in one class; [`$id`] selects the body that [invoke] runs.
 */
class LambdaTask(
    val `$receiver`: Any?,
    val function: Any?,
    val argument: Any?,
    val `$id`: Byte,
) : LambdaBase(0), ZeroArgFunction {

    constructor(runner: CompositionRunner, scope: ActiveScope, table: SlotSnapshot, context: ApplyContext) :
        this(runner, scope, table, 1.toByte())

    override fun invoke(): Any? {
        val argument = this.argument
        val function = this.function
        val receiver = this.`$receiver`
        when (this.`$id`.toInt()) {
            0 -> {
                val controller = receiver as AlarmController
                var bounds: Bounds? = null
                // When localBoundsOf yields null, the body returns null and skips the viewport
                // check.
                val localBounds = AlarmController.localBoundsOf(controller, function as LayoutCoordinates, argument as Placement)
                if (localBounds != null) {
                    val nodeState = controller.nodeState
                    if (PackedSizes.equal(nodeState.viewportSize, 0L)) {
                        IllegalStates.raise("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits (0x8000000080000000) negates the packed x/y offset.
                    bounds = localBounds.translate(
                        nodeState.relocationOffset(localBounds, nodeState.viewportSize) xor -0x7FFFFFFF80000000L
                    )
                }
                return bounds
            }

            1 -> {
                val runner = receiver as CompositionRunner
                val runnerState = runner.state
                val scope = function as ActiveScope
                val table = argument as SlotSnapshot
                // Each saved value is restored in a finally block, innermost first, so the
                // runner's active scope, table, pending indices and changes, and tracking flag
                // return to their previous values even if recompose throws.
                val previousScope = runnerState.activeScope
                try {
                    runnerState.activeScope = scope
                    val savedTable = runner.currentTable
                    val savedIndices = runner.pendingIndices
                    val savedChanges = runner.pendingChanges
                    // The pending indices and changes are nulled, so recompose starts without
                    // earlier pending work, which is put back afterwards.
                    runner.pendingIndices = null
                    runner.pendingChanges = null
                    try {
                        runner.currentTable = table
                        val savedTracking = runnerState.trackingEnabled
                        try {
                            // Tracking stays off for the duration of the recompose call.
                            runnerState.trackingEnabled = false
                            runner.recompose(null, null)
                        } finally {
                            runnerState.trackingEnabled = savedTracking
                        }
                    } finally {
                        runner.currentTable = savedTable
                        runner.pendingIndices = savedIndices
                        runner.pendingChanges = savedChanges
                    }
                } finally {
                    runnerState.activeScope = previousScope
                }
                return Unit
            }

            2 -> {
                val node = receiver as ViewRequestNode
                val queue = node.requestQueue
                // Requests are resumed from the end of the queue backwards for as long as their
                // rectangle is null or visible. The loop stops at the first one that is still not
                // visible and leaves it and everything before it queued. For example, with [A, B,
                // C] where C is visible and B is not, only C is resumed.
                while (true) {
                    val requests = queue.requests
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        ExceptionHelpers.throwNoSuchElement("MutableVector is empty.")
                        return null
                    }
                    size--
                    val requestRect = (requests.content[size] as Extra).boundsProvider.invoke() as Bounds?
                    if (requestRect != null && !node.isVisible(requestRect, node.viewportSize)) {
                        break
                    }
                    val current = queue.requests
                    (current.removeAt(current.size - 1) as Extra).continuation.resume(Unit)
                }
                // Focus tracking is switched off once the focused bounds are visible. Whether or
                // not that happens, the target computed from the scroll spec is then published to
                // the state.
                if (node.trackingFocus) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isVisible(focused, node.viewportSize)) {
                        node.trackingFocus = false
                    }
                }
                (function as UnitState).value = node.targetFor(argument as ScrollSpec)
                return Unit
            }

            // Starts an undispatched observer task (variant 8) in the given scope, so it runs
            // until its first suspension before this call returns.
            3 -> {
                (receiver as CoroutineScope).launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = ObserveTask(function as MutableValue<*>, argument as ValueSource, null, 8.toByte(), false)
                        as (suspend CoroutineScope.() -> Unit),
                )
                return Unit
            }

            4 -> {
                val measurement = (receiver as MeasurementSource).value as Measurement
                val layoutState = function as ListLayoutState
                // The key-index map is built from the layout's current index range together with
                // the latest measurement.
                val logger = NearestKeyIndexMap(layoutState.layoutInfo.rangeState.value as IntRange, measurement)
                return Composite(layoutState, measurement, argument as ContentModifier, logger)
            }

            5 -> {
                val vm = receiver as ExpandState
                // The hide transition is launched only when confirmValueChange accepts Hidden. The
                // completion handler then calls the argument callback whenever that coroutine
                // ends, whether normally, by failure or by cancellation.
                if (vm.draggable.confirmValueChange.invoke(ExpandMode.Hidden) as Boolean) {
                    (function as CoroutineScope).launch(
                        block = SheetTransition(vm, null, 4.toByte()) as (suspend CoroutineScope.() -> Unit),
                    ).invokeOnCompletion(
                        HideCompletionHandler(vm, argument as ZeroArgFunction, 0.toByte()) as ((Throwable?) -> Unit),
                    )
                }
                return Unit
            }

            6 -> {
                // The check uses the receiver's draggable, but the transition runs on the
                // argument's ExpandState.
                if ((receiver as ExpandState).draggable.confirmValueChange.invoke(ExpandMode.Expanded) as Boolean) {
                    (function as CoroutineScope).launch(
                        block = SheetTransition(argument as ExpandState, null, 5.toByte())
                            as (suspend CoroutineScope.() -> Unit),
                    )
                }
                // Returns true whether or not the expand was accepted.
                return true
            }

            else -> {
                // Both the attach-state listener and the pool listener are removed, the latter
                // from the holder that ContainerListeners keeps for this view.
                val vh: View = receiver as ViewHost
                vh.removeOnAttachStateChangeListener(function as AttachListener)
                val listener = argument as PoolListener
                ContainerListeners.holderOf(vh).listeners.remove(listener)
                return Unit
            }
        }
    }
}
