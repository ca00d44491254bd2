// Stand-in for com.google.firebase:firebase-auth (not served): turns a Google sign-in into a
// credential. The id token is kept as the user's id; no server checks it here.
package com.google.firebase.auth;

public class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(PROVIDER_ID, idToken != null ? idToken : accessToken, null);
    }
}
