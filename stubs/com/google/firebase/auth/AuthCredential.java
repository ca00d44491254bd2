// Stand-in for com.google.firebase:firebase-auth (not served): what a sign-in is made with.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    private final String signInId;
    private final String email;

    AuthCredential(String provider, String signInId, String email) {
        this.provider = provider;
        this.signInId = signInId;
        this.email = email;
    }

    public String getProvider() { return provider; }

    String getSignInId() { return signInId; }

    String getEmail() { return email; }
}
