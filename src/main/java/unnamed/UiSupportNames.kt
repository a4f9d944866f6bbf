package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.unit.dp
import okio.buffer
import okio.source

// The names UiSupport.kt uses for library pieces, with only the members it calls.

object ArrangementPresets {
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}

object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
    /** The team rows' round photo. */
    @JvmField val scale: ContentScale = ContentScale.Crop
}

object ValueUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** A colour given as an ARGB number, packed the way Compose keeps colours. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}

/** compose-ui's ScaleFactor (a horizontal and a vertical scale). */
typealias LogicalSize = ScaleFactor

fun LogicalSize(scaleX: Float, scaleY: Float): LogicalSize = ScaleFactor(scaleX, scaleY)

/**
 * The face guide of the capture screen (StatusLabel's canvas): the oval the face goes in, drawn in
 * the status colour.
 */
class ColorRemember2(private val color: Long) : Callback {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        val width = draw.size.width * 0.7f
        val height = minOf(draw.size.height * 0.8f, width * 1.35f)
        draw.drawOval(
            Color(color.toULong()),
            Offset((draw.size.width - width) / 2f, (draw.size.height - height) / 2f),
            Size(width, height),
            style = Stroke(width = with(draw) { 4.dp.toPx() }),
        )
        return Unit
    }
}

/** A state's equality policy: the structural one mutableStateOf uses by default. */
class EmptyLoader : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()

/** The lazy-list item a ComposeState holds, by its index. */
val ComposeState.index: Int
    get() = (value as LazyListItemInfo).index

/** Orders lazy-list items (ComposeState) by index (kind 9, the one UiSupport makes). */
class PlaceholderHolder(val kind: Byte) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        (first as ComposeState).index.compareTo((second as ComposeState).index)
}

/** A lazy layout's intervals, as UiSupport.getItemContent/getItemKey read them. */
interface ItemProvider {
    fun getInterval(index: Int): ItemInterval
}

/** An interval of items starting at [startIndex], with its content. */
class ItemInterval(@JvmField val startIndex: Int, @JvmField val value: Content) {
    interface Content {
        fun contentType(): (Int) -> Any?

        fun getKey(): ((Int) -> Any?)?
    }
}

/**
 * The theme's typography as ComposeSlotLambda's password form reads it (its note style); nothing in
 * the tree provides it: it reads material3's default typography. UiSupport.currentLocalValue reads it too.
 */
object TypographyKey {
    @JvmField val local: ProvidableCompositionLocal<Any?> = compositionLocalOf { TypographySet.defaults() }

    /** The cards' typography (MaterialTheme.KEY). */
    @JvmField val KEY = MaterialTheme.KEY

    /** The notification card's typography (its title style); nothing provides it: material3's default. */
    @JvmField val a: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { ep3.defaults() }
}

// Types UiSupport names that it never calls into (abstract members' parameters and unused
// statics): only their names.

/** A composition local under an invented name, holding the real one (ColorDefaults makes kind 1 static, 0 not). */
open class ColorPair(local: Any?) : ComposeState(local) {
    constructor(defaultFactory: Function0<Any?>, kind: Byte) :
        this(if (kind.toInt() == 1) staticCompositionLocalOf { defaultFactory() } else compositionLocalOf { defaultFactory() })
}

/** gRPC's SynchronizationContext (a serializing executor). */
interface SyncContext {
    fun drain()

    fun executeLater(task: Runnable)

    fun execute(task: Runnable)
}

/** LoadBalancer.SubchannelPicker: a transport for a call (CallRegistry). */
interface Picker {
    fun pickSubchannel(args: PickSubchannelArgs): PickResult
}

interface AdapterConfig

interface NavTarget

class ZeroArgRenderer(val kind: Byte)

class RegistryI

class RegistryJ

class BranchReassigner(val kind: Byte) {
    companion object {
        /** A preferences file's contents (DataStore's PreferencesSerializer). */
        suspend fun parse(input: java.io.InputStream): RecordMap =
            androidx.datastore.preferences.core.PreferencesSerializer.readFrom(input.source().buffer()).toMutablePreferences()
    }
}
