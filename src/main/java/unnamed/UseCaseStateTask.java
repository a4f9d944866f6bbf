/*
 * A runnable that records a use case's new state in the camera controller's registry. Kind 0 logs
 * the use case as UPDATED and registers it again. Any other kind logs it as ACTIVE, makes sure an
 * entry exists in the registry map, marks it active and then registers it. Both paths end with
 * updateState after the registry changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class UseCaseStateTask implements Runnable {
    public final byte kind;
    public final CameraController controller;
    public final UseCaseConfiguration cameraConfig;
    public final ArrayList surfaces;
    public final SurfaceSessionConfig sessionConfig;
    public final UseCase useCase;
    public final String useCaseName;

    public UseCaseStateTask(CameraController cameraController, String str, UseCase useCase, SurfaceSessionConfig sessionConfig, UseCaseConfiguration cameraConfig, ArrayList arrayList, byte b) {
        this.kind = b;
        this.controller = cameraController;
        this.useCaseName = str;
        this.useCase = useCase;
        this.sessionConfig = sessionConfig;
        this.cameraConfig = cameraConfig;
        this.surfaces = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        CameraController cameraController = this.controller;
        switch (b) {
            case 0:
                UseCase useCase2 = this.useCase;
                cameraController.log("Use case " + this.useCaseName + " UPDATED", null);
                // Passes the task's use case, session config, camera config and surfaces under the
                // use case's name.
                cameraController.registry.register(this.useCaseName, useCase2, this.sessionConfig, this.cameraConfig, this.surfaces);
                // Runs only after register, so the controller updates from the registry as just
                // changed.
                cameraController.updateState();
                return;
            default:
                UseCase useCase = this.useCase;
                cameraController.log("Use case " + this.useCaseName + " ACTIVE", null);
                // The registry's entries are read as a LinkedHashMap keyed by use-case name.
                LinkedHashMap useCaseEntries = (LinkedHashMap) cameraController.registry.useCaseEntries;
                String str = this.useCaseName;
                UseCaseEntry useCaseEntry = (UseCaseEntry) useCaseEntries.get(str);
                // A use case activated with no entry yet gets a fresh one built from this task's
                // use case, configs and surfaces. Later activations reuse the existing entry and
                // do not replace it.
                if (useCaseEntry == null) {
                    useCaseEntry = new UseCaseEntry(useCase, this.sessionConfig, this.cameraConfig, this.surfaces);
                    useCaseEntries.put(str, useCaseEntry);
                }
                // The active flag is set on the map's entry before register is called with the
                // same name.
                useCaseEntry.active = true;
                cameraController.registry.register(str, useCase, this.sessionConfig, this.cameraConfig, this.surfaces);
                cameraController.updateState();
                return;
        }
    }
}
