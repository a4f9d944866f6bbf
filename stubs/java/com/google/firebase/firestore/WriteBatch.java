// Stand-in for Firestore's WriteBatch: writes applied together to the in-process store on commit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.FirestoreClient;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final FirestoreClient client;
    private final List<Writes.Step> steps = new ArrayList<>();

    WriteBatch(FirestoreClient client) {
        this.client = client;
    }

    public WriteBatch set(DocumentReference ref, Object data) {
        return set(ref, data, null);
    }

    public WriteBatch set(DocumentReference ref, Object data, SetOptions options) {
        steps.add(w -> w.set(ref, data, options));
        return this;
    }

    public WriteBatch update(DocumentReference ref, Map<String, Object> data) {
        steps.add(w -> w.update(ref, data));
        return this;
    }

    public WriteBatch delete(DocumentReference ref) {
        steps.add(w -> w.delete(ref));
        return this;
    }

    /**
     * Unlike Firestore, which throws once commit() has run, this stub accepts further writes and
     * repeat commits.
     */
    public Task<Void> commit() {
        return Writes.run(client, steps);
    }
}
