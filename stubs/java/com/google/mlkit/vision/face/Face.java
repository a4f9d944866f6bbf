// Stand-in for ML Kit's Face (ML Kit is not served): one face found by the detector stand-in.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public final class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final Float leftEyeOpenProbability;
    private final Float rightEyeOpenProbability;

    Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY, Float leftEyeOpenProbability, Float rightEyeOpenProbability) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** Pitch in degrees (up/down). */
    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    /** Yaw in degrees (left/right). */
    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    /** Null unless classification was asked for. */
    public Float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    /** Null unless classification was asked for. */
    public Float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
