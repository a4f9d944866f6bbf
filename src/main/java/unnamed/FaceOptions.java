package unnamed;

import androidx.camera.core.ImageAnalysis;

/** The face-capture screen's frame analysis use case (a built ImageAnalysis). */
public final class FaceOptions {
    public final ImageAnalysis analysis;

    public FaceOptions(ImageAnalysis analysis) {
        this.analysis = analysis;
    }
}
