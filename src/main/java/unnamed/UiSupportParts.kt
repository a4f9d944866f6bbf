package unnamed

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.RequiresApi
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.Navigator
import java.util.regex.Matcher

// The library pieces UiSupport works with, under the names it uses.

typealias AnimationEndState = AnimationState<Float, AnimationVector1D>

// AnimationState's members under the names UiSupport reads.
val AnimationEndState.valueState: AnimationEndState get() = this
val AnimationEndState.converter get() = typeConverter
val AnimationEndState.lastFrameTime: Long get() = lastFrameTimeNanos
val AnimationEndState.finishedTime: Long get() = finishedTimeNanos
val AnimationEndState.running: Boolean get() = isRunning

typealias LifecycleHost = LifecycleOwner

typealias NavigatorName = Navigator.Name

object NavigatorNames {
    // Navigator classes and the names their annotation gives, read once each.
    @JvmField
    val nameCache = HashMap<Class<*>, String>()
}

object Encodings {
    @JvmField
    val defaultCharset = Charsets.UTF_8
}

// Platform view and context calls of newer API levels.
object ViewUtils {
    @JvmStatic
    @RequiresApi(30)
    fun attributionTag(context: Context): String? = context.attributionTag

    @JvmStatic
    @RequiresApi(34)
    fun deviceId(context: Context): Int = context.deviceId

    @JvmStatic
    @RequiresApi(34)
    fun createDeviceContext(context: Context, deviceId: Int): Context = context.createDeviceContext(deviceId)

    @JvmStatic
    @RequiresApi(30)
    fun createAttributionContext(context: Context, tag: String?): Context = context.createAttributionContext(tag)

    @JvmStatic
    @RequiresApi(30)
    fun setInitialSurroundingText(info: EditorInfo, text: CharSequence?) = info.setInitialSurroundingText(text ?: "")

    @JvmStatic
    @RequiresApi(30)
    fun prepareContentCapture(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }

    // Compose's key event type as a number: 0 unknown, 1 key up, 2 key down.
    @JvmStatic
    fun keyEventType(event: KeyEvent): Int = when (androidx.compose.ui.input.key.KeyEvent(event).type) {
        KeyEventType.KeyDown -> 2
        KeyEventType.KeyUp -> 1
        else -> 0
    }
}

// The order punches are expected in over a day (InOutMode numbers): with lunch, and without.
object StatusHolder {
    @JvmField
    val defaultModes: List<Int> = listOf(0, 2, 3, 1)

    @JvmField
    val noLunchModes: List<Int> = listOf(0, 1)
}

/** A regex match found by a matcher in the given input. */
class MatchHolder(@JvmField val matcher: Matcher, @JvmField val input: CharSequence)

/** A camera device state callback that does nothing. */
class CameraStateNoop : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
    }

    override fun onDisconnected(camera: CameraDevice) {
    }

    override fun onError(camera: CameraDevice, error: Int) {
    }
}

/** The back callback of UiSupport.BackHandler: it calls the latest onBack while enabled. */
class BackHandlerState(enabled: Boolean, private val onBack: State<*>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (onBack.value as ZeroArgFunction).invoke()
    }
}

/** BackHandler's effect: the callback is added for the lifecycle owner and removed on dispose. */
class BackHandlerLambda(
    private val dispatcher: OnBackPressedDispatcher,
    private val owner: LifecycleHost,
    private val callback: BackHandlerState,
    private val kind: Byte,
    private val marker: Boolean,
) : Callback {
    override fun invoke(scope: Any?): Any? {
        dispatcher.addCallback(owner, callback)
        return object : DisposableEffectResult {
            override fun dispose() {
                callback.remove()
            }
        }
    }
}
