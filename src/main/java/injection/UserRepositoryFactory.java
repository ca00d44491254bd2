/*
 * Supplies a FirebaseUserSession by pulling a Context and a FirebaseAuth from two injected
 * providers and passing both to FirebaseModule.provideUserRepository. The static
 * provideUserRepository lets callers that already hold both values skip the providers.
 */
package injection;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.util.FirebaseUserSession;
import javax.inject.Provider;
import di.runtime.Preconditions;

public final class UserRepositoryFactory implements Provider<FirebaseUserSession> {
    private final FirebaseModule module;
    private final Provider<Context> contextProvider;
    private final Provider<FirebaseAuth> authProvider;

    public UserRepositoryFactory(FirebaseModule module, Provider<Context> contextProvider, Provider<FirebaseAuth> authProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.authProvider = authProvider;
    }

    @Override
    public FirebaseUserSession get() {
        // Arguments are evaluated left to right, so the context is fetched before auth. If
        // authProvider is a FirebaseAuthFactory, its get also initializes FirebaseApp, and both
        // providers are asked again on every call.
        return provideUserRepository(module, contextProvider.get(), authProvider.get());
    }

    public static UserRepositoryFactory create(FirebaseModule module, Provider<Context> contextProvider, Provider<FirebaseAuth> authProvider){
        return new UserRepositoryFactory(module, contextProvider, authProvider);
    }

    public static FirebaseUserSession provideUserRepository(FirebaseModule module, Context context, FirebaseAuth auth){
        return Preconditions.checkProvidesReturn(module.provideUserRepository(context, auth));
    }
}
