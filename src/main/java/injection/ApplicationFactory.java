/*
 * Supplies the AppCompatActivity held by a ConnectivityModule through the Provider interface. get
 * delegates to the static provideApplication, so callers without a factory instance can get the
 * same value. The module's result passes through Preconditions.checkProvidesReturn.
 */
package injection;

import javax.inject.Provider;
import di.runtime.Preconditions;
import androidx.appcompat.app.AppCompatActivity;

public final class ApplicationFactory  implements Provider<AppCompatActivity> {
    private final ConnectivityModule module;
    public ApplicationFactory(ConnectivityModule module) {
        this.module = module;
    }

    @Override
    public AppCompatActivity get() {
        return provideApplication(this.module);
    }

    public static ApplicationFactory create(ConnectivityModule module){
        return new ApplicationFactory(module);
    }

    public static AppCompatActivity provideApplication(ConnectivityModule module){
        return Preconditions.checkProvidesReturn(module.getApplication());

    }
}
