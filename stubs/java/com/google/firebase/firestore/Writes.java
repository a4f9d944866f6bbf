// Stand-in helper of the in-process Firestore store: writes staged over the stored documents, committed together.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.FirestoreClient;
import java.util.LinkedHashMap;
import java.util.Map;

final class Writes {
    interface Step {
        void apply(Writes writes) throws FirebaseFirestoreException;
    }

    private final FirestoreClient client;
    private final Map<String, Map<String, Object>> staged = new LinkedHashMap<>();
    private FirebaseFirestoreException failure;

    Writes(FirestoreClient client) {
        this.client = client;
    }

    Map<String, Object> current(String path) {
        return staged.containsKey(path) ? staged.get(path) : client.get(path);
    }

    void set(DocumentReference ref, Object data, SetOptions options) {
        staged.put(ref.getPath(), Values.set(current(ref.getPath()), data, SetOptions.isMerge(options)));
    }

    /** Updating a missing document fails the whole write when it commits. */
    void update(DocumentReference ref, Map<?, ?> data) {
        Map<String, Object> doc = current(ref.getPath());
        if (doc != null) staged.put(ref.getPath(), Values.update(doc, data));
        else if (failure == null) failure = new FirebaseFirestoreException("No document to update: " + ref.getPath(),
            FirebaseFirestoreException.Code.NOT_FOUND);
    }

    void delete(DocumentReference ref) {
        staged.put(ref.getPath(), null);
    }

    /** Stores the staged writes, or throws the first failure and stores nothing. */
    void commit() throws FirebaseFirestoreException {
        if (failure != null) throw failure;
        client.commit(staged);
    }

    /** Runs the steps against the store as one write; the task fails and nothing is stored if a step fails. */
    static Task<Void> run(FirestoreClient client, Iterable<Step> steps) {
        synchronized (client) {
            Writes writes = new Writes(client);
            try {
                for (Step step : steps) step.apply(writes);
                writes.commit();
                return Tasks.forResult(null);
            } catch (FirebaseFirestoreException | RuntimeException e) {
                return Tasks.forException(e);
            }
        }
    }
}
