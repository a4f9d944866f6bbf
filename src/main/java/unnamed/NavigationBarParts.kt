package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.ripple
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.math.roundToInt

/*
 * material3's NavigationBar and NavigationBarItem as GeoCheckUtils holds them in compiled form
 * (topBarSurface, navItem, navItemLayout): the pieces they call under invented names, handing on to
 * the served Compose where it is public and written here (thin) where it is private to material3.
 */

/** Runs a composable body with the composer a compiled-form caller holds, and gives its result. */
@Suppress("UNCHECKED_CAST")
private fun <T> composeWith(composer: Composer, key: Int, body: @Composable () -> T): T =
    composableLambdaInstance(key, true, body).invoke(composer, 0) as T

/** WindowInsets.only(sides) (material3's LimitedWindowInsets is private): [sides] are WindowInsetsSides' bits. */
class LimitedInsets(@JvmField val insets: WindowInsets, @JvmField val sides: Int) : WindowInsets {
    private fun allows(bits: Int) = sides and bits != 0

    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 8 else 2)) insets.getLeft(density, layoutDirection) else 0

    override fun getTop(density: Density): Int = if (allows(16)) insets.getTop(density) else 0

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        if (allows(if (layoutDirection == LayoutDirection.Ltr) 4 else 1)) insets.getRight(density, layoutDirection) else 0

    override fun getBottom(density: Density): Int = if (allows(32)) insets.getBottom(density) else 0
}

/** WindowInsetsSides' values as bits (Left 10, Right 5, Top 16, Bottom 32). */
object InsetSides {
    @JvmField val horizontalSides = 15
}

/** The window insets holder's system bars (WindowInsets.systemBars). */
object InsetsHolders {
    class Holder(@JvmField val barsInsets: WindowInsets)

    @JvmStatic
    fun current(composer: Composer): Holder = Holder(composeWith(composer, 1906446391) { WindowInsets.systemBars })
}

/** material3's ColorScheme under an invented name. */
typealias ColorSchemeValues = androidx.compose.material3.ColorScheme

/** ColorScheme.contentColorFor with packed colours, for ContentColors. */
fun contentColorOf(scheme: ColorSchemeValues, color: Long): Long = scheme.contentColorFor(Color(color.toULong())).value.toLong()

/** material3's Surface in compiled form (modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
object Surfaces {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer, -1253620154) {
        Surface(
            modifier = UiModifier.real(modifier),
            shape = (shape as? androidx.compose.ui.graphics.Shape) ?: androidx.compose.ui.graphics.RectangleShape,
            color = Color(color.toULong()),
            contentColor = Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
            shadowElevation = shadowElevation.dp,
            content = content as @Composable () -> Unit,
        )
    }
}

/** A Row's scope with weight callable from compiled code (RowScope.weight is a member extension). */
class WeightScope(val scope: RowScope) : RowScope by scope {
    fun weight(modifier: Any?, weight: Float): UiModifier = UiModifier.of(with(scope) { UiModifier.real(modifier).weight(weight) })
}

/** material3's NavigationBarItemColors; its iconColor/textColor are private there. */
typealias NavItemColors = NavigationBarItemColors

private fun NavItemColors.iconColorOf(selected: Boolean, enabled: Boolean): Color = when {
    !enabled -> disabledIconColor
    selected -> selectedIconColor
    else -> unselectedIconColor
}

private fun NavItemColors.textColorOf(selected: Boolean, enabled: Boolean): Color = when {
    !enabled -> disabledTextColor
    selected -> selectedTextColor
    else -> unselectedTextColor
}

/** MutableInteractionSource under an invented name. */
typealias PressInteractions = MutableInteractionSource

fun PressInteractions(): PressInteractions = MutableInteractionSource()

/** Compose's IntState under an invented name. */
typealias IntState = androidx.compose.runtime.IntState

/** mutableIntStateOf under an invented name; intValue() reads it. */
class MutableIntHolder(initial: Int) : MutableIntState by mutableIntStateOf(initial) {
    fun intValue(): Int = intValue
}

/** Role by its value (0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList); Role's constructor is private. */
fun RoleValue(value: Int): Role = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/** The item's onSizeChanged: keeps the measured width in [width]. */
class SizeRecorder(val width: IntState, val kind: Byte) : (Any?) -> Any? {
    override fun invoke(size: Any?): Any? {
        (width as MutableIntState).intValue = (size as IntSize).width
        return Unit
    }
}

