package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

/** Compose's ColorProducer with the colour as its packed long (FunctionWrapper implements it). */
interface ColorSource : ColorProducer {
    fun getValue(): Long

    override fun invoke(): Color = Color(getValue().toULong())
}
