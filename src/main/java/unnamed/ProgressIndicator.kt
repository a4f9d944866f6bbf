/*
 * Forwards a circular progress indicator request to material3, taking colours as raw Long values
 * and the stroke width as a plain float of dp. render is a second entry point with the same
 * defaults that calls circular unchanged.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's CircularProgressIndicator under an invented name, in the argument order the compiled
 * screens call it: (modifier, color, strokeWidth, trackColor, strokeCap as StrokeCap's value); a default bit leaves the
 * argument at the indicator's default.
 */
object ProgressIndicator {
    @JvmStatic
    @Composable
    fun circular(
        modifier: Any? = null,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
    ) {
        // Color(color.toULong()) reads the Long as Compose's packed colour bits, the same form the
        // defaults produce from Color.value, so a default colour round-trips unchanged; the
        // modifier goes through UiModifier.real first.
        CircularProgressIndicator(
            modifier = UiModifier.real(modifier),
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = Color(trackColor.toULong()),
            strokeCap = when (strokeCap) {
                // Codes 0 to 2 pick Butt, Round and Square; -1, the default, or any other value
                // falls back to the indeterminate indicator's default cap.
                0 -> StrokeCap.Butt
                1 -> StrokeCap.Round
                2 -> StrokeCap.Square
                else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
            },
        )
    }

    @JvmStatic
    @Composable
    fun render(
        modifier: Any? = null,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
    ) = circular(modifier, color, strokeWidth, trackColor, strokeCap)
}
