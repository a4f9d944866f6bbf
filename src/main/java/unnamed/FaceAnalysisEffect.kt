package unnamed

import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetector
import java.util.concurrent.ExecutorService

/**
 * The face-capture screen's analysis effect: each camera frame (one at a time; frames that come
 * while one is being checked are dropped) goes to the face detector, and the check
 * (GeoCheckUtils.evaluateFace) becomes the screen's face state, UNAVAILABLE when detection fails.
 */
class FaceAnalysisEffect(
    private val faceOptions: FaceOptions,
    private val executor: ExecutorService,
    private val detector: FaceDetector,
    private val isProcessing: MutableStateHolder<Boolean>,
    private val faceState: MutableStateHolder<FaceState>,
    private val completion: Any?,
    private val kind: Byte,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        faceOptions.analysis.setAnalyzer(executor) { proxy -> analyze(proxy) }
        return Unit
    }

    @androidx.annotation.OptIn(androidx.camera.core.ExperimentalGetImage::class)
    private fun analyze(proxy: ImageProxy) {
        val media = proxy.image
        if (isProcessing.value || media == null) {
            proxy.close()
            return
        }
        isProcessing.value = true
        val rotation = proxy.imageInfo.rotationDegrees
        val upright = rotation % 180 == 0
        val width = if (upright) proxy.width else proxy.height
        val height = if (upright) proxy.height else proxy.width
        detector.process(InputImage.fromMediaImage(media, rotation))
            .addOnSuccessListener { faces -> faceState.value = GeoCheckUtils.evaluateFace(width, height, faces) }
            .addOnFailureListener { faceState.value = FaceState(FaceStatus.UNAVAILABLE, false) }
            .addOnCompleteListener {
                proxy.close()
                isProcessing.value = false
            }
    }
}
