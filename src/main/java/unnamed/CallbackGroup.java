package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * CameraX's CameraUseCaseAdapter (a camera with its bound use cases) as LifecycleBoundList drives
 * it: attach and detach the use cases, list and remove them, the camera and its info.
 */
public final class CallbackGroup {
    public final CameraUseCaseAdapter adapter;
    public final CameraHandle camera;
    public final CameraHandle controller;
    public final CallbackScope scope;

    public CallbackGroup(CameraInternal camera, CameraUseCaseAdapter adapter) {
        this.adapter = adapter;
        this.camera = new CameraHandle(camera);
        this.controller = this.camera;
        this.scope = new CallbackScope(adapter.getCameraInfo());
    }

    public void attach() {
        adapter.attachUseCases();
    }

    public void detach() {
        adapter.detachUseCases();
    }

    /** A copy of the bound use cases. */
    public List<UseCase> getItems() {
        return new ArrayList<>(adapter.getUseCases());
    }

    public void removeItems(ArrayList<UseCase> items) {
        adapter.removeUseCases(items);
    }
}
