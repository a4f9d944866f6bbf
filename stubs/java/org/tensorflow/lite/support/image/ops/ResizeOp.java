// Stand-in for TensorFlow Lite Support's ResizeOp (its native runtime can't load here).
package org.tensorflow.lite.support.image.ops;

import org.tensorflow.lite.support.image.ImageOperator;
import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** Resizes an image to the given height and width. */
public final class ResizeOp implements ImageOperator {
    public enum ResizeMethod {
        BILINEAR,
        NEAREST_NEIGHBOR
    }

    private final int targetHeight;
    private final int targetWidth;
    private final ResizeMethod method;

    public ResizeOp(int targetHeight, int targetWidth, ResizeMethod method) {
        this.targetHeight = targetHeight;
        this.targetWidth = targetWidth;
        this.method = method;
    }

    /**
     * Interpolates the float values directly and returns a new image of the same data type;
     * TensorFlow Lite's ResizeOp instead scales through an Android Bitmap and reloads the given
     * image.
     */
    @Override
    public TensorImage apply(TensorImage image) {
        int h = image.getHeight();
        int w = image.getWidth();
        float[] src = image.getTensorBuffer().getFloatArray();
        float[] out = new float[targetHeight * targetWidth * 3];
        for (int y = 0; y < targetHeight; y++) {
            // Pixel centres map onto pixel centres.
            float sy = Math.max(0f, Math.min(h - 1, (y + 0.5f) * h / targetHeight - 0.5f));
            for (int x = 0; x < targetWidth; x++) {
                float sx = Math.max(0f, Math.min(w - 1, (x + 0.5f) * w / targetWidth - 0.5f));
                for (int c = 0; c < 3; c++) {
                    float v;
                    if (method == ResizeMethod.NEAREST_NEIGHBOR) {
                        v = src[(Math.round(sy) * w + Math.round(sx)) * 3 + c];
                    } else {
                        int x0 = (int) sx;
                        int y0 = (int) sy;
                        int x1 = Math.min(x0 + 1, w - 1);
                        int y1 = Math.min(y0 + 1, h - 1);
                        float fx = sx - x0;
                        float fy = sy - y0;
                        float top = src[(y0 * w + x0) * 3 + c] * (1 - fx) + src[(y0 * w + x1) * 3 + c] * fx;
                        float bottom = src[(y1 * w + x0) * 3 + c] * (1 - fx) + src[(y1 * w + x1) * 3 + c] * fx;
                        v = top * (1 - fy) + bottom * fy;
                    }
                    out[(y * targetWidth + x) * 3 + c] = v;
                }
            }
        }
        TensorBuffer tensor = TensorBuffer.createFixedSize(new int[]{targetHeight, targetWidth, 3}, image.getDataType());
        tensor.loadArray(out);
        return TensorImage.fromTensorBuffer(tensor);
    }
}
