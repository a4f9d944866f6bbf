package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

// The names CoroutineActionTask (material3's date input text state, a range's reload, the modal
// bottom sheet's back handling; two dispatch kinds of an unidentified library) uses.

/** Kind 0: hands an action on with its context. */
interface TaskCoordinator {
    fun dispatch(action: ZeroArgFunction, context: TaskContext, suspendContext: SuspendContext)
}

interface TaskContext

/** The other kinds: hands an action on with its arguments. */
interface TaskRunner {
    fun dispatch(action: ZeroArgFunction, args: ResultArgs, suspendContext: SuspendContext)
}

interface ResultArgs

/** A date input's format (material3's DateInputFormat): the pattern without delimiters. */
class PatternHolder(@JvmField val pattern: String)

/** Text ranges packed as Compose packs a TextRange (Icons.packRange as compiled code calls it). */
object Icons {
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = RangePacking.pack(start, end)
}

/** A range's source and how it is loaded. */
class RangeConfig

class RangeFlow(
    @JvmField val config: RangeConfig,
    @JvmField val source: Any?,
    @JvmField val lower: Number,
    @JvmField val upper: Number,
    @JvmField val unused: Any?,
)

/** Whether a load is pending, as observable state. */
class RangeLoadState {
    @JvmField
    val pending = ObservableValue(false, structuralEqualityPolicy())
}

/** A loaded range: its bounds, the flow over them, and its load state. */
class RangeState(@JvmField val source: Any?) {
    @JvmField var lower: Number? = null
    @JvmField var upper: Number? = null
    @JvmField var rangeFlow: RangeFlow? = null
    @JvmField val loadState = RangeLoadState()
    @JvmField var isLoaded = false
    @JvmField var needsRefresh = false
}

/** A modal bottom sheet's anchors (material3's SheetValue, which is experimental API there). */
enum class ExpandMode { Hidden, Expanded, PartiallyExpanded }

/** The anchors a sheet has: those of its values it can rest at. */
class SheetAnchors(@JvmField val positions: Map<ExpandMode, Boolean>)

/** A sheet's drag state as the sheet's back handler reads it, handing on to SheetState. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetDragState(@JvmField val sheet: SheetState) {
    val currentValue: State<ExpandMode> = object : State<ExpandMode> {
        override val value: ExpandMode
            get() = when (sheet.currentValue) {
                SheetValue.Hidden -> ExpandMode.Hidden
                SheetValue.Expanded -> ExpandMode.Expanded
                SheetValue.PartiallyExpanded -> ExpandMode.PartiallyExpanded
            }
    }

    fun anchors(): SheetAnchors {
        val positions = LinkedHashMap<ExpandMode, Boolean>()
        if (sheet.hasExpandedState) positions[ExpandMode.Expanded] = true
        if (sheet.hasPartiallyExpandedState) positions[ExpandMode.PartiallyExpanded] = true
        return SheetAnchors(positions)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
val ExpandState.sheetState: SheetDragState get() = SheetDragState(sheet)

/** Kind 1 moves the sheet to its partially expanded anchor, kind 2 hides it. */
class ExpandAction(
    @JvmField val state: ExpandState,
    @JvmField val unused: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    override suspend fun invoke(p1: CoroutineScope) {
        if (kind.toInt() == 1) state.sheet.partialExpand() else state.sheet.hide()
    }
}

/**
 * Kind 0 runs [target] (a ZeroArgFunction) when a job completes; other kinds hand their argument on
 * to [target] (a Callback) and return its result.
 */
class SheetCompletionHandler(@JvmField val target: Any?, @JvmField val kind: Byte) : LambdaBase(1), Callback {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            (target as ZeroArgFunction).invoke()
            return Unit
        }
        return (target as Callback).invoke(p1)
    }
}

fun Job.invokeOnCompletion(handler: SheetCompletionHandler): DisposableHandle = invokeOnCompletion { handler.invoke(it) }
