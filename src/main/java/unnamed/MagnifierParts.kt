package unnamed

import android.view.View
import android.widget.Magnifier
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.observeReads
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.node.requireView
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

// The names ViewAnchorNode (foundation's magnifier node) uses. The node kinds hand on to Compose
// ui's node interfaces; the magnifier window is the platform's android.widget.Magnifier
// (foundation's PlatformMagnifier and its factory are internal there).

/** The default snapshot mutation policy (structural equality). */
object StatePolicies {
    @JvmField
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

typealias NodeCoordinates = LayoutCoordinates

/** A node told where it is placed (GlobalPositionAwareModifierNode). */
interface PlacementAwareNode : GlobalPositionAwareModifierNode {
    fun onPointerState(coordinates: NodeCoordinates)

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) = onPointerState(coordinates)
}

/** A node that observes its snapshot reads (ObserverModifierNode). */
interface ReadObserverNode : ObserverModifierNode {
    fun observeChanges()

    override fun onObservedReadsChanged() = observeChanges()
}

/** Where a node draws. */
interface NodeDrawScope

/** A drawing node's scope with its content (ContentDrawScope). */
class LayoutDrawScope(@JvmField val scope: ContentDrawScope) : NodeDrawScope {
    fun drawContent() = scope.drawContent()
}

/** A node that draws (DrawModifierNode). */
interface DrawingNode : DrawModifierNode {
    fun draw(drawScope: NodeDrawScope)

    override fun ContentDrawScope.draw() = draw(LayoutDrawScope(this))
}

/** What a node's semantics are put to. */
interface SemanticsReceiver

/** Compose's semantics receiver, as put(key, value). */
class SemanticsConfig(@JvmField val receiver: SemanticsPropertyReceiver) : SemanticsReceiver {
    @Suppress("UNCHECKED_CAST")
    fun put(key: SemanticsPropertyKey<*>, value: Any?) {
        receiver[key as SemanticsPropertyKey<Any?>] = value
    }
}

/** A node with semantics (SemanticsModifierNode). */
interface SemanticsProviderNode : SemanticsModifierNode {
    fun onObserve(receiver: SemanticsReceiver)

    override fun SemanticsPropertyReceiver.applySemantics() = onObserve(SemanticsConfig(this))
}

object AnchorSemantics {
    /** Where the magnifier's source is, in root coordinates. */
    @JvmField
    val positionKey = SemanticsPropertyKey<() -> Offset>("MagnifierPositionInRoot")
}

/** A derived state (derivedStateOf). */
typealias ComputedValue = State<Any?>

object DerivedStates {
    @JvmStatic
    fun derivedOf(calculation: ZeroArgFunction): ComputedValue = derivedStateOf { calculation.invoke() }
}

object NodeHelpers {
    @JvmStatic
    fun <T> observeReads(node: T, block: ZeroArgFunction) where T : Modifier.Node, T : ObserverModifierNode {
        node.observeReads { block.invoke() }
    }
}

object NodeViews {
    @JvmStatic
    fun requireView(node: Modifier.Node): View = node.requireView()
}

/** A node's layout node, as far as its density. */
object NodeTree {
    class LayoutNodeRef(@JvmField val density: DisplayDensity)

    @JvmStatic
    fun requireLayoutNode(node: Modifier.Node): LayoutNodeRef = LayoutNodeRef(DisplayDensity(node.requireDensity()))
}

/** Packed float pairs in px and dp, as Compose packs Size and DpSize. */
object SizeConversions {
    /** An IntSize to a Size. */
    @JvmStatic
    fun toFloatSize(intSize: Long): Long = packFloats((intSize shr 32).toInt().toFloat(), intSize.toInt().toFloat())

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)
}

/** A density (Compose's Density), with its sizes in px to dp on packed values. */
class DisplayDensity(@JvmField val value: Density) {
    val density: Float get() = value.density

    fun toDpSize(size: Long): Long = SizeConversions.packFloats(
        Float.fromBits((size shr 32).toInt()) / value.density,
        Float.fromBits(size.toInt()) / value.density,
    )
}

typealias PixelSize = PackedSize
typealias SizeInDp = PackedSize
typealias SizeCallback = Callback

/** A magnifier window: moved to its source and centre at a zoom. */
abstract class OverlayHandle {
    abstract fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long)
}

/** The platform magnifier: its size in px packed, its content redrawn, dismissed. */
open class OverlayWindowHandle(@JvmField val magnifier: Magnifier) : OverlayHandle() {
    override fun update(zoom: Float, sourceCenter: Long, magnifierCenter: Long) {
        if (!zoom.isNaN()) magnifier.zoom = zoom
        val source = Offset(sourceCenter)
        if ((magnifierCenter and 0x7fffffff7fffffffL) != 0x7FC000007FC00000L) {
            val center = Offset(magnifierCenter)
            magnifier.show(source.x, source.y, center.x, center.y)
        } else {
            magnifier.show(source.x, source.y)
        }
    }

    fun size(): Long = (magnifier.width.toLong() shl 32) or (magnifier.height.toLong() and 0xffffffffL)

    fun updateContent() = magnifier.update()

    fun dismiss() = magnifier.dismiss()
}

/** Makes the platform magnifier for a view with the node's style (sizes in dp, NaN unspecified). */
open class OverlayFactory {
    open fun create(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        cornerRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        density: DisplayDensity,
        initialZoom: Float,
    ): OverlayHandle {
        if (useTextDefault) return OverlayWindowHandle(Magnifier(view))
        val builder = Magnifier.Builder(view)
        val width = Float.fromBits((size shr 32).toInt()) * density.density
        val height = Float.fromBits(size.toInt()) * density.density
        if (!width.isNaN() && !height.isNaN() && width > 0 && height > 0) builder.setSize(width.toInt(), height.toInt())
        if (!cornerRadius.isNaN()) builder.setCornerRadius(cornerRadius * density.density)
        if (!elevation.isNaN()) builder.setElevation(elevation * density.density)
        if (!initialZoom.isNaN()) builder.setInitialZoom(initialZoom)
        builder.setClippingEnabled(clippingEnabled)
        return OverlayWindowHandle(builder.build())
    }
}

/**
 * The magnifier node's reads: kind 0 is where its layout sits in the root, kind 1 the semantics
 * value (the source's offset), kind 2 the observed update of the magnifier's position.
 */
class PositionLambda(@JvmField val node: ViewAnchorNode, @JvmField val kind: Int) : LambdaBase(0), ZeroArgFunction {
    override fun invoke(): Any? = when (kind) {
        0 -> (node.pointerState.getValue() as LayoutCoordinates?)?.takeIf { it.isAttached }?.positionInRoot() ?: Offset.Unspecified
        1 -> Offset(node.cachedOffset)
        else -> {
            node.updatePosition()
            Unit
        }
    }
}

/** Each draw of the node redraws the magnifier's content. */
class PositionLoop(@JvmField val node: ViewAnchorNode, @JvmField val unused: Any?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val channel = node.redrawChannel ?: return
        while (true) {
            channel.receive()
            (node.drawHandle as OverlayWindowHandle?)?.updateContent()
        }
    }
}
