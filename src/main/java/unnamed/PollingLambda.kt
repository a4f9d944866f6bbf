/*
 * Wraps this ScrollScope with source, then passes it, index, 100 and a value read from source to
 * z7.m.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import unnamed.LazyScrollCalls as z7

internal suspend fun ScrollScope.pollWithRetry(
    source: ap1,
    index: Int
) {
    val scope = wo1(this, source, 0.toByte())
    val density = (source.e.value as uo1).i
    z7.m(scope, index, 100, density)
}
