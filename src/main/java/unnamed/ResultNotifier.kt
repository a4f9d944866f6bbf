package unnamed

import kotlinx.coroutines.CoroutineScope

class ResultNotifier(
    @JvmField val holder: ConversionStateHolder,
    @JvmField val notify: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing to copy while the selection is collapsed
        if (SelectionRanges.isCollapsed(holder.currentValue().selection)) {
            return
        }
        // With no clipboard nothing is copied, but the selection still collapses below when notify
        // is set.
        val clipboard = holder.clipboard
        if (clipboard != null) {
            clipboard.setClip(ClipEntries.fromText(FieldValues.selectedText(holder.currentValue())))
        }
        if (notify) {
            // Collapse the selection to its end once the text has been copied
            val end = SelectionRanges.end(holder.currentValue().selection)
            // The text stays the same and only the selection moves, so a selection ending at 7
            // becomes 7..7.
            val updated = ConversionStateHolder.withSelection(
                holder.currentValue().text,
                SelectionRangeFactory.of(end, end)
            )
            holder.onValueChange.invoke(updated)
            holder.updateHandleState(HandleState.None)
        }
    }
}
