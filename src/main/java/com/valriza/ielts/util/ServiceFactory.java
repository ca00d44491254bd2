package com.valriza.ielts.util;

import javax.inject.Provider;

/**
 * Each get() builds a new AnalyticsLogger around the current MyNavController, with no caching.
 */
public final class ServiceFactory implements a_2 {
    private final a_2<MyNavController> provider;

    public ServiceFactory(a_2<MyNavController> provider) {
        this.provider = provider;
    }

    public static ServiceFactory create(a_2<MyNavController> provider) {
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
