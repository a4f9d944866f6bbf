@file:JvmName("ComposeCalls")

package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import com.brasario.checador.data.model.UserProfile
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Calls into real Compose whose JVM names are mangled (Dp, Color, TextUnit parameters), for the
// Java side of the bridge (see UiComposerImpl). Colours and text units travel as their packed longs.

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun defaultMinHeight(modifier: Modifier, minHeight: Float): Modifier = modifier.defaultMinSize(minHeight = minHeight.dp)

fun selectable(
    modifier: Modifier, selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    role: Any?, onClick: () -> Unit,
): Modifier = modifier.selectable(selected, interactionSource, indication, enabled, role as Role?, onClick)

fun widthInMax(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)

/** material3 FloatingActionButton; its content runs as a slot (DropdownParts' runSlot: a row content without its receiver). */
@Composable
fun floatingButton(onClick: () -> Unit, modifier: Modifier, containerColor: Long, contentColor: Long, elevation: Float, content: Any) {
    FloatingActionButton(
        onClick, modifier, containerColor = Color(containerColor.toULong()), contentColor = Color(contentColor.toULong()),
        elevation = FloatingActionButtonDefaults.elevation(elevation.dp),
    ) {
        runSlot(content)
    }
}

/** coil's AsyncImage (the kiosk's employee photo) with the parameters the compiled call passes. */
@Composable
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null, error: Painter? = null,
    fallback: Painter? = null, contentScale: ContentScale = ContentScale.Fit, alpha: Float = 1.0f, colorFilter: ColorFilter? = null,
    filterQuality: Int = 0, clipToBounds: Boolean = true, onState: Any? = null,
) {
    AsyncImage(model, contentDescription, modifier, placeholder = placeholder, error = error, fallback = fallback, contentScale = contentScale,
        alpha = alpha, colorFilter = colorFilter)
}

/** material3's Surface: shape, colour (packed), tonal elevation in dp, with its content. */
@Suppress("UNCHECKED_CAST")
@Composable
fun surface(modifier: Modifier, shape: Shape, color: Long, tonalElevation: Float, content: Any) {
    androidx.compose.material3.Surface(
        modifier = modifier, shape = shape, color = Color(color.toULong()), tonalElevation = tonalElevation.dp,
        content = ComposerAdapter.adapt(content) as @Composable () -> Unit,
    )
}

/** A painter of a whole bitmap (BitmapPainter). */
fun bitmapPainter(image: androidx.compose.ui.graphics.ImageBitmap): Painter =
    androidx.compose.ui.graphics.painter.BitmapPainter(image)

fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

fun roundedCorner(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * rememberSaveable(inputs, saver, init) with no key; a null saver is the auto saver, which saves a
 * state the bridge holds (a StateHolder over mutableStateOf) as the real state inside it.
 */
@Composable
fun rememberSaved(inputs: Array<Any?>, saver: Saver<Any, out Any>?, init: () -> Any): Any =
    rememberSaveable(*inputs, saver = saver ?: heldStateSaver, init = init)

@Suppress("UNCHECKED_CAST")
private val heldStateSaver: Saver<Any, Any> = Saver(
    save = { if (it is StateHolder<*>) it.state else it },
    restore = { if (it is MutableState<*>) MutableValue(it as MutableState<Any?>) else it },
)

/** A TextUnit from its packed long (unit type in the high bits, the float's bits in the low 32). */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** A TextOverflow from its int value. */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/** material3 Text with every argument given (ButtonText resolves the defaults). */
@Composable
fun text(
    text: String,
    modifier: Modifier,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    style: TextStyle?,
) {
    Text(
        text,
        modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        lineHeight = textUnit(lineHeight),
        overflow = textOverflow(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = style ?: LocalTextStyle.current,
    )
}

/** material3 TopAppBarDefaults.topAppBarColors(containerColor) (e03.h). */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Long): androidx.compose.material3.TopAppBarColors =
    androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong()))

/** CardDefaults.cardColors with a container colour. */
@Composable
fun cardColors(containerColor: Long): CardColors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))

// The composables some restart blocks of ComposeScreenLambda call (their compiled bodies are not
// in the tree; nothing builds those kinds).

/** A label and its value on one line. */
@Composable
fun infoRow(label: String, value: String) {
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), fontSize = 15.sp)
        Text(value, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
    }
}

/** A content inside a box with the given modifier. */
@Composable
fun framedContent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier) { content() }
}

/** A content laid out as a column. */
@Composable
fun sectionContent(content: @Composable () -> Unit) {
    Column { content() }
}

/** A profile's name and email; clicking it runs onClick. */
@Composable
fun profileSection(profile: UserProfile, onClick: () -> Any?) {
    Column(Modifier.fillMaxWidth().clickable(onClick = { onClick() }).padding(vertical = 12.dp)) {
        Text(profile.displayName, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        if (profile.email.isNotBlank()) {
            Text(profile.email, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 13.sp)
        }
    }
}
