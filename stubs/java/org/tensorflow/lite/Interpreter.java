// Stand-in for TensorFlow Lite's Interpreter (its native runtime can't load here, and the face model facenet_512.tflite can't be had): computes a face embedding from the pixels, needing no weights.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Runs a fixed stand-in "model" in place of the model file, whose bytes are not read (the asset
 * may be a placeholder): input 1 x 160 x 160 x 3 FLOAT32 (any value scale), output 1 x 512
 * FLOAT32. The output describes the middle 72 x 72 pixels (the face's inside, not the margin and
 * background around it) three ways, each centred and scaled to length 1, then weighted so the
 * whole has length 1: a 16 x 16 grid of mean brightness (256 values, weight 0.5), an 8 x 8 grid of
 * mean red, green and blue (192, each colour centred on its own mean, weight 0.3) and an 8 x 8
 * grid of mean edge strength (64, weight 0.2). So the same image always gives the same vector,
 * the same face in another photo a near one (dot product near 1) and different faces vectors
 * further apart. It does not recognise people.
 */
public final class Interpreter implements AutoCloseable {
    private static final int SIZE = 160;
    private static final int EMBEDDING = 512;
    private static final int MARGIN = 44;
    private static final int INNER = SIZE - 2 * MARGIN;

    private boolean closed;

    public Interpreter(ByteBuffer model, Options options) {
        if (model == null) {
            throw new IllegalArgumentException("Model ByteBuffer should be a direct ByteBuffer or a MappedByteBuffer");
        }
    }

    public void run(Object input, Object output) {
        if (closed) {
            throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        }
        if (!(input instanceof ByteBuffer)) {
            throw new IllegalArgumentException("Input must be a ByteBuffer of 1 x 160 x 160 x 3 FLOAT32");
        }
        if (!(output instanceof float[][]) || ((float[][]) output).length != 1 || ((float[][]) output)[0].length != EMBEDDING) {
            throw new IllegalArgumentException("Output must be a float[1][512]");
        }
        ByteBuffer in = ((ByteBuffer) input).duplicate().order(ByteOrder.nativeOrder());
        in.rewind();
        int bytes = SIZE * SIZE * 3 * 4;
        if (in.remaining() != bytes) {
            throw new IllegalArgumentException("Cannot copy to a TensorFlowLite tensor with " + bytes + " bytes from a Java Buffer with " + in.remaining() + " bytes.");
        }
        float[] rgb = new float[SIZE * SIZE * 3];
        in.asFloatBuffer().get(rgb);
        float[] luma = new float[SIZE * SIZE];
        for (int i = 0; i < luma.length; i++) {
            luma[i] = 0.299f * rgb[i * 3] + 0.587f * rgb[i * 3 + 1] + 0.114f * rgb[i * 3 + 2];
        }
        // Only the middle of the image is described (the face, not the margin around it).
        float[] brightness = new float[256];
        float[][] colours = new float[3][64];
        float[] edges = new float[64];
        for (int y = MARGIN; y < SIZE - MARGIN; y++) {
            for (int x = MARGIN; x < SIZE - MARGIN; x++) {
                int fine = ((y - MARGIN) * 16 / INNER) * 16 + (x - MARGIN) * 16 / INNER;
                int coarse = ((y - MARGIN) * 8 / INNER) * 8 + (x - MARGIN) * 8 / INNER;
                brightness[fine] += luma[y * SIZE + x];
                for (int c = 0; c < 3; c++) {
                    colours[c][coarse] += rgb[(y * SIZE + x) * 3 + c];
                }
                float dx = luma[y * SIZE + x + 1] - luma[y * SIZE + x];
                float dy = luma[(y + 1) * SIZE + x] - luma[y * SIZE + x];
                edges[coarse] += Math.abs(dx) + Math.abs(dy);
            }
        }
        float[] out = ((float[][]) output)[0];
        int at = 0;
        at = put(out, at, brightness, 0.5f);
        for (float[] colour : colours) {
            centre(colour);
        }
        float colourNorm = norm(colours[0], colours[1], colours[2]);
        for (float[] colour : colours) {
            for (float v : colour) {
                out[at++] = colourNorm > 0f ? v / colourNorm * (float) Math.sqrt(0.3f) : 0f;
            }
        }
        put(out, at, edges, 0.2f);
    }

    private static int put(float[] out, int at, float[] part, float weight) {
        centre(part);
        float n = norm(part);
        for (float v : part) {
            out[at++] = n > 0f ? v / n * (float) Math.sqrt(weight) : 0f;
        }
        return at;
    }

    private static void centre(float[] values) {
        float mean = 0f;
        for (float v : values) {
            mean += v / values.length;
        }
        for (int i = 0; i < values.length; i++) {
            values[i] -= mean;
        }
    }

    private static float norm(float[]... parts) {
        double sum = 0;
        for (float[] part : parts) {
            for (float v : part) {
                sum += v * v;
            }
        }
        return (float) Math.sqrt(sum);
    }

    @Override
    public void close() {
        closed = true;
    }

    /** Accepted for the callers; the stand-in runs on the calling thread, with no delegates. */
    public static class Options {
        public Options setNumThreads(int numThreads) {
            return this;
        }

        public Options setUseXNNPACK(boolean useXNNPACK) {
            return this;
        }
    }
}
