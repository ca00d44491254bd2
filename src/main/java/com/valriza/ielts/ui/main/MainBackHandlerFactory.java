package com.valriza.ielts.ui.main;

import com.valriza.ielts.util.MyNavController;

/**
 * Builds a new MainBackHandler on every get, taking the nav controller from the given provider
 * each time.
 */
public final class MainBackHandlerFactory implements ob.a_2<MainBackHandler> {
    private final ob.a_2<MyNavController> navControllerProvider;

    public MainBackHandlerFactory(ob.a_2<MyNavController> navControllerProvider) {
        this.navControllerProvider = navControllerProvider;
    }

    @Override
    public MainBackHandler get() {
        return newInstance(navControllerProvider.get());
    }

    public static MainBackHandlerFactory create(ob.a_2<MyNavController> navControllerProvider) {
        return new MainBackHandlerFactory(navControllerProvider);
    }

    public static MainBackHandler newInstance(MyNavController navController) {
        return new MainBackHandler(navController);
    }
}
