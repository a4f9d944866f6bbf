package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

// The names CardStyles (foundation's text context menu popup in compiled form: ContextMenuPopup,
// ContextMenuColumn, ContextMenuItem, computeContextMenuColors) uses. Foundation keeps these and
// their spec internal; they hand on to Popup, BasicText and the shadow modifier.

/** The menu's popup properties (focusable; [mask] is the compiled default-arguments mask). */
class fn2(@JvmField val mask: Int) {
    @JvmField
    val properties = PopupProperties(focusable = true)
}

/** The shadow's ambient and spot colour (DefaultShadowColor). */
object q51 {
    @JvmField
    val a: Long = Color.Black.value.toLong()
}

/** Kind 0: an item's click runs its action. */
class ba0(@JvmField val onClick: ZeroArgFunction, @JvmField val kind: Byte) : LambdaBase(0), ZeroArgFunction {
    override fun invoke(): Any? = onClick.invoke()
}

/** Where the menu popup is placed (PopupPositionProvider). */
interface TextColorSource : PopupPositionProvider

/** The menu's items (foundation's ContextMenuScope builder): each a label, whether enabled, and its action. */
fun interface ItemScope {
    class Entry(@JvmField val label: String, @JvmField val enabled: Boolean, @JvmField val onClick: ZeroArgFunction)

    fun entries(): List<Entry>
}

/** Packed text units and the item's text style. */
object MenuTextStyles {
    @JvmStatic
    fun unit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> TextUnit(value, TextUnitType.Em)
            else -> TextUnit.Unspecified
        }
    }

    @JvmStatic
    fun of(color: Long, fontSize: Long, weight: FontWeight, letterSpacing: Long, textAlign: Byte, lineHeight: Long): androidx.compose.ui.text.TextStyle =
        androidx.compose.ui.text.TextStyle(
            color = Color(color.toULong()),
            fontSize = unit(fontSize),
            fontWeight = weight.weight,
            letterSpacing = unit(letterSpacing),
            textAlign = TextAlign.Start,
            lineHeight = unit(lineHeight),
        )
}

/** The menu's shadow (the shadow modifier's graphics layer element), 3 dp deep. */
class ShadowGraphicsLayerElement(shape: Shape, ambientColor: Long, spotColor: Long) :
    Modifier by Modifier.shadow(3.dp, shape, false, Color(ambientColor.toULong()), Color(spotColor.toULong()))

object MenuModifiers {
    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp. */
    @JvmStatic
    fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)
}

/** The item's label (BasicText, one line, clipped), as CameraSwitchIconCache.a calls it. */
@Composable
fun menuItemText(text: String, modifier: Modifier, style: androidx.compose.ui.text.TextStyle) {
    BasicText(text, modifier, style, maxLines = 1, overflow = TextOverflow.Clip)
}

/**
 * Kind 3 composes the menu column again (CardStyles.ShadowCard's restart); kind 4 is the popup's
 * content: the column with one item for each of [items]'s entries.
 */
class CardContentLambda private constructor(
    @JvmField val kind: Byte,
    @JvmField val param: Int,
    @JvmField val colors: MenuColors,
    @JvmField val modifier: ComposeState,
    @JvmField val content: ContentBlock?,
    @JvmField val items: ItemScope?,
) : LambdaBase(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    constructor(kind: Byte, param: Int, colors: MenuColors, modifier: ComposeState, content: ContentBlock) :
        this(kind, param, colors, modifier, content, null)

    constructor(colors: MenuColors, modifier: ComposeState, items: ItemScope, kind: Byte) :
        this(kind, 0, colors, modifier, null, items)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as androidx.compose.runtime.Composer
        if (kind.toInt() == 3) {
            CardStyles.ShadowCard(colors, modifier, content, ComposerImpl.wrap(composer), param or 1)
        } else {
            val column = ContentBlock(true, 1931496542, MenuColumnContent(colors, items!!))
            CardStyles.ShadowCard(colors, modifier, column, ComposerImpl.wrap(composer), 0)
        }
        return Unit
    }
}

/** The menu column's content: one item for each entry. */
class MenuColumnContent(@JvmField val colors: MenuColors, @JvmField val items: ItemScope) :
    LambdaBase(3), kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        for (entry in items.entries()) {
            val itemColors = if (entry.enabled) colors else MenuColors(colors.first, colors.fourth, colors.fifth, colors.fourth, colors.fifth)
            val action: ZeroArgFunction = if (entry.enabled) entry.onClick else object : LambdaBase(0), ZeroArgFunction {
                override fun invoke(): Any? = Unit
            }
            CardStyles.TextButton(entry.label, itemColors, action, ComposerImpl.wrap(composer), 0)
        }
        return Unit
    }
}

class TextButtonLambda(
    @JvmField val text: String,
    @JvmField val colors: MenuColors,
    @JvmField val onClick: ZeroArgFunction,
    @JvmField val param: Int,
) : LambdaBase(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        CardStyles.TextButton(text, colors, onClick, ComposerImpl.wrap(p1 as Composer), param or 1)
        return Unit
    }
}

class ResolveColorsLambda(
    @JvmField val positionProvider: TextColorSource,
    @JvmField val onDismiss: ZeroArgFunction,
    @JvmField val modifier: ComposeState,
    @JvmField val items: ItemScope,
    @JvmField val param: Int,
) : LambdaBase(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        CardStyles.resolveColors(positionProvider, onDismiss, modifier, items, ComposerImpl.wrap(p1 as Composer), param or 1)
        return Unit
    }
}

class CardLambda(
    @JvmField val positionProvider: TextColorSource,
    @JvmField val onDismiss: ZeroArgFunction,
    @JvmField val modifier: ComposeState,
    @JvmField val colors: MenuColors,
    @JvmField val items: ItemScope,
    @JvmField val param: Int,
) : LambdaBase(2), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        CardStyles.Card(positionProvider, onDismiss, modifier, colors, items, ComposerImpl.wrap(p1 as Composer), param or 1)
        return Unit
    }
}
