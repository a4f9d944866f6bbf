package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

// The Compose names MultiCaseCollector's library kinds use, under its invented names.

/** Compose's Interaction, and a press among them. */
typealias ViewEvent = Interaction
typealias SelectionEvent = PressInteraction

/** A hover that starts, and one that ends ([item]: the start it ends). */
typealias AddItemEvent = HoverInteraction.Enter
typealias RemoveItemEvent = HoverInteraction.Exit

val HoverInteraction.Exit.item: HoverInteraction.Enter get() = enter

/** The press a release or a cancel ends, and where a press went down. */
val PressInteraction.Release.id: PressInteraction.Press get() = press
val PressInteraction.Cancel.id: PressInteraction.Press get() = press
val PressInteraction.Press.offset: Offset get() = pressPosition

/** Compose's Offset (packed x/y floats in [bits]). */
typealias PackedOffset = Offset

val Offset.bits: Long get() = packedValue

fun Offset.Companion.combine(first: Offset, second: Offset): Offset = first + second

/** Offset's minus on packed values, as compiled code calls it (ViewAnchorNode). */
fun Offset.Companion.minus(first: Long, second: Long): Long = (Offset(first) - Offset(second)).packedValue

/** Material ripple's alphas; [bounds] is the pressed one a ripple is drawn with. */
typealias ViewportState = RippleAlpha

val RippleAlpha.bounds: Float get() = pressedAlpha

/** Moves the presses it forwards by [offset]; [pins] maps each press to its moved copy (kind 1). */
class SessionState(var offset: Offset) {
    @JvmField val pins = HashMap<PressInteraction.Press, PressInteraction.Press>()
}

/**
 * Material's ripple on a view-based container (its container, host view and state layer are
 * internal there): the members kind 3 reads.
 */
abstract class MapViewModel : RecyclableItem {
    abstract var viewRecycler: Recycler?
    abstract val overlayGroup: OverlayGroup
    abstract val colorFlow: State<Any?>
    abstract val viewportFlow: State<Any?>
    abstract val zoomLevel: () -> Unit
    abstract val mapStyle: Boolean
    abstract val tileCount: Size
    abstract val levelLimit: Int
    abstract val rendererFlow: MutableState<Any?>
    abstract val eventHandler: MarkerRenderer

    /** The views ripples are drawn in, one for each owner. */
    interface Recycler {
        fun obtainView(owner: RecyclableItem): MapRenderer
    }

    /** The view group that holds the ripples' container. */
    interface OverlayGroup {
        fun findOrCreateOverlay(): Recycler
    }
}

/**
 * The view one ripple is drawn in (material-ripple's RippleHostView, internal there): a platform
 * RippleDrawable over the given size; [draw] starts it at the press, [clear] ends it, [reset]
 * drops it before the view serves another owner.
 */
open class MapRenderer(context: Context) : View(context) {
    private var ripple: RippleDrawable? = null
    private var onInvalidate: (() -> Unit)? = null

    open fun draw(
        press: PressInteraction.Press, bounded: Boolean, size: Size, radius: Int, color: ULong, alpha: Float,
        onInvalidate: () -> Unit,
    ) {
        val drawable = ripple ?: RippleDrawable(ColorStateList.valueOf(0), null, if (bounded) ColorDrawable(android.graphics.Color.WHITE) else null)
            .also { ripple = it; it.callback = this }
        this.onInvalidate = onInvalidate
        drawable.setColor(ColorStateList.valueOf(Color(color).copy(alpha = alpha).toArgb()))
        if (radius > 0) drawable.radius = radius
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
        drawable.setHotspot(press.pressPosition.x, press.pressPosition.y)
        drawable.state = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        invalidate()
    }

    open fun clear() {
        ripple?.state = intArrayOf()
        invalidate()
    }

    fun reset() {
        clear()
        ripple?.callback = null
        ripple = null
        onInvalidate = null
    }

    override fun onDraw(canvas: Canvas) {
        ripple?.draw(canvas)
    }

    override fun invalidateDrawable(who: Drawable) {
        super.invalidateDrawable(who)
        onInvalidate?.invoke()
    }
}

/** What owns a ripple view while it draws; [detach] lets the view go to another owner. */
interface RecyclableItem {
    fun detach()
}

/**
 * The ripple's state layer: keeps the hovers, focuses and drags that are on; [current] is the
 * latest, the one the layer shows.
 */
class MarkerRenderer(@JvmField val bounded: Boolean, @JvmField val alpha: () -> RippleAlpha) {
    private val interactions = mutableListOf<Interaction>()

    var current: Interaction? = null
        private set

    fun render(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
            else -> return
        }
        current = interactions.lastOrNull()
    }

    fun handle(interaction: Interaction, scope: CoroutineScope) = render(interaction, scope)
}

/** Material's ripple node (kind 4): presses once it has a size, else queued; the rest to its state layer. */
abstract class MapScreenModel : Modifier.Node(), DrawModifierNode {
    abstract val ready: Boolean
    abstract val pendingEvents: Consumer<Interaction>
    abstract var renderer: MarkerRenderer?
    abstract val context: Boolean
    abstract val markers: () -> RippleAlpha

    abstract fun handleSelection(press: PressInteraction)
}

fun requestRedraw(node: DrawModifierNode) = node.invalidateDraw()

/** The magnifier's move to a new position (the else kind): animates [dispatcher] to [value]. */
class ScreenUpdateBlock(
    @JvmField val dispatcher: Dispatcher,
    @JvmField val value: Long,
    completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dispatcher.animateTo(Offset(value))
    }
}
