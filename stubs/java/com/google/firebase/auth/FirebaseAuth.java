// Stand-in for Firebase Auth (sign-in is not rebuilt here): email and password sign-in against the "auth" accounts of firestore-seed.json.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.core.FirestoreClient;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONObject;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final Map<String, String[]> accounts = new HashMap<>(); // email -> {uid, password}
    private FirebaseUser currentUser;
    private String token;

    private FirebaseAuth() {
        resetAccounts();
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /** Signs out and puts the accounts back to the seed file's (for runs and tests that start afresh). */
    public static void resetToSeed() {
        FirebaseAuth auth = getInstance();
        auth.signOut();
        auth.resetAccounts();
    }

    private synchronized void resetAccounts() {
        accounts.clear();
        JSONArray seeded = FirestoreClient.readSeed().optJSONArray("auth");
        for (int i = 0; seeded != null && i < seeded.length(); i++) {
            JSONObject account = seeded.optJSONObject(i);
            accounts.put(account.optString("email").toLowerCase(Locale.ROOT),
                new String[] {account.optString("uid"), account.optString("password")});
        }
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] account = accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (account == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "No existe una cuenta con ese correo"));
        }
        if (!account[1].equals(password)) return Tasks.forException(wrongPassword());
        FirebaseUser user = new FirebaseUser(this, account[0], email.trim().toLowerCase(Locale.ROOT));
        currentUser = user;
        token = "idtoken:" + account[0] + ":" + UUID.randomUUID();
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
        token = null;
    }

    /** The uid a token from getIdToken belongs to while its session lasts, else null (for the back-end stand-ins). */
    public synchronized String checkIdToken(String idToken) {
        return idToken != null && idToken.equals(token) ? currentUser.getUid() : null;
    }

    synchronized String tokenOf(FirebaseUser user) {
        return user == currentUser ? token : null;
    }

    synchronized boolean passwordMatches(String uid, String password) {
        for (String[] account : accounts.values()) if (account[0].equals(uid)) return account[1].equals(password);
        return false;
    }

    /** Sets the password of every account of the uid (for password changes and first-password setup). */
    public synchronized void setPassword(String uid, String password) {
        for (String[] account : accounts.values()) if (account[0].equals(uid)) account[1] = password;
    }

    static FirebaseAuthException wrongPassword() {
        return new FirebaseAuthException("ERROR_WRONG_PASSWORD", "La contraseña no es correcta");
    }
}
