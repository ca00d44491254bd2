package injection;

import di.inject.Provider;
import di.runtime.Preconditions;
import session.BillingSession;

public final class ApplicationFactory  implements Provider<BillingSession> {
    private final ConnectivityModule module;
    public ApplicationFactory(ConnectivityModule module) {
        this.module = module;
    }

    @Override
    public BillingSession get() {
        // Returns the module's one stored session, not a new one per call.
        return provideApplication(this.module);
    }

    /**
     * Only wraps the module; nothing is read until get is called.
     */
    public static ApplicationFactory create(ConnectivityModule module){
        return new ApplicationFactory(module);
    }

    public static BillingSession provideApplication(ConnectivityModule module){
        return Preconditions.checkProvidesReturn(module.getApplication());

    }
}
