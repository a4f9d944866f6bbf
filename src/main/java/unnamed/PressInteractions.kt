package unnamed

import androidx.compose.foundation.interaction.PressInteraction

/** Compose's press interactions under invented names: a press, its release and its cancel. */
typealias PinAdded = PressInteraction.Press
typealias PinRemoved = PressInteraction.Release
typealias PinUpdated = PressInteraction.Cancel
