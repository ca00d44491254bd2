/*
 * Supplies the application Context held by an AppModule through the Provider interface. get
 * delegates to the static provideContext, which reads the module and passes the value through
 * Preconditions.checkProvidesReturn.
 */
package injection;

import android.content.Context;

import javax.inject.Provider;
import di.runtime.Preconditions;

public final class AppContextFactory implements Provider<Context> {
    private final AppModule module;

    public AppContextFactory(AppModule module){
        this.module = module;
    }

    @Override
    public Context get() {
        return AppContextFactory.provideContext(module);
    }

    public static AppContextFactory create(AppModule module){
        return new AppContextFactory(module);
    }

    public static Context provideContext(AppModule module){
        return Preconditions.checkProvidesReturn(module.getContext());
    }
}
