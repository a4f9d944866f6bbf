package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.Placeable

// The names SlotRemovalLambda uses. Kind 0 is Compose runtime's end of a recompose scope (its
// stale reads unlinked from the composition); the others are foundation's scroll layout placing
// its child shifted by the scroll. The runtime types are internal there.

/** A composition as a scope's end sees it (Compose's Composition). */
interface ChangeObserver

/** Values kept under each key, several a key (Compose runtime's ScopeMap). */
class MultiValueMap {
    private val map = HashMap<Any?, MutableSet<Any?>>()

    fun add(key: Any?, value: Any?) {
        map.getOrPut(key) { LinkedHashSet() }.add(value)
    }

    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun removeKey(key: Any?) {
        map.remove(key)
    }

    /** Drops [value] under [key]; a key left with no value goes. */
    fun remove(key: Any?, value: Any?): Boolean {
        val values = map[key] ?: return false
        val removed = values.remove(value)
        if (values.isEmpty()) map.remove(key)
        return removed
    }

    /** Drops [value] under every key. */
    fun removeValue(value: Any?) {
        val keys = map.entries.iterator()
        while (keys.hasNext()) {
            val entry = keys.next()
            entry.value.remove(value)
            if (entry.value.isEmpty()) keys.remove()
        }
    }
}

/** The composition's own record: which scopes read each state, and the derived states' dependencies. */
class ChangeObserverImpl : ChangeObserver {
    @JvmField val scopeMap = MultiValueMap()
    @JvmField val pendingStates = MultiValueMap()
}

/** A derived state among a scope's reads (Compose's DerivedState). */
interface StateRef

/** A recompose scope: its current token, the instances it read with their tokens, its derived reads. */
class ObservedScope {
    @JvmField var token = 0
    @JvmField var map: ComposeCompilerTimeouts? = null
    @JvmField var derivedStates: MultiValueMap? = null
}

/** A scroll layout's node (foundation's ScrollingLayoutNode): its scroll state and direction. */
class ScrollRequest(@JvmField val scroller: Scroller, @JvmField val reversed: Boolean) {
    class Scroller(@JvmField val state: ScrollState) {
        @JvmField val position = Position(state)
    }

    class Position(private val state: ScrollState) {
        fun getIndex(): Int = state.value
    }
}

/** The scrolled child, measured. */
abstract class PlaceableItem : Placeable()

/** Kind 3 places [item] at ([x], [y]) on a layer. */
class PlaceAction(
    @JvmField val item: Placeable,
    @JvmField val x: Int,
    @JvmField val y: Int,
    @JvmField val kind: Byte,
) : LambdaBase(1), Callback {
    override fun invoke(p1: Any?): Any {
        with((p1 as PlacementContext).scope) { item.placeRelativeWithLayer(x, y) }
        return Unit
    }
}
