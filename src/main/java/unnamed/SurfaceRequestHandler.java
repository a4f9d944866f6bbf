package unnamed;

/** CameraX's Preview.SurfaceProvider (onSurfaceRequested(SurfaceRequest)) under an invented name. */
public interface SurfaceRequestHandler extends androidx.camera.core.Preview.SurfaceProvider {
    /** The request with its camera, as the preview handles it. */
    void onSurfaceRequested(SurfaceRequestInfo request);

    @Override
    default void onSurfaceRequested(androidx.camera.core.SurfaceRequest request) {
        onSurfaceRequested(new SurfaceRequestInfo(request));
    }
}
