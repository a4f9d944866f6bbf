package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** A clickable node's state (Compose foundation) under an invented name: where its interactions go. */
open class StreamSession(var listener: MutableInteractionSource?)
