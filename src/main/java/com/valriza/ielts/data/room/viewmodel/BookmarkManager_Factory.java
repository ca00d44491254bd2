package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.TempWordHolder;

import javax.inject.Provider;

public final class BookmarkManager_Factory implements a_2 {
    private final a_2<TempWordHolder> tempWordManagerProvider;

    private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

    private final a_2<FolderManager> folderManagerProvider;

    private final a_2<MyNavController> myNavControllerProvider;

    /**
     * Providers are stored unread; none is called until get().
     */
    public BookmarkManager_Factory(
            a_2<TempWordHolder> tempWordManagerProvider,
            a_2<LiveDataCollection> myLiveDataCollectionProvider,
            a_2<FolderManager> folderManagerProvider,
            a_2<MyNavController> myNavControllerProvider) {
        this.tempWordManagerProvider = tempWordManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.folderManagerProvider = folderManagerProvider;
        this.myNavControllerProvider = myNavControllerProvider;
    }

    public static BookmarkManager_Factory create(
            a_2<TempWordHolder> tempWordManagerProvider,
            a_2<LiveDataCollection> myLiveDataCollectionProvider,
            a_2<FolderManager> folderManagerProvider,
            a_2<MyNavController> myNavControllerProvider) {
        return new BookmarkManager_Factory(tempWordManagerProvider, myLiveDataCollectionProvider, folderManagerProvider, myNavControllerProvider);
    }

    /**
     * Builds from given instances and skips the providers; the parameter order matches
     * BookmarkManager's constructor.
     */
    public static BookmarkManager newInstance(
            TempWordHolder tempWordManager,
            LiveDataCollection myLiveDataCollection,
            FolderManager folderManager,
            MyNavController myNavController) {
        return new BookmarkManager(tempWordManager, myLiveDataCollection, folderManager, myNavController);
    }

    /**
     * Reads all four providers on each call, in constructor order, and returns a fresh
     * BookmarkManager; whether dependencies are shared depends on the providers.
     */
    @Override
    public BookmarkManager get() {
        return newInstance(
                tempWordManagerProvider.get(),
                myLiveDataCollectionProvider.get(),
                folderManagerProvider.get(),
                myNavControllerProvider.get());
    }
}
