/*
 * Adapts one of two FirebaseFirestore operations to Firestore's Function interface by applying the
 * stored pair of arguments to the FirestoreClient passed to apply.
 */
package unnamed;

import android.app.Activity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.TransactionOptions;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.Function;

public final class FirestoreCallbackFunction implements Function {
    /**
     * 0 treats first and second as TransactionOptions and TransactionTask; any other value treats
     * them as AsyncEventListener and Activity.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public FirestoreCallbackFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // com.google.firebase.firestore.util.Function
    public final Object apply(Object obj) {
        byte kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // kind selects which of the two wrapped client operations runs.
        switch (kind) {
            case 0:
                return FirebaseFirestore.e((TransactionOptions) first, (TransactionTask) second, (FirestoreClient) obj);
            default:
                return FirebaseFirestore.g((AsyncEventListener) first, (Activity) second, (FirestoreClient) obj);
        }
    }
}
