package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// The names FlowCollectLambda uses.

/** Compose's MutableInteractionSource under an invented name: its interactions as a flow. */
class EventSink(@JvmField val source: MutableInteractionSource) {
    val flow: Flow<Interaction> get() = source.interactions
}

/**
 * Keeps in the sink the interactions still going on, as foundation's collectIsPressedAsState (kind
 * 0) and collectIsFocusedAsState (other kinds) do: a press until its release or cancel, a focus
 * until its unfocus.
 */
class SinkCollector(private val sink: SinkHolder, private val kind: Byte) : FlowCollector<Interaction> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Interaction) {
        val list = sink as MutableList<Any?>
        if (kind.toInt() == 0) {
            when (value) {
                is PressInteraction.Press -> list.add(value)
                is PressInteraction.Release -> list.remove(value.press)
                is PressInteraction.Cancel -> list.remove(value.press)
            }
        } else {
            when (value) {
                is FocusInteraction.Focus -> list.add(value)
                is FocusInteraction.Unfocus -> list.remove(value.focus)
            }
        }
    }
}
