package unnamed;

import android.content.Context;

import androidx.camera.view.PreviewView;

/** The face-capture screen's camera preview: one PreviewView made from the first context, shown by CameraPreviewFactory and bound by CameraPreviewState. */
public final class CameraProvider {
    public final PreviewView previewView;

    public CameraProvider(Context context) {
        this.previewView = new PreviewView(context);
    }
}
