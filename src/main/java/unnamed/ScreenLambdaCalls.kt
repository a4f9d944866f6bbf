/*
 * Lets Java callers read two colour-scheme colours and call material3's Surface and TopAppBar,
 * with colours passed as packed longs and content slots as lambdas in compiled (composer, changed)
 * form. Each composable receives every parameter plus a defaults bit mask. Where a parameter's bit
 * is set, the passed argument is ignored and material3's own default is used instead. Otherwise
 * the argument is converted: a packed long becomes a Color through toULong, a float becomes dp,
 * shapes and colour sets are unwrapped through ComposeState, modifiers pass through
 * UiModifier.real, and slot lambdas pass through ComposerAdapter.adapt before the real composable
 * is called.
 */
@file:JvmName("ScreenLambdaCalls")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Calls of ScreenContentLambda/ScreenActionRenderer's names (ScreenLambdaNames.java) into real Compose
// whose JVM names are mangled, for the Java side (see ComposeCalls.kt). Colours travel as packed longs;
// a set bit of defaults (the composable's own default mask) takes that parameter's default.

/** ColorScheme.onPrimary, packed. */
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

/** ColorScheme.onSurfaceVariant, packed. */
fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

/** material3's Surface (no border); the content is a compiled-form (composer, changed) lambda. */
@Suppress("UNCHECKED_CAST")
@Composable
fun surface(
    modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
    defaults: Int,
) {
    // The container colour is worked out before the call because the default content colour (bit
    // 8) is derived from it by contentColorFor; for example, defaults = 12 (bits 4 and 8) gives
    // the theme's surface colour and its matching content colour.
    val container = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
    // Bit map: 1 modifier, 2 shape (RectangleShape), 4 color, 8 contentColor, 16 tonal elevation
    // and 32 shadow elevation, where both elevations default to 0.dp.
    Surface(
        modifier = UiModifier.real(if (defaults and 1 != 0) null else modifier),
        shape = if (defaults and 2 != 0) RectangleShape else ComposeState.unwrap(shape) as Shape,
        color = container,
        contentColor = if (defaults and 8 != 0) contentColorFor(container) else Color(contentColor.toULong()),
        tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
        shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
        content = ComposerAdapter.adapt(content) as @Composable () -> Unit,
    )
}

/** material3's TopAppBar; the slots are compiled-form lambdas (actions: scope, composer, changed). */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun topAppBar(
    title: Any, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
    defaults: Int,
) {
    // Bit map: 2 modifier, 4 navigationIcon, 8 actions, 16 expandedHeight, 32 windowInsets and 64
    // colors; bit 1 is not read, so title is adapted whatever the mask holds.
    val icon = if (defaults and 4 != 0) null else navigationIcon
    val actionsBlock = if (defaults and 8 != 0) null else actions
    // Both slots are always passed as lambdas that draw nothing when their argument is null or
    // masked out, so defaults = 12 leaves a bar with only its title; actions runs as a Function3
    // with the RowScope receiver, the current composer and changed 0.
    TopAppBar(
        title = ComposerAdapter.adapt(title) as @Composable () -> Unit,
        modifier = UiModifier.real(if (defaults and 2 != 0) null else modifier),
        navigationIcon = { if (icon != null) (ComposerAdapter.adapt(icon) as @Composable () -> Unit)() },
        actions = {
            if (actionsBlock != null) {
                (ComposerAdapter.adapt(actionsBlock) as Function3<RowScope, Any?, Int, Any?>).invoke(this, currentComposer, 0)
            }
        },
        expandedHeight = if (defaults and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
        windowInsets = if (defaults and 32 != 0) TopAppBarDefaults.windowInsets else windowInsets as WindowInsets,
        colors = if (defaults and 64 != 0) TopAppBarDefaults.topAppBarColors() else ComposeState.unwrap(colors) as TopAppBarColors,
    )
}