/** animateFloatAsState in compiled form. */
object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: AnimationSpec<*>, composer: Composer): State<Float> =
        composeWith(composer, 668842840) { animateFloatAsState(target, spec as AnimationSpec<Float>) }
}

/** The composition locals compiled code consumes. */
object CompositionLocals {
    @JvmField val localDensity = LocalDensity
}

/** Compose's Density under an invented name; roundToPx takes a dp value (toPx: CompatParts' PixelDensity.toPx). */
typealias DensityScope = Density

fun DensityScope.roundToPx(dp: Float): Int = dp.dp.roundToPx()

/** Offset's packed value. */
object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long = Offset(x, y).packedValue
}

/**
 * material3's MappedInteractionSource (private there): the item's interactions with each press moved
 * by [offset] (a packed Offset), so the indicator's ripple starts where the item was pressed.
 */
class OffsetIndication(val source: InteractionSource, val offset: Long) : InteractionSource {
    private val mapped = HashMap<PressInteraction.Press, PressInteraction.Press>()

    override val interactions: Flow<Interaction> = source.interactions.map { interaction ->
        when (interaction) {
            is PressInteraction.Press -> PressInteraction.Press(interaction.pressPosition - Offset(offset)).also { mapped[interaction] = it }
            is PressInteraction.Cancel -> mapped.remove(interaction.press)?.let { PressInteraction.Cancel(it) } ?: interaction
            is PressInteraction.Release -> mapped.remove(interaction.press)?.let { PressInteraction.Release(it) } ?: interaction
            else -> interaction
        }
    }
}

/** The item's indicator ripple: the indicator's shape with a ripple of [indication]'s presses. */
@Suppress("UNUSED_PARAMETER")
fun IndicatorContent(indication: OffsetIndication, kind: Byte): @Composable () -> Unit = {
    Box(Modifier.layoutId("indicatorRipple").clip(CircleShape).indication(indication, ripple()))
}

/** The item's icon in its colour; its semantics are cleared when the label says it. */
@Suppress("UNCHECKED_CAST")
fun NavItemIcon(
    colors: NavItemColors, selected: Boolean, enabled: Boolean, label: ComposableLambdaHolder?, alwaysShowLabel: Boolean,
    icon: ComposableLambdaHolder,
): @Composable () -> Unit = {
    val clearSemantics = label != null && (alwaysShowLabel || selected)
    Box(if (clearSemantics) Modifier.clearAndSetSemantics {} else Modifier) {
        CompositionLocalProvider(LocalContentColor provides colors.iconColorOf(selected, enabled), content = icon as @Composable () -> Unit)
    }
}

/** The item's label in its colour and the label text style. */
@Suppress("UNCHECKED_CAST")
fun NavItemLabel(colors: NavItemColors, selected: Boolean, enabled: Boolean, label: ComposableLambdaHolder): @Composable () -> Unit = {
    CompositionLocalProvider(LocalContentColor provides colors.textColorOf(selected, enabled)) {
        ProvideTextStyle(MaterialTheme.typography.labelMedium, content = label as @Composable () -> Unit)
    }
}

/** The indicator's current width share (the animated progress). */
class AlphaProvider(val progress: State<Float>, val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = progress.value
}

/** The label's alpha: always shown, or faded in with the indicator. */
class LabelAlphaBlock(val alwaysShowLabel: Boolean, val animationProgress: () -> Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as GraphicsLayerScope).alpha = if (alwaysShowLabel) 1f else animationProgress() as Float
        return Unit
    }
}

/**
 * NavigationBarItem's layout (NavItemMeasurePolicy's): the icon with the indicator (its width grown
 * by the progress) and its ripple behind it, the label below; all centred in the item.
 */
