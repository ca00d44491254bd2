/*
 * Builds BookmarkManager from five javax.inject providers: the temporary word holder, the live
 * data collection, the folder manager, the navigation controller and the word list adapter data
 * manager. create wraps them in a new factory. newInstance calls the BookmarkManager constructor
 * with values that are already resolved, in the same order. The factory keeps only the providers
 * and never a built instance, so it holds no state between calls.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.TempWordHolder;

import app.wordlist2.WordListAdapterDataManager;

import javax.inject.Provider;

public final class BookmarkManager_Factory implements Provider {
    private final Provider<TempWordHolder> tempWordManagerProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final Provider<FolderManager> folderManagerProvider;

    private final Provider<MyNavController> myNavControllerProvider;

    private final Provider<WordListAdapterDataManager> wordListAdapterDataManagerProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get.
     */
    public BookmarkManager_Factory(
            Provider<TempWordHolder> tempWordManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<FolderManager> folderManagerProvider,
            Provider<MyNavController> myNavControllerProvider,
            Provider<WordListAdapterDataManager> wordListAdapterDataManagerProvider) {
        this.tempWordManagerProvider = tempWordManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.folderManagerProvider = folderManagerProvider;
        this.myNavControllerProvider = myNavControllerProvider;
        this.wordListAdapterDataManagerProvider = wordListAdapterDataManagerProvider;
    }

    public static BookmarkManager_Factory create(
            Provider<TempWordHolder> tempWordManagerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<FolderManager> folderManagerProvider,
            Provider<MyNavController> myNavControllerProvider,
            Provider<WordListAdapterDataManager> wordListAdapterDataManagerProvider) {
        return new BookmarkManager_Factory(tempWordManagerProvider, myLiveDataCollectionProvider, folderManagerProvider, myNavControllerProvider, wordListAdapterDataManagerProvider);
    }

    /**
     * The five parameters all have distinct types, so passing two of them in swapped positions to
     * the constructor would fail to compile rather than miswire silently.
     */
    public static BookmarkManager newInstance(
            TempWordHolder tempWordManager,
            LiveDataCollection myLiveDataCollection,
            FolderManager folderManager,
            MyNavController myNavController,
            WordListAdapterDataManager wordListAdapterDataManager) {
        return new BookmarkManager(tempWordManager, myLiveDataCollection, folderManager, myNavController, wordListAdapterDataManager);
    }

    /**
     * Reads all five providers on each call, in constructor order, and returns a fresh
     * BookmarkManager; whether dependencies are shared depends on the providers.
     */
    @Override
    public BookmarkManager get() {
        return newInstance(
                tempWordManagerProvider.get(),
                myLiveDataCollectionProvider.get(),
                folderManagerProvider.get(),
                myNavControllerProvider.get(),
                wordListAdapterDataManagerProvider.get());
    }
}
