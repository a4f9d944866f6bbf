/*
 * Bundles many small callbacks into one class: kind picks the branch, first and second carry the
 * captured values and p1 is the call's argument. Branches fill lazy lists with keyed items, move
 * or add lifecycle observers, draw stroked polylines, build the check-in menu entry, pop the
 * navigation back stack, run callbacks in order, or build ScanFrameProcessor objects. Any kind not
 * matched falls through to the end, which lowers counters stored in SharedPreferences. Each branch
 * casts first, second and p1 to the types it expects, so a caller must pair each kind with
 * matching values.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fingerprint
import androidx.compose.material.icons.filled.QrCodeScanner
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService

class DispatchLambda2(
    val first: Any?,
    val second: Any?,
    val kind: Byte,
) : Callback {

    /**
     * Takes its captured values in the other order and swaps them, so the state holder ends up in
     * first.
     */
    constructor(second: Any?, holder: StateHolder<Any?>, kind: Byte) : this(holder, second, kind)

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = first as StateHolder<Any?>
                val context = second as Context
                val scope = p1 as Measurement
                // Emits one lazy item per element of the current ViewState items, with
                // ItemKeyLambda giving keys, ItemHandler content types and ItemBuilder the content
                // bound to context.
                val items = (holder.value as ViewState).items
                val keySelector = ByteSelectorFunction(2)
                val size = items.size
                val key = ItemKeyLambda(keySelector, items, 10)
                val contentType = ItemHandler(items, 0)
                val content = ItemBuilder(items, context, 1)
                scope.items(size, key, contentType, ComposableBlock(true, -632812321, content))
                return UnitValue.INSTANCE
            }
            11 -> {
                val handler = first as SaveStateHandler
                val owner = second as LifecycleHost
                val controller = handler.delegate
                val savedObserver = controller.observer
                // The observer moves only when the owner really changes: it is taken off the
                // previous owner, if any, before being added to the new one, so it is not
                // registered twice.
                if (owner != controller.owner) {
                    controller.owner?.lifecycle?.removeObserver(savedObserver)
                    controller.owner = owner
                    owner.lifecycle.addObserver(savedObserver)
                }
                return ReplayItem(3)
            }
            13 -> {
                val sink = second as SinkHolder
                val holder = first as StateHolder<Any?>
                val scope = p1 as RenderScope
                val strokeWidth = scope.toPx(3.0f)
                val style = PathStyle(strokeWidth, 0.0f, 1, 1, null, 18)
                // The stored list of finished paths is snapshotted and sink is appended after it,
                // so sink is drawn last.
                val paths = CollectionUtils.plus(ComposableRenderer.snapshotOf(holder.value as List<*>) as Iterable<*>, sink)
                val count = paths.size
                var index = 0
                while (index < count) {
                    val entry = paths[index]
                    index++
                    val path = entry as List<*>
                    // A path with fewer than two points is skipped, since it gives no segment to
                    // stroke.
                    if (path.size >= 2) {
                        val builder = PathFactory.create()
                        // Offsets pack x in the high 32 bits and y in the low 32 bits.
                        val startX = Float.fromBits(((path[0] as PackedOffset).packed shr 32).toInt())
                        // For example, x = 1.0f and y = 2.0f pack to 0x3F80000040000000: shifting
                        // right by 32 leaves 0x3F800000, which is 1.0f, and masking the low 32
                        // bits leaves 0x40000000, which is 2.0f.
                        val startY = Float.fromBits(((path[0] as PackedOffset).packed and 0xffffffffL).toInt())
                        builder.internalPath.moveTo(startX, startY)
                        val pointCount = path.size
                        // Starts at 1 because point 0 already served as the moveTo start.
                        for (i in 1 until pointCount) {
                            builder.lineTo(
                                Float.fromBits(((path[i] as PackedOffset).packed shr 32).toInt()),
                                Float.fromBits(((path[i] as PackedOffset).packed and 0xffffffffL).toInt())
                            )
                        }
                        RenderScope.drawPath(scope, builder, ColorUtils.colorOf(4278918970L), style, 52)
                    }
                }
                return UnitValue.INSTANCE
            }
            5 -> {
                val consume = first as ScreenEventHandler
                val search = second as LoginViewModel
                (consume as CancelableTask).cancel(8, false, true)
                // The pending task is cancelled before login runs.
                search.login()
                return UnitValue.INSTANCE
            }
            1 -> {
                val measurement = first as TwoArgFunction
                val query = second as String
                val content = p1 as ByteArray
                // Forwards the captured string and the incoming bytes unchanged to the stored
                // two-argument function.
                measurement.invoke(query, content)
                return UnitValue.INSTANCE
            }
            12 -> {
                val query = first as List<*>
                val result = second as Callback
                val scope = p1 as Measurement
                val keySelector = RootFilter(10)
                val size = query.size
                val key = CompletionHandler(keySelector, query, 15)
                val contentType = ItemHandler(query, 6)
                val content = ItemBuilder(query, result, 4)
                scope.items(size, key, contentType, ComposableBlock(true, -632812321, content))
                return UnitValue.INSTANCE
            }
            10 -> {
                val a = first as MutableStateHolder<Any?>
                val model = second as TimeoutHolder
                return ScanFrameProcessor(a, model, 9)
            }
            4 -> {
                val host = first as LifecycleHost
                val adapter = second as Activity
                val observer = ActivityObserver(adapter, 1)
                // Registers an observer on the host's lifecycle and returns a ScanFrameProcessor
                // that holds both host and observer.
                host.lifecycle.addObserver(observer)
                return ScanFrameProcessor(host, observer, 6)
            }
            3 -> {
                val factory = first as FaceDetector
                val scanner = second as ExecutorService
                return ScanFrameProcessor(factory, scanner, 4)
            }
            8 -> {
                val blockState = first as LifecycleHost
                val view = second as ViewHost
                val observer = ActivityObserver(view, 3)
                blockState.lifecycle.addObserver(observer)
                return ScanFrameProcessor(blockState, observer, 8)
            }
            2 -> {
                val holder = first as StateHolder<Any?>
                val branchViewModel = second as BranchViewModel
                val scope = p1 as Measurement
                val items = (holder.value as ConfigState).items
                val keySelector = ByteSelectorFunction(9)
                val size = items.size
                val key = ItemKeyLambda(keySelector, items, 22)
                val contentType = ItemHandler(items, 1)
                val content = ItemBuilder(items, branchViewModel, 2)
                scope.items(size, key, contentType, ComposableBlock(true, -632812321, content))
                return UnitValue.INSTANCE
            }
            7 -> {
                val onIndex = first as Callback
                val onNavigate = second as Callback
                val index = p1 as Int?
                if (index != null) {
                    onIndex.invoke(index)
                } else {
                    var skipQr = false
                    val session = SessionCache.currentSession
                    if (session != null) {
                        val userProfile = session.userProfile
                        // The QR label and scanner icon are the default; they switch to the plain
                        // label and fingerprint icon only when a session with a profile exists and
                        // that profile does not require a QR scan today, so a missing session or
                        // profile keeps the QR variant.
                        if (userProfile != null && !userProfile.requiresQrScanToday()) {
                            skipQr = true
                        }
                    }
                    val label = if (!skipQr) "Checar QR" else "Checar"
                    val icon = if (!skipQr) Icons.Filled.QrCodeScanner else Icons.Filled.Fingerprint
                    onNavigate.invoke(MenuEntry("checkin", label, icon, isCheckIn = true))
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val f = first as ZeroArgFunction
                val f2 = second as ZeroArgFunction
                // f always runs before f2.
                f.invoke()
                f2.invoke()
                return UnitValue.INSTANCE
            }
            14 -> {
                val requestRebuild = second as Callback
                val a = first as StateHolder<Any?>
                val text = p1 as String
                // The flag is cleared before the callback gets the text.
                a.value = false
                requestRebuild.invoke(text)
                return UnitValue.INSTANCE
            }
            9 -> {
                val target = first as ViewModelHolder
                val consume = (second as SaveStateHandler).delegate
                val span = p1 as SpanRecord
                val range = span.range
                // The span's range is reset to 0..0 before any search.
                range.start = 0
                range.end = 0
                // Only a ScanTarget is searched; for any other target the branch returns Unit
                // without touching the span further.
                if (target is ScanTarget) {
                    val children = TreeWalker.childrenOf(target).iterator()
                    // Walks the target's children until one equals the parent of the controller's
                    // current node; if the children run out first, the fallback below runs.
                    while (true) {
                        if (!children.hasNext()) {
                            // No ancestor matched: pop up to the last node of the filtered sequence.
                            val nodes = SequenceUtils.filterNodes(consume.rootNode(), RootFilter(2)).iterator()
                            // Takes the last node of the filtered sequence from the root and pops
                            // up to its id, keeping that node (inclusive = false) and saving
                            // state; an empty sequence logs an error and returns null instead of
                            // Unit.
                            if (nodes.hasNext()) {
                                var last = nodes.next()
                                while (nodes.hasNext()) {
                                    last = nodes.next()
                                }
                                span.popUpTo((last as ViewModelHolder).identity.id)
                                span.inclusive = false
                                span.saveState = true
                                break
                            }
                            Logger4.error("Sequence is empty.")
                            return null
                        }
                        val node = children.next() as ViewModelHolder
                        val selected = consume.currentNode()
                        if (ColorUtils.areEqual(node, selected?.parent)) {
                            break
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            else -> {}
        }
        val sp = first as SharedPreferences
        val activeScores = second as LinkedHashMap<*, *>
        // Reads and writes share PrefsSync.lock, so each stored count is read and rewritten
        // without another holder of that lock interleaving.
        synchronized(PrefsSync.lock) {
            val editor = sp.edit()
            for ((key, value) in activeScores) {
                val name = key as String
                // Entries whose value is not an Int are skipped.
                val current = (value as? Int) ?: continue
                val updated = sp.getInt(name, 0) - current
                // A count at or below zero is removed rather than stored: with 5 stored and 3
                // active the key becomes 2, while with 2 stored and 3 active it is removed; a
                // missing key reads as 0, so any positive active value removes it.
                if (updated <= 0) {
                    editor.remove(name)
                } else {
                    editor.putInt(name, updated)
                }
            }
            editor.apply()
            return UnitValue.INSTANCE
        }
    }
}
