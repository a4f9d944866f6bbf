/*
 * Collects static helpers for an attendance-check app: Compose arrangement math, slot writing,
 * animation spec defaults, text range and paragraph lookups, integer math, face-frame grading,
 * receipt sharing, and composables for the kiosk admin gate, a view-model dialog, a nav bar item
 * and a text context menu. Most composables follow one pattern: build a dirty mask from which
 * arguments changed, skip or emit layout nodes, remember state and callbacks in a fixed call
 * order, then register a restart block that calls the same function again with the same arguments.
 * Receipt sharing calls createReceiptPdf, exposes the file through a content URI and falls back to
 * a plain-text receipt when that step throws. The main thread executor and the camera icon are
 * built lazily and kept in companion fields, while the camera init future is kept in its registry.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import unnamed.SharedFileRoots as FileProvider
import com.google.mlkit.vision.face.Face
import com.brasario.checador.data.model.AttendanceRecord
import com.brasario.checador.data.model.InOutMode
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.util.Arrays
import java.util.concurrent.ScheduledExecutorService
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

abstract class GeoCheckUtils {
    companion object {
        @JvmField
        @Volatile
        var mainExecutorInstance: HandlerScheduledExecutor? = null

        /**
         * Filled on the first call to cameraAltIcon and returned unchanged afterwards; setting it
         * back to null makes the next call rebuild the vector.
         */
        @JvmField
        var cameraAltIconCache: VectorImage? = null

        @JvmField
        var iconCacheSecondary: VectorImage? = null

        @JvmField
        var iconCacheTertiary: VectorImage? = null

        /** ContactInfoContent's phone icon, built once. */
        @JvmField
        var phoneIcon: VectorImage? = null

        /**
         * Shared instances that differ only by the byte passed to their constructor; each read
         * returns the same object.
         */
        @JvmField
        val switchCallback3 = SwitchCallback(3.toByte())

        @JvmField
        val switchCallback2 = SwitchCallback(2.toByte())

        @JvmField
        val fallbackHandler = FallbackHandler()

        /**
         * Three arrangement instances that differ only by their byte tag; arrangement21 is the one
         * handed to the admin options column below.
         */
        @JvmField
        val arrangement21 = TaggedArrangement(21.toByte())

        @JvmField
        val arrangement23 = TaggedArrangement(23.toByte())

        @JvmField
        val arrangement22 = TaggedArrangement(22.toByte())

        // The Java screens' names for the arrangements: Arrangement.Top in their columns,
        // Arrangement.Start in their rows.
        @JvmField
        val defaultSpecC = arrangement21

        @JvmField
        val defaultSpecD = arrangement21

        @JvmField
        val defaultArrangement = arrangement21

        /**
         * Unlike the aliases above, this is a separate StartArrangement instance rather than
         * arrangement21.
         */
        @JvmField
        val defaultSpecA = StartArrangement()

        /**
         * Content holders built once with false and a fixed int key; they differ only in that key
         * and in the body type and byte passed to it.
         */
        @JvmField
        val taggedContent19 = ComposableLambdaHolder(false, 1418771010, IndexedLambdaBody(19.toByte()))

        @JvmField
        val taggedContent20 = ComposableLambdaHolder(false, 47117227, IndexedLambdaBody(20.toByte()))

        @JvmField
        val taggedContent22 = ComposableLambdaHolder(false, 1511576828, SlotLambdaBody(22.toByte()))

        @JvmField
        val taggedContent23 = ComposableLambdaHolder(false, -1580265101, SlotLambdaBody(23.toByte()))

        @JvmField
        val taggedContent24 = ComposableLambdaHolder(false, 220280273, SlotLambdaBody(24.toByte()))

        @JvmField
        val taggedContent25 = ComposableLambdaHolder(false, 1653583940, SlotLambdaBody(25.toByte()))

        @JvmField
        val taggedContent26 = ComposableLambdaHolder(false, -1460679369, SlotLambdaBody(26.toByte()))

        @JvmField
        val suspendedMarker = CoroutineState.COROUTINE_SUSPENDED

        @JvmField
        val byteKeyed20 = ByteKeyedObject(20.toByte())

        /**
         * One zero-length array reused by callers instead of allocating new empty arrays; having
         * no elements, it has nothing that can be changed.
         */
        @JvmField
        val EMPTY_LONG_ARRAY = LongArray(0)

        // Piecewise-linear lookup: maps |value| from fromTable onto toTable and restores the sign.
        @JvmStatic
        fun interpolateLookup(value: Float, fromTable: FloatArray, toTable: FloatArray): Float {
            // Both tables must be sorted ascending, be of equal length and describe only
            // non-negative inputs; the sign is split off here and put back at the end.
            val abs = Math.abs(value)
            val signum = Math.signum(value)
            // binarySearch returns the index of an exact match, or -(insertionPoint) - 1 when abs
            // falls between entries.
            var index = Arrays.binarySearch(fromTable, abs)
            if (index >= 0) {
                return signum * toTable[index]
            }
            // Turns -(insertionPoint) - 1 into -insertionPoint, so upper is the first entry larger
            // than abs and lower the last one smaller. Example: fromTable [1, 2] and abs 1.5 give
            // binarySearch -2, so upper 1 and lower 0.
            index++
            val upper = -index
            val lower = upper - 1
            // Past the last entry the mapping is extrapolated along the line from the origin
            // through the last pair; value still carries its sign, so signum is not applied.
            // Example: fromTable [1, 2], toTable [10, 40], value 3 gives 40 / 2 * 3 = 60.
            if (lower >= fromTable.size - 1) {
                val lastFrom = fromTable[fromTable.size - 1]
                val lastTo = toTable[fromTable.size - 1]
                // A last entry of 0 would divide by zero, so the result is 0 instead.
                if (lastFrom == 0.0f) {
                    return 0.0f
                }
                return lastTo / lastFrom * value
            }
            val toEnd: Float
            val fromEnd: Float
            val fromStart: Float
            val toStart: Float
            // Below the first entry the segment starts at (0, 0), so inputs smaller than the first
            // entry scale toward zero.
            if (lower == -1) {
                fromEnd = fromTable[0]
                toEnd = toTable[0]
                fromStart = 0.0f
                toStart = 0.0f
            } else {
                fromStart = fromTable[lower]
                fromEnd = fromTable[upper]
                toStart = toTable[lower]
                toEnd = toTable[upper]
            }
            // Linear blend between the two pairs, with the fraction clamped to [0, 1] and set to 0
            // for a zero-width segment. Example: tables [1, 2] and [10, 40], value -1.5: fraction
            // 0.5, (40 - 10) * 0.5 + 10 = 25, times signum -1 gives -25.
            return ((toEnd - toStart) * Math.max(0.0f, Math.min(1.0f, if (fromStart == fromEnd) 0.0f else (abs - fromStart) / (fromEnd - fromStart))) + toStart) * signum
        }

        /**
         * Writes each child's start offset so the whole run is centered in totalSize. Example:
         * totalSize 100, sizes [20, 30]: consumed 50, start 25, positions [25, 45].
         */
        @JvmStatic
        fun arrangeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            // Kept as a float so an odd leftover stays exact until each position is rounded; when
            // the children are larger than totalSize the leftover is negative and the run starts
            // before 0.
            var current = (totalSize - consumed) / 2.0f
            if (!reverseInput) {
                val length = sizes.size
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = Math.round(current)
                    current += size.toFloat()
                    index++
                    outIndex++
                }
            } else {
                // Reverse mode walks from the last child, so the last one gets the first offset
                // while each offset still lands at its own child's index. Example above reversed:
                // positions [55, 25].
                for (outIndex in sizes.size - 1 downTo 0) {
                    val size = sizes[outIndex]
                    outPositions[outIndex] = Math.round(current)
                    current += size.toFloat()
                }
            }
        }

        /**
         * Packs children from offset 0 with no gaps; reverse mode places the last child at 0.
         * Example: sizes [20, 30] give [0, 20], or [30, 0] reversed.
         */
        @JvmStatic
        fun arrangeStart(sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            if (!reverseInput) {
                val length = sizes.size
                var outIndex = 0
                var current = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = current
                    current += size
                    index++
                    outIndex++
                }
            } else {
                for (outIndex in sizes.size - 1 downTo 0) {
                    val size = sizes[outIndex]
                    // In this branch index is reused as the running offset, not as a position in
                    // sizes.
                    outPositions[outIndex] = index
                    index += size
                }
            }
        }

        /**
         * Packs children against the far end: the first offset is totalSize minus the summed
         * sizes. Example: totalSize 100, sizes [20, 30] give [50, 70], or [80, 50] reversed;
         * content larger than totalSize yields a negative first offset.
         */
        @JvmStatic
        fun arrangeEnd(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            var current = totalSize - consumed
            if (!reverseInput) {
                val length = sizes.size
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = current
                    current += size
                    index++
                    outIndex++
                }
            } else {
                for (outIndex in sizes.size - 1 downTo 0) {
                    val size = sizes[outIndex]
                    outPositions[outIndex] = current
                    current += size
                }
            }
        }

        /**
         * First and last children touch the edges and the leftover space is split evenly between
         * neighbours. Example: totalSize 100, sizes [20, 30, 10]: leftover 40, gap 20, positions
         * [0, 40, 90]. An empty sizes array writes nothing.
         */
        @JvmStatic
        fun arrangeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            if (sizes.size != 0) {
                var index = 0
                var consumed = 0
                for (size in sizes) {
                    consumed += size
                }
                // max(n - 1, 1) keeps a single child from dividing by zero; the gap then equals
                // the whole leftover.
                val gap = (totalSize - consumed).toFloat() / Math.max(sizes.size - 1, 1)
                var current: Float
                // With one child, reverse mode starts at that leftover and pushes the child to the
                // far end, while forward mode keeps it at 0. Example: totalSize 100, sizes [40]: 0
                // forward, 60 reversed.
                if (reverseInput && sizes.size == 1) {
                    current = gap
                } else {
                    current = 0.0f
                }
                if (!reverseInput) {
                    val length = sizes.size
                    var outIndex = 0
                    while (index < length) {
                        val size = sizes[index]
                        outPositions[outIndex] = Math.round(current)
                        current += size + gap
                        index++
                        outIndex++
                    }
                } else {
                    for (outIndex in sizes.size - 1 downTo 0) {
                        val size = sizes[outIndex]
                        outPositions[outIndex] = Math.round(current)
                        current += size + gap
                    }
                }
            }
        }

        /**
         * Splits the leftover into n + 1 equal gaps, one before the first child, one after the
         * last and one between each pair. Example: totalSize 100, sizes [20, 30]: gap 50 / 3 ≈
         * 16.67, positions round(16.67) = 17 and round(53.33) = 53. With no children the loops
         * write nothing.
         */
        @JvmStatic
        fun arrangeSpaceEvenly(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) {
            var index = 0
            var consumed = 0
            for (size in sizes) {
                consumed += size
            }
            val gap = (totalSize - consumed).toFloat() / (sizes.size + 1)
            if (!reverseInput) {
                val length = sizes.size
                var current = gap
                var outIndex = 0
                while (index < length) {
                    val size = sizes[index]
                    outPositions[outIndex] = Math.round(current)
                    current += size + gap
                    index++
                    outIndex++
                }
            } else {
                var current = gap
                for (outIndex in sizes.size - 1 downTo 0) {
                    val size = sizes[outIndex]
                    outPositions[outIndex] = Math.round(current)
                    current += size + gap
                }
            }
        }

        /**
         * Returns the platform View that owns the layout node behind this modifier node; the
         * attachment check comes first because a detached node has no owner to ask, and the cast
         * assumes the owner from NodeOwners.requireOwner is a View.
         */
        @JvmStatic
        fun requireView(node: NodeDelegate): View {
            if (!node.node.isAttached) {
                PreconditionErrors.throwIllegalState("Cannot get View because the Modifier node is not currently attached.")
            }
            return NodeOwners.requireOwner(ComposeHelpers.requireLayoutNode(node)) as View
        }

        /**
         * Writes into the slot array relative to the innermost open frame: the base is
         * currentSlotEnd minus that frame's slotOffset, and index is added to it. Requires
         * frameCount of at least 1. Example: currentSlotEnd 40, slotOffset 5, index 2 writes
         * slots[37].
         */
        @JvmStatic
        fun setSlot(writer: SlotWriterState, index: Int, value: Any?) {
            writer.slots[writer.currentSlotEnd - writer.frames[writer.frameCount - 1].slotOffset + index] = value
        }

        /**
         * Same addressing as setSlot, but the base is computed once and shared by two writes into
         * the same frame.
         */
        @JvmStatic
        fun setSlots(writer: SlotWriterState, index: Int, value: Any?, otherIndex: Int, otherValue: Any?) {
            val base = writer.currentSlotEnd - writer.frames[writer.frameCount - 1].slotOffset
            val slots = writer.slots
            slots[index + base] = value
            slots[base + otherIndex] = otherValue
        }

        /**
         * Builds a ColorSet from palette entries alone: every colour passed comes from AppColors
         * or is 0L, and the composer is only passed through to buildColorSet with its fixed key.
         * Several entries fill two or three consecutive parameters, so those slots share one
         * colour.
         */
        @JvmStatic
        fun themedColors(composer: ComposerState): ColorSet {
            val primary = AppColors.primaryColor
            val muted = AppColors.mutedTextColor
            val onPrimary = AppColors.onPrimaryColor
            val accent = AppColors.accentColor
            val outline = AppColors.outlineColor
            return UiDefaults.buildColorSet(primary, primary, muted, onPrimary, onPrimary, onPrimary, accent, accent, outline, outline, 0L, 0L, muted, muted, 0L, 0L, composer, 2122303112)
        }

        /** CompanySelectionContent's name for themedColors (its company-code field's colours). */
        @JvmStatic
        fun createSurfaceTextStyle(composer: ComposerState): ColorSet = themedColors(composer)

        /**
         * Shares an attendance receipt through the system chooser. createReceiptPdf runs inside
         * runCatching, so any exception it throws, not only IOException, sends control to the
         * plain-text path at the end; failures after the PDF exists are not caught here.
         */
        @JvmStatic
        fun shareReceipt(context: Context, record: AttendanceRecord) {
            val result = runCatching { createReceiptPdf(context, record) }
            var entry: Map.Entry<String, File>? = null
            val file = result.getOrNull()
            if (file != null) {
                // The path strategy is looked up under the package name plus ".fileprovider"; its
                // roots decide which directories the file can be shared from.
                val strategy = FileProvider.getPathStrategy(context, context.packageName + ".fileprovider")
                val canonicalPath: String
                try {
                    // The canonical path resolves symlinks and relative parts, so the prefix
                    // comparison below works on real directory paths.
                    canonicalPath = file.canonicalPath
                } catch (e: IOException) {
                    // When the path cannot be resolved the error is reported through
                    // throwIllegalArgumentFor and nothing is shared.
                    ExceptionHelpers.throwIllegalArgumentFor(file, "Failed to resolve canonical path for ")
                    return
                }
                // Pick the configured root with the longest path that contains the file.
                @Suppress("UNCHECKED_CAST")
                for (rootEntry in (strategy.roots as Map<String, File>).entries) {
                    val path = rootEntry.value.path
                    // A root matches only when the file lies strictly inside it: both sides lose a
                    // trailing slash and the root gets "/" appended, so a root "/cache/r" does not
                    // match "/cache/receipts/a.pdf". Among matching roots the longest path wins.
                    if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(path) + "/")
                        && (entry == null || path.length > entry.value.path.length)
                    ) {
                        entry = rootEntry
                    }
                }
                if (entry != null) {
                    val path = entry.value.path
                    // Strips the root and its separator. Example: root "/data/cache" and file
                    // "/data/cache/receipts/x.pdf" give "receipts/x.pdf".
                    val relativePath = if (path.endsWith("/")) canonicalPath.substring(path.length)
                    else canonicalPath.substring(path.length + 1)
                    // The root's name is encoded whole while the relative path keeps its slashes,
                    // giving a path like "<rootName>/receipts/x.pdf" under a content URI with the
                    // strategy's authority.
                    val encodedPath = Uri.encode(entry.key) + "/" + Uri.encode(relativePath, "/")
                    val uri = Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build()
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "application/pdf"
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    intent.putExtra("android.intent.extra.SUBJECT", "Comprobante GeoCheck")
                    intent.putExtra("android.intent.extra.TEXT", "Comprobante de checada GeoCheck (PDF)")
                    // Without this read grant the app picked from the chooser could not open the
                    // content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    context.startActivity(Intent.createChooser(intent, "Compartir comprobante PDF"))
                    return
                }
                // No configured root contains the cache file, so there is no URI to share; the
                // failure is reported and the method returns.
                Failures.illegalArgument(InlineHelpers.concat2("Failed to find configured root that contains ", canonicalPath))
                return
            }
            // PDF could not be created: share a plain-text receipt instead.
            val intent = Intent("android.intent.action.SEND")
            intent.type = "text/plain"
            intent.putExtra("android.intent.extra.SUBJECT", "Comprobante GeoCheck")
            val withinGeofence = record.withinGeofence
            val dash = "\u2014"
            // withinGeofence is a nullable Boolean, so the when covers true, false and null; null
            // means no geofence result and prints a dash.
            val geofenceLabel = when (withinGeofence) {
                true -> "dentro"
                false -> "FUERA"
                null -> "\u2014"
            }
            // Coordinates print only when both are present, to five decimals; String.format
            // without a locale uses the device's default locale, so the decimal separator follows
            // the device settings.
            val gpsText = if (record.lat != null && record.lng != null)
                InlineHelpers.concat5(
                    String.format("%.5f", record.lat), ", ",
                    String.format("%.5f", record.lng), " \u00b7 geocerca: ", geofenceLabel
                )
            else "\u2014"
            val builder = StringBuilder("\u2014\u2014 GeoCheck \u00b7 Comprobante de checada \u2014\u2014\n")
            val displayName = record.displayName
            // A null or blank display name becomes a dash.
            builder.append("Empleado: " + (if (!StringExtras.isNullOrBlank(displayName)) displayName else dash))
            builder.append('\n')
            builder.append("Fecha/hora oficial: " + DateFormats.formatOfficial(record.timestamp))
            builder.append('\n')
            builder.append("Tipo: " + InOutMode.label(record.inOutMode))
            builder.append('\n')
            val qrCheckpointName = record.qrCheckpointName
            // A null or blank checkpoint name falls back to "Checado QR".
            builder.append("Punto: " + (if (StringExtras.isNullOrBlank(qrCheckpointName)) "Checado QR" else qrCheckpointName))
            builder.append('\n')
            // verification is printed as it is here, while the PDF replaces a blank value with a
            // default label.
            builder.append("Verificaci\u00f3n: " + record.verification)
            builder.append('\n')
            builder.append("Estado: " + CommonFunctions.statusLabel(record.status))
            builder.append('\n')
            builder.append("GPS: " + gpsText)
            builder.append('\n')
            // The integrity line appears only when a content hash exists, cut to its first 12
            // characters plus an ellipsis; the PDF keeps 16.
            if (!StringExtras.isNullOrBlank(record.contentHash)) {
                builder.append("Integridad: " + StringExtras.takeChars(12, record.contentHash) + "\u2026")
                builder.append('\n')
            }
            intent.putExtra(
                "android.intent.extra.TEXT",
                builder.append("Documento informativo \u00b7 registro inmutable\n").toString()
            )
            context.startActivity(Intent.createChooser(intent, "Compartir comprobante"))
        }

        /**
         * Mask bits mark which arguments take defaults: bit 2 selects stiffness 1500 instead of
         * 400 and bit 4 drops visibilityThreshold to null. Damping is 1.0 whatever the mask, and
         * bit 1 is not read. Example: mask 6 gives stiffness 1500 and no threshold.
         */
        @JvmStatic
        fun springWithDefaults(mask: Int, visibilityThreshold: Any?): SpringAnimationSpec {
            val stiffness = if ((mask and 2) != 0) 1500.0f else 400.0f
            val threshold = if ((mask and 4) != 0) null else visibilityThreshold
            return SpringAnimationSpec(1.0f, stiffness, threshold)
        }

        /**
         * Each mask bit replaces one argument with its default: bit 1 duration 300 ms, bit 2 delay
         * 0, bit 4 EasingDefaults.standard. Example: navItem passes (100, 0, null, 6), so duration
         * stays 100, delay becomes 0 and the null easing becomes standard.
         */
        @JvmStatic
        fun tweenWithDefaults(durationMillis: Int, delayMillis: Int, easing: EasingCurve?, mask: Int): TweenAnimationSpec {
            val duration = if ((mask and 1) != 0) 300 else durationMillis
            val delay = if ((mask and 2) != 0) 0 else delayMillis
            val curve = if ((mask and 4) != 0) EasingDefaults.standard else easing
            return TweenAnimationSpec(duration, delay, curve)
        }

        /**
         * Moves a packed text range so it still covers the same characters after the deleted range
         * is removed. Ranges are half-open [start, end), packed into a Long and read through
         * TextRanges.
         */
        @JvmStatic
        fun adjustRangeAfterDelete(range: Long, deleted: Long): Long {
            var start = TextRanges.rangeStart(range)
            var end = TextRanges.rangeEnd(range)
            val deletedStart = TextRanges.rangeStart(deleted)
            val rangeEnd = TextRanges.rangeEnd(range)
            // Overlap test for half-open ranges: the deletion starts before the range ends and the
            // range starts before the deletion ends.
            if ((deletedStart < rangeEnd) and (TextRanges.rangeStart(range) < TextRanges.rangeEnd(deleted))) {
                // The deletion swallows the whole range, so it collapses to the deletion start.
                // Example: range [4, 6), deleted [2, 8) gives [2, 2).
                if ((TextRanges.rangeStart(deleted) <= TextRanges.rangeStart(range)) and (TextRanges.rangeEnd(range) <= TextRanges.rangeEnd(deleted))) {
                    start = TextRanges.rangeStart(deleted)
                    end = start
                } else if ((TextRanges.rangeStart(range) <= TextRanges.rangeStart(deleted)) and (TextRanges.rangeEnd(deleted) <= TextRanges.rangeEnd(range))) {
                    // The deletion lies inside the range, so only the end moves back by the
                    // deleted length. Example: range [2, 8), deleted [4, 6) gives [2, 6).
                    end -= TextRanges.rangeLength(deleted)
                } else {
                    // Partial overlap. When the deletion starts after the range start it cuts the
                    // tail and the end snaps to the deletion start: [2, 6) minus [4, 9) gives [2,
                    // 4). Otherwise it cuts the head: the start moves to the deletion start and
                    // the end loses the deleted length, so [5, 10) minus [3, 7) gives [3, 6).
                    val overlapStart = TextRanges.rangeStart(deleted)
                    if (start >= TextRanges.rangeEnd(deleted) || overlapStart > start) {
                        end = TextRanges.rangeStart(deleted)
                    } else {
                        start = TextRanges.rangeStart(deleted)
                        end -= TextRanges.rangeLength(deleted)
                    }
                }
            } else if (end > TextRanges.rangeStart(deleted)) {
                // No overlap and the range lies after the deletion, so both ends shift left by the
                // deleted length: [10, 12) minus [3, 7) gives [6, 8). A range wholly before the
                // deletion is returned unchanged.
                start -= TextRanges.rangeLength(deleted)
                end -= TextRanges.rangeLength(deleted)
            }
            return TextRangeFactory.of(start, end)
        }

        /**
         * Draws a one-page receipt for the record and writes it to
         * cache/receipts/comprobante_<id>.pdf, replacing any earlier file of that name. An
         * IOException from writing propagates to the caller, which is what lets shareReceipt fall
         * back to text.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createReceiptPdf(context: Context, record: AttendanceRecord): File {
            val cacheDir = context.cacheDir
            val dir = File(cacheDir, "receipts")
            // The result of mkdirs is not checked; if the directory is missing, the
            // FileOutputStream below throws instead.
            dir.mkdirs()
            val id = record.id
            // A slash in the id would otherwise add a subdirectory to the file name, so each one
            // becomes an underscore.
            val safeId = id.replace('/', '_')
            val fileName = InlineHelpers.concat3("comprobante_", safeId, ".pdf")
            val outFile = File(dir, fileName)
            val document = PdfDocument()
            // Page size 595 × 842 in PDF points, the A4 size; every coordinate below uses the same
            // unit, with y growing downward.
            val page = document.startPage(PdfDocument.PageInfo.Builder(595, 842, 1).create())
            val canvas = page.canvas
            val titlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            // Colours are ARGB ints written as signed values.
            titlePaint.color = -14998736
            titlePaint.textSize = 22.0f
            val typeface = Typeface.DEFAULT
            titlePaint.typeface = Typeface.create(typeface, Typeface.BOLD)
            val brandPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            brandPaint.color = -16735304
            brandPaint.textSize = 14.0f
            brandPaint.typeface = Typeface.create(typeface, Typeface.BOLD)
            val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            labelPaint.color = -10391940
            labelPaint.textSize = 11.0f
            val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            valuePaint.color = -14998736
            valuePaint.textSize = 13.0f
            valuePaint.typeface = Typeface.create(typeface, Typeface.BOLD)
            val footerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            footerPaint.color = -13878705
            footerPaint.textSize = 12.0f
            val dividerPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            dividerPaint.color = -2497812
            dividerPaint.strokeWidth = 1.5f
            val cardPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            cardPaint.color = -525572
            val style = Paint.Style.FILL
            cardPaint.style = style
            val accentPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            accentPaint.color = -16735304
            accentPaint.style = style
            // Header: a narrow accent bar at the left margin, the brand line and the bold title
            // beside it, then a rounded card from y 112 to 532 behind the rows.
            canvas.drawRect(40.0f, 40.0f, 46.0f, 96.0f, accentPaint)
            canvas.drawText("GeoCheck", 58.0f, 62.0f, brandPaint)
            canvas.drawText("Comprobante de checada", 58.0f, 88.0f, titlePaint)
            canvas.drawRoundRect(40.0f, 112.0f, 555.0f, 532.0f, 12.0f, 12.0f, cardPaint)
            val withinGeofence = record.withinGeofence
            // Unlike the text receipt, a missing geofence result gets its own wording rather than
            // a dash.
            val geofenceLabel = when (withinGeofence) {
                true -> "Dentro de geocerca"
                false -> "FUERA de geocerca"
                null -> "Sin dato de geocerca"
            }
            val gpsText = if (record.lat != null && record.lng != null)
                InlineHelpers.concat3(
                    String.format("%.5f", record.lat), ", ",
                    String.format("%.5f", record.lng)
                )
            else "\u2014"
            val displayName = record.displayName
            val employee = if (!StringExtras.isNullOrBlank(displayName)) displayName else "\u2014"
            val employeeRow = ValuePair("Empleado", employee)
            val timestampText = DateFormats.formatOfficial(record.timestamp)
            val timestampRow = ValuePair("Fecha y hora oficial", timestampText)
            val modeText = InOutMode.label(record.inOutMode)
            val modeRow = ValuePair("Tipo de checada", modeText)
            val qrCheckpointName = record.qrCheckpointName
            val checkpoint = if (StringExtras.isNullOrBlank(qrCheckpointName)) "Checado QR" else qrCheckpointName
            val checkpointRow = ValuePair("Punto de checado", checkpoint)
            val verification = record.verification
            // A null or blank verification string is replaced by a fixed default label.
            val verificationText = if (StringExtras.isNullOrBlank(verification)) "QR M\u00f3vil + Biometr\u00eda" else verification
            val verificationRow = ValuePair("Verificaci\u00f3n", verificationText)
            val statusText = CommonFunctions.statusLabel(record.status)
            val statusRow = ValuePair("Estado del registro", statusText)
            val gpsRow = ValuePair("Ubicaci\u00f3n GPS", gpsText)
            val geofenceRow = ValuePair("Geocerca", geofenceLabel)
            val rows = arrayOf(
                employeeRow, timestampRow, modeRow, checkpointRow,
                verificationRow, statusRow, gpsRow, geofenceRow
            )
            val baseRows = CommonFunctions.listOfAll(rows)
            // The integrity row exists only when there is a content hash, showing its first 16
            // characters plus an ellipsis.
            val extraRows = if (!StringExtras.isNullOrBlank(record.contentHash)) {
                val hashText = StringExtras.takeChars(16, record.contentHash) + "\u2026"
                CommonFunctions.listOfOne(ValuePair("Integridad", hashText))
            } else {
                EmptyLists.EMPTY
            }
            // extraRows is passed before baseRows; with no hash it is the empty list and only the
            // eight base rows are drawn.
            val allRows = CollectionHelpers.concatLists(extraRows, baseRows)
            val size = allRows.size
            // Each row takes 48 points: label at y, value 16 below, divider 14 below the value,
            // next label 18 below the divider. With eight rows starting at 136 the last divider
            // sits at 502, inside the card, and y ends at 520.
            var y = 136.0f
            for (i in 0 until size) {
                val row = allRows.get(i) as ValuePair
                val label = row.first as String
                val rowValue = row.second as String
                canvas.drawText(label, 60.0f, y, labelPaint)
                val valueY = y + 16.0f
                canvas.drawText(rowValue, 60.0f, valueY, valuePaint)
                val lineY = valueY + 14.0f
                canvas.drawLine(60.0f, lineY, 535.0f, lineY, dividerPaint)
                y = lineY + 18.0f
            }
            val footerY = y + 28.0f
            canvas.drawText("Documento informativo \u00b7 el registro de asistencia es inmutable.", 40.0f, footerY, footerPaint)
            canvas.drawText("Generado desde la app GeoCheck \u00b7 app.example", 40.0f, footerY + 18.0f, labelPaint)
            // The page must be finished before writeTo; use closes the stream, and finally closes
            // the document even when writing fails.
            document.finishPage(page)
            try {
                FileOutputStream(outFile).use { stream ->
                    document.writeTo(stream)
                }
            } finally {
                document.close()
            }
            return outFile
        }

        /**
         * Composable admin options card: an icon, a title, an explanation that minimizing leaves
         * the kiosk armed, two full-width filled buttons and a text button, each wired to one of
         * the three callbacks.
         */
        @JvmStatic
        fun adminOptionsPanel(onPrimaryAction: Callback0, onSecondaryAction: Callback0, onDismiss: Callback0, composer: ComposerApi, changed: Int) {
            val c = composer as ComposerState
            c.startRestartGroup(-1739165037)
            // Each callback owns three bits of dirty: 4, 32 or 256 when changedInstance reports a
            // new instance, and 2, 16 or 128 when it does not.
            val dirty = changed or (if (c.changedInstance(onPrimaryAction)) 4 else 2) or
                (if (c.changedInstance(onSecondaryAction)) 32 else 16) or
                (if (c.changedInstance(onDismiss)) 256 else 128)
            // shouldExecute gets the low bit of dirty and whether the three slots differ from 146,
            // which is 2 | 16 | 128, the pattern for three unchanged callbacks.
            if (c.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val paddedModifier = androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, 28.0f, 24.0f)
                val horizontal = UiDefaults.centerHorizontallyAlign
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement21, horizontal, c, 54)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val materialized = ComposeNodes.materialize(c, paddedModifier)
                val factory = NodeSetters.constructor
                // Node emission pattern reused throughout this file: reuse or create the layout
                // node, then set measure policy, composition locals, composite key hash (only when
                // inserting or when the remembered hash differs) and modifier, in that order,
                // before emitting children.
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeSupport.applySetter(c, NodeSetters.setMeasurePolicy, columnPolicy)
                ComposeSupport.applySetter(c, NodeSetters.setLocals, locals)
                val keySetter = NodeSetters.setCompositeKeyHash
                if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), keyHash)) {
                    InlineHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keySetter)
                }
                ComposeSupport.applySetter(c, NodeSetters.setModifier, materialized)
                val icon = LayoutHelpers.adminIcon()
                val primary = AppColors.primaryColor
                val base = EmptyModifier.INSTANCE
                IconComposables.icon(icon, null, androidx.compose.foundation.layout.d.m(base, 44.0f), primary, c, 3504, 0)
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.d.e(base, 12.0f))
                TextComposables.text(
                    "Opciones de administrador", null, primary, TextUnits.sp(20), FontWeights.bold, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, c,
                    200070, 0, 130514
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.d.e(base, 8.0f))
                TextComposables.text(
                    "Elija una acci\u00f3n. Minimizar deja el kiosko armado; al volver a abrir GeoCheck se reanuda.",
                    null, AppColors.mutedTextColor, TextUnits.sp(13), null, 0L, TextAlignValue(3), 0L, 0, false, 0, 0, null, c, 3462, 0, 130546
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.d.e(base, 28.0f))
                val fillWidth: Modifier = androidx.compose.foundation.layout.d.a
                val primaryButtonModifier = androidx.compose.foundation.layout.d.e(fillWidth, 56.0f)
                val onPrimary = AppColors.onPrimaryColor
                val primaryColors = ButtonDefaultsHolder.buttonColors(primary, onPrimary, c, 12)
                // The button's changed argument carries onPrimaryAction's three dirty bits in its
                // low slot (dirty and 0xe) plus fixed bits.
                Buttons.button(
                    onPrimaryAction, primaryButtonModifier, false, Shapes.rounded(14.0f), primaryColors, null, null, null,
                    ComposeHelpers.primaryButtonContent, c, (dirty and 0xe) or 0x30000030, 484
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.d.e(base, 12.0f))
                val secondaryButtonModifier = androidx.compose.foundation.layout.d.e(fillWidth, 56.0f)
                val secondaryColors = ButtonDefaultsHolder.buttonColors(AppColors.accentColor, onPrimary, c, 12)
                // dirty shr 3 moves onSecondaryAction's bits (32 or 16) down into the 0xe slot the
                // button uses for its click callback.
                Buttons.button(
                    onSecondaryAction, secondaryButtonModifier, false, Shapes.rounded(14.0f), secondaryColors, null, null, null,
                    ComposeHelpers.secondaryButtonContent, c, ((dirty shr 3) and 0xe) or 0x30000030, 484
                )
                LayoutHelpers.spacer(c, androidx.compose.foundation.layout.d.e(base, 12.0f))
                // dirty shr 6 does the same for onDismiss, whose bits sit at 256 or 128.
                Buttons.textButton(
                    onDismiss, androidx.compose.foundation.layout.d.e(fillWidth, 50.0f), false, null, null, null, null,
                    ComposeHelpers.dismissButtonContent, c, ((dirty shr 6) and 0xe) or 0x30000030, 508
                )
                // true closes the column node opened by startReusableNode.
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                // The restart block holds the original arguments and changed value, so the
                // composer can call this panel again by itself when it is invalidated.
                restartScope.updateBlock = AdminOptionsRestart(0.toByte(), changed, onPrimaryAction, onSecondaryAction, onDismiss)
            }
        }

        /**
         * Composable PIN entry panel: every input goes into one remembered AdminPinContent lambda
         * that a content column renders. dirty records pin, busy, error, onSubmit and onDismiss;
         * onPinChange and onClear are not passed to the changed checks, so they only reach the
         * lambda and the restart block.
         */
        @JvmStatic
        fun adminPinPanel(
            pin: String?, busy: Boolean, error: String?, onPinChange: Callback1, onClear: Callback0, onSubmit: Callback0,
            onDismiss: Callback0, composer: ComposerApi, changed: Int
        ) {
            val c = composer as ComposerState
            c.startRestartGroup(-2096769992)
            val dirty = changed or (if (c.changed(pin)) 4 else 2) or (if (c.changedBoolean(busy)) 32 else 16) or
                (if (c.changed(error)) 256 else 128) or (if (c.changedInstance(onSubmit)) 131072 else 65536) or
                (if (c.changedInstance(onDismiss)) 1048576 else 524288)
            if (c.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                ComposeHelpers.contentColumn(
                    androidx.compose.foundation.layout.a.i(androidx.compose.foundation.layout.d.c, 24.0f, 16.0f), null,
                    false, ComposableLambdas.remember(-1502316766, AdminPinContent(pin, busy, onSubmit, onDismiss, error, onClear, onPinChange), c), c, 3078, 6
                )
            } else {
                c.skipToGroupEnd()
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AdminPinRestart(pin, busy, error, onPinChange, onClear, onSubmit, onDismiss, changed)
            }
        }

        /**
         * Kiosk root composable: resolves the navigator and PasswordService defaults, loads the
         * start destination into remembered state, shows a spinner until it is known, then hands
         * it to navHost together with a remembered navigation callback.
         */
        @JvmStatic
        fun kioskHost(navigator: NavHostController?, startSpec: PasswordService?, composer: ComposerApi, changed: Int) {
            var nav = navigator
            val c = composer as ComposerState
            c.startRestartGroup(-1403143467)
            // 0x12 is ORed into dirty without calling any changed check, so neither parameter is
            // compared here.
            val dirty = changed or 0x12
            val spec: PasswordService?
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                c.startDefaults()
                val empty = ComposerDefaults.EMPTY
                // If bit 0 is set and the defaults are valid, the caller's navigator and startSpec
                // are kept. Otherwise both are replaced: a saveable navigator is remembered and
                // spec becomes a new PasswordService, whatever the caller passed.
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    spec = startSpec
                } else {
                    // The navigator is remembered through a saver built from save and restore
                    // blocks, with an empty inputs array; the factory that creates it is
                    // remembered again whenever the context instance changes.
                    val inputs = arrayOfNulls<NavigatorExtension>(0)
                    val context = c.consume(LocalContext) as Context
                    val saveBlock = NavigatorSaveBlock(18.toByte())
                    val restoreBlock = NavigatorRestoreBlock(context, 14.toByte())
                    val saver = SaverImpl(saveBlock, restoreBlock, 22.toByte())
                    val contextChanged = c.changedInstance(context)
                    var factory = c.rememberedValue()
                    if (contextChanged || factory === empty) {
                        factory = ContextFactory(context, 2.toByte())
                        c.updateRememberedValue(factory)
                    }
                    nav = SaveableState.rememberSaveable(inputs, saver, factory as Callback0, c, 0, 4) as NavHostController
                    spec = PasswordService()
                }
                c.endDefaults()
                val context = c.consume(LocalContext) as Context
                // The CompanyDataSource is remembered once, with no key, so it keeps the context
                // from the first composition.
                var storeObj = c.rememberedValue()
                if (storeObj === empty) {
                    storeObj = CompanyDataSource(context)
                    c.updateRememberedValue(storeObj)
                }
                val store = storeObj as CompanyDataSource
                var scopeObj = c.rememberedValue()
                if (scopeObj === empty) {
                    scopeObj = Effects.createScope(c)
                    c.updateRememberedValue(scopeObj)
                }
                val scope = scopeObj as CoroutineScope
                var startObj = c.rememberedValue()
                if (startObj === empty) {
                    // null here means the start destination is still unknown; LoadStartDestination
                    // receives this same state object.
                    startObj = Snapshots.mutableState(null)
                    c.updateRememberedValue(startObj)
                }
                val startDestination = startObj as MutableValue<Any?>
                val loadChanged = c.changedInstance(store) or c.changedInstance(spec)
                var loadObj = c.rememberedValue()
                if (loadChanged || loadObj === empty) {
                    // spec!! requires a non-null PasswordService at this point; the default branch
                    // above supplies a new one.
                    loadObj = LoadStartDestination(store, spec!!, startDestination)
                    c.updateRememberedValue(loadObj)
                }
                // The launched effect gets UnitValue.INSTANCE as its key, a value that stays the
                // same across compositions.
                Effects.launchedEffect(c, loadObj as Callback2, UnitValue.INSTANCE)
                val value = startDestination.value
                // Loading branch: a full-size centered box with a circular indicator, after which
                // the node, the replace group and the restart scope are closed and the method
                // returns early with restart tag 0, so navHost is not reached.
                if (value == null) {
                    // Start destination still loading: show a centered progress indicator.
                    c.startReplaceGroup(1874736158)
                    val fillSize: Modifier = androidx.compose.foundation.layout.d.c
                    val boxPolicy = BoxPolicies.boxPolicy(UiDefaults.centerAlign, false)
                    val keyHash = c.compoundKeyHash
                    val locals = c.currentCompositionLocalMap()
                    val materialized = ComposeNodes.materialize(c, fillSize)
                    val nodeFactory = NodeSetters.constructor
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    ComposeSupport.applySetter(c, NodeSetters.setMeasurePolicy, boxPolicy)
                    ComposeSupport.applySetter(c, NodeSetters.setLocals, locals)
                    val keySetter = NodeSetters.setCompositeKeyHash
                    if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), keyHash)) {
                        InlineHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keySetter)
                    }
                    ComposeSupport.applySetter(c, NodeSetters.setModifier, materialized)
                    ProgressIndicators.circular(null, AppColors.accentColor, 0.0f, 0L, 0, c, 0, 29)
                    c.endGroup(true)
                    c.endGroup(false)
                    val loadingScope = c.endRestartGroup()
                    if (loadingScope != null) {
                        loadingScope.updateBlock = KioskHostRestart(nav, spec, changed, 0.toByte())
                        return
                    }
                    return
                }
                // An empty replace group under a different key from the loading branch's group
                // keeps the group structure consistent between the two paths.
                c.startReplaceGroup(1867909741)
                c.endGroup(false)
                // The navigation callback is rebuilt whenever the navigator, scope, store or spec
                // instance changes.
                val navigateChanged = c.changedInstance(nav) or c.changedInstance(scope) or c.changedInstance(store) or c.changedInstance(spec)
                var navigateObj = c.rememberedValue()
                if (navigateChanged || navigateObj === empty) {
                    navigateObj = NavigateCallback(nav, scope, store, spec)
                    c.updateRememberedValue(navigateObj)
                }
                MiscHelpers.navHost(nav, value, null, null, null, null, null, null, null, navigateObj as Callback1, c, 0)
            } else {
                c.skipToGroupEnd()
                spec = startSpec
            }
            val restartScope = c.endRestartGroup() ?: return
            // Tag 1 marks the restart registered on the loaded path; the loading path registers
            // tag 0.
            restartScope.updateBlock = KioskHostRestart(nav, spec, changed, 1.toByte())
        }

        /**
         * Composable dialog driven by a ScreenViewModel: one launched effect loads data for the
         * given texts and flag, two more react to the view model's event text and result flag, and
         * an alert dialog shows a title chosen by flag with body and confirm content from
         * remembered lambdas. labelText is not part of dirty and only reaches the restart block.
         */
        @JvmStatic
        fun dialogScreen(
            keyText: String?, labelText: String?, detailText: String?, extraText: String?, flag: Boolean, onDismiss: Callback0,
            onResult: Callback3, content: Callback2, viewModel: ScreenViewModel?, composer: ComposerApi, changed: Int
        ) {
            val c = composer as ComposerState
            c.startRestartGroup(-145104569)
            // 0x2000000 marks the viewModel slot without comparing it, so its default can be
            // resolved below.
            val dirty = changed or (if (c.changed(keyText)) 4 else 2) or (if (c.changed(detailText)) 256 else 128) or
                (if (c.changed(extraText)) 2048 else 1024) or (if (c.changedBoolean(flag)) 16384 else 8192) or
                (if (c.changedInstance(onDismiss)) 131072 else 65536) or (if (c.changedInstance(onResult)) 1048576 else 524288) or
                (if (c.changedInstance(content)) 8388608 else 4194304) or 0x2000000
            val usedViewModel: ScreenViewModel?
            if (c.shouldExecute(dirty and 1, (0x2492483 and dirty) != 38347906)) {
                c.startDefaults()
                val adjusted: Int
                val vm: ScreenViewModel
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    // Clearing the 0x0e000000 bits drops the viewModel slot once the view model is
                    // settled, so later checks read only the other parameters.
                    adjusted = dirty and 0xf1ffffff.toInt()
                    vm = viewModel!!
                } else {
                    // Default path: a ViewModelStoreOwner is required from the composition;
                    // without one the failure is reported and nothing is drawn.
                    val owner = StoreOwners.current(c)
                    if (owner == null) {
                        Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    // Creation extras come from the owner when it provides defaults, otherwise an
                    // empty set is used.
                    val extras: ExtrasBundle = if (owner is DefaultExtrasProvider) owner.defaultViewModelCreationExtras else EmptyExtras.INSTANCE
                    vm = ComposeSupport.resolveViewModel(KotlinClasses.of(ScreenViewModel::class.java), owner, null, extras, c) as ScreenViewModel
                    adjusted = dirty and 0xf1ffffff.toInt()
                }
                c.endDefaults()
                val state = FlowStates.collectAsState(vm.stateFlow, c)
                val context = c.consume(LocalContext) as Context
                var toggleObj = c.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (toggleObj === empty) {
                    // Two remembered booleans, both starting false, handed to the dialog body.
                    toggleObj = Snapshots.mutableState(false)
                    c.updateRememberedValue(toggleObj)
                }
                val toggleState = toggleObj as MutableValue<Any?>
                var pendingObj = c.rememberedValue()
                if (pendingObj === empty) {
                    pendingObj = Snapshots.mutableState(false)
                    c.updateRememberedValue(pendingObj)
                }
                val pendingState = pendingObj as MutableValue<Any?>
                // LoadEffect is rebuilt when the view model instance changes or when keyText (4),
                // detailText (256), extraText (2048) or flag (16384) carry their changed bits in
                // adjusted.
                val loadChanged = c.changedInstance(vm) or ((adjusted and 0xe) == 4) or ((adjusted and 0x380) == 256) or
                    ((adjusted and 0x1c00) == 2048) or ((0xe000 and adjusted) == 16384)
                var loadObj = c.rememberedValue()
                if (loadChanged || loadObj === empty) {
                    loadObj = LoadEffect(vm, keyText, detailText, extraText, flag, null)
                    c.updateRememberedValue(loadObj)
                }
                // The load effect is passed keyText, detailText and flag as keys; extraText
                // reaches it only through the rebuilt block.
                Effects.launchedEffect3(keyText, detailText, flag, loadObj as Callback2, c)
                // The event effect is passed the current eventText as its key, and its block holds
                // the state, context and view model.
                val eventKey = (state.value as ScreenUiState).eventText
                val eventChanged = c.changed(state) or c.changedInstance(context) or c.changedInstance(vm)
                var eventObj = c.rememberedValue()
                if (eventChanged || eventObj === empty) {
                    eventObj = StateEffect(state, context, vm, null, 1.toByte())
                    c.updateRememberedValue(eventObj)
                }
                Effects.launchedEffect(c, eventObj as Callback2, eventKey)
                // A second StateEffect, tagged 2, is passed the result flag as its key and holds
                // onResult, so results reach the caller through this effect.
                val resultKey = (state.value as ScreenUiState).resultFlag
                val resultChanged = c.changed(state) or ((0x380000 and adjusted) == 1048576) or c.changedInstance(vm)
                var resultObj = c.rememberedValue()
                if (resultChanged || resultObj === empty) {
                    resultObj = StateEffect(onResult, vm, state, null, 2.toByte())
                    c.updateRememberedValue(resultObj)
                }
                Effects.launchedEffect(c, resultObj as Callback2, resultKey)
                val dialogColor = AppColors.onPrimaryColor
                usedViewModel = vm
                // The last changed argument carries onDismiss's bits, which sit at 131072 or 65536
                // in adjusted and land in the 0xe slot after shr 15, plus fixed bits.
                SaveableState.alertDialog(
                    onDismiss, ComposableLambdas.remember(-798207489, ComposableBlock(content, state, vm, onDismiss), c), null, null, null,
                    ComposableLambdas.remember(-370973317, DialogTitle(flag), c),
                    ComposableLambdas.remember(1883318874, DialogBody(flag, vm, state, content, pendingState, toggleState), c),
                    null, dialogColor, 0L, 0L, 0L, null, c, ((adjusted shr 15) and 0xe) or 0x61b0c30, 16020
                )
            } else {
                c.skipToGroupEnd()
                usedViewModel = viewModel
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ScreenRestart(keyText, labelText, detailText, extraText, flag, onDismiss, onResult, content, usedViewModel, changed)
            }
        }

        /**
         * Wraps content in a text context menu area for the given selection manager. Menu state,
         * coroutine scope, flag state and dismiss action are remembered once; the open action is
         * rebuilt when the scope or manager instance changes.
         */
        @JvmStatic
        fun textContextMenu(manager: SelectionManager, content: ComposableLambdaHolder, composer: ComposerApi, changed: Int) {
            val c = composer as ComposerState
            c.startRestartGroup(-1985516685)
            val dirty = (if (c.changedInstance(manager)) 4 else 2) or changed
            if (c.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                var menuObj = c.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (menuObj === empty) {
                    menuObj = MenuState()
                    c.updateRememberedValue(menuObj)
                }
                val menuState = menuObj as MenuState
                var scopeObj = c.rememberedValue()
                if (scopeObj === empty) {
                    scopeObj = Effects.createScope(c)
                    c.updateRememberedValue(scopeObj)
                }
                val scope = scopeObj as CoroutineScope
                var flagsObj = c.rememberedValue()
                if (flagsObj === empty) {
                    // Flags start at 0, which under the bit layout of computeMenuFlags offers none
                    // of copy, paste, cut or select all.
                    flagsObj = Snapshots.mutableState(MenuFlags(0))
                    c.updateRememberedValue(flagsObj)
                }
                val flagsState = flagsObj as MutableValue<Any?>
                var dismissObj = c.rememberedValue()
                if (dismissObj === empty) {
                    dismissObj = MenuDismissAction(menuState, 8.toByte())
                    c.updateRememberedValue(dismissObj)
                }
                val dismiss = dismissObj as Callback0
                // The items builder is created anew on each composition rather than remembered.
                val itemsBuilder = MenuItemsBuilder(flagsState, menuState, manager, 22.toByte())
                val enabled = manager.isMenuEnabled()
                val openChanged = c.changedInstance(scope) or c.changedInstance(manager)
                var openObj = c.rememberedValue()
                if (openChanged || openObj === empty) {
                    openObj = MenuOpenAction(scope, flagsState, manager, 3.toByte())
                    c.updateRememberedValue(openObj)
                }
                CommonFunctions.textContextMenuArea(menuState, dismiss, itemsBuilder, null, enabled, openObj as Callback0, content, c, 1572918)
            } else {
                c.skipToGroupEnd()
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ComposableCall(10.toByte(), changed, manager, content)
            }
        }

        // Upper 32 bits: raw float bits; lowest two bits: the two flags.
        @JvmStatic
        fun packFloatFlags(value: Float, first: Boolean, second: Boolean): Long {
            // toRawBits keeps NaN payloads intact, and the mask keeps the flag word inside the low
            // 32 bits. Example: value 1.0f with both flags true gives the float's bits in the high
            // word and 3 in the low word.
            return (value.toRawBits().toLong() shl 32) or (((if (first) 1L else 0L) or (if (second) 2L else 0L)) and 0xffffffffL)
        }

        /**
         * Admin gate composable: a full-screen box showing the PIN panel while the remembered step
         * is PIN and the options panel once it moves on. PIN text, busy flag and error message
         * live in remembered state so they persist across recompositions; PinSubmitAction is the
         * only remembered action here that receives stepState.
         */
        @JvmStatic
        fun adminGate(onDismiss: Callback0, verifyPin: Callback2, onPrimaryAction: Callback0, onSecondaryAction: Callback0, composer: ComposerApi, changed: Int) {
            val c = composer as ComposerState
            c.startRestartGroup(866343776)
            val dirty = changed or (if (c.changedInstance(onDismiss)) 4 else 2) or (if (c.changedInstance(verifyPin)) 32 else 16) or
                (if (c.changedInstance(onPrimaryAction)) 256 else 128) or (if (c.changedInstance(onSecondaryAction)) 2048 else 1024)
            // 1170 is 2 | 16 | 128 | 1024, the pattern for four unchanged callbacks.
            if (c.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                var stepObj = c.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (stepObj === empty) {
                    stepObj = Snapshots.mutableState(AdminStep.PIN)
                    c.updateRememberedValue(stepObj)
                }
                val stepState = stepObj as MutableValue<Any?>
                var pinObj = c.rememberedValue()
                if (pinObj === empty) {
                    pinObj = Snapshots.mutableState("")
                    c.updateRememberedValue(pinObj)
                }
                val pinState = pinObj as MutableValue<Any?>
                var busyObj = c.rememberedValue()
                if (busyObj === empty) {
                    busyObj = Snapshots.mutableState(false)
                    c.updateRememberedValue(busyObj)
                }
                val busyState = busyObj as MutableValue<Any?>
                var errorObj = c.rememberedValue()
                if (errorObj === empty) {
                    errorObj = Snapshots.mutableState(null)
                    c.updateRememberedValue(errorObj)
                }
                val errorState = errorObj as MutableValue<Any?>
                var scopeObj = c.rememberedValue()
                if (scopeObj === empty) {
                    scopeObj = Effects.createScope(c)
                    c.updateRememberedValue(scopeObj)
                }
                val scope = scopeObj as CoroutineScope
                val background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.d.c, AppColors.backgroundColor, MiscHelpers.rectangleShape)
                val boxPolicy = BoxPolicies.boxPolicy(UiDefaults.topStartAlign, false)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val materialized = ComposeNodes.materialize(c, background)
                val factory = NodeSetters.constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeSupport.applySetter(c, NodeSetters.setMeasurePolicy, boxPolicy)
                ComposeSupport.applySetter(c, NodeSetters.setLocals, locals)
                val keySetter = NodeSetters.setCompositeKeyHash
                if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), keyHash)) {
                    InlineHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keySetter)
                }
                ComposeSupport.applySetter(c, NodeSetters.setModifier, materialized)
                // Branches on ordinal: 0 is PIN, 1 the options step; any further AdminStep value
                // reports noWhenBranchMatched.
                val ordinal = (stepState.value as AdminStep).ordinal
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        c.startReplaceGroup(-978120171)
                        c.endGroup(false)
                        Failures.noWhenBranchMatched()
                        return
                    }
                    c.startReplaceGroup(-978079788)
                    // Regroups dirty for the options panel: shr 6 moves onPrimaryAction (bits
                    // 128/256) and onSecondaryAction (1024/2048) into its first two slots (0x7e),
                    // and shl 6 moves onDismiss (2/4) into its third (0x380).
                    adminOptionsPanel(onPrimaryAction, onSecondaryAction, onDismiss, c, ((dirty shr 6) and 0x7e) or ((dirty shl 6) and 0x380))
                    c.endGroup(false)
                } else {
                    c.startReplaceGroup(-978118733)
                    val pin = pinState.value as String
                    val busy = busyState.value as Boolean
                    val error = errorState.value as String?
                    var inputObj = c.rememberedValue()
                    if (inputObj === empty) {
                        // The input and clear handlers are remembered once with no key, since they
                        // only receive the remembered state objects.
                        inputObj = PinInputHandler(busyState, pinState, errorState, 2.toByte())
                        c.updateRememberedValue(inputObj)
                    }
                    val onPinChange = inputObj as Callback1
                    var clearObj = c.rememberedValue()
                    if (clearObj === empty) {
                        clearObj = PinClearAction(busyState, pinState, errorState)
                        c.updateRememberedValue(clearObj)
                    }
                    val onClear = clearObj as Callback0
                    // The submit action is rebuilt whenever the scope or verifyPin instance
                    // changes, so it calls the current verifier.
                    val submitChanged = c.changedInstance(scope) or c.changedInstance(verifyPin)
                    var submitObj = c.rememberedValue()
                    if (submitChanged || submitObj === empty) {
                        val submit = PinSubmitAction(scope, pinState, busyState, verifyPin, errorState, stepState)
                        c.updateRememberedValue(submit)
                        submitObj = submit
                    }
                    // shl 18 moves onDismiss's bits into adminPinPanel's onDismiss slot
                    // (0x380000), and 0x6c00 supplies fixed bits for other slots.
                    adminPinPanel(pin, busy, error, onPinChange, onClear, submitObj as Callback0, onDismiss, c, ((dirty shl 18) and 0x380000) or 0x6c00)
                    c.endGroup(false)
                }
                c.endGroup(true)
            } else {
                c.skipToGroupEnd()
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ComposableBlock(onDismiss, verifyPin, onPrimaryAction, onSecondaryAction, changed, 3.toByte())
            }
        }

        /**
         * Surface for a top bar whose content lambda is combined with the insets through
         * ComposableCall. When defaults apply, contentColor is derived from the current colour
         * scheme for color, the modifier is empty and the insets are the bars insets limited to
         * the horizontal sides plus one more side flag; otherwise the caller's values are used.
         */
        @JvmStatic
        fun topBarSurface(
            modifier: UiModifier?, color: Long, contentColor: Long, insets: LimitedInsets?, content: ComposableLambdaHolder,
            composer: ComposerApi, changed: Int
        ) {
            var resolvedContentColor = contentColor
            val c = composer as ComposerState
            c.startRestartGroup(1596802123)
            val usedModifier: UiModifier?
            val usedInsets: LimitedInsets?
            if (((changed or 0x2c86) and 0x12493) == 74898 && c.isSkipping()) {
                // Reached when the composer can skip and changed, with fixed bits 0x2c86 added,
                // shows no change in the compared slots; the caller's modifier and insets are kept
                // so the restart block receives them.
                c.skipToGroupEnd()
                usedModifier = modifier
                usedInsets = insets
            } else {
                c.startDefaults()
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    usedModifier = modifier
                    usedInsets = insets
                } else {
                    // contentColorFor picks the colour from the current scheme for color,
                    // overriding the contentColor argument.
                    resolvedContentColor = ContentColors.contentColorFor(c.consume(ContentColors.localScheme) as ColorSchemeValues, color)
                    val bars = InsetsHolders.current(c).barsInsets
                    val sides = InsetSides.horizontalSides or 0x20
                    usedInsets = LimitedInsets(bars, sides)
                    usedModifier = EmptyModifier.INSTANCE
                }
                c.endDefaults()
                Surfaces.surface(
                    usedModifier, null, color, resolvedContentColor, 0.0f, 0.0f,
                    ComposableLambdas.remember(105663120, ComposableCall(usedInsets, content, 20.toByte()), c), c, 12607878, 98
                )
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = TopBarRestart(usedModifier, color, resolvedContentColor, usedInsets, content, changed)
            }
        }

        /**
         * One bottom navigation item: a weighted, selectable box hosting a ripple, an animated
         * indicator, the icon and an optional label, laid out by navItemLayout. When defaults
         * apply, modifier, enabled and alwaysShowLabel are reset to empty, true and true,
         * overriding the values passed in.
         */
        @JvmStatic
        fun navItem(
            scope: WeightScope, selected: Boolean, onClick: Callback0, icon: ComposableLambdaHolder, modifier: UiModifier?, enabled: Boolean,
            label: ComposableLambdaHolder?, alwaysShowLabel: Boolean, colors: NavItemColors, composer: ComposerApi, changed: Int
        ) {
            var enabledValue = enabled
            var alwaysShowLabelValue = alwaysShowLabel
            val c = composer as ComposerState
            c.startRestartGroup(-663510974)
            var dirty: Int
            // Each slot is compared only when the caller did not already supply its bits in
            // changed.
            if ((changed and 6) == 0) {
                dirty = (if (c.changed(scope)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedBoolean(selected)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedInstance(onClick)) 256 else 128)
            }
            // Fixed bits 0x36000, 0xc00000 and 0x30000000 fill slots that are not compared here.
            val dirtyWithIcon = (if ((changed and 0xc00) == 0) dirty or (if (c.changedInstance(icon)) 2048 else 1024) else dirty) or 0x36000
            val dirtyWithLabel = (if ((0x180000 and changed) == 0) dirtyWithIcon or (if (c.changedInstance(label)) 1048576 else 524288) else dirtyWithIcon) or 0xc00000
            val dirtyAll = (if ((0x6000000 and changed) == 0) dirtyWithLabel or (if (c.changed(colors)) 67108864 else 33554432) else dirtyWithLabel) or 0x30000000
            val usedModifier: UiModifier?
            if ((0x12492493 and dirtyAll) == 306783378 && c.isSkipping()) {
                c.skipToGroupEnd()
                usedModifier = modifier
            } else {
                c.startDefaults()
                if ((changed and 1) != 0 && !c.defaultsInvalid()) {
                    c.skipToGroupEnd()
                    usedModifier = modifier
                } else {
                    usedModifier = EmptyModifier.INSTANCE
                    enabledValue = true
                    alwaysShowLabelValue = true
                }
                c.endDefaults()
                c.startReplaceGroup(-103236853)
                var interactionsObj = c.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (interactionsObj === empty) {
                    interactionsObj = PressInteractions()
                    c.updateRememberedValue(interactionsObj)
                }
                val interactions = interactionsObj as PressInteractions
                c.endGroup(false)
                val styledIcon = ComposableLambdas.remember(-1419576100, NavItemIcon(colors, selected, enabledValue, label, alwaysShowLabelValue, icon), c)
                c.startReplaceGroup(-103210706)
                val styledLabel = if (label == null) null else ComposableLambdas.remember(1644987592, NavItemLabel(colors, selected, enabledValue, label), c)
                c.endGroup(false)
                var widthObj = c.rememberedValue()
                if (widthObj === empty) {
                    // Item width in pixels, 0 until SizeRecorder, which holds this holder, changes
                    // it.
                    widthObj = MutableIntHolder(0)
                    c.updateRememberedValue(widthObj)
                }
                val itemWidth = widthObj as IntState
                val weighted = scope.weight(
                    androidx.compose.foundation.layout.d.b(
                        androidx.compose.foundation.selection.b.a(
                            usedModifier, selected, interactions,
                            null, enabledValue, RoleValue(4), onClick
                        ), 80.0f, 1
                    ), 1.0f
                )
                var recorderObj = c.rememberedValue()
                if (recorderObj === empty) {
                    recorderObj = SizeRecorder(itemWidth, 28.toByte())
                    c.updateRememberedValue(recorderObj)
                }
                val measured = androidx.compose.ui.layout.a.e(weighted, recorderObj as Callback1)
                val boxPolicy = BoxPolicies.boxPolicy(UiDefaults.centerAlign, true)
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val materialized = ComposeNodes.materialize(c, measured)
                val factory = NodeSetters.constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeSupport.applySetter(c, NodeSetters.setMeasurePolicy, boxPolicy)
                ComposeSupport.applySetter(c, NodeSetters.setLocals, locals)
                val keySetter = NodeSetters.setCompositeKeyHash
                if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), keyHash)) {
                    InlineHelpers.updateCompositeKeyHash(keyHash, c, keyHash, keySetter)
                }
                ComposeSupport.applySetter(c, NodeSetters.setModifier, materialized)
                // Selection progress animates between 0 and 1 over 100 ms with no delay and
                // standard easing (mask 6).
                val progress = Animations.animateFloat(if (selected) 1.0f else 0.0f, tweenWithDefaults(100, 0, null, 6), c)
                val density = c.consume(CompositionLocals.localDensity) as DensityScope
                // The indicator is 64 dp wide. Example: item width 200 px at density 2 gives a 128
                // px indicator, x offset (200 - 128) / 2 = 36 px and y offset 24 px. While the
                // width is still 0 the x offset is negative.
                val indicatorWidthPx = density.roundToPx(64.0f)
                // Indicator is centered horizontally and placed 12dp from the top.
                val indicatorOffset = Offsets.pack(((itemWidth as MutableIntHolder).intValue() - indicatorWidthPx) / 2.0f, density.toPx(12.0f))
                // The indication is rebuilt when the interaction source or the packed offset
                // changes, so it follows width changes.
                val indicationChanged = c.changed(interactions) or c.changedLong(indicatorOffset)
                var indicationObj = c.rememberedValue()
                if (indicationChanged || indicationObj === empty) {
                    indicationObj = OffsetIndication(interactions, indicatorOffset)
                    c.updateRememberedValue(indicationObj)
                }
                val indication = indicationObj as OffsetIndication
                val rippleContent = ComposableLambdas.remember(691730997, IndicatorContent(indication, 17.toByte()), c)
                val indicatorContent = ComposableLambdas.remember(-474426875, ComposableCall(progress, colors, 21.toByte()), c)
                val progressChanged = c.changed(progress)
                var progressObj = c.rememberedValue()
                if (progressChanged || progressObj === empty) {
                    progressObj = AlphaProvider(progress, 0.toByte())
                    c.updateRememberedValue(progressObj)
                }
                // shr 9 carries alwaysShowLabel's slot (bits 22 to 24) down to navItemLayout's
                // 0xe000 slot, and 0x1b6 fills its first three slots.
                navItemLayout(
                    rippleContent, indicatorContent, styledIcon, styledLabel, alwaysShowLabelValue, progressObj as Callback0, c,
                    ((dirtyAll shr 9) and 0xe000) or 0x1b6
                )
                c.endGroup(true)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NavItemRestart(scope, selected, onClick, icon, usedModifier, enabledValue, label, alwaysShowLabelValue, colors, changed)
            }
        }

        /**
         * Lays out one nav item's parts as children of a single node measured by
         * NavItemMeasurePolicy: the ripple and indicator lambdas directly, then the icon in a box
         * tagged "icon" and, when present, the label in a box tagged "label" whose alpha comes
         * from LabelAlphaBlock.
         */
        @JvmStatic
        fun navItemLayout(
            indicatorRipple: ComposableLambdaHolder, indicator: ComposableLambdaHolder, icon: ComposableLambdaHolder,
            label: ComposableLambdaHolder?, alwaysShowLabel: Boolean, animationProgress: Callback0, composer: ComposerApi, changed: Int
        ) {
            val c = composer as ComposerState
            c.startRestartGroup(-1427075886)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (c.changedInstance(indicatorRipple)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (c.changedInstance(indicator)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (c.changedInstance(icon)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (c.changedInstance(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (c.changedBoolean(alwaysShowLabel)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (c.changedInstance(animationProgress)) 131072 else 65536)
            }
            if ((0x12493 and dirty) == 74898 && c.isSkipping()) {
                c.skipToGroupEnd()
            } else {
                val progressBits = 0x70000 and dirty
                val showLabelBits = 0xe000 and dirty
                // The measure policy is rebuilt when animationProgress (131072), label (2048) or
                // alwaysShowLabel (16384) carry their changed bits.
                val policyChanged = (progressBits == 131072) or ((dirty and 0x1c00) == 2048) or (showLabelBits == 16384)
                var policyObj = c.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (policyChanged || policyObj === empty) {
                    policyObj = NavItemMeasurePolicy(animationProgress, label, alwaysShowLabel)
                    c.updateRememberedValue(policyObj)
                }
                val policy = policyObj as LayoutPolicy
                val keyHash = c.compoundKeyHash
                val locals = c.currentCompositionLocalMap()
                val base = EmptyModifier.INSTANCE
                val materialized = ComposeNodes.materialize(c, base)
                val factory = NodeSetters.constructor
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                val setPolicy = NodeSetters.setMeasurePolicy
                ComposeSupport.applySetter(c, setPolicy, policy)
                val setLocals = NodeSetters.setLocals
                ComposeSupport.applySetter(c, setLocals, locals)
                val setKey = NodeSetters.setCompositeKeyHash
                if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), keyHash)) {
                    InlineHelpers.updateCompositeKeyHash(keyHash, c, keyHash, setKey)
                }
                val setModifier = NodeSetters.setModifier
                ComposeSupport.applySetter(c, setModifier, materialized)
                // Each lambda receives its own three dirty bits shifted into the low slot.
                indicatorRipple.invoke(c, dirty and 0xe)
                indicator.invoke(c, (dirty shr 3) and 0xe)
                val iconModifier = androidx.compose.ui.layout.a.c(base, "icon")
                val topStart = UiDefaults.topStartAlign
                val iconPolicy = BoxPolicies.boxPolicy(topStart, false)
                val iconKeyHash = c.compoundKeyHash
                val iconLocals = c.currentCompositionLocalMap()
                val iconMaterialized = ComposeNodes.materialize(c, iconModifier)
                c.startReusableNode()
                if (c.inserting) {
                    c.createNode(factory)
                } else {
                    c.useNode()
                }
                ComposeSupport.applySetter(c, setPolicy, iconPolicy)
                ComposeSupport.applySetter(c, setLocals, iconLocals)
                if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), iconKeyHash)) {
                    InlineHelpers.updateCompositeKeyHash(iconKeyHash, c, iconKeyHash, setKey)
                }
                ComposeSupport.applySetter(c, setModifier, iconMaterialized)
                icon.invoke(c, (dirty shr 6) and 0xe)
                c.endGroup(true)
                // The label sits inside its own replace group, so group structure stays the same
                // whether label is null or not.
                c.startReplaceGroup(1087196576)
                if (label != null) {
                    val labelModifier = androidx.compose.ui.layout.a.c(base, "label")
                    val alphaChanged = (showLabelBits == 16384) or (progressBits == 131072)
                    var alphaObj = c.rememberedValue()
                    if (alphaChanged || alphaObj === empty) {
                        alphaObj = LabelAlphaBlock(alwaysShowLabel, animationProgress)
                        c.updateRememberedValue(alphaObj)
                    }
                    val fadedModifier = androidx.compose.ui.graphics.a.a(labelModifier, alphaObj as Callback1)
                    val labelPolicy = BoxPolicies.boxPolicy(topStart, false)
                    val labelKeyHash = c.compoundKeyHash
                    val labelLocals = c.currentCompositionLocalMap()
                    val labelMaterialized = ComposeNodes.materialize(c, fadedModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(factory)
                    } else {
                        c.useNode()
                    }
                    ComposeSupport.applySetter(c, setPolicy, labelPolicy)
                    ComposeSupport.applySetter(c, setLocals, labelLocals)
                    if (c.inserting || !CoreFunctions.areEqual(c.rememberedValue(), labelKeyHash)) {
                        InlineHelpers.updateCompositeKeyHash(labelKeyHash, c, labelKeyHash, setKey)
                    }
                    ComposeSupport.applySetter(c, setModifier, labelMaterialized)
                    GroupHelpers.invokeAndEndNode((dirty shr 9) and 0xe, label, c, true)
                }
                c.endGroup(false)
                c.endGroup(true)
            }
            val restartScope = c.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = NavItemLayoutRestart(indicatorRipple, indicator, icon, label, alwaysShowLabel, animationProgress, changed)
            }
        }

        /**
         * Returns a newly allocated box on each call through the deprecated constructor, so two
         * results are distinct objects even for equal values.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun boxDouble(value: Double): Double? {
            return java.lang.Double(value) as Double
        }

        @JvmStatic
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun boxFloat(value: Float): Float? {
            return java.lang.Float(value) as Float
        }

        /**
         * Integer.valueOf would return cached instances for small values; the constructor here
         * bypasses that cache.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        fun boxInt(value: Int): Int? {
            return java.lang.Integer(value) as Int
        }

        // Indices to keep composed: pinned items outside the bounds range, then every index inside it.
        @JvmStatic
        fun prefetchIndices(provider: ItemKeyProvider, pinned: PinnedItems, boundsInfo: BoundsInfo): List<*>? {
            // Returns the empty list when there are neither intervals nor pinned items.
            val intervals = boundsInfo.intervals
            val intervalCount = intervals.size
            if (intervalCount == 0 && pinned.items.isEmpty()) {
                return EmptyLists.EMPTY
            }
            val result = ArrayList<Any?>()
            val range: IndexProgression
            if (boundsInfo.intervals.size != 0) {
                val count = intervals.size
                if (count == 0) {
                    ExceptionHelpers.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val content = intervals.content
                // Smallest interval start across all intervals; the intervals need not be sorted.
                var minStart = (content[0] as IndexInterval).start
                for (index in 0 until count) {
                    val start = (content[index] as IndexInterval).start
                    if (start < minStart) {
                        minStart = start
                    }
                }
                if (minStart < 0) {
                    RequirementErrors.failRequirement("negative minIndex")
                }
                val countAgain = intervals.size
                if (countAgain == 0) {
                    ExceptionHelpers.throwNoSuchElement("MutableVector is empty.")
                    return null
                }
                val contentAgain = intervals.content
                var maxEnd = (contentAgain[0] as IndexInterval).end
                for (index in 0 until countAgain) {
                    val end = (contentAgain[index] as IndexInterval).end
                    if (end > maxEnd) {
                        maxEnd = end
                    }
                }
                // The range runs from the smallest start to the largest end, inclusive, clamped to
                // the last item. Example: intervals [3, 5] and [8, 10] with 9 items give 3..8,
                // including 6 and 7 between the intervals. With 0 items the upper bound is -1 and
                // the range is empty.
                val min = Math.min(maxEnd, provider.itemCount() - 1)
                range = IndexRange(minStart, min, 1)
            } else {
                range = IndexRange.EMPTY
            }
            val size = pinned.items.size
            for (index in 0 until size) {
                val item = pinned.get(index) as PinnedEntry
                val key = item.key
                // A pinned item's index is looked up by key from its stored index; it is added
                // only when it falls outside the range and within 0 until itemCount, so no index
                // appears twice. Example: pinned item found at 1 with range 3..8 gives [1, 3, 4,
                // 5, 6, 7, 8].
                val found = ComposeNodes.findIndexByKey(item.index, provider, key)
                val first = range.first
                if ((found > range.last || first > found) && found >= 0 && found < provider.itemCount()) {
                    result.add(found)
                }
            }
            var current = range.first
            val last = range.last
            if (current <= last) {
                // The loop stops on equality with last, so last is included.
                while (true) {
                    result.add(current)
                    if (current == last) {
                        return result
                    }
                    current++
                }
            }
            return result
        }

        /**
         * Integer division rounded toward positive infinity. The mode is fixed to CEILING, so only
         * that branch of the when decides the result.
         */
        @JvmStatic
        fun divideCeiling(dividend: Int, divisor: Int): Int {
            val mode = RoundingMode.CEILING
            if (divisor == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Integer division truncates toward zero, and the remainder takes the dividend's sign.
            val quotient = dividend / divisor
            val remainder = dividend - divisor * quotient
            if (remainder != 0) {
                // +1 or -1 depending on the sign of the exact result.
                val signum = ((dividend xor divisor) shr 31) or 1
                // Example: 7 / 2 gives quotient 3, remainder 1, signum 1, so 4. -7 / 2 gives
                // quotient -3, remainder -1, signum -1; CEILING does not round away, so -3, the
                // ceiling of -3.5.
                val roundAway = when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        if (remainder != 0) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                        false
                    }
                    RoundingMode.DOWN -> false
                    RoundingMode.FLOOR -> signum < 0
                    RoundingMode.UP -> true
                    RoundingMode.CEILING -> signum > 0
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val absRemainder = Math.abs(remainder)
                        val comparison = absRemainder - (Math.abs(divisor) - absRemainder)
                        if (comparison == 0) false else comparison > 0
                    }
                    else -> throw AssertionError()
                }
                return if (roundAway) quotient + signum else quotient
            }
            return quotient
        }

        /**
         * Grades one camera frame for face capture. Checks run in order and the first failure
         * decides: no face, several faces, unusable image size, face too small, face off center,
         * head turned, then eyes. The Boolean is true only for EYES_CLOSED and READY.
         */
        @JvmStatic
        fun evaluateFace(imageWidth: Int, imageHeight: Int, faces: List<*>): FaceCheck {
            val empty = faces.isEmpty()
            val noFace = FaceStatus.NO_FACE
            if (empty) {
                return FaceCheck(noFace, false)
            }
            if (faces.size > 1) {
                return FaceCheck(FaceStatus.MULTIPLE, false)
            }
            if (imageWidth > 0 && imageHeight > 0) {
                val face = CollectionHelpers.firstOf(faces) as Face
                val boundingBox = face.boundingBox
                val width = imageWidth.toFloat()
                val height = imageHeight.toFloat()
                // Face must cover at least 12% of the frame.
                if (boundingBox.width().toFloat() * boundingBox.height() / (width * height) < 0.12f) {
                    return FaceCheck(FaceStatus.TOO_FAR, false)
                }
                // Centre as a fraction of the frame; each axis may stray at most 0.16 from the
                // middle, so it must lie in [0.34, 0.66]. Example: 640 × 480 frame, box 300 × 250
                // centred at (400, 240): area 75000 / 307200 ≈ 0.24 passes, centre (0.625, 0.5)
                // passes.
                val centerX = boundingBox.centerX() / width
                val centerY = boundingBox.centerY() / height
                if (!(Math.abs(centerX - 0.5f) > 0.16f) && !(Math.abs(centerY - 0.5f) > 0.16f)) {
                    // ML Kit's head Euler angles about the Y and X axes, in degrees, may each be
                    // at most 20.
                    if (!(Math.abs(face.headEulerAngleY) > 20.0f) && !(Math.abs(face.headEulerAngleX) > 20.0f)) {
                        val leftEyeOpenProbability = face.leftEyeOpenProbability
                        val rightEyeOpenProbability = face.rightEyeOpenProbability
                        // Eyes are judged only when both probabilities are known; if either is
                        // null the check is skipped and the face counts as READY.
                        if (leftEyeOpenProbability != null && rightEyeOpenProbability != null &&
                            (leftEyeOpenProbability < 0.5f || rightEyeOpenProbability < 0.5f)
                        ) {
                            return FaceCheck(FaceStatus.EYES_CLOSED, true)
                        }
                        return FaceCheck(FaceStatus.READY, true)
                    }
                    return FaceCheck(FaceStatus.TURNED, false)
                }
                return FaceCheck(FaceStatus.OFF_CENTER, false)
            }
            // A zero or negative image size cannot scale the box, so it is reported like a missing
            // face.
            return FaceCheck(noFace, false)
        }

        /**
         * Finds the paragraph whose half-open character range [startIndex, endIndex) contains
         * index; paragraphs must be sorted and contiguous. Example: paragraphs [0, 5), [5, 12),
         * [12, 20) and index 7: the first probe is 1, and 5 ≤ 7 < 12, so 1.
         */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphs: List<*>): Int {
            val lastEnd = (CollectionHelpers.lastOf(paragraphs) as ParagraphInfo).endIndex
            // Indices beyond the last paragraph's end are reported before searching.
            if (index > (CollectionHelpers.lastOf(paragraphs) as ParagraphInfo).endIndex) {
                IndexErrors.failIndex("Index " + index + " should be less or equal than last line's end " + lastEnd)
            }
            var high = paragraphs.size - 1
            var low = 0
            var found = 0
            // Binary search for the paragraph whose [startIndex, endIndex) contains index.
            while (true) {
                if (low > high) {
                    // Not found: the Arrays.binarySearch convention -(insertion point + 1), which
                    // the range check below catches.
                    found = -(low + 1)
                    break
                }
                found = (low + high) ushr 1
                val paragraph = paragraphs[found] as ParagraphInfo
                val comparison: Int
                if (paragraph.startIndex > index) {
                    comparison = 1
                } else if (paragraph.endIndex <= index) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = found + 1
                    continue
                }
                if (comparison <= 0) {
                    break
                }
                high = found - 1
            }
            // A negative result is reported through failIndex with the list size, the index and a
            // debug dump of the paragraphs.
            if (found >= 0 && found < paragraphs.size) {
                return found
            }
            IndexErrors.failIndex(
                GroupHelpers.builderWith(found, "Found paragraph index ", " should be in range [0, ").append(paragraphs.size)
                    .append(").\nDebug info: index=").append(index).append(", paragraphs=[").append(Joiners.joinDebug(paragraphs, 31, null))
                    .append(']').toString()
            )
            return found
        }

        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphs: List<*>): Int {
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphInfo
                val comparison: Int
                if (paragraph.startLineIndex > lineIndex) {
                    comparison = 1
                } else if (paragraph.endLineIndex <= lineIndex) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Maps a vertical position to a paragraph over [top, bottom) ranges. Positions at or above
         * 0 clamp to 0 and those at or past the last bottom clamp to the last index; a y that
         * falls in a gap between paragraphs yields -(insertion point + 1).
         */
        @JvmStatic
        fun findParagraphByY(paragraphs: ArrayList<*>, y: Float): Int {
            if (y <= 0.0f) {
                return 0
            }
            if (y >= (CollectionHelpers.lastOf(paragraphs) as ParagraphInfo).bottom) {
                return paragraphs.size - 1
            }
            var high = paragraphs.size - 1
            var low = 0
            while (low <= high) {
                val middle = (low + high) ushr 1
                val paragraph = paragraphs[middle] as ParagraphInfo
                val comparison: Int
                if (paragraph.top > y) {
                    comparison = 1
                } else if (paragraph.bottom <= y) {
                    comparison = -1
                } else {
                    comparison = 0
                }
                if (comparison < 0) {
                    low = middle + 1
                    continue
                }
                if (comparison <= 0) {
                    return middle
                }
                high = middle - 1
            }
            return -(low + 1)
        }

        /**
         * Calls action for each non-empty paragraph that overlaps the packed range, starting from
         * the paragraph containing the range start and stopping at the first one that starts at or
         * after the range end. Example: paragraphs [0, 5), [5, 12), [12, 20) and range [7, 15)
         * visit 1 and 2; a collapsed range [7, 7) still visits 1.
         */
        @JvmStatic
        fun forEachParagraphInRange(paragraphs: ArrayList<*>, range: Long, action: Callback1) {
            var index = findParagraphByIndex(TextRanges.rangeStart(range), paragraphs)
            val size = paragraphs.size
            while (index < size) {
                val paragraph = paragraphs[index] as ParagraphInfo
                if (paragraph.startIndex >= TextRanges.rangeEnd(range)) {
                    break
                }
                // Empty paragraphs are skipped.
                if (paragraph.startIndex != paragraph.endIndex) {
                    action.invoke(paragraph)
                }
                index++
            }
        }

        /**
         * Builds the filled camera icon on a 24 × 24 viewport the first time and caches it in
         * cameraAltIconCache; later calls return that same object.
         */
        @JvmStatic
        fun cameraAltIcon(): VectorImage {
            val cached = cameraAltIconCache
            if (cached != null) {
                return cached
            }
            val builder = VectorBuilder("Filled.CameraAlt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val black = BaseColors.black
            val lensFill = SolidFill(black)
            val lens = ArrayList<Any?>(32)
            // Lens: a circle of radius 3.2 around (12, 12), drawn as two half arcs from (8.8, 12)
            // to (15.2, 12) and back.
            lens.add(PathMoveTo(12.0f, 12.0f))
            lens.add(PathRelMoveTo(-3.2f, 0.0f))
            lens.add(PathRelArc(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f))
            lens.add(PathRelArc(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f))
            VectorBuilder.addPath(builder, lens, lensFill)
            val bodyFill = SolidFill(black)
            // Body: the rounded camera outline with the raised part on top between x 9 and 15,
            // then a second closed subpath, a circle of radius 5 around (12, 12).
            val body = PathCommands(2.toByte())
            body.moveTo(9.0f, 2.0f)
            body.lineTo(7.17f, 4.0f)
            body.lineTo(4.0f, 4.0f)
            body.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            body.verticalLineToRelative(12.0f)
            body.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            body.horizontalLineToRelative(16.0f)
            body.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            body.lineTo(22.0f, 6.0f)
            body.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            body.horizontalLineToRelative(-3.17f)
            body.lineTo(15.0f, 2.0f)
            body.lineTo(9.0f, 2.0f)
            body.close()
            body.moveTo(12.0f, 17.0f)
            body.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
            body.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f)
            body.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f)
            body.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f)
            body.close()
            VectorBuilder.addPath(builder, body.nodes, bodyFill)
            val icon = builder.build()
            cameraAltIconCache = icon
            return icon
        }

        /** cameraAltIcon under the name Java callers read it by (ScreenContentBuilder). */
        @JvmStatic
        fun getCameraAltIcon(): VectorImage = cameraAltIcon()

        // Bit flags: 1 copy, 2 paste, 4 cut, 8 select all, 16 editable with collapsed selection.
        @JvmStatic
        suspend fun computeMenuFlags(manager: SelectionManager): MenuFlags {
            val isPassword = manager.visualTransformation is PasswordTransformation
            val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
            val hasSelection = !collapsed
            // A password visual transformation disables copy and cut.
            val canCopy = !collapsed && !isPassword
            val canPaste: Boolean
            if (!manager.isEditable()) {
                canPaste = false
            } else {
                val clipboard = manager.clipboard
                if (clipboard == null) {
                    canPaste = false
                } else {
                    val primaryClip = (clipboard as AndroidClipboard).platform.clipboardManager.primaryClip
                    val entry = if (primaryClip != null) ClipEntryWrapper(primaryClip) else null
                    canPaste = entry != null && entry.clipData.description.hasMimeType("text/*")
                }
            }
            val canCut = hasSelection && manager.isEditable() && !isPassword
            // Select all is offered whenever the selection length differs from the text length.
            val canSelectAll = TextRanges.rangeLength(manager.currentValue().selection) != manager.currentValue().annotatedText.text.length
            val editableCollapsed = manager.isEditable() && TextRanges.isCollapsed(manager.currentValue().selection)
            // Example: editable field "hello" with selection [1, 3) and text on the clipboard
            // gives 1 | 2 | 4 | 8 = 15; with a collapsed cursor instead it gives 2 | 8 | 16 = 26.
            val flags = (if (canCopy) 1 else 0) or (if (canPaste) 2 else 0) or (if (canCut) 4 else 0) or (if (canSelectAll) 8 else 0)
            val extraFlag = if (editableCollapsed) 16 else 0
            return MenuFlags(flags or extraFlag)
        }

        /**
         * The initialization future is created once per registry under its lock, with one
         * CameraSystem built from the context passed on that first call; later calls reuse it even
         * with another context. Each call then maps the shared future to a provider through a new
         * factory, using the executor from DirectExecutors.direct().
         */
        @JvmStatic
        fun getCameraProvider(context: Context): ListenableResult {
            val registry = CameraProviderRegistry.INSTANCE
            val initFuture = synchronized(registry.lock) {
                var pending = registry.initFuture
                if (pending == null) {
                    val cameraSystem = CameraSystem(context)
                    pending = CoreFunctions.futureOf(InitTask(registry, cameraSystem, 12.toByte()))
                    registry.initFuture = pending
                }
                pending
            }
            val factory = ProviderFactory(context, 4.toByte())
            val mapper = ProviderMapper(factory, 17.toByte())
            val executor = DirectExecutors.direct()
            return MiscHelpers.transformFuture(initFuture, MappingFunction(mapper, 16.toByte()), executor)
        }

        /**
         * Double-checked lazy singleton: the unlocked read covers calls after the first, and the
         * lock on the class ensures a single executor backed by a main Looper Handler is created.
         */
        @JvmStatic
        fun mainThreadExecutor(): ScheduledExecutorService {
            val existing = mainExecutorInstance
            if (existing != null) {
                return existing
            }
            synchronized(GeoCheckUtils::class.java) {
                if (mainExecutorInstance == null) {
                    mainExecutorInstance = HandlerScheduledExecutor(Handler(Looper.getMainLooper()))
                }
            }
            return mainExecutorInstance!!
        }

        /**
         * Builds a saver from a save callback adapted by SaveScopeAdapter and a restore callback
         * passed to checkArity with 1; tag 22 matches the saver built in kioskHost.
         */
        @JvmStatic
        fun saverOf(save: Callback2, restore: Callback1): SaverImpl {
            val saveBlock = SaveScopeAdapter(save, 0.toByte())
            ComposeNodes.checkArity(1, restore)
            return SaverImpl(saveBlock, restore, 22.toByte())
        }

        /**
         * Base-2 logarithm for exact powers of two. The mode is fixed to UNNECESSARY, so x must be
         * a power of two: 8 gives 31 - 28 = 3, while 6 fails the test below and throws
         * ArithmeticException. Non-positive x is reported through illegalArgument.
         */
        @JvmStatic
        fun log2Exact(x: Int): Int {
            val mode = RoundingMode.UNNECESSARY
            if (x > 0) {
                when (mode) {
                    RoundingMode.UNNECESSARY -> {
                        // A power of two has one set bit, so clearing its lowest set bit with x &
                        // (x - 1) leaves 0.
                        if (!((x > 0) and (((x - 1) and x) == 0))) {
                            throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                        }
                    }
                    RoundingMode.DOWN, RoundingMode.FLOOR -> {
                    }
                    RoundingMode.UP, RoundingMode.CEILING -> return 32 - Integer.numberOfLeadingZeros(x - 1)
                    RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                        val leadingZeros = Integer.numberOfLeadingZeros(x)
                        // 0xB504F333: the largest int not above sqrt(2) * 2^31, used to round at the half point.
                        return 31 - leadingZeros + (((-1257966797 ushr leadingZeros) - x) ushr 31)
                    }
                    else -> throw AssertionError()
                }
                return 31 - Integer.numberOfLeadingZeros(x)
            }
            Failures.illegalArgument(InlineHelpers.wrapInt(x, "x (", ") must be > 0"))
            return 0
        }
    }
}
