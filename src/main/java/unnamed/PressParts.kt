package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

// The names ProfileLoadLambda (a clickable's hover start/end) and ScopedTimeoutLambda (its press)
// call: Compose foundation's gesture and interaction types.

typealias RequestParams = HoverInteraction.Enter

typealias ResultParams = HoverInteraction.Exit

typealias PressScope = PressGestureScope

typealias PointerPosition = Offset

/**
 * One press of [owner]'s clickable: a Press at [offset] goes to [source], then a Release when the
 * pointer is lifted, or a Cancel when the gesture is cancelled.
 */
class PressHandler(
    val scope: PressScope,
    val offset: PointerPosition,
    val source: MutableInteractionSource,
    val owner: StreamSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val press = PressInteraction.Press(offset)
        source.emit(press)
        val released = scope.tryAwaitRelease()
        source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
