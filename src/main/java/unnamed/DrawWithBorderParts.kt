package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import kotlin.math.ceil

// The names DrawWithBorder uses: a drawWithCache block that draws the content, then a handle image
// of half the width's radius, tinted, mirrored when its flag is set, while its Function0 says so.

/** CacheDrawScope under its obfuscated name: a its cache parameters, b onDrawWithContent. */
class cr(private val scope: CacheDrawScope) {
    @JvmField
    val a = Params()

    inner class Params {
        /** The size packed as in Size (width's float bits high, height's low). */
        fun c(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun b(block: rm1): DrawResult = scope.onDrawWithContent { block.draw(this) }
}

/** An image made in the cache scope. */
class g9(@JvmField val image: ImageBitmap)

/** The handle image CoroutineRunner.v makes: a circle of [radius] with its top left quarter square. */
fun handleImage(radius: Float): g9 {
    val side = ceil(radius * 2).toInt().coerceAtLeast(1)
    val image = ImageBitmap(side, side)
    val paint = Paint().apply { color = Color.Black }
    Canvas(image).apply {
        drawCircle(Offset(radius, radius), radius, paint)
        drawRect(0f, 0f, radius, radius, paint)
    }
    return g9(image)
}

/** A tint colour filter: the colour and BlendMode 5 (SrcIn), ColorFilter.tint's own mode. */
class wn(color: Long, @Suppress("UNUSED_PARAMETER") mode: Int) {
    @JvmField
    val filter = ColorFilter.tint(Color(color.toULong()), BlendMode.SrcIn)
}

/** The draw block: the content, then, while [visible] gives true, the image (mirrored when [mirrored]). */
class rm1(private val visible: ZeroArgFunction, private val mirrored: Boolean, private val image: g9, private val tint: wn) {
    fun draw(scope: ContentDrawScope) = with(scope) {
        drawContent()
        if (visible.invoke() == true) {
            if (mirrored) {
                scale(-1f, 1f) { drawImage(image.image, colorFilter = tint.filter) }
            } else {
                drawImage(image.image, colorFilter = tint.filter)
            }
        }
    }
}
