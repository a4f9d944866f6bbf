package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

// The names ComposeBlockLambda uses (its three composable lambdas: kind 0 a flag-and-modifier
// composable's restart, kind 1 a content under a content colour, kind 2 a selection handle's restart).

/** A composable lambda of (composer, changed) under an invented name. */
interface TwoArgLambda : (Any?, Any?) -> Any?

/** What ComposeBlockLambda 0 restarts: a composable its owner draws from a flag and a modifier. */
abstract class FlagRenderer {
    abstract fun render(flag: Boolean, modifier: ComposeState, composer: Composer, changed: Int)
}

/** Two colours, packed (ComposeBlockLambda 1 provides the primary or the secondary one as the content colour). */
class ContentColorSet(@JvmField val primary: Long, @JvmField val secondary: Long)

/** A CompositionLocal of a colour, given the colour packed (ColorLong). */
class ColorLocal(private val local: ProvidableCompositionLocal<Color>) {
    fun provides(color: ColorLong): ProvidedValue<Color> = local provides Color(color.value.toULong())
}

/** material3's LocalContentColor. */
object ContentColorLocals {
    @JvmField
    val contentColor = ColorLocal(LocalContentColor)
}

/** Compose foundation's text direction (ResolvedTextDirection) as the selection handle takes it. */
class ActionModeState(@JvmField val direction: androidx.compose.ui.text.style.ResolvedTextDirection)

/**
 * Compose foundation's text field selection handle (TextFieldSelectionHandle), which ComposeBlockLambda
 * 2 restarts: the foundation draws it inside BasicTextField and keeps it internal, so there is no
 * public call to hand on to, and only the text fields draw their handles.
 */
object ActionModeContent {
    @JvmStatic
    fun Content(isStartHandle: Boolean, state: ActionModeState, controller: ActionModeController, composer: Composer, changed: Int) {
    }
}
