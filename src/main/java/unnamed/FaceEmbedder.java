/*
 * Holds a TensorFlow Lite interpreter loaded from the memory-mapped asset facenet_512.tflite with
 * four threads and XNNPACK, plus an image pipeline that bilinear-resizes input to 160 by 160 and
 * then runs PixelNormalizer. close releases only the interpreter.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.support.common.FileUtil;
import org.tensorflow.lite.support.image.ImageProcessor;
import org.tensorflow.lite.support.image.ops.ResizeOp;

public final class FaceEmbedder implements AutoCloseable
{
    public final Interpreter interpreter;
    public final ImageProcessor imageProcessor;

    public FaceEmbedder(Context context) throws IOException {
        // Fails with NullPointerException on a null context before any pipeline or model work
        // starts.
        context.getClass();
        this.imageProcessor = new ImageProcessor.Builder()
                .add(new org.tensorflow.lite.support.image.ops.ResizeOp(160, 160, ResizeOp.ResizeMethod.BILINEAR))
                .add(new PixelNormalizer())
                .build();
        Interpreter.Options options = new Interpreter.Options();
        options.setNumThreads(4);
        options.setUseXNNPACK(true);
        this.interpreter = new Interpreter(FileUtil.loadMappedFile(context.getApplicationContext(), "facenet_512.tflite"), options);
    }

    @Override
    public final void close() {
        this.interpreter.close();
    }
}
