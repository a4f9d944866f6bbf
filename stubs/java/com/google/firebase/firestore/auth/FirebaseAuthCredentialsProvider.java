// Stand-in for Firestore's internal provider of the signed-in user's token (Firestore is not served here).
package com.google.firebase.firestore.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.firestore.FirebaseFirestoreException;

public final class FirebaseAuthCredentialsProvider {
    private int tokenCounter;

    /** Hands on the token of a finished token request, unless the user changed while it ran. */
    public static Task<String> a(FirebaseAuthCredentialsProvider provider, int counter, Task task) {
        if (counter != provider.tokenCounter) {
            return Tasks.forException(new FirebaseFirestoreException("getToken aborted due to token change",
                FirebaseFirestoreException.Code.ABORTED));
        }
        if (!task.isSuccessful()) return Tasks.forException(task.getException());
        return Tasks.forResult(((GetTokenResult) task.getResult()).getToken());
    }
}
