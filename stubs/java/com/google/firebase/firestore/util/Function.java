// Stand-in for Firestore's internal util.Function (Firestore is not served here).
package com.google.firebase.firestore.util;

public interface Function<F, T> {
    T apply(F input);
}
