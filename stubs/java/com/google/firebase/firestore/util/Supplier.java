// Stand-in for Firestore's internal util.Supplier (Firestore is not served here).
package com.google.firebase.firestore.util;

public interface Supplier<T> {
    T get();
}
