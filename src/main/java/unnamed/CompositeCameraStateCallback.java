/*
 * Camera device state callback that works in one of two modes, chosen by the constructor. In list
 * mode (type 0) each event is forwarded to every wrapped callback in order. In registry mode,
 * closing or disconnecting first queues a notification task for the creating and open sessions on
 * the registry's executor, then empties all three session sets and releases each session's
 * surfaces and closer. An error does the same, but also queues a task that carries the error code.
 * In registry mode an opened device is ignored. The registry lock is held only while taking
 * snapshots; work on each session runs under that session's own lock.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CompositeCameraStateCallback extends CameraDevice.StateCallback {

    // 0: forwards to a list of callbacks; otherwise: tracks the sessions of a registry.
    public final byte type;

    /**
     * Holds an ArrayList in list mode and a SessionRegistry in registry mode; every cast below
     * depends on type matching the constructor that set it.
     */
    public final Object target;

    private final void onDeviceIgnored(CameraDevice device) {}

    /**
     * Takes the ordered session list and clears the creating, open and closing sets in one locked
     * step, so later events find the registry empty. The sessions are then released outside the
     * registry lock.
     */
    public final void releaseSessions() {
        ArrayList arrayList;
        synchronized (((SessionRegistry) this.target).lock) {
            arrayList = ((SessionRegistry) this.target).sessionsInOrder();
            ((LinkedHashSet) ((SessionRegistry) this.target).creatingSessions).clear();
            ((LinkedHashSet) ((SessionRegistry) this.target).openSessions).clear();
            ((LinkedHashSet) ((SessionRegistry) this.target).closingSessions).clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ManagedCaptureSession session = (ManagedCaptureSession) it.next();
            synchronized (session.lock) {
                // Surfaces are released under the session's lock and then set to null, so a second
                // release of the same session skips them.
                List list = session.surfaces;
                if (list != null) {
                    for (Object surface : list) {
                        ((SessionSurface) surface).release();
                    }
                    session.surfaces = null;
                }
            }
            // Finishes the closer for every snapshotted session, including those whose surfaces
            // were already null.
            session.closer.finish();
        }
    }

    public final void notifySessions() {
        // The LinkedHashSet keeps a session only once, even if it sits in both the creating and
        // open sets, and keeps insertion order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // The copy is made under the lock, so the task on the executor sees a fixed snapshot
        // rather than the live sets.
        synchronized (((SessionRegistry) this.target).lock) {
            linkedHashSet.addAll((LinkedHashSet) ((SessionRegistry) this.target).creatingSessions);
            linkedHashSet.addAll((LinkedHashSet) ((SessionRegistry) this.target).openSessions);
        }
        ((Executor3) ((SessionRegistry) this.target).executor).execute(new TaskRunnable(linkedHashSet, (byte) 21));
    }

    @Override
    public final void onClosed(CameraDevice cameraDevice) {
        switch (this.type) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onClosed(cameraDevice);
                }
                return;
            default:
                // Sessions are notified before their sets are cleared; reversing the order would
                // hand the task empty sets.
                notifySessions();
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        switch (this.type) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onDisconnected(cameraDevice);
                }
                return;
            default:
                notifySessions();
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int i) {
        switch (this.type) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onError(cameraDevice, i);
                }
                return;
            default:
                notifySessions();
                // A second snapshot is taken for the error task, which receives the error code
                // along with the sessions.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                synchronized (((SessionRegistry) this.target).lock) {
                    linkedHashSet.addAll((LinkedHashSet) ((SessionRegistry) this.target).creatingSessions);
                    linkedHashSet.addAll((LinkedHashSet) ((SessionRegistry) this.target).openSessions);
                }
                ((Executor3) ((SessionRegistry) this.target).executor).execute(new IndexedTaskRunnable(linkedHashSet, i, (byte) 2));
                releaseSessions();
                return;
        }
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        switch (this.type) {
            case 0:
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    ((CameraDevice.StateCallback) it.next()).onOpened(cameraDevice);
                }
                return;
            default:
                return;
        }
    }

    public CompositeCameraStateCallback(SessionRegistry registry) {
        this.type = 1;
        this.target = registry;
    }

    /**
     * Copies the given callbacks into a new list and drops any IgnoredStateCallback, so those
     * never receive events.
     */
    public CompositeCameraStateCallback(ArrayList arrayList) {
        this.type = 0;
        this.target = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CameraDevice.StateCallback stateCallback = (CameraDevice.StateCallback) it.next();
            if (!(stateCallback instanceof IgnoredStateCallback)) {
                ((ArrayList) this.target).add(stateCallback);
            }
        }
    }
}
