/*
 * Supplies a Context taken from a ConnectivityModule, so it yields the module's activity rather
 * than an Application. get delegates to the static provideContext, which checks the module's
 * result with Preconditions.checkProvidesReturn.
 */
package injection;

import android.content.Context;

import javax.inject.Provider;
import di.runtime.Preconditions;

public final class ContextFactory implements Provider<Context> {
    private final ConnectivityModule module;

    public ContextFactory(ConnectivityModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static ContextFactory create(ConnectivityModule module) {
        return new ContextFactory(module);
    }

    public static Context provideContext(ConnectivityModule module) {
        return Preconditions.checkProvidesReturn(module.getContext());
    }
}
