/*
 * Exposes sign-in actions for the UI by forwarding calls to a login manager and a user session:
 * preparing and starting login, passing a Google account on for Firebase sign-in, clearing the
 * stored email, and running a validity check. goToLoginFragment branches on the session's sign-in
 * state. setUserInfo copies the session's email and sign-in flag into the shared
 * LiveDataCollection, then logs an analytics event recording whether a TTS engine is present. The
 * session is queried on every call, so this class caches no sign-in state.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import app.event.EventUserTtsInfoData;
import app.event.UserTtsInfoModel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AppConstants;
import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.ValidityChecker;
import com.valriza.ielts.util.extensions.NavControllerExtensionsKt;

import logging.Logger;

import login.LoginManager;

/**
 * Ties sign-in state, login actions, navigation and validity checks together. Each constructor
 * argument goes through Intrinsics.checkNotNullParameter under its own name before it is stored.
 */
public final class UserAuthenticationViewModel {

    private final LoginManager myLoginManager;
    private final FirebaseUserSession authenticationManager;
    private final MyNavController myNavController;
    private final LiveDataCollection myLiveDataCollection;
    private final ValidityChecker myValidityChecker;
    public UserAuthenticationViewModel(LoginManager myLoginManager, FirebaseUserSession authenticationManager, MyNavController myNavController, LiveDataCollection myLiveDataCollection, ValidityChecker myValidityChecker) {
        Intrinsics.checkNotNullParameter(myLoginManager, "myLoginManager");
        Intrinsics.checkNotNullParameter(authenticationManager, "authenticationManager");
        Intrinsics.checkNotNullParameter(myNavController, "myNavController");
        Intrinsics.checkNotNullParameter(myLiveDataCollection, "myLiveDataCollection");
        Intrinsics.checkNotNullParameter(myValidityChecker, "myValidityChecker");
        this.myLoginManager = myLoginManager;
        this.authenticationManager = authenticationManager;
        this.myNavController = myNavController;
        this.myLiveDataCollection = myLiveDataCollection;
        this.myValidityChecker = myValidityChecker;
    }

    /**
     * goToLoginFragment calls this twice, so the logged status and the status it branches on come
     * from two separate reads of the session.
     */
    private boolean getUserAuthenticationStatus() {
        return this.authenticationManager.isSignedIn();
    }

    /**
     * The account goes through Intrinsics.checkNotNullParameter under the name "acct" before it is handed to the login
     * manager.
     */
    public final void authenticateAccountWithFirebase(GoogleSignInAccount googleSignInAccount) {
        Intrinsics.checkNotNullParameter(googleSignInAccount, "acct");
        this.myLoginManager.authenticateWithFirebase(googleSignInAccount);
    }

    public final String getUserEmail() {
        return this.authenticationManager.getUserEmail();
    }

    /**
     * When signed in, this only signs out and returns without navigating. Only the signed-out path
     * navigates, and it goes to the login screen.
     */
    public final void goToLoginFragment() {
        Logger.log("userAuthStatus: " + getUserAuthenticationStatus());
        if (getUserAuthenticationStatus()) {
            Logger.log("signing out");
            this.myLoginManager.signOut();
            return;
        }
        Logger.log("forceNavigate Login Frag");
        NavControllerExtensionsKt.navigateToLogin(this.myNavController.getNavController());
    }

    public final void performLogIn() {
        this.myLoginManager.logIn();
    }

    public final void prepareLogin() {
        this.myLoginManager.prepareLogin();
    }

    public final void resetUserEmail() {
        this.authenticationManager.clearUserEmail();
    }

    public final void setUserInfo() {
        // Both sides are fixed strings that differ, so this early return is never taken and the
        // method always runs to the end.
        if ("release".contentEquals("freeTablet")) {
            return;
        }
        // The session's email goes into the holder returned by getCurrentDateString, and the
        // isSignedIn flag goes into getLdFlagLoginStatus. Both values are read fresh from the
        // session here.
        this.myLiveDataCollection.getCurrentDateString().setValue(this.authenticationManager.getUserEmail());
        this.myLiveDataCollection.getLdFlagLoginStatus().setValue(this.authenticationManager.isSignedIn());

        WordApp.Companion companion = WordApp.Companion;
        // The event pairs AppConstants' action title with whether the app's package manager
        // reports a TTS engine. It is sent through the app instance's server analytics only after
        // the two values above have been set.
        companion.getInstance3().getServerAnalytics().logEvent(new UserTtsInfoModel(
            new EventUserTtsInfoData(
                AppConstants.INSTANCE.getActionTitle(),
            companion.getInstance3().getMyPackageManager().hasTtsEngine())));
    }

    public final void verifyUserValidity() {
        this.myValidityChecker.check();
    }
}
