package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.core.app.ActivityOptionsCompat
import java.util.UUID

// The pieces of activity-compose's result launcher, under the names UiSupport uses.

typealias ResultContract = ActivityResultContract<Any?, Any?>

typealias ActivityResultRegistryOwner = androidx.activity.result.ActivityResultRegistryOwner

object KeyGenerator {
    // A fresh registry key, saved so the launcher keeps it across recreation.
    @JvmField
    val generator = ZeroArgFunction { UUID.randomUUID().toString() }
}

object ActivityResultLocals {
    @JvmField
    val localRegistryOwner = compositionLocalOf<ActivityResultRegistryOwner?> { null }
}

/** The launcher registered for the current key and contract, once the effect has run. */
class ActivityResultLauncherHolder {
    @JvmField var launcher: ActivityResultLauncher<Any?>? = null
    @JvmField var contract: ResultContract? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) {
        launcher?.launch(input, options) ?: throw IllegalStateException("Launcher has not been initialized")
    }

    fun unregister() {
        launcher?.unregister() ?: throw IllegalStateException("Launcher has not been initialized")
    }
}

/** The launcher the screen holds: it launches through whatever registration is current. */
class ActivityResultHolder(private val holder: ActivityResultLauncherHolder) : CameraPermissionState() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) = holder.launch(input, options)

    override fun unregister(): Unit =
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")

    override val contract: ActivityResultContract<Any?, *>
        get() = holder.contract!!
}

/**
 * Merged lambdas. Kind 0 is the launcher's effect: it registers the contract under the key and
 * unregisters on dispose. Kind 1, TextInputAdapter's session request, fills in the request
 * (InputConnectionHolder.startInput) with the field's state, IME options and callbacks.
 */
class ActionLambda2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Byte,
) : Callback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind.toInt() == 1) {
            (p1 as InputConnectionHolder).startInput(first as TextEditState, third as Preconditions2?, fourth as Callback, fifth as Callback)
            return Unit
        }
        val holder = first as ActivityResultLauncherHolder
        val registry = second as ActivityResultRegistry
        val contract = fourth as ResultContract
        val onResult = fifth as State<Callback>
        holder.launcher = registry.register(third as String, contract) { onResult.value.invoke(it) }
        holder.contract = contract
        return object : DisposableEffectResult {
            override fun dispose() {
                holder.unregister()
            }
        }
    }
}

/** Runs an effect when remembered and its dispose result when forgotten (DisposableEffect). */
class ActivityCallbackWrapper(private val effect: Callback) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect.invoke(DisposableEffectScope()) as DisposableEffectResult
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}
