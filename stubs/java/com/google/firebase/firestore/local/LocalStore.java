// Stand-in for Firestore's internal local cache; the in-process store keeps no cache of its own.
package com.google.firebase.firestore.local;

public final class LocalStore {
    /** Looks up a pending mutation batch by id; the stand-in applies writes at once and keeps none. */
    public static Object a(LocalStore store, int batchId) {
        return null;
    }
}
