package unnamed

import androidx.compose.runtime.State

/**
 * A snapshot read, as snapshotFlow takes it. Kind 1 (SessionCollector.collectState) reads the
 * value of a State.
 */
class StateReader(private val target: Any?, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        1 -> (target as State<*>).value
        else -> throw IllegalStateException("StateReader kind $kind")
    }
}
