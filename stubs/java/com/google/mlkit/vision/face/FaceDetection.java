// Stand-in for ML Kit's FaceDetection (ML Kit is not served): hands out the skin-region detector.
package com.google.mlkit.vision.face;

public final class FaceDetection {
    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new SkinRegionFaceDetector(options);
    }
}
