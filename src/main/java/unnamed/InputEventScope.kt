/*
 * Gives short names to Compose pointer-input suspend calls: type aliases, and one-line wrappers
 * over awaitFirstDown and awaitPointerEvent. A loop waits until every pointer is up, and all of
 * these run inside a pointer-input await scope.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

typealias InputEventScope = AwaitPointerEventScope

typealias EventPass = PointerEventPass

suspend fun InputEventScope.awaitFirstPress(): PointerInputChange = awaitFirstDown()

suspend fun InputEventScope.awaitEvent(pass: EventPass): PointerEvent = awaitPointerEvent(pass)

// Waits until no pointer is down any more.
suspend fun InputEventScope.awaitAllReleased(pass: EventPass) {
    // Returns at once, without suspending, if the current event has no pressed change; otherwise
    // it checks each new event until none of its changes is pressed.
    if (currentEvent.changes.any { it.pressed }) {
        do {
            val event = awaitPointerEvent(pass)
        } while (event.changes.any { it.pressed })
    }
}

interface PressListener {
    fun onPressStart()
    fun onPressEnd()
}
