package com.valriza.ielts.util;

/**
 * Each get builds a new MyNavController from the LiveDataCollection the wrapped provider returns.
 * Nothing is cached.
 */
public final class NavControllerFactory implements ob.a_2<MyNavController> {
    private final ob.a_2<LiveDataCollection> provider;

    public NavControllerFactory(ob.a_2<LiveDataCollection> provider) {
        this.provider = provider;
    }

    @Override
    public MyNavController get() {
        return newInstance(provider.get());
    }

    public static NavControllerFactory create(ob.a_2<LiveDataCollection> provider) {
        return new NavControllerFactory(provider);
    }

    public static MyNavController newInstance(LiveDataCollection liveDataCollection) {
        return new MyNavController(liveDataCollection);
    }
}
