// Stand-in for TensorFlow Lite Support's TensorImage (its native runtime can't load here).
package org.tensorflow.lite.support.image;

import android.graphics.Bitmap;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

import java.nio.ByteBuffer;

/** An RGB image held as a height x width x 3 tensor (UINT8 when read from a bitmap). */
public final class TensorImage {
    private final TensorBuffer tensor;

    private TensorImage(TensorBuffer tensor) {
        int[] shape = tensor.getShape();
        // Only height x width x 3 is accepted here; TensorFlow Lite's TensorImage also takes a
        // leading batch dimension of 1 and grayscale shapes.
        if (shape.length != 3 || shape[2] != 3) {
            throw new IllegalArgumentException("An image tensor must be height x width x 3");
        }
        this.tensor = tensor;
    }

    public static TensorImage fromBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        float[] rgb = new float[w * h * 3];
        for (int i = 0; i < argb.length; i++) {
            rgb[i * 3] = (argb[i] >> 16) & 0xFF;
            rgb[i * 3 + 1] = (argb[i] >> 8) & 0xFF;
            rgb[i * 3 + 2] = argb[i] & 0xFF;
        }
        TensorBuffer tensor = TensorBuffer.createFixedSize(new int[]{h, w, 3}, DataType.UINT8);
        tensor.loadArray(rgb);
        return new TensorImage(tensor);
    }

    public static TensorImage fromTensorBuffer(TensorBuffer tensor) {
        return new TensorImage(tensor);
    }

    public int getHeight() {
        return tensor.getShape()[0];
    }

    public int getWidth() {
        return tensor.getShape()[1];
    }

    public DataType getDataType() {
        return tensor.getDataType();
    }

    public TensorBuffer getTensorBuffer() {
        return tensor;
    }

    public ByteBuffer getBuffer() {
        return tensor.getBuffer();
    }
}
