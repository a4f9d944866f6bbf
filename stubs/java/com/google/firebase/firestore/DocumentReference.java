// Stand-in for Firestore's DocumentReference: one document path of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirestoreClient client;
    private final String path;

    DocumentReference(FirestoreClient client, String path) {
        this.client = client;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    DocumentSnapshot read() {
        return new DocumentSnapshot(this, client.get(path));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(read());
    }

    public Task<Void> set(Object data) {
        return set(data, null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return Writes.run(client, Collections.singletonList(w -> w.set(this, data, options)));
    }

    public Task<Void> update(Map<String, Object> data) {
        return Writes.run(client, Collections.singletonList(w -> w.update(this, data)));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An odd trailing argument is dropped here, while Firestore throws
        // IllegalArgumentException for it.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public Task<Void> delete() {
        return Writes.run(client, Collections.singletonList(w -> w.delete(this)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        AsyncEventListener async = new AsyncEventListener<>(listener);
        QueryListener queryListener = new QueryListener(this::read, async);
        client.listen(queryListener);
        return () -> a(async, client, queryListener);
    }

    /** Removes a document's snapshot listener. */
    public static void a(AsyncEventListener listener, FirestoreClient client, QueryListener queryListener) {
        listener.mute();
        client.stopListening(queryListener);
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the path, while Firestore also requires the same FirebaseFirestore
        // instance.
        return o instanceof DocumentReference && path.equals(((DocumentReference) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
