// Stand-in for TensorFlow Lite Support's ImageProcessor (its native runtime can't load here).
package org.tensorflow.lite.support.image;

import org.tensorflow.lite.support.common.TensorOperator;

import java.util.ArrayList;
import java.util.List;

/** Runs its operators over an image in the order they were added. */
public final class ImageProcessor {
    private final List<Object> operators;

    private ImageProcessor(List<Object> operators) {
        this.operators = operators;
    }

    /**
     * Unlike the library's ImageProcessor, this stub offers only process, with no inverseTransform
     * for mapping points back to the input image.
     */
    public TensorImage process(TensorImage image) {
        TensorImage current = image;
        for (Object operator : operators) {
            if (operator instanceof ImageOperator) {
                current = ((ImageOperator) operator).apply(current);
            } else {
                current = TensorImage.fromTensorBuffer(((TensorOperator) operator).apply(current.getTensorBuffer()));
            }
        }
        return current;
    }

    public static final class Builder {
        private final List<Object> operators = new ArrayList<>();

        public Builder add(ImageOperator operator) {
            operators.add(operator);
            return this;
        }

        public Builder add(TensorOperator operator) {
            operators.add(operator);
            return this;
        }

        public ImageProcessor build() {
            return new ImageProcessor(new ArrayList<>(operators));
        }
    }
}
