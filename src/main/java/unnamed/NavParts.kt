package unnamed

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import kotlinx.coroutines.flow.MutableStateFlow

// navigation's internals (NavControllerImpl's lifecycle owner and graph, NavOptionsBuilder's
// popUpTo, NavDestination/NavGraph, NavigatorState's back stack) as DispatchLambda2 9/11 and
// DispatchingLambda2 14 read them: only the members they use.

/** A destination: its id and the graph it belongs to. */
open class ViewModelHolder(id: Int, @JvmField val parent: ScanTarget?) {
    class Identity(@JvmField val id: Int)

    @JvmField val identity = Identity(id)
    @JvmField val entry = identity

    /** The record last shown for this destination (ByteSelectorFunction 27/28 keep it while its entry matches). */
    @JvmField var current: ViewModelRecord? = null
}

/** A shown destination's record: the entry it was shown for. */
class ViewModelRecord(@JvmField val entry: ViewModelHolder.Identity)

/** A graph of destinations, with the id of the one it starts at. */
class ScanTarget(id: Int, parent: ScanTarget?, @JvmField val startId: Int) : ViewModelHolder(id, parent) {
    @JvmField val nodes: MutableList<ViewModelHolder> = ArrayList()

    fun findNode(id: Int): ViewModelHolder? = nodes.firstOrNull { it.identity.id == id }
}

/** The navigation controller's state: its lifecycle observer and owner, its graph and the current destination. */
class NavLifecycleState(@JvmField val observer: LifecycleObserver, private val graph: ViewModelHolder) {
    @JvmField var owner: LifecycleOwner? = null
    @JvmField var current: ViewModelHolder? = null

    fun rootNode(): ViewModelHolder = graph

    fun currentNode(): ViewModelHolder? = current
}

/** The navigation controller, holding its state. */
class SaveStateHandler(@JvmField val delegate: NavLifecycleState)

/** Navigation options as a navigate call builds them: animations (range), and the destination to pop up to. */
class SpanRecord {
    class Range {
        @JvmField var start = -1
        @JvmField var end = -1
    }

    @JvmField val range = Range()
    @JvmField var popUpToId = -1
    @JvmField var inclusive = false
    @JvmField var saveState = false

    fun popUpTo(id: Int) {
        popUpToId = id
    }
}

/** A destination and the graphs above it, nearest first. */
object TreeWalker {
    @JvmStatic
    fun childrenOf(target: ViewModelHolder): Sequence<ViewModelHolder> = generateSequence(target) { it.parent }
}

object SequenceUtils {
    /** The node and each one the step gives from the one before, until it gives null. */
    @JvmStatic
    fun filterNodes(root: Any?, step: Callback): Sequence<Any?> = generateSequence(root) { step.invoke(it) }
}

/** Kind 2: a graph's start destination (null past a plain destination). Other kinds: a list item's key, its text. */
class RootFilter(private val kind: Int) : Callback {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> (value as? ScanTarget)?.let { it.findNode(it.startId) }
        else -> value.toString()
    }
}

/** Kotlin's equality (Intrinsics.areEqual) and a packed colour, under an invented name. */
object ColorUtils {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = ObjectEquality.areEqual(first, second)

    /** An ARGB value as a packed colour. */
    @JvmStatic
    fun colorOf(argb: Long): Long = ObjectEquality.colorOf(argb)
}

/** An effect result with nothing to undo. */
typealias ReplayItem = EmptyEffectResult

/** A navigator's back stack, changed under its lock. */
class RegulationParams2 {
    @JvmField val lock = Any()
    @JvmField val entries = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
}

typealias EntryNavigator = NavigatorState

fun NavigatorState.popEntry(entry: NavBackStackEntry, saveState: Boolean) = pop(entry, saveState)
