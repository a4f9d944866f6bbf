// Stand-in for Firestore's SetOptions (Firestore is not served here).
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    /** A set with these options merges the given fields into the stored document. */
    public static SetOptions merge() {
        return MERGE;
    }

    static boolean isMerge(SetOptions options) {
        return options == MERGE;
    }
}
