// Stand-in for the app's callable functions: getMobilePasswordStatus and completeMobilePasswordSetup, done on the in-process Firestore store and the sign-in stand-in.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.text.Normalizer;
import java.time.Instant;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    /**
     * The region is ignored and every call gives the one shared instance, where Firebase keeps a
     * separate instance per region.
     */
    public static FirebaseFunctions getInstance(String region) {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(this, name);
    }

    /**
     * Runs the function in this process. Failures are plain FirebaseException with the code only
     * in the message text, where the Firebase client fails calls with FirebaseFunctionsException,
     * whose getCode() carries the code.
     */
    Object run(String name, Map<?, ?> data) throws Exception {
        String companyId = String.valueOf(data.get("companyId")).trim().toLowerCase(Locale.ROOT);
        String login = String.valueOf(data.get("login")).trim();
        switch (name) {
            case "getMobilePasswordStatus":
                return Map.of("mustSetPassword", mustSetPassword(companyId, login));
            case "completeMobilePasswordSetup":
                completeSetup(companyId, login, String.valueOf(data.get("password")));
                return Map.of("ok", true);
            default:
                throw new FirebaseException("NOT_FOUND: función desconocida " + name);
        }
    }

    /** The stand-in's tasks are done when returned. */
    private static <T> T result(Task<T> task) throws Exception {
        if (!task.isSuccessful()) throw task.getException();
        return task.getResult();
    }

    /** The login's document in a collection keyed "<company>__<login>" (or found by its authEmail). */
    private static DocumentSnapshot entry(String collection, String companyId, String login) throws Exception {
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        if (login.contains("@")) {
            List<DocumentSnapshot> found = result(db.collection(collection)
                .whereEqualTo("authEmail", login.toLowerCase(Locale.ROOT))
                .whereEqualTo("companyId", companyId).limit(1).get()).getDocuments();
            if (!found.isEmpty()) return found.get(0);
        }
        String key = login.contains("@") ? login.toLowerCase(Locale.ROOT)
            : Normalizer.normalize(login.toUpperCase(Locale.ROOT), Normalizer.Form.NFD)
                .replaceAll("[^A-Z0-9]", "").toLowerCase(Locale.ROOT);
        return result(db.collection(collection).document(companyId + "__" + key).get());
    }

    private static boolean mustSetPassword(String companyId, String login) throws Exception {
        if (entry("passwordBootstraps", companyId, login).exists()) return true;
        return Boolean.TRUE.equals(entry("userLoginIndex", companyId, login).getBoolean("mustSetPassword"));
    }

    private static void completeSetup(String companyId, String login, String password) throws Exception {
        DocumentSnapshot bootstrap = entry("passwordBootstraps", companyId, login);
        String uid = bootstrap.getString("uid");
        if (!bootstrap.exists() || uid == null || uid.isEmpty()) {
            throw new FirebaseException("FAILED_PRECONDITION: No hay contraseña pendiente de crear");
        }
        FirebaseAuth.getInstance().setPassword(uid, password);
        FirebaseFirestore db = FirebaseFirestore.getInstance();
        String now = Instant.now().toString();
        Map<String, Object> user = new HashMap<>();
        user.put("mustSetPassword", false);
        user.put("passwordSetAt", now);
        result(db.collection("users").document(uid).update(user));
        DocumentSnapshot index = entry("userLoginIndex", companyId, login);
        if (index.exists()) index.getReference().update("mustSetPassword", false, "updatedAt", now);
        result(bootstrap.getReference().delete());
    }
}
