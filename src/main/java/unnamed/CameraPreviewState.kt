package unnamed

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The face-capture screen's preview effect (keyed on the permission and the preferred camera):
 * once the camera permission is granted, binds preview, photo and analysis use cases to the
 * screen's lifecycle on the preferred camera when the device has it (else the other one), and
 * records which camera is in use and whether both exist to switch between.
 */
class CameraPreviewState(
    private val context: Context,
    private val hasPermission: MutableStateHolder<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val captureConfig: CaptureConfig,
    private val faceOptions: FaceOptions,
    private val canSwitchCamera: MutableStateHolder<Boolean>,
    private val preferFrontCamera: MutableStateHolder<Boolean>,
    private val cameraProvider: CameraProvider,
    private val usingFrontCamera: MutableStateHolder<Boolean>,
    private val completion: Any?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val block: suspend () -> Unit = { bind() }
        return (block as (kotlin.coroutines.Continuation<Unit>) -> Any?).invoke(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    private suspend fun bind() {
        if (hasPermission.value != true) return
        val provider = awaitProvider()
        val hasFront = provider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
        val hasBack = provider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)
        canSwitchCamera.value = hasFront && hasBack
        val front = if (preferFrontCamera.value) hasFront else !hasBack
        usingFrontCamera.value = front
        val preview = Preview.Builder().build()
        preview.surfaceProvider = cameraProvider.previewView.surfaceProvider
        provider.unbindAll()
        provider.bindToLifecycle(
            lifecycleOwner,
            if (front) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            captureConfig.capture,
            faceOptions.analysis,
        )
    }

    private suspend fun awaitProvider(): ProcessCameraProvider = suspendCancellableCoroutine { cont ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            try {
                cont.resume(future.get())
            } catch (e: Exception) {
                cont.resumeWithException(e.cause ?: e)
            }
        }, ContextCompat.getMainExecutor(context))
    }
}
