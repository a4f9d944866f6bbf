package unnamed

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** material3's Icon under an invented name: (imageVector, contentDescription, modifier, tint). */
object ContentBlockIcon {
    @JvmStatic
    @Composable
    fun icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Any? = null,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        Icon(imageVector, contentDescription, UiModifier.real(modifier), Color(tint.toULong()))
    }
}

/** foundation's Image of a decoded photo under an invented name: (bitmap, contentDescription, modifier, contentScale). */
object BitmapImage {
    @JvmStatic
    @Composable
    fun image(
        bitmap: ImageBitmapHolder,
        contentDescription: String?,
        modifier: Any?,
        contentScale: ContentScale,
    ) {
        Image(bitmap.image, contentDescription, UiModifier.real(modifier), contentScale = contentScale)
    }
}

/**
 * The scope rememberCoroutineScope keeps in the composition: cancelled when it leaves the
 * composition (or is never entered).
 */
class RememberedScope(private val scope: CoroutineScope) : CoroutineScope by scope, RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}
