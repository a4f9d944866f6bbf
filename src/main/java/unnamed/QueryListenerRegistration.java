/*
 * Implements ListenerRegistration.remove by passing the stored async listener, client and query
 * listener to one of two static removal routines chosen by kind.
 */
package unnamed;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class QueryListenerRegistration implements ListenerRegistration {
    public final byte kind;
    public final AsyncEventListener asyncListener;
    public final FirestoreClient client;
    public final QueryListener listener;

    public QueryListenerRegistration(AsyncEventListener asyncListener, FirestoreClient client, QueryListener listener, byte kind) {
        this.kind = kind;
        this.asyncListener = asyncListener;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void remove() {
        // kind 0 calls DocumentReference.a and every other value calls Query.f. The kind fixed at
        // construction decides which one each remove uses, and both receive the same three stored
        // objects.
        switch (this.kind) {
            case 0:
                DocumentReference.a(this.asyncListener, this.client, this.listener);
                break;
            default:
                Query.f(this.asyncListener, this.client, this.listener);
        }
    }
}
