package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * androidx.compose.runtime.internal.ComposableLambdaImpl under an invented name: the real composable
 * lambda, holding the project's block through ComposerAdapter. See UiComposerImpl.
 */
class ContentBlock(@JvmField val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(tracked: Boolean, key: Int, block: Any) :
        this(composableLambdaInstance(key, tracked, ComposerAdapter.adapt(block)))

    override fun equals(other: Any?): Boolean = other is ContentBlock && other.lambda == lambda

    override fun hashCode(): Int = lambda.hashCode()
}
