/*
 * Caches the email of the current FirebaseAuth user. getUserEmail returns empty when nobody is
 * signed in; otherwise it fills the cache on first use through fetchUserEmail and returns it.
 * clearUserEmail empties the cache, so the next call reads the email from FirebaseAuth again. The
 * isFetchingEmail flag is set on the calling thread and cleared by a background thread started in
 * startDelayedReset.
 */
package com.valriza.ielts.util;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseUserSession {
    private final FirebaseAuth mAuth;
    /**
     * An empty string means not yet fetched. A user whose email is null also leaves it empty, so
     * each later getUserEmail retries the fetch.
     */
    private String userEmail;
    private boolean isFetchingEmail;

    public FirebaseUserSession(Context context, FirebaseAuth mAuth) {
        this.mAuth = mAuth;
        this.userEmail = "";
    }

    public final void bindGoogleSignInClient(GoogleSignInClient googleSignInClient) {
    }

    /**
     * With no current user, at most one delayed reset runs at a time, and only while speaking is
     * disabled. A null email is stored as empty.
     */
    private final void fetchUserEmail() {
        if (mAuth.getCurrentUser() == null) {
            if (!isFetchingEmail && !AppConstants.instance.isSpeakingEnabled()) {
                startDelayedReset();
                isFetchingEmail = true;
            }
        } else {
            FirebaseUser currentUser = mAuth.getCurrentUser();
            String email = currentUser.getEmail();
            if (email == null) { email = ""; }
            userEmail = email;
        }
    }

    // Clears the fetching flag again after two seconds.
    private final void startDelayedReset() {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000L);
                    isFetchingEmail = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    public final String getUserEmail() {
        // Checked first so that a signed-out session never reports a stale cached email.
        if (!isSignedIn()) {
            return "";
        }
        if (userEmail.length() == 0) {
            fetchUserEmail();
        }
        timber.log.Timber.d("userEmail = " + userEmail);
        return userEmail;
    }

    public final boolean isSignedIn() {
        timber.log.Timber.d("mAuth.currentUser = " + mAuth.getCurrentUser());
        return mAuth.getCurrentUser() != null;
    }

    public final void clearUserEmail() {
        userEmail = "";
    }
}
