/*
 * Supplies MyNavController objects for dependency injection. Each get call pulls a
 * LiveDataCollection from the wrapped provider and builds a new controller through newInstance.
 */
package com.valriza.ielts.util;

public final class NavControllerFactory implements javax.inject.Provider<MyNavController> {
    private final javax.inject.Provider<LiveDataCollection> provider;

    public NavControllerFactory(javax.inject.Provider<LiveDataCollection> provider) {
        this.provider = provider;
    }

    @Override
    public MyNavController get() {
        return newInstance(provider.get());
    }

    /**
     * Static wrapper around the constructor, for callers that hold only the provider.
     */
    public static NavControllerFactory create(javax.inject.Provider<LiveDataCollection> provider) {
        return new NavControllerFactory(provider);
    }

    public static MyNavController newInstance(LiveDataCollection liveDataCollection) {
        return new MyNavController(liveDataCollection);
    }
}
