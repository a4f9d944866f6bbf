// Stand-in for Firebase Auth's EmailAuthProvider (sign-in is not rebuilt here).
package com.google.firebase.auth;

public class EmailAuthProvider {
    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(email, password);
    }
}
