/*
 * Builds DbCallbackViewModel from five providers. Three of them yield other objects from this
 * package, AddWordViewModel, FolderViewModel and BookmarkManager; the other two yield the live
 * data collection and a BulkWordRemover. create wraps the providers, and get resolves each one and
 * passes the values to newInstance, which calls the constructor. Resolving a DbCallbackViewModel
 * through get therefore also builds or fetches those other view models through their own
 * providers.
 */
package com.valriza.ielts.data.room.viewmodel;

import galvobex.BulkWordRemover;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class DbCallbackViewModel_Factory implements Provider {
    private final Provider<AddWordViewModel> addWordViewModelProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final Provider<FolderViewModel> folderViewModelProvider;

    private final Provider<BookmarkManager> bookmarkManagerProvider;

    private final Provider<BulkWordRemover> myBulkWordRemoverProvider;

    /**
     * Stores providers only; nothing is resolved until get is called.
     */
    public DbCallbackViewModel_Factory(
            Provider<AddWordViewModel> addWordViewModelProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<FolderViewModel> folderViewModelProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<BulkWordRemover> myBulkWordRemoverProvider) {
        this.addWordViewModelProvider = addWordViewModelProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.folderViewModelProvider = folderViewModelProvider;
        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.myBulkWordRemoverProvider = myBulkWordRemoverProvider;
    }

    public static DbCallbackViewModel_Factory create(
            Provider<AddWordViewModel> addWordViewModelProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<FolderViewModel> folderViewModelProvider,
            Provider<BookmarkManager> bookmarkManagerProvider,
            Provider<BulkWordRemover> myBulkWordRemoverProvider) {
        return new DbCallbackViewModel_Factory(addWordViewModelProvider, myLiveDataCollectionProvider, folderViewModelProvider, bookmarkManagerProvider, myBulkWordRemoverProvider);
    }

    /**
     * Static path for callers that already hold the five dependencies; none of them is checked for
     * null here.
     */
    public static DbCallbackViewModel newInstance(
            AddWordViewModel addWordViewModel,
            LiveDataCollection myLiveDataCollection,
            FolderViewModel folderViewModel,
            BookmarkManager bookmarkManager,
            BulkWordRemover myBulkWordRemover) {
        return new DbCallbackViewModel(addWordViewModel, myLiveDataCollection, folderViewModel, bookmarkManager, myBulkWordRemover);
    }

    /**
     * Java evaluates arguments left to right, so the providers run in the order add word, live
     * data, folder, bookmark, bulk remover. Any work done while building AddWordViewModel
     * therefore happens before FolderViewModel and BookmarkManager are obtained.
     */
    @Override
    public DbCallbackViewModel get() {
        return newInstance(
                addWordViewModelProvider.get(),
                myLiveDataCollectionProvider.get(),
                folderViewModelProvider.get(),
                bookmarkManagerProvider.get(),
                myBulkWordRemoverProvider.get());
    }
}
