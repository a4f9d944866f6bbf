// Stand-in for Firestore's FirebaseFirestoreException (Firestore is not served here).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Only four of Firestore's status codes exist here.
     */
    public enum Code { INVALID_ARGUMENT, NOT_FOUND, ABORTED, UNAVAILABLE }

    private final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
