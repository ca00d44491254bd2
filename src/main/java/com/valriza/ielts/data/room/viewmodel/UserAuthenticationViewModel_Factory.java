/*
 * Creates a new UserAuthenticationViewModel on each get() by resolving five stored providers, one
 * per constructor argument, and passing their values through newInstance. The factory itself does
 * no checking. The view model's constructor null-checks each argument, so a provider that yields
 * null surfaces as an exception from get(), not when the factory is built. create is a static
 * alias for the constructor.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.ValidityChecker;

import javax.inject.Provider;

import login.LoginManager;

public final class UserAuthenticationViewModel_Factory implements Provider<UserAuthenticationViewModel> {

    private final Provider<LoginManager> myLoginManagerProvider;
    private final Provider<FirebaseUserSession> authenticationManagerProvider;
    private final Provider<MyNavController> myNavControllerProvider;
    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;
    private final Provider<ValidityChecker> myValidityCheckerProvider;

    /**
     * Only keeps the providers. None is called or checked here, so dependency creation is deferred
     * to each get().
     */
    public UserAuthenticationViewModel_Factory(Provider<LoginManager> myLoginManagerProvider, Provider<FirebaseUserSession> authenticationManagerProvider, Provider<MyNavController> myNavControllerProvider, Provider<LiveDataCollection> myLiveDataCollectionProvider, Provider<ValidityChecker> myValidityCheckerProvider) {
        this.myLoginManagerProvider = myLoginManagerProvider;
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.myNavControllerProvider = myNavControllerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.myValidityCheckerProvider = myValidityCheckerProvider;
    }

    /**
     * Forwards the five providers unchanged and in the same order. A change to the constructor's
     * parameters needs the same change here.
     */
    public static UserAuthenticationViewModel_Factory create(
            Provider<LoginManager> myLoginManagerProvider,
            Provider<FirebaseUserSession> authenticationManagerProvider,
            Provider<MyNavController> myNavControllerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<ValidityChecker> myValidityCheckerProvider) {
        return new UserAuthenticationViewModel_Factory(
                myLoginManagerProvider, authenticationManagerProvider, myNavControllerProvider, myLiveDataCollectionProvider, myValidityCheckerProvider);
    }

    /**
     * Takes resolved values and calls the constructor directly. Each value goes through Intrinsics.checkNotNullParameter
     * inside that constructor, so that work happens here, not in the factory.
     */
    public static UserAuthenticationViewModel newInstance(
            LoginManager myLoginManager, FirebaseUserSession authenticationManager, MyNavController myNavController, LiveDataCollection myLiveDataCollection, ValidityChecker myValidityChecker) {
        return new UserAuthenticationViewModel(myLoginManager, authenticationManager, myNavController, myLiveDataCollection, myValidityChecker);
    }

    @Override
    public UserAuthenticationViewModel get() {
        // Providers are called left to right in constructor order. One that throws stops the build
        // before the later ones are asked and before any view model exists. The five types all
        // differ, so a reordered argument would not compile.
        return newInstance(myLoginManagerProvider.get(), authenticationManagerProvider.get(), myNavControllerProvider.get(), myLiveDataCollectionProvider.get(), myValidityCheckerProvider.get());
    }
}
