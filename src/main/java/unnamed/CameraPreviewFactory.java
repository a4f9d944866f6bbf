package unnamed;

/** The AndroidView factory of the face-capture screen: hands out the remembered preview view. */
public final class CameraPreviewFactory implements Callback {
    public final CameraProvider cameraProvider;
    public final byte kind;

    public CameraPreviewFactory(CameraProvider cameraProvider, byte kind) {
        this.cameraProvider = cameraProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object context) {
        return cameraProvider.previewView;
    }
}
