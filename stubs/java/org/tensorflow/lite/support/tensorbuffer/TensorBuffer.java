// Stand-in for TensorFlow Lite Support's TensorBuffer (its native runtime can't load here).
package org.tensorflow.lite.support.tensorbuffer;

import org.tensorflow.lite.DataType;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A tensor of a fixed shape; UINT8 values are rounded and clamped to 0..255 on load. */
public final class TensorBuffer {
    private final DataType dataType;
    private int[] shape;
    private float[] values;

    private TensorBuffer(int[] shape, DataType dataType) {
        this.dataType = dataType;
        this.shape = shape.clone();
        this.values = new float[flatSizeOf(shape)];
    }

    public static TensorBuffer createFixedSize(int[] shape, DataType dataType) {
        return new TensorBuffer(shape, dataType);
    }

    public DataType getDataType() {
        return dataType;
    }

    public int[] getShape() {
        return shape.clone();
    }

    public int getFlatSize() {
        return values.length;
    }

    public float[] getFloatArray() {
        return values.clone();
    }

    public void loadArray(float[] src) {
        loadArray(src, shape);
    }

    /**
     * Any same-size shape replaces the current one; TensorFlow Lite's fixed-size buffers reject a
     * new shape.
     */
    public void loadArray(float[] src, int[] newShape) {
        if (src.length != flatSizeOf(newShape)) {
            throw new IllegalArgumentException("The size of the array to be loaded does not match the specified shape.");
        }
        float[] copy = new float[src.length];
        for (int i = 0; i < src.length; i++) {
            copy[i] = dataType == DataType.UINT8 ? Math.max(0f, Math.min(255f, Math.round(src[i]))) : src[i];
        }
        this.shape = newShape.clone();
        this.values = copy;
    }

    /** The values in native byte order, as the interpreter reads them. */
    public ByteBuffer getBuffer() {
        // A new buffer each call: writes to it don't reach the tensor, unlike TensorFlow Lite's,
        // which returns its backing buffer.
        ByteBuffer buffer = ByteBuffer.allocateDirect(values.length * dataType.byteSize()).order(ByteOrder.nativeOrder());
        for (float v : values) {
            if (dataType == DataType.UINT8) {
                buffer.put((byte) (int) v);
            } else {
                buffer.putFloat(v);
            }
        }
        buffer.rewind();
        return buffer;
    }

    private static int flatSizeOf(int[] shape) {
        int size = 1;
        for (int d : shape) {
            size *= d;
        }
        return size;
    }
}