fun navItemMeasurePolicy(animationProgress: () -> Any?, label: Any?, alwaysShowLabel: Boolean): MeasurePolicy =
    MeasurePolicy { measurables, constraints ->
        val progress = animationProgress() as Float
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val icon = measurables.first { it.layoutId == "icon" }.measure(loose)
        val indicatorWidth = icon.width + 2 * 20.dp.roundToPx()
        val indicatorHeight = icon.height + 2 * 4.dp.roundToPx()
        val ripple = measurables.firstOrNull { it.layoutId == "indicatorRipple" }?.measure(Constraints.fixed(indicatorWidth, indicatorHeight))
        val indicator = measurables.firstOrNull { it.layoutId == "indicator" }
            ?.measure(Constraints.fixed((indicatorWidth * progress).roundToInt().coerceAtLeast(0), indicatorHeight))
        val text = if (label != null) measurables.firstOrNull { it.layoutId == "label" }?.measure(loose) else null
        val gap = 4.dp.roundToPx()
        val contentWidth = maxOf(indicatorWidth, text?.width ?: 0)
        val contentHeight = indicatorHeight + (if (text != null) gap + text.height else 0)
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else maxOf(contentWidth, constraints.minWidth)
        val height = contentHeight.coerceIn(constraints.minHeight, constraints.maxHeight)
        val top = (height - contentHeight) / 2
        layout(width, height) {
            indicator?.placeRelative((width - indicator.width) / 2, top)
            ripple?.placeRelative((width - ripple.width) / 2, top)
            icon.placeRelative((width - icon.width) / 2, top + (indicatorHeight - icon.height) / 2)
            text?.placeRelative((width - text.width) / 2, top + indicatorHeight + gap)
        }
    }

/**
 * The navigation bar's composable blocks. Kind 20 (insets, content): the bar's row, full width,
 * inside [insets], at least 80 dp high, items 8 dp apart. Kind 21 (progress, colors): the item's
 * indicator, faded in by the progress. Kind 10 (changed, manager, content): textContextMenu's restart.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ComposableCall(insets: LimitedInsets?, content: ComposableLambdaHolder, kind: Byte): @Composable () -> Unit = {
    Row(
        Modifier.fillMaxWidth().windowInsetsPadding(insets ?: WindowInsets(0, 0, 0, 0)).defaultMinSize(minHeight = 80.dp).selectableGroup(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content.invoke(WeightScope(this), currentComposer, 0)
    }
}

@Suppress("UNUSED_PARAMETER")
fun ComposableCall(progress: State<Float>, colors: NavItemColors, kind: Byte): @Composable () -> Unit = {
    Box(Modifier.layoutId("indicator").graphicsLayer { alpha = progress.value }.background(colors.selectedIndicatorColor, CircleShape))
}

@Suppress("UNUSED_PARAMETER")
fun ComposableCall(kind: Byte, changed: Int, manager: SelectionManager, content: ComposableLambdaHolder): (Any?, Any?) -> Any? = { composer, _ ->
    GeoCheckUtils.textContextMenu(manager, content, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1))
    Unit
}

/** GeoCheckUtils.topBarSurface's restart block. */
class TopBarRestart(
    val modifier: UiModifier?, val color: Long, val contentColor: Long, val insets: LimitedInsets?, val content: ComposableLambdaHolder,
    val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.topBarSurface(modifier, color, contentColor, insets, content, ComposerImpl.wrap(composer), UiUtils.mixBits(changed or 1))
        return Unit
    }
}

/** GeoCheckUtils.navItem's restart block. */
class NavItemRestart(
    val scope: WeightScope, val selected: Boolean, val onClick: Callback0, val icon: ComposableLambdaHolder, val modifier: UiModifier?,
    val enabled: Boolean, val label: ComposableLambdaHolder?, val alwaysShowLabel: Boolean, val colors: NavItemColors, val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.navItem(
            scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, ComposerImpl.wrap(composer),
            UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** GeoCheckUtils.navItemLayout's restart block. */
class NavItemLayoutRestart(
    val indicatorRipple: ComposableLambdaHolder, val indicator: ComposableLambdaHolder, val icon: ComposableLambdaHolder,
    val label: ComposableLambdaHolder?, val alwaysShowLabel: Boolean, val animationProgress: Callback0, val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        GeoCheckUtils.navItemLayout(
            indicatorRipple, indicator, icon, label, alwaysShowLabel, animationProgress, ComposerImpl.wrap(composer),
            UiUtils.mixBits(changed or 1)
        )
        return Unit
    }
}

/** The node's content, then the node's end (a layout node's children in compiled form). */
object GroupHelpers {
    @JvmStatic
    fun invokeAndEndNode(changed: Int, content: ComposableLambdaHolder, composer: ComposerState, isNode: Boolean) {
        content.invoke(composer, changed)
        composer.endGroup(isNode)
    }

    /** A StringBuilder of prefix, value and suffix (the message builder of a failed index check). */
    @JvmStatic
    fun builderWith(value: Int, prefix: String, suffix: String): StringBuilder = StringBuilder().append(prefix).append(value).append(suffix)
}
