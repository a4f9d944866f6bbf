// Stand-in for TensorFlow Lite Support's ImageOperator (its native runtime can't load here).
package org.tensorflow.lite.support.image;

/** An operation on an image, for ImageProcessor. */
public interface ImageOperator {
    TensorImage apply(TensorImage image);
}
