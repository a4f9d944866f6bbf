/*
 * Node that shows an overlay handle, built by configProvider, at an offset derived from this
 * node's position. Attaching starts read observation and a PositionLoop coroutine, and creates a
 * rendezvous redrawChannel that draw() signals after each content draw. updatePosition sets the
 * handle offset to the node's center minus the provider's offset, creating the handle on demand.
 * notifyPosition reports size changes, in dp, through onOffsetChanged. Detaching dismisses the
 * handle and drops it.
 */
package unnamed

import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ViewAnchorNode(
    var positionProvider: SheetCompletionHandler,
    var onOffsetChanged: SizeCallback?,
    var configProvider: OverlayFactory,
) : NodeLink(),
    DrawingNode,
    ReadObserverNode,
    SemanticsProviderNode,
    PlacementAwareNode {

    var view: View? = null
    var density: DisplayDensity? = null
    var drawHandle: OverlayHandle? = null
    var lazyCenter: ComputedValue? = null

    var lastSize: PixelSize? = null
    var redrawChannel: Channel<Unit>? = null

    var alpha: Float = Float.NaN
    var enabled: Boolean = true
    /**
     * Set by onPointerState to the latest node coordinates.
     */
    val pointerState: ObservableValue = ObservableValue(null, StatePolicies.defaultPolicy)

    // 0x7FC000007FC00000 is the packed (NaN, NaN) pair used as "unspecified"
    var sizeBits: Long = 0x7FC000007FC00000L
    var startRadius: Float = Float.NaN
    var endRadius: Float = Float.NaN
    var animate: Boolean = true
    var cachedOffset: Long = 0x7FC000007FC00000L

    override fun onPointerState(coordinates: NodeCoordinates) {
        pointerState.value = coordinates
    }

    override fun observeChanges() {
        NodeHelpers.observeReads(this, PositionLambda(this, 2))
    }

    override fun draw(drawScope: NodeDrawScope) {
        (drawScope as LayoutDrawScope).drawContent()
        // On a rendezvous channel, trySend succeeds only while a receiver is suspended on it, so a
        // redraw signal with nobody waiting is dropped instead of blocking drawing.
        redrawChannel?.trySend(Unit)
    }

    override fun onObserve(receiver: SemanticsReceiver) {
        val key = AnchorSemantics.positionKey
        val value = PositionLambda(this, 1)
        (receiver as SemanticsConfig).put(key, value)
    }

    fun getCenterOffset(): Long {
        var center = lazyCenter
        if (center == null) {
            // The derived state is created once and cached, so the repeated calls in
            // updatePosition reuse it.
            center = DerivedStates.derivedOf(PositionLambda(this, 0))
            lazyCenter = center
        }
        return (center.value as PackedOffset).packedValue
    }

    override fun onAttach() {
        observeChanges()
        redrawChannel = Channel<Unit>()
        // UNDISPATCHED runs the loop's first steps immediately inside onAttach, up to its first
        // suspension.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = PositionLoop(this, null, 0) as suspend CoroutineScope.() -> Unit,
        )
    }

    override fun onDetach() {
        (drawHandle as OverlayWindowHandle?)?.dismiss()
        drawHandle = null
    }

    fun rebuildHandle() {
        (drawHandle as OverlayWindowHandle?)?.dismiss()
        // The elvis-with-also pattern caches the first resolved view and density, so later
        // rebuilds skip the lookup.
        val newView: View = view ?: NodeViews.requireView(this).also { view = it }
        val newDensity = density ?: NodeTree.requireLayoutNode(this).density.also { density = it }

        drawHandle = configProvider.create(
            newView,
            enabled,
            sizeBits,
            startRadius,
            endRadius,
            animate,
            newDensity,
            alpha,
        )
        notifyPosition()
    }

    fun updatePosition() {
        val currentDensity = density ?: NodeTree.requireLayoutNode(this).density.also { density = it }
        val offset = (positionProvider.invoke(currentDensity) as PackedOffset).packedValue

        // Only position the handle when both offsets are specified
        if ((offset and 0x7fffffff7fffffffL) != 0x7FC000007FC00000L &&
            (getCenterOffset() and 0x7fffffff7fffffffL) != 0x7FC000007FC00000L
        ) {
            cachedOffset = PackedOffset.minus(getCenterOffset(), offset)
            // The handle is created only when first needed, then updated with the current alpha
            // and offset.
            if (drawHandle == null) {
                rebuildHandle()
            }
            drawHandle?.update(
                alpha,
                cachedOffset,
                0x7FC000007FC00000L,
            )
            notifyPosition()
        } else {
            // When either offset is unspecified, the cached offset is reset to the marker and the
            // handle is dismissed.
            cachedOffset = 0x7FC000007FC00000L
            (drawHandle as OverlayWindowHandle?)?.dismiss()
        }
    }

    fun notifyPosition() {
        val currentDrawHandle: OverlayHandle? = drawHandle
        if (currentDrawHandle != null) {
            val currentDensity: DisplayDensity? = density
            if (currentDensity != null) {
                val handle: OverlayWindowHandle = currentDrawHandle as OverlayWindowHandle
                val newSize: Long = handle.size()
                val lastSize: PixelSize? = lastSize
                // Comparing packed sizes makes the callback fire only on the first call or when
                // the handle's size differs from the last recorded size.
                if (lastSize == null || newSize != lastSize.packedValue) {
                    val callback = onOffsetChanged
                    if (callback != null) {
                        val sizeInDp: Long = currentDensity.toDpSize(
                            SizeConversions.toFloatSize(handle.size())
                        )
                        callback.invoke(
                            SizeInDp(sizeInDp)
                        )
                    }
                    // The size is recorded even without a callback, so a callback set later hears
                    // only of the next size change.
                    this.lastSize = PixelSize(handle.size())
                }
            }
        }
    }
}
