/*
 * Supplies SelectionHandler objects for dependency injection. get asks each provider for its
 * object, LiveDataCollection first and MyNavController second, and passes both to newInstance.
 * Every call therefore yields a new handler wired to whatever instances those providers return.
 */
package com.valriza.ielts.util;

public final class SelectionHandlerFactory implements javax.inject.Provider<SelectionHandler> {
    private final javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final javax.inject.Provider<MyNavController> myNavControllerProvider;

    public SelectionHandlerFactory(javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider,
            javax.inject.Provider<MyNavController> myNavControllerProvider) {
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.myNavControllerProvider = myNavControllerProvider;
    }

    @Override
    public SelectionHandler get() {
        return newInstance(myLiveDataCollectionProvider.get(), myNavControllerProvider.get());
    }

    /**
     * Static wrapper around the constructor. The providers are kept and are only called inside
     * get.
     */
    public static SelectionHandlerFactory create(javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider,
            javax.inject.Provider<MyNavController> myNavControllerProvider) {
        return new SelectionHandlerFactory(myLiveDataCollectionProvider, myNavControllerProvider);
    }

    /**
     * Builds a handler from objects already in hand.
     */
    public static SelectionHandler newInstance(LiveDataCollection myLiveDataCollection,
            MyNavController myNavController) {
        return new SelectionHandler(myLiveDataCollection, myNavController);
    }
}
