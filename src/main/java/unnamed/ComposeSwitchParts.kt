package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// The names ComposeSwitchLambda's kinds use (restart lambdas, a sheet's anchors, snapshot
// observers, AnimatedVisibility's offsets, a saveable's saver, the navigation bar's indicator).

/** Kinds 0, 10, 15: a composable content run by its restart lambda. */
interface ComposeLambdaHolder {
    fun render(changed: Int, composer: Composer)
}

/** Kind 1: what takes a ripple's renderer for an index. */
interface IndexedUpdater {
    fun update(index: Int, renderer: MarkerRenderer)
}

/** Kind 2: a text hit test's inclusion rule (21: any overlap; otherwise the centre must lie inside). */
class TextInclusion(@JvmField val mode: Int)

/** The centre of the rectangle. */
fun Rect.center(): Offset = center

/** Kind 3: AnimatedVisibility's enter/exit states. */
typealias PostExitState = EnterExitState

/** An exiting content: whether it is kept after its exit. */
interface ExitAnimation {
    val state: ExitState
}

interface ExitState {
    val isRetained: Boolean
}

/** Kind 4: the scope its content runs in (a scope with no members of its own). */
object ScopeInstance {
    @JvmStatic
    val instance: ScopeInstance get() = this
}

/** Kind 6: a modifier element, and the composed one (Modifier.composed) built with a composer. */
open class ModifierElement(real: Any?) : ComposeState(real)

class ComposableSlotLambda(real: Any?, @JvmField val factory: kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>) : ModifierElement(real)

object RenderHelper {
    /** Compose's Composer.materialize of a modifier. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: ComposeState): ComposeState =
        UiModifier.of(composer.materialize(UiModifier.real(modifier)))

    /** Kind 14's text style: the body's default. */
    @JvmStatic
    val textStyle: TextStyle get() = TextStyle.Default
}

/** Kind 8: a string resource by its id. */
class StringResource(@JvmField val resId: Int)

/** Kind 9: a composable drawn by its restart. */
interface IconContent {
    fun draw(composer: Composer, changed: Int)
}

/** Kind 12: an item measured for its bounds. */
interface MeasureItem

/** Kind 13: told of a snapped position (a packed offset). */
fun interface OffsetChangeListener {
    fun onChange(packedOffset: Long)
}

/** Kind 14: a tab's title. */
class TabContent(@JvmField val title: String)

/** Kind 16: a modal sheet's anchors, built for its size within the constraints. */
typealias PackedConstraints = Constraints

/** A sheet's anchors as they are declared: a value at a position. */
class AnchorsBuilder {
    @JvmField val anchors = LinkedHashMap<Any?, Float>()

    fun at(value: Any?, position: Float) {
        anchors[value] = position
    }
}

/**
 * The modal sheet's anchors: hidden at the full height, partly expanded at half when the sheet is
 * taller than half, expanded at its own height from the bottom.
 */
class ExpandStateLambda(private val fullHeight: Float, private val sheetSize: Long, private val state: ExpandState) : (AnchorsBuilder) -> Unit {
    override fun invoke(builder: AnchorsBuilder) {
        val height = (sheetSize and 0xffffffffL).toInt()
        builder.at(ExpandMode.Hidden, fullHeight)
        if (height > fullHeight / 2) builder.at(ExpandMode.PartiallyExpanded, fullHeight / 2f)
        if (height != 0) builder.at(ExpandMode.Expanded, maxOf(0f, fullHeight - height))
    }
}

val ExpandState.anchoredState: SheetDragState get() = sheetState

/** The anchors and the value the sheet starts at. */
class FirestoreField(@JvmField val anchors: AnchorPositions, @JvmField val value: Any?)

/** Kind 17: the navigation bar indicator's ripple. */
object ModifierShapes {
    @JvmStatic
    fun withShape(modifier: Any?, shape: Any?): UiModifier =
        UiModifier.of(UiModifier.real(modifier).clip(shape as androidx.compose.ui.graphics.Shape))
}

typealias InteractionHolder = InteractionSource

/** The navigation bar indicator's shape (its shape key, 5: full corners) and ripple (material3's, defaults). */
object IndicatorParts {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun shape(key: Int, composer: Any?): Any = CircleShape

    @JvmStatic
    fun ripple(): Any = androidx.compose.material3.ripple()
}

/** Kind 18: the recomposer's state (Compose's Recomposer.State). */
typealias RecomposerState = Recomposer.State

/** A snapshot state object: whether it was read by a reader kind (1: composition, 4: snapshot flow). */
interface TrackedState {
    fun wasReadBy(kind: Int): Boolean
}

/** Kind 19: a saveable's saver of a state's value. */
class StateSaver(@JvmField val save: Any?)

@Suppress("UNCHECKED_CAST")
fun MutableStateHolder<*>.policy(): SnapshotMutationPolicy<Any?> =
    ((state as? SnapshotMutableState<*>)?.policy ?: androidx.compose.runtime.structuralEqualityPolicy<Any?>()) as SnapshotMutationPolicy<Any?>

/** A new state of [value] with [policy] (mutableStateOf). */
fun ObjectEquality2(value: Any?, policy: SnapshotMutationPolicy<Any?>): StateHolder<Any?> = StateHolder(value, policy)

/** Kind 20: a scrollable's semantic scroll by, launched in its scope. */
interface ScrollDetector {
    val coroutineScope: CoroutineScope

    suspend fun scrollBy(dx: Float, dy: Float)
}

/** Kind 22: a snapshot observer's pending change sets, and how it schedules sending them. */
abstract class NotificationHolder {
    @JvmField val pendingChanges = AtomicReference<Any?>(null)
    abstract val scheduler: (Any?) -> Any?

    abstract fun canSchedule(): Boolean

    abstract fun sendNotifications()
}

/** Kind 9: the scheduled sending of a snapshot observer's notifications. */
@Suppress("UNUSED_PARAMETER")
class NotifyCallback(private val holder: NotificationHolder, kind: Int) : () -> Unit {
    override fun invoke() = holder.sendNotifications()
}

object WeakReferenceMap {
    @JvmStatic
    fun listOfAll(sets: Array<Set<*>>): List<Set<*>> = sets.toList()

    @JvmStatic
    fun listOfOne(set: Any?): List<Any?> = listOf(set)
}

/** Kinds 23-25: AnimatedVisibility's slide offsets (IntOffset) by an alignment. */
fun OffsetValue(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())

typealias RenderState = Alignment.Vertical

typealias SizeSource = Alignment.Horizontal

typealias SessionSource = Alignment

private fun Direction.real(): LayoutDirection = if (this == Direction.Rtl) LayoutDirection.Rtl else LayoutDirection.Ltr

fun Alignment.Horizontal.align(size: Int, space: Int, direction: Direction): Int = align(size, space, direction.real())

/** The aligned offset (packed, x high) of a packed size within a packed space. */
fun Alignment.align(size: Long, space: Long, direction: Direction): Long {
    val offset = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), direction.real())
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}
