/*
 * Runs one of five deferred actions picked by a kind byte, keeping four untyped slots that each
 * branch casts to the types it needs. The first constructor fixes kind 3 for the bottom-sheet
 * path, and the second accepts any kind, with values outside 0 to 3 going to the TaskRunner
 * branch. Each kind must be paired with slots of matching types, because invoke casts without
 * checks and a mismatch throws ClassCastException. The branches forward to a dispatcher, build a
 * text-field state, reset a range state, or launch sheet coroutines in the given scope.
 */
package unnamed

import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CoroutineActionTask : LambdaBase, ZeroArgFunction {
    val kind: Byte
    val primary: Any?
    val callback: Any?
    val scope: Any?
    val extra: Any?

    constructor(primary: ExpandState, scope: CoroutineScope, extra: Dispatcher, callback: ZeroArgFunction) : super(0) {
        this.kind = 3
        this.primary = primary
        this.scope = scope
        this.extra = extra
        this.callback = callback
    }

    /**
     * The slot named scope holds a CoroutineScope only for kind 3. Kind 1 stores a PatternHolder
     * there and kind 2 stores the upper bound.
     */
    constructor(primary: Any?, callback: Any?, scope: Any?, extra: Any?, kind: Byte) : super(0) {
        this.kind = kind
        this.primary = primary
        this.callback = callback
        this.scope = scope
        this.extra = extra
    }

    override fun invoke(): Any? {
        val kind = this.kind
        val unit = Unit
        val extra = this.extra
        val callback = this.callback
        val primary = this.primary
        val scope = this.scope
        when (kind.toInt()) {
            0 -> {
                (primary as TaskCoordinator).dispatch(callback as ZeroArgFunction, scope as TaskContext, extra as SuspendContext)
                return unit
            }
            1 -> {
                val number = primary as Long?
                val s: String
                // A null epoch value skips formatting and gives empty text. A non-null value whose
                // formatting returns null also ends up as empty text.
                if (number != null) {
                    val localeConfig = callback as LocaleConfig
                    val patternHolder = scope as PatternHolder
                    val locale = extra as Locale
                    val longValue = number.toLong()
                    val pattern = patternHolder.pattern
                    val zone: ZoneId = LocaleConfig.defaultZone
                    s = UiUtils.formatEpochDate(longValue, pattern, locale, localeConfig.dateStyle) ?: ""
                } else {
                    s = ""
                }
                val selection = Icons.packRange(0, 0)
                // The result is a new state holder seeded with the formatted text and a selection
                // packed from (0, 0).
                return ColorRemember.stateOf(TextEditState(s, selection, 4))
            }
            2 -> {
                val upperValue = scope as Number
                val lowerValue = primary as Number
                val rangeState = callback as RangeState
                // Number equality also compares the boxed type, so a new lower bound of Int 5
                // against a stored Long 5 counts as a change and resets the range.
                if (lowerValue != rangeState.lower || upperValue != rangeState.upper) {
                    val rangeConfig = extra as RangeConfig
                    rangeState.lower = lowerValue
                    rangeState.upper = upperValue
                    // A new RangeFlow is built for the new bounds. The loading flags are then set
                    // so the range counts as pending and unloaded until a refresh runs.
                    rangeState.rangeFlow = RangeFlow(rangeConfig, rangeState.source, lowerValue, upperValue, null)
                    rangeState.loadState.pending.setValue(true)
                    rangeState.isLoaded = false
                    rangeState.needsRefresh = true
                }
                return unit
            }
            3 -> {
                val expandState = primary as ExpandState
                // Only a sheet at Expanded that also has a PartiallyExpanded anchor takes the
                // two-coroutine path. Both launches run concurrently, and the callback is attached
                // to neither.
                if (expandState.sheetState.currentValue.value == ExpandMode.Expanded) {
                    val anchors = expandState.sheetState.anchors()
                    val target = ExpandMode.PartiallyExpanded
                    if (anchors.positions.containsKey(target)) {
                        (scope as CoroutineScope).launch(block = ExpandSheetTask(extra as Dispatcher, null, 1.toByte()))
                        (scope as CoroutineScope).launch(block = ExpandAction(expandState, null, 1.toByte()))
                        return unit
                    }
                }
                (scope as CoroutineScope).launch(block = ExpandAction(expandState, null, 2.toByte()))
                    .invokeOnCompletion(SheetCompletionHandler(callback as ZeroArgFunction, 0.toByte()))
                return unit
            }
            else -> {
                (primary as TaskRunner).dispatch(callback as ZeroArgFunction, scope as ResultArgs, extra as SuspendContext)
                return unit
            }
        }
    }
}
