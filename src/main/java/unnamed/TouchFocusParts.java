package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.view.PreviewView;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/*
 * CameraX's tap-to-focus parts (PreviewView's metering point factory, MeteringPoint,
 * FocusMeteringAction.Builder, CameraControl) under the names TouchFocusHandler uses.
 */

/** A camera preview (CameraX's PreviewView, which is final, held inside) whose points can be metered. */
class PreviewSurfaceView extends FrameLayout {
    /** Turns view coordinates into metering points of the preview. */
    final class PointFactory {
        FocusPoint createPoint(float x, float y) {
            return new FocusPoint(preview.getMeteringPointFactory().createPoint(x, y));
        }
    }

    final PreviewView preview;

    PreviewSurfaceView(Context context) {
        super(context);
        this.preview = new PreviewView(context);
        addView(this.preview);
    }

    PointFactory getMeteringPointFactory() {
        return new PointFactory();
    }
}

/** CameraX's MeteringPoint under an invented name. */
final class FocusPoint {
    final MeteringPoint point;

    FocusPoint(MeteringPoint point) {
        this.point = point;
    }
}

/** A focus and metering action at one point; autoCancelMillis 0 keeps the focus until cancelled. */
final class FocusActionBuilder {
    final FocusPoint point;
    long autoCancelMillis;

    FocusActionBuilder(FocusPoint point) {
        this.point = point;
    }

    FocusActionBuilder(FocusActionBuilder other) {
        this.point = other.point;
        this.autoCancelMillis = other.autoCancelMillis;
    }

    FocusMeteringAction build() {
        FocusMeteringAction.Builder builder = new FocusMeteringAction.Builder(point.point);
        if (autoCancelMillis > 0L) {
            builder.setAutoCancelDuration(autoCancelMillis, TimeUnit.MILLISECONDS);
        } else {
            builder.disableAutoCancel();
        }
        return builder.build();
    }
}

/** A bound camera's CameraControl as tap-to-focus uses it. */
final class CameraControls {
    /** No camera: CameraX's empty control, which does nothing (a use case with no camera attached). */
    static final CameraControls NO_OP = new CameraControls(null);

    private final CameraHandle camera;

    CameraControls(CameraHandle camera) {
        this.camera = camera;
    }

    private CameraControl control() {
        if (camera == null) {
            return androidx.camera.core.impl.CameraControlInternal.DEFAULT_EMPTY_INSTANCE;
        }
        return camera.camera.getCameraControlInternal();
    }

    ListenableFuture startFocusMetering(FocusActionBuilder action) {
        return control().startFocusAndMetering(action.build());
    }

    ListenableFuture cancelFocusMetering() {
        return control().cancelFocusAndMetering();
    }
}
