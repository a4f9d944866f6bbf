package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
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

/**
 * The text field colours (material3 TextFieldColors) as GeoCheckUtils.themedColors/createSurfaceTextStyle
 * give them (ColorSet, SurfaceTextStyle); CompanySelectionContent's company-code field takes them.
 */
open class SurfaceTextStyle(@JvmField val colors: TextFieldColors)

class ColorSet(colors: TextFieldColors) : SurfaceTextStyle(colors)

/** OutlinedTextFieldDefaults.colors with sixteen of its colours as packed longs, in its order (callable from Java). */
@Composable
fun textFieldColorsOf(
    focusedText: Long, unfocusedText: Long, disabledText: Long, focusedContainer: Long, unfocusedContainer: Long,
    disabledContainer: Long, cursor: Long, focusedBorder: Long, unfocusedBorder: Long, disabledBorder: Long,
    focusedLeadingIcon: Long, unfocusedLeadingIcon: Long, focusedLabel: Long, unfocusedLabel: Long, focusedPlaceholder: Long,
    unfocusedPlaceholder: Long,
): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedTextColor = Color(focusedText.toULong()),
    unfocusedTextColor = Color(unfocusedText.toULong()),
    disabledTextColor = Color(disabledText.toULong()),
    focusedContainerColor = Color(focusedContainer.toULong()),
    unfocusedContainerColor = Color(unfocusedContainer.toULong()),
    disabledContainerColor = Color(disabledContainer.toULong()),
    cursorColor = Color(cursor.toULong()),
    focusedBorderColor = Color(focusedBorder.toULong()),
    unfocusedBorderColor = Color(unfocusedBorder.toULong()),
    disabledBorderColor = Color(disabledBorder.toULong()),
    focusedLeadingIconColor = Color(focusedLeadingIcon.toULong()),
    unfocusedLeadingIconColor = Color(unfocusedLeadingIcon.toULong()),
    focusedLabelColor = Color(focusedLabel.toULong()),
    unfocusedLabelColor = Color(unfocusedLabel.toULong()),
    focusedPlaceholderColor = Color(focusedPlaceholder.toULong()),
    unfocusedPlaceholderColor = Color(unfocusedPlaceholder.toULong()),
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
class TaggedArrangement(@JvmField val kind: Byte) : TopArrangement {
    private val arrangement: Arrangement.Vertical
        get() = when (kind.toInt()) {
            21 -> Arrangement.Top
            else -> throw IllegalStateException("Unknown arrangement kind $kind")
        }

    override val spacing get() = arrangement.spacing

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        with(arrangement) { arrange(totalSize, sizes, outPositions) }
}

/** Arrangement.Start (rows) under the Java screens' name (GeoCheckUtils.defaultSpecA). */
class StartArrangement : Arrangement.Horizontal by Arrangement.Start, HorizontalArrangement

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
        try {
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
        } finally {
            parser.close()
        }
        return PathStrategy(authority, roots)
    }

    @JvmStatic
    fun removeTrailingSlash(path: String): String = if (path.length > 1 && path.endsWith("/")) path.dropLast(1) else path
}
