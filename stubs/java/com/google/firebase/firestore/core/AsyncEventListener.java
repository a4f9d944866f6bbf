// Stand-in for Firestore's internal listener wrapper: hands events on to the app's listener on the main thread until muted.
package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class AsyncEventListener<T> implements EventListener<T> {
    private final EventListener<T> listener;
    private volatile boolean muted;

    public AsyncEventListener(EventListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
        TaskExecutors.MAIN_THREAD.execute(() -> {
            if (!muted) listener.onEvent(value, error);
        });
    }

    public void mute() {
        muted = true;
    }
}
