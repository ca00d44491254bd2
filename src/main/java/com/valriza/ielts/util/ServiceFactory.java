/*
 * A provider that builds a new AnalyticsLogger on each get(), handing it the navigation controller
 * that its one provider returns.
 */
package com.valriza.ielts.util;

import javax.inject.Provider;

public final class ServiceFactory implements Provider<AnalyticsLogger> {
    private final Provider<MyNavController> provider;

    public ServiceFactory(Provider<MyNavController> provider) {
        this.provider = provider;
    }

    /**
     * Only stores the provider. The controller is not resolved until get() is called.
     */
    public static ServiceFactory create(Provider<MyNavController> provider) {
        return new ServiceFactory(provider);
    }

    public static AnalyticsLogger newInstance(MyNavController navigationService) {
        return new AnalyticsLogger(navigationService);
    }

    @Override
    public AnalyticsLogger get() {
        return newInstance(
                provider.get()
        );
    }
}
