/*
 * Placement lambda that positions three groups of measured items in a row and keeps the selected
 * slot scrolled into view. It runs with a PlacementContext receiver and lays the leading items
 * left to right using the widths in measuredItems. Trailing and center items are aligned to the
 * bottom edge at endIndex. It then compares centerIndex with the selection remembered in
 * scrollHolder and launches a ScrollToTask when the scroll position must change.
 */
package unnamed

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemsPlacer(
    val offsetHolder: FloatHolder,
    val spacing: Float,
    val leadingItems: ArrayList<LayoutItem>,
    val trailingItems: ArrayList<LayoutItem>,
    val centerItems: ArrayList<LayoutItem>,
    val scrollHolder: TabScrollHelper,
    val measureScope: MeasureContext,
    val startPadding: Int,
    val measuredItems: ArrayList<TabBounds>,
    val centerIndex: Int,
    val endIndex: Int,
) : LambdaBase(1), Callback {

    override fun invoke(obj: Any): Any {
        val scope = obj as PlacementContext

        // Place the leading items side by side, advancing the offset by each slot's width
        offsetHolder.value = spacing
        // Relies on measuredItems having at least as many entries as leadingItems; afterwards
        // offsetHolder holds the right edge of the last leading item.
        for (i in leadingItems.indices) {
            val item = leadingItems[i]
            PlacementContext.place(scope, item, measureScope.toPixels(offsetHolder.value), 0)
            offsetHolder.value += measuredItems[i].width
        }

        // Place the trailing items along the bottom edge
        for (item in trailingItems) {
            PlacementContext.place(scope, item, 0, endIndex - item.height)
        }

        // Center the items within the selected slot's width, along the bottom edge
        for (item in centerItems) {
            // Example: a 120 px slot and an 80 px item give 20; an item wider than its slot is
            // pinned at 0.
            val centerOffset = Math.max(0, (measureScope.toPixels(measuredItems[centerIndex].width) - item.width) / 2)
            PlacementContext.place(scope, item, centerOffset, endIndex - item.height)
        }

        // Scroll so that the selected item is centered whenever the selection changes
        val state = scrollHolder.scrollState
        val coroutineScope = scrollHolder.scope
        if (scrollHolder.selectedIndex == null || scrollHolder.selectedIndex != centerIndex) {
            scrollHolder.selectedIndex = centerIndex
            val selectedSlot = measuredItems.getOrNull(centerIndex)
            if (selectedSlot != null) {
                val lastSlot = measuredItems.last()
                val totalWidth = measureScope.toPixels(lastSlot.left + lastSlot.width) + startPadding
                val viewportWidth = totalWidth - state.maxPosition.intValue()
                val centerHalf = viewportWidth / 2
                val itemCenter = measureScope.toPixels(selectedSlot.left)
                // Example: total width 1000 and maxPosition 600 give a 400 viewport; a slot at 500
                // with width 100 targets 500 - (200 - 50) = 350, inside the 0..600 clamp.
                val scrollTarget = itemCenter - (centerHalf - measureScope.toPixels(selectedSlot.width) / 2)
                val maxScroll = totalWidth - viewportWidth
                val clamped = scrollTarget.coerceIn(0, if (maxScroll < 0) 0 else maxScroll)
                if (state.position.intValue() != clamped) {
                    coroutineScope.launch(
                        block = ScrollToTask(scrollHolder, clamped, null, 2) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }

        return Unit
    }
}
