package unnamed;

/** CameraX's Preview.SurfaceProvider (onSurfaceRequested(SurfaceRequest)) under an invented name. */
public interface SurfaceRequestHandler extends androidx.camera.core.Preview.SurfaceProvider {
}
