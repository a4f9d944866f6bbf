package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireView
import androidx.compose.ui.unit.Density
import org.xmlpull.v1.XmlPullParser
import java.io.File

/** ScreenActionRenderer (the button contents merged into one class by kind) under GeoCheckUtils' names. */
typealias IndexedLambdaBody = ScreenActionRenderer
typealias SlotLambdaBody = ScreenActionRenderer

/** Compose's DelegatableNode under GeoCheckUtils' name. */
typealias NodeDelegate = DelegatableNode

/** material3's SwitchColors under GeoCheckUtils' name (UiDefaults.buildColorSet makes it). */
typealias ColorSet = SwitchColors

/** SwitchDefaults.colors with all sixteen colours as packed longs (callable from Java). */
@Composable
fun switchColorsOf(
    checkedThumb: Long, checkedTrack: Long, checkedBorder: Long, checkedIcon: Long,
    uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, uncheckedIcon: Long,
    disabledCheckedThumb: Long, disabledCheckedTrack: Long, disabledCheckedBorder: Long, disabledCheckedIcon: Long,
    disabledUncheckedThumb: Long, disabledUncheckedTrack: Long, disabledUncheckedBorder: Long, disabledUncheckedIcon: Long,
): SwitchColors = SwitchDefaults.colors(
    Color(checkedThumb.toULong()), Color(checkedTrack.toULong()), Color(checkedBorder.toULong()), Color(checkedIcon.toULong()),
    Color(uncheckedThumb.toULong()), Color(uncheckedTrack.toULong()), Color(uncheckedBorder.toULong()), Color(uncheckedIcon.toULong()),
    Color(disabledCheckedThumb.toULong()), Color(disabledCheckedTrack.toULong()), Color(disabledCheckedBorder.toULong()),
    Color(disabledCheckedIcon.toULong()), Color(disabledUncheckedThumb.toULong()), Color(disabledUncheckedTrack.toULong()),
    Color(disabledUncheckedBorder.toULong()), Color(disabledUncheckedIcon.toULong()),
)

/** The suspension marker (CoroutineSingletons.COROUTINE_SUSPENDED) under GeoCheckUtils' name. */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = CoroutineSingletons.COROUTINE_SUSPENDED
}

/** The owner of a modifier node (ComposeHelpers.requireLayoutNode's result): its host View. */
object NodeOwners {
    @JvmStatic
    fun requireOwner(node: DelegatableNode): View = node.requireView()
}

/**
 * Compose's Arrangement objects, merged into one class by kind. Kind 21 is Arrangement.Top (the
 * admin options column); the tree shows no use of the other kinds.
 */
class TaggedArrangement(@JvmField val kind: Byte) : Arrangement.Vertical {
    private val arrangement: Arrangement.Vertical
        get() = when (kind.toInt()) {
            21 -> Arrangement.Top
            else -> throw IllegalStateException("Unknown arrangement kind $kind")
        }

    override val spacing get() = arrangement.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(arrangement) { arrange(totalSize, sizes, outPositions) }
}

/** GeoCheckUtils.switchCallback2/3: a class chosen by kind whose role the tree does not show (nothing reads it). */
class SwitchCallback(@JvmField val kind: Byte)

/** GeoCheckUtils.fallbackHandler: nothing in the tree reads it. */
class FallbackHandler

/** GeoCheckUtils.byteKeyed20: a class chosen by kind whose role the tree does not show (nothing reads it). */
class ByteKeyedObject(@JvmField val kind: Byte)

/**
 * Compose's slot writer (internal in the runtime) as GeoCheckUtils.setSlot/setSlots read it: the
 * slot array, where the current group's slots end, and the open group frames.
 */
class SlotWriterState(
    @JvmField var slots: Array<Any?>,
    @JvmField var currentSlotEnd: Int,
    @JvmField var frames: Array<Frame>,
    @JvmField var frameCount: Int,
) {
    /** An open group: how far its slots start before currentSlotEnd. */
    class Frame(@JvmField var slotOffset: Int)
}

/**
 * The FileProvider path strategy GeoCheckUtils.shareReceipt reads (private in androidx.core's
 * FileProvider): the roots the provider of an authority declares in its
 * android.support.FILE_PROVIDER_PATHS meta-data (cache-path and files-path entries).
 */
object SharedFileRoots {
    class PathStrategy(@JvmField val authority: String, @JvmField val roots: Map<String, File>)

    @JvmStatic
    fun getPathStrategy(context: Context, authority: String): PathStrategy {
        val pm = context.packageManager
        val info = pm.resolveContentProvider(authority, PackageManager.GET_META_DATA)
            ?: throw IllegalArgumentException("Couldn't find meta-data for provider with authority $authority")
        val parser = info.loadXmlMetaData(pm, "android.support.FILE_PROVIDER_PATHS")
            ?: throw IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data")
        val roots = HashMap<String, File>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            val base = when (parser.name) {
                "cache-path" -> context.cacheDir
                "files-path" -> context.filesDir
                else -> continue
            }
            val name = parser.getAttributeValue(null, "name")
            roots[name] = File(base, parser.getAttributeValue(null, "path") ?: "").canonicalFile
        }
        return PathStrategy(authority, roots)
    }

    @JvmStatic
    fun removeTrailingSlash(path: String): String = if (path.length > 1 && path.endsWith("/")) path.dropLast(1) else path
}
