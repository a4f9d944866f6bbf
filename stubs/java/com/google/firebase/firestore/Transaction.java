// Stand-in for Firestore's Transaction: reads and staged writes on the in-process store, run under its lock.
package com.google.firebase.firestore;

import java.util.Map;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final Writes writes;

    Transaction(Writes writes) {
        this.writes = writes;
    }

    public DocumentSnapshot get(DocumentReference ref) throws FirebaseFirestoreException {
        // No rule here that reads come first, while Firestore throws when a transaction reads
        // after a write.
        return new DocumentSnapshot(ref, writes.current(ref.getPath()));
    }

    public Transaction set(DocumentReference ref, Object data) {
        return set(ref, data, null);
    }

    public Transaction set(DocumentReference ref, Object data, SetOptions options) {
        writes.set(ref, data, options);
        return this;
    }

    public Transaction update(DocumentReference ref, Map<String, Object> data) {
        writes.update(ref, data);
        return this;
    }

    public Transaction delete(DocumentReference ref) {
        writes.delete(ref);
        return this;
    }
}
