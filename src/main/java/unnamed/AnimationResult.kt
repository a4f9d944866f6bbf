package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

/** A snap scroll's outcome: the offset still left and the animation state it ended in. */
class AnimationResult<T, V : AnimationVector>(
    val remainingOffset: T,
    val currentAnimationState: AnimationState<T, V>,
) : AnimationOutcome
