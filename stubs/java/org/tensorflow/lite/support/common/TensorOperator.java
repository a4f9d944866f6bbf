// Stand-in for TensorFlow Lite Support's TensorOperator (its native runtime can't load here).
package org.tensorflow.lite.support.common;

import org.tensorflow.lite.support.tensorbuffer.TensorBuffer;

/** An operation on a whole tensor, for ImageProcessor. */
public interface TensorOperator {
    TensorBuffer apply(TensorBuffer input);
}
