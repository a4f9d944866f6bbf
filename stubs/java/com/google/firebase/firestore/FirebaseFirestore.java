// Stand-in for Firestore: the app's entry to the in-process store (core.FirestoreClient), seeded from firestore-seed.json.
package com.google.firebase.firestore;

import android.app.Activity;
import android.net.ConnectivityManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final FirestoreClient client = new FirestoreClient();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /** Puts the store back to the seed file's documents (for runs and tests that start afresh). */
    public static void resetToSeed() {
        getInstance().client.resetToSeed();
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(client, path);
    }

    public WriteBatch batch() {
        return new WriteBatch(client);
    }

    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        return e(new TransactionOptions(), function, client);
    }

    /**
     * Runs a transaction function once under the store's lock; its writes are stored only if it returns.
     * As a real transaction, it fails (UNAVAILABLE) while the device has no active network.
     */
    public static Task e(TransactionOptions options, Object function, FirestoreClient client) {
        if (!online()) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "Failed to get document because the client is offline.", FirebaseFirestoreException.Code.UNAVAILABLE));
        }
        synchronized (client) {
            Writes writes = new Writes(client);
            try {
                Object result = ((Transaction.Function<?>) function).apply(new Transaction(writes));
                writes.commit();
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    /** The device's network state as ConnectivityManager gives it (online when it can't be read). */
    private static boolean online() {
        try {
            ConnectivityManager cm = FirebaseApp.getInstance().getApplicationContext().getSystemService(ConnectivityManager.class);
            return cm.getActiveNetwork() != null;
        } catch (IllegalStateException e) {
            return true;
        }
    }

    /** Adds a listener told after every write that reaches the store. */
    public static ListenerRegistration g(AsyncEventListener listener, Activity activity, FirestoreClient client) {
        QueryListener queryListener = new QueryListener(client::commitCount, listener);
        client.listen(queryListener);
        return () -> DocumentReference.a(listener, client, queryListener);
    }
}
