package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** The employee photo the kiosk card shows: the Base64 photo first, else the URL. */
data class PhotoSource(@JvmField val photoBase64: String, @JvmField val photoUrl: String)

/** A decoded photo, held as the Image composable takes it (compose's Android ImageBitmap). */
class ImageBitmapHolder(bitmap: Bitmap) {
    @JvmField val image: ImageBitmap = bitmap.asImageBitmap()
}

/** A failed decode (kotlin.Result's failure box under an invented name). */
class FailureResult(@JvmField val exception: Throwable)

/**
 * Kind 9: a punch button of the kiosk card was pressed; the punch kind (InOutMode 0-3) becomes
 * the selected action and the screen moves to the face capture.
 */
class ViewModelAction(private val viewModel: KioskViewModel, private val kind: Byte) : Callback {
    override fun invoke(p1: Any?): Any? {
        val mode = p1 as Int
        viewModel.state.update {
            KioskUiState.copyWith(
                it as KioskUiState, KioskStep.FACE_CAPTURE, null, null, mode, null, false, null, null, false, 0, false,
                null, null, 0x1FF6
            )
        }
        return UnitValue.INSTANCE
    }
}

/** The compiled screens' colours, packed, from the app palette. */
object Palette {
    @JvmField val accent = AppPrimary.value.toLong()
    @JvmField val backdrop = AppBackground.value.toLong()
    @JvmField val background = AppBackground.value.toLong()
    @JvmField val dark = AppTextDark.value.toLong()
    @JvmField val light = AppOnPrimary.value.toLong()
    @JvmField val muted = ProfileFootnoteText.value.toLong()
}

/** Kind 2: the kiosk screen's message effect, run each time the message changes: shows it as a toast. */
class LaunchedEffectBlock(
    private val state: State<*>,
    private val context: Context,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (state.value as KioskUiState).message
        if (message != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
