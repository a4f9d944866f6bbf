/*
 * Measures its single child at the width of the selected entry in [items] and places it at that
 * entry's offset, and animates both values when the selection or the bounds change. The first
 * non-empty measure only records a starting width and offset. A later measure builds each
 * animation from its start point if it does not exist yet, and launches a coroutine to retarget it
 * when the entry's value differs from the current target. Placement then reads the animations'
 * current values. An empty list gives a zero-size layout with nothing placed.
 */
package unnamed


/**
 * Layout node that takes the offset and width of the selected item and animates
 * towards them whenever the selection changes.
 */
class AnimatedPaddingModifier : ModifierNode(), MeasureNode {
    /**
     * Observed list of ItemBounds, read on every measure; when it is non-empty it must hold an
     * entry at [selectedIndex], or the lookup throws.
     */
    lateinit var items: ObservableValue
    var selectedIndex = 0
    var offsetAnimation: DpAnimation? = null
    var widthAnimation: DpAnimation? = null
    /**
     * Start points recorded on the first non-empty measure; the animations are built from them on
     * a later measure.
     */
    var initialOffset: DpValue? = null
    var initialWidth: DpValue? = null

    override fun measure_3p2s80s(
        scope: MeasureContext,
        measurable: MeasurableItem,
        constraints: Long
    ): MeasureOutput {
        val empty = (items.getValue() as List<*>).isEmpty()
        val noLines = EmptyLines.INSTANCE
        if (empty) {
            return scope.layout(0, 0, noLines, PlacementBlocks.EMPTY)
        }
        // Example: if the first measure sees width 80 dp, only initialWidth becomes 80; if the
        // next sees 120, an animation starting at 80 is created and retargeted to 120.
        var width = ((items.getValue() as List<*>)[selectedIndex] as ItemBounds).width
        val startWidth = initialWidth
        if (startWidth != null) {
            var widthAnim = widthAnimation
            if (widthAnim == null) {
                widthAnim = DpAnimation(startWidth, Converters.DP, null, 12)
                widthAnimation = widthAnim
            }
            // Retargets only when the wanted width differs from the current target, so repeated
            // measures with the same selection launch no extra coroutines.
            if (!DpValue.areEqual(width, (widthAnim.target.getValue() as DpValue).value)) {
                BuildersKt.`launch$default`(getCoroutineScope(), null, null, AnimateToTarget(widthAnim, width, null, 0.toByte()), 3, null)
            }
        } else {
            initialWidth = DpValue(width)
        }
        var offset = ((items.getValue() as List<*>)[selectedIndex] as ItemBounds).offset
        val startOffset = initialOffset
        if (startOffset != null) {
            var offsetAnim = offsetAnimation
            if (offsetAnim == null) {
                offsetAnim = DpAnimation(startOffset, Converters.DP, null, 12)
                offsetAnimation = offsetAnim
            }
            if (!DpValue.areEqual(offset, (offsetAnim.target.getValue() as DpValue).value)) {
                BuildersKt.`launch$default`(getCoroutineScope(), null, null, AnimateToTarget(offsetAnim, offset, null, 1.toByte()), 3, null)
            }
        } else {
            initialOffset = DpValue(offset)
        }
        // When an animation exists, its current value replaces the raw offset; for right-to-left
        // the sign is flipped afterwards, e.g. 40 dp is placed at -40 dp.
        val layoutDirection = scope.getLayoutDirection()
        val currentOffsetAnim = offsetAnimation
        if (layoutDirection == Direction.Ltr) {
            if (currentOffsetAnim != null) {
                offset = (currentOffsetAnim.currentValue() as DpValue).value
            }
        } else {
            if (currentOffsetAnim != null) {
                offset = (currentOffsetAnim.currentValue() as DpValue).value
            }
            // Right-to-left layouts move the other way.
            offset = -offset
        }
        val currentWidthAnim = widthAnimation
        if (currentWidthAnim != null) {
            width = (currentWidthAnim.currentValue() as DpValue).value
        }
        // Minimum and maximum width are both the rounded animated width, so the child is forced to
        // exactly that width on every pass.
        val placed = measurable.measure(
            ConstraintsUtil.copy(constraints, scope.roundToPx(width), scope.roundToPx(width), 0, 0, 12)
        )
        return scope.layout(placed.width, placed.height, noLines, PlaceAtOffset(placed, scope, offset))
    }
}
