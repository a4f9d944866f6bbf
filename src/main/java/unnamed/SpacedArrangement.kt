package unnamed

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.spacedBy(space.dp) under an invented name, handing on to the real arrangement. */
class SpacedArrangement(space: Float) : Arrangement.HorizontalOrVertical by spacedBy(space)
