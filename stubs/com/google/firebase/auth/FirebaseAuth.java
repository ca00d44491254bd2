// Stand-in for com.google.firebase:firebase-auth, which no Maven Central package serves. There is
// no auth server here: nobody is signed in until the code signs one in through this class.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private FirebaseUser currentUser;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return getInstance();
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in the user the credential names; the result task is already complete. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            return Tasks.forException(new IllegalArgumentException("credential is null"));
        }
        currentUser = new FirebaseUser(credential.getSignInId(), credential.getEmail());
        final FirebaseUser user = currentUser;
        return Tasks.forResult(new AuthResult() {
            @Override public FirebaseUser getUser() { return user; }
        });
    }

    public void signOut() {
        currentUser = null;
    }
}
