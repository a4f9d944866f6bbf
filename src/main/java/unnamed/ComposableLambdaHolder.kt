package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Compose runtime's ComposableLambda under GeoCheckUtils' name. */
typealias ComposableLambdaHolder = ComposableLambda

/** composableLambdaInstance (a composable lambda kept in a static field), as GeoCheckUtils builds it. */
fun ComposableLambdaHolder(tracked: Boolean, key: Int, block: Any): ComposableLambda =
    composableLambdaInstance(key, tracked, ComposerAdapter.adapt(block))
