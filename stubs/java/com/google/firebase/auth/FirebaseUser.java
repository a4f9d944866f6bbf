// Stand-in for Firebase Auth's FirebaseUser (sign-in is not rebuilt here): an account of the seed file.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final FirebaseAuth auth;
    private final String uid;
    private final String email;

    FirebaseUser(FirebaseAuth auth, String uid, String email) {
        this.auth = auth;
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    /** The session's token, "idtoken:<uid>:<session>", which FirebaseAuth.checkIdToken accepts while signed in. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        // forceRefresh is ignored here, while Firebase Auth fetches a new token when it is true.
        String token = auth.tokenOf(this);
        return token == null ? Tasks.forException(new FirebaseAuthException("ERROR_USER_TOKEN_EXPIRED", "Sesión terminada"))
            : Tasks.forResult(new GetTokenResult(token));
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        if (!email.equalsIgnoreCase(credential.email) || !auth.passwordMatches(uid, credential.password)) {
            return Tasks.forException(FirebaseAuth.wrongPassword());
        }
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        // Always succeeds, unlike Firebase Auth, which rejects weak passwords.
        auth.setPassword(uid, password);
        return Tasks.forResult(null);
    }
}
