package com.valriza.ielts.util;

/**
 * Each get builds a new SelectionHandler from one value taken from each wrapped provider. Whether
 * handlers share instances depends only on what those providers return.
 */
public final class SelectionHandlerFactory implements ob.a_2<SelectionHandler> {
    private final ob.a_2<LiveDataCollection> myLiveDataCollectionProvider;

    private final ob.a_2<MyNavController> myNavControllerProvider;

    public SelectionHandlerFactory(ob.a_2<LiveDataCollection> myLiveDataCollectionProvider,
            ob.a_2<MyNavController> myNavControllerProvider) {
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.myNavControllerProvider = myNavControllerProvider;
    }

    @Override
    public SelectionHandler get() {
        return newInstance(myLiveDataCollectionProvider.get(), myNavControllerProvider.get());
    }

    public static SelectionHandlerFactory create(ob.a_2<LiveDataCollection> myLiveDataCollectionProvider,
            ob.a_2<MyNavController> myNavControllerProvider) {
        return new SelectionHandlerFactory(myLiveDataCollectionProvider, myNavControllerProvider);
    }

    public static SelectionHandler newInstance(LiveDataCollection myLiveDataCollection,
            MyNavController myNavController) {
        return new SelectionHandler(myLiveDataCollection, myNavController);
    }
}
