/*
 * A javax.inject Provider that builds a MainBackHandler around a MyNavController. Each get call
 * asks the nav-controller provider for an instance and creates a new handler.
 */
package com.valriza.ielts.ui.main;

import com.valriza.ielts.util.MyNavController;

public final class MainBackHandlerFactory implements javax.inject.Provider<MainBackHandler> {
    private final javax.inject.Provider<MyNavController> navControllerProvider;

    public MainBackHandlerFactory(javax.inject.Provider<MyNavController> navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public MainBackHandler get() {
        // No caching happens here, so repeated get calls return distinct handler objects.
        return newInstance(navControllerProvider.get());
    }

    public static MainBackHandlerFactory create(javax.inject.Provider<MyNavController> navControllerProvider) {
        return new MainBackHandlerFactory(navControllerProvider);
    }

    /**
     * Lets callers that already have a controller build a handler without a provider.
     */
    public static MainBackHandler newInstance(MyNavController navController) {
        return new MainBackHandler(navController);
    }
}
