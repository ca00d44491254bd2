/*
 * Supplies LoginManager objects for javax.inject. The constructor and create only keep the five
 * providers. Each get reads all five at that moment and passes the values, in constructor order,
 * to newInstance, which calls the LoginManager constructor directly. A new manager is built per
 * call, so each caller holds its own listener and Google sign-in client. Whether the FirebaseAuth,
 * session and LiveDataCollection are shared depends on what those providers return.
 */
package login;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.LiveDataCollection;

/**
 * Each get builds a new LoginManager from the five providers.
 */
public final class LoginManagerFactory implements javax.inject.Provider<LoginManager> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<FirebaseAuth> firebaseAuthProvider;
    private final javax.inject.Provider<FirebaseUserSession> userSessionProvider;
    private final javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider;

    public LoginManagerFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppCompatActivity> activityProvider,
                               javax.inject.Provider<FirebaseAuth> firebaseAuthProvider, javax.inject.Provider<FirebaseUserSession> userSessionProvider,
                               javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider) {
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.firebaseAuthProvider = firebaseAuthProvider;
        this.userSessionProvider = userSessionProvider;
        this.liveDataCollectionProvider = liveDataCollectionProvider;
    }

    @Override
    public LoginManager get() {
        // The providers are read in argument order: context, activity, FirebaseAuth, session, then
        // the LiveDataCollection. A provider that throws stops the build before any manager
        // exists.
        return newInstance(contextProvider.get(), activityProvider.get(), firebaseAuthProvider.get(), userSessionProvider.get(),
                liveDataCollectionProvider.get());
    }

    public static LoginManagerFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppCompatActivity> activityProvider,
                                             javax.inject.Provider<FirebaseAuth> firebaseAuthProvider, javax.inject.Provider<FirebaseUserSession> userSessionProvider,
                                             javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider) {
        // Static entry point, the same as calling the constructor with these providers.
        return new LoginManagerFactory(contextProvider, activityProvider, firebaseAuthProvider, userSessionProvider, liveDataCollectionProvider);
    }

    public static LoginManager newInstance(Context context, AppCompatActivity activity, FirebaseAuth firebaseAuth,
                                           FirebaseUserSession userSession, LiveDataCollection liveDataCollection) {
        return new LoginManager(context, activity, firebaseAuth, userSession, liveDataCollection);
    }
}
