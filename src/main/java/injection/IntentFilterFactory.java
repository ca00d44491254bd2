/*
 * Supplies IntentFilters for connectivity changes from a ConnectivityModule. get delegates to the
 * static provideIntentFilter. Because the module constructs a new filter each time, each get
 * returns a separate instance.
 */
package injection;

import android.content.IntentFilter;

import javax.inject.Provider;
import di.runtime.Preconditions;

public final class IntentFilterFactory implements Provider<IntentFilter> {
    private final ConnectivityModule module;
    public IntentFilterFactory(ConnectivityModule module){
        this.module = module;
    }
    @Override
    public IntentFilter get() {
        return provideIntentFilter(this.module);
    }

    public static IntentFilterFactory create(ConnectivityModule module) {
        return new IntentFilterFactory(module);
    }

    public static IntentFilter provideIntentFilter(ConnectivityModule module) {
        return Preconditions.checkProvidesReturn(module.createIntentFilter());
    }
}
