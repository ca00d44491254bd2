/*
 * Supplies SearchViewModel instances through javax.inject providers for the live data collection,
 * the word list store, the add-word view model and the folder manager. The providers are stored at
 * construction, and each get() pulls one value from each and builds a new view model through
 * newInstance.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

import app.wordlist2.WordListSaveLoader;

public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  private final Provider<AddWordViewModel> addWordViewModelProvider;

  private final Provider<FolderManager> folderManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public SearchViewModel_Factory(Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AddWordViewModel> addWordViewModelProvider,
      Provider<FolderManager> folderManagerProvider) {
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.addWordViewModelProvider = addWordViewModelProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  /**
   * Each call queries all four providers and returns a new SearchViewModel. Whether dependencies
   * are shared depends on the providers.
   */
  @Override
  public SearchViewModel get() {
    return newInstance(myLiveDataCollectionProvider.get(), wordListSaveLoaderProvider.get(), addWordViewModelProvider.get(), folderManagerProvider.get());
  }

  /**
   * Static helper that only wraps the providers in a new factory.
   */
  public static SearchViewModel_Factory create(Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AddWordViewModel> addWordViewModelProvider,
      Provider<FolderManager> folderManagerProvider) {
    return new SearchViewModel_Factory(myLiveDataCollectionProvider, wordListSaveLoaderProvider, addWordViewModelProvider, folderManagerProvider);
  }

  /**
   * Passes its arguments straight to the constructor. A change to the constructor parameters needs
   * a matching change here and in get().
   */
  public static SearchViewModel newInstance(LiveDataCollection myLiveDataCollection,
      WordListSaveLoader wordListSaveLoader, AddWordViewModel addWordViewModel,
      FolderManager folderManager) {
    return new SearchViewModel(myLiveDataCollection, wordListSaveLoader, addWordViewModel, folderManager);
  }
}
