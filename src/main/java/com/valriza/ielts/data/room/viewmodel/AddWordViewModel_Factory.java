/*
 * Builds AddWordViewModel instances from three javax.inject providers. create only wraps the
 * providers in a new factory. get pulls one value from each provider in constructor order and
 * hands them to newInstance, which calls the AddWordViewModel constructor directly. newInstance
 * can also be called on its own with dependencies that are already resolved.
 */
package com.valriza.ielts.data.room.viewmodel;

import addword.AddWordManager;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.TempWordHolder;

import javax.inject.Provider;

public final class AddWordViewModel_Factory implements Provider {
    private final Provider<TempWordHolder> tempWordManagerProvider;

    private final Provider<AddWordManager> addWordManagerProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs.
     */
    public AddWordViewModel_Factory(
            Provider<TempWordHolder> tempWordManagerProvider,
            Provider<AddWordManager> addWordManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        this.tempWordManagerProvider = tempWordManagerProvider;
        this.addWordManagerProvider = addWordManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    }

    public static AddWordViewModel_Factory create(
            Provider<TempWordHolder> tempWordManagerProvider,
            Provider<AddWordManager> addWordManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        return new AddWordViewModel_Factory(tempWordManagerProvider, addWordManagerProvider, myLiveDataCollectionProvider);
    }

    /**
     * Static, so no factory instance is needed. The arguments go to the constructor in the same
     * order they arrive.
     */
    public static AddWordViewModel newInstance(
            TempWordHolder tempWordManager,
            AddWordManager addWordManager,
            LiveDataCollection myLiveDataCollection) {
        return new AddWordViewModel(tempWordManager, addWordManager, myLiveDataCollection);
    }

    /**
     * Asks every provider again on each call and returns a new view model. Whether the
     * dependencies are shared across view models depends on each provider.
     */
    @Override
    public AddWordViewModel get() {
        return newInstance(
                tempWordManagerProvider.get(),
                addWordManagerProvider.get(),
                myLiveDataCollectionProvider.get());
    }
}
