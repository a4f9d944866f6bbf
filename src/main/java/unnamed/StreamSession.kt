package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier

/** A clickable node's state (Compose foundation) under an invented name: where its interactions go. */
open class StreamSession(var listener: MutableInteractionSource?) : Modifier.Node() {
    /** The key presses under way (cancelled when the node loses focus). */
    val trackedItems = ObjectSet()

    val host: MutableInteractionSource? get() = listener

    /** Whether the node reacts to presses. */
    var enabled: Boolean = true

    /** The hover under way (its Enter, until the matching Exit). */
    var pendingRequest: HoverInteraction.Enter? = null

    /** On focus the node needs an interaction source to report its presses to. */
    fun startTracking() {
        if (listener == null) listener = MutableInteractionSource()
    }

    /** Cancels a key press under way. */
    suspend fun release(item: Any?) {
        listener?.emit(PressInteraction.Cancel(item as PressInteraction.Press))
    }
}
