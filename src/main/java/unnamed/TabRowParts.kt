package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// The names ItemsPlacer (a scrollable tab row's placement and scroll to the selected tab) and
// AnimatedPaddingModifier (the tab indicator's offset node) use: material3's tab row internals,
// handing on to Compose's Placeable, Measurable, Constraints, ScrollState and Animatable.

/** A layout's result (Compose ui's MeasureResult): size, alignment lines, placeChildren. */
interface MeasureOutcome : MeasureResult

typealias MeasureOutput = MeasureOutcome

/** The layout direction a measure scope reports. */
enum class LayoutDirectionKind { Ltr, Rtl }

typealias Direction = LayoutDirectionKind

/** A measured child (Compose's Placeable): width and height in pixels. */
typealias LayoutItem = Placeable

/** A child to measure (Compose's Measurable). */
typealias MeasurableItem = Measurable

/** Where a layout's placement block places its children (Placeable.PlacementScope; SlotRemovalLambda's builder). */
class PlacementContext(@JvmField val scope: Placeable.PlacementScope) {
    /** Set while the placement is in the motion frame of reference (withMotionFrameOfReferencePlacement). */
    @JvmField
    var active = false

    companion object {
        @JvmStatic
        fun place(context: PlacementContext, item: LayoutItem, x: Int, y: Int) {
            with(context.scope) { item.place(x, y) }
        }
    }
}

/** A placement block that places nothing, and one that places [placed] at [offset] dp from the start. */
object PlacementBlocks {
    @JvmField
    val EMPTY: Callback = object : LambdaBase(1), Callback {
        override fun invoke(p1: Any?): Any = Unit
    }
}

class PlaceAtOffset(
    @JvmField val placed: LayoutItem,
    @JvmField val scope: MeasureContext,
    @JvmField val offset: Float,
) : LambdaBase(1), Callback {
    override fun invoke(p1: Any?): Any {
        with((p1 as PlacementContext).scope) { placed.placeRelative(scope.roundToPx(offset), 0) }
        return Unit
    }
}

/** Constraints.copy on a packed constraints value; bits 4 and 8 of [mask] keep the heights. */
object ConstraintsUtil {
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints {
        val base = Constraints(constraints)
        return base.copy(
            minWidth = minWidth,
            maxWidth = maxWidth,
            minHeight = if (mask and 4 != 0) base.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) base.maxHeight else maxHeight,
        )
    }
}

/** A float that can be set (the running x offset of a tab row's placement). */
class FloatHolder(@JvmField var value: Float)

/** A tab's position in dp (material3's TabPosition): its left edge and width. */
class TabBounds(@JvmField val left: Float, @JvmField val width: Float)

/** The same tab position as the indicator reads it: [offset] is its left edge. */
typealias ItemBounds = TabBounds

val TabBounds.offset: Float get() = left

/** A scroll position read as an int. */
fun interface IntReading {
    fun intValue(): Int
}

val ScrollState.position: IntReading get() = IntReading { value }
val ScrollState.maxPosition: IntReading get() = IntReading { maxValue }

/** A scrollable tab row's scroll (material3's ScrollableTabData): the tab it last scrolled to. */
class TabScrollHelper(@JvmField val scrollState: ScrollState, @JvmField val scope: CoroutineScope) {
    @JvmField
    var selectedIndex: Int? = null
}

/** Kind 2: scrolls the tab row to [target] pixels with the tab row's tween. */
class ScrollToTask(
    @JvmField val helper: TabScrollHelper,
    @JvmField val target: Int,
    @JvmField val unused: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        helper.scrollState.animateScrollTo(target, tween(250, easing = FastOutSlowInEasing))
    }
}

/** Compose's Dp (a float of density-independent pixels). */
typealias DpValue = Dp

fun Dp.Companion.areEqual(first: Float, second: Float): Boolean = first == second

/** Reads a value by getter name. */
fun interface TargetReader {
    fun getValue(): Any?
}

/** An Animatable of dp ([mask] is the compiled default-arguments mask). */
class DpAnimation(initial: Dp, converter: TwoWayConverter<Dp, AnimationVector1D>, threshold: Dp?, mask: Int) {
    @JvmField
    val animatable = Animatable(initial, converter, threshold)

    @JvmField
    val target: TargetReader = TargetReader { animatable.targetValue }

    fun currentValue(): Any = animatable.value
}

/** Animates [animation] to [value] dp with the indicator's tween (kind 0 width, 1 offset). */
class AnimateToTarget(
    @JvmField val animation: DpAnimation,
    @JvmField val value: Float,
    @JvmField val unused: Any?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        animation.animatable.animateTo(Dp(value), tween(250, easing = FastOutSlowInEasing))
    }
}

/** A modifier node's coroutine scope as compiled code gets it (Modifier.Node.coroutineScope). */
abstract class ModifierNode {
    @JvmField
    var nodeScope: CoroutineScope? = null

    fun getCoroutineScope(): CoroutineScope = nodeScope ?: error("Node is not attached")
}

/** A layout modifier node (Compose's LayoutModifierNode.measure). */
interface MeasureNode {
    fun measure_3p2s80s(scope: MeasureContext, measurable: MeasurableItem, constraints: Long): MeasureOutput
}

/**
 * kotlinx.coroutines' launch as its compiled default-arguments form is called (the library's
 * BuildersKt facade cannot be named from Kotlin): a null context or start takes the default.
 */
object BuildersKt {
    @JvmStatic
    fun `launch$default`(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
        unused: Any?,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
