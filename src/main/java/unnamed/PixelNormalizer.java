package unnamed;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.support.common.TensorOperator;
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/**
 * FaceNet's prewhitening of the face image: every value less the mean, over the standard
 * deviation (at least 1/sqrt(n), so a flat image does not divide by zero).
 */
public final class PixelNormalizer implements TensorOperator {
    @Override
    public TensorBuffer apply(TensorBuffer input) {
        float[] pixels = input.getFloatArray();
        int n = pixels.length;
        double sum = 0;
        for (float p : pixels) {
            sum += p;
        }
        float mean = (float) (sum / n);
        double squares = 0;
        for (float p : pixels) {
            squares += (p - mean) * (p - mean);
        }
        float std = (float) Math.max(Math.sqrt(squares / n), 1.0 / Math.sqrt(n));
        for (int i = 0; i < n; i++) {
            pixels[i] = (pixels[i] - mean) / std;
        }
        TensorBuffer output = TensorBuffer.createFixedSize(input.getShape(), DataType.FLOAT32);
        output.loadArray(pixels);
        return output;
    }
}
