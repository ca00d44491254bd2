/*
 * Supplies ServerAnalytics objects through javax.inject.Provider, building a new one on every get
 * call. getInstance and create return one shared provider, created when the nested holder class is
 * first initialized, while the public constructor still allows separate providers.
 */
package api.events;

public final class EventServiceProvider implements javax.inject.Provider<ServerAnalytics> {

    public EventServiceProvider() {
    }

    public static EventServiceProvider getInstance() {
        return EventServiceProvider.ProviderHolder.getInstance();
    }

    public static EventServiceProvider create() {
        return getInstance();
    }

    public static ServerAnalytics createService() {
        return new ServerAnalytics();
    }

    @Override
    public ServerAnalytics get() {
        return createService();
    }

    private static final class ProviderHolder {

        private static final EventServiceProvider instance = new EventServiceProvider();

        static EventServiceProvider getInstance() {
            return instance;
        }

    }

}
