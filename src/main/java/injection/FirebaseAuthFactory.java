/*
 * Supplies FirebaseAuth by resolving a Context from the injected provider and handing it to
 * FirebaseModule.provideFirebaseAuth. That method initializes FirebaseApp before it fetches the
 * instance.
 */
package injection;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import javax.inject.Provider;
import di.runtime.Preconditions;

public final class FirebaseAuthFactory implements Provider<FirebaseAuth> {

    private final FirebaseModule module;
    private final Provider<Context> contextProvider;

    public FirebaseAuthFactory(FirebaseModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirebaseAuth get() {
        // The context provider is queried on every call, so each get reaches
        // FirebaseApp.initializeApp again with whatever Context that provider returns.
        return FirebaseAuthFactory.provideFirebaseAuth(module, contextProvider.get());
    }

    public static FirebaseAuthFactory create(FirebaseModule module, Provider<Context> contextProvider) {
        return new FirebaseAuthFactory(module, contextProvider);
    }

    public static FirebaseAuth provideFirebaseAuth(FirebaseModule module, Context context) {
        return Preconditions.checkProvidesReturn(module.provideFirebaseAuth(context));
    }
}
