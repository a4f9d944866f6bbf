package unnamed

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize

// The zoom panel's handlers (RequestSheetContent 1): its zoom scale and measured content height
// are float states (gi2), written through l62.

/** A float state (the zoom scale, the content's height). */
class FloatSlot(initial: Float) : gi2 {
    private val state = mutableFloatStateOf(initial)

    override fun f(): Float = state.floatValue

    override fun getValue(): Any? = state.floatValue

    override fun setValue(value: Any?) {
        state.floatValue = value as Float
    }
}

/** The zoom panel's content: a remembered composable lambda, called with the panel's composer. */
class ZoomContent(private val content: ContentBlock) : o50 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        content.invoke(scope, (composer as UiComposerImpl).real, changed as Int)
}

/** Kind 3: pinch gestures scale the zoom state, from 1 (the panel's width) up to 4. */
class FrameCallback2(private val state: Any?, private val kind: Byte) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        val zoom = state as gi2
        detectTransformGestures { _, _, change, _ ->
            zoom.setValue((zoom.f() * change).coerceIn(1f, 4f))
        }
    }
}

/**
 * Kind 0: the content's measured height (onSizeChanged) goes into the state; kind 1: the graphics
 * layer is scaled by the zoom state from the top left corner, so the spacers add room right and below.
 */
class PositionCallback(private val state: Any?, private val kind: Byte) : u21 {
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            (state as l62).setValue((p1 as IntSize).height.toFloat())
        } else {
            val layer = p1 as GraphicsLayerScope
            val scale = (state as gi2).f()
            layer.scaleX = scale
            layer.scaleY = scale
            layer.transformOrigin = TransformOrigin(0f, 0f)
        }
        return Unit
    }
}
