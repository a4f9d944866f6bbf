/*
 * Attaches or detaches a callback group as its owner's lifecycle crosses STARTED, and toggles the
 * group's controller on resume and pause. pause and resume add a manual stop on top of this: while
 * stopped, start events no longer attach. The lock guards stopped and changes to the group's
 * items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Vincula un grupo de callbacks al ciclo de vida del propietario
public final class LifecycleBoundList implements LifecycleListener, ScopeProvider {
    public final Object lock;
    public final Navigator owner;
    public final CallbackGroup callbacks;
    public boolean stopped;

    public LifecycleBoundList(Navigator owner, CallbackGroup callbacks) {
        this.lock = new Object();
        this.owner = owner;
        this.callbacks = callbacks;
        // Matches the group to the owner's current state before observing: any state ordered at or
        // after STARTED attaches, and anything earlier detaches.
        if (owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
            callbacks.attach();
        } else {
            callbacks.detach();
        }
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public final CallbackScope getScope() {
        return this.callbacks.scope;
    }

    public final List getCallbacks() {
        List unmodifiableList;
        synchronized (this.lock) {
            // Returns a read-only view, so later item changes show through, but callers cannot add
            // or remove items.
            unmodifiableList = Collections.unmodifiableList(this.callbacks.getItems());
        }
        return unmodifiableList;
    }

    public final void pause() {
        synchronized (this.lock) {
            if (!this.stopped) {
                // onStop must run before stopped is set, because it only detaches while stopped is
                // false; swapping these would leave the group attached. Java monitors are
                // reentrant, so the nested synchronized block does not block.
                onStop(this.owner);
                this.stopped = true;
            }
        }
    }

    public final void resume() {
        synchronized (this.lock) {
            if (this.stopped) {
                // Cleared first for the same reason: onStart only attaches when stopped is false.
                // It then attaches only if the owner is at least STARTED.
                this.stopped = false;
                if (this.owner.getLifecycle().getCurrentState().compareTo(LifecycleState.STARTED) >= 0) {
                    onStart(this.owner);
                }
            }
        }
    }

    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    public void onDestroy(Navigator owner) {
        synchronized (this.lock) {
            // Removes every current item from the group.
            this.callbacks.removeItems((ArrayList) this.callbacks.getItems());
        }
    }

    @LifecycleHook(LifecycleEvent.ON_PAUSE)
    public void onPause(Navigator owner) {
        // Runs without the lock and regardless of stopped.
        this.callbacks.controller.setActive(false);
    }

    @LifecycleHook(LifecycleEvent.ON_RESUME)
    public void onResume(Navigator owner) {
        this.callbacks.controller.setActive(true);
    }

    @LifecycleHook(LifecycleEvent.ON_START)
    public void onStart(Navigator owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.callbacks.attach();
            }
        }
    }

    @LifecycleHook(LifecycleEvent.ON_STOP)
    public void onStop(Navigator owner) {
        synchronized (this.lock) {
            if (!this.stopped) {
                this.callbacks.detach();
            }
        }
    }
}
