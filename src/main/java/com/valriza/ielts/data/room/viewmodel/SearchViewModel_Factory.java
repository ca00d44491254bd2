package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

import wordlist.QuestionRepository;

/**
 * Builds SearchViewModel from four providers. They are fetched only when get() runs.
 */
public final class SearchViewModel_Factory implements a_2<SearchViewModel> {
  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<QuestionRepository> wordListSaveLoaderProvider;

  private final a_2<AddWordViewModel> addWordViewModelProvider;

  private final a_2<FolderManager> folderManagerProvider;

  public SearchViewModel_Factory(a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<AddWordViewModel> addWordViewModelProvider,
      a_2<FolderManager> folderManagerProvider) {
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.addWordViewModelProvider = addWordViewModelProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call returns a new SearchViewModel built from freshly fetched dependencies.
    return newInstance(myLiveDataCollectionProvider.get(), wordListSaveLoaderProvider.get(), addWordViewModelProvider.get(), folderManagerProvider.get());
  }

  public static SearchViewModel_Factory create(a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<AddWordViewModel> addWordViewModelProvider,
      a_2<FolderManager> folderManagerProvider) {
    return new SearchViewModel_Factory(myLiveDataCollectionProvider, wordListSaveLoaderProvider, addWordViewModelProvider, folderManagerProvider);
  }

  /**
   * Order must follow SearchViewModel's constructor, and get() passes its arguments in this same
   * order.
   */
  public static SearchViewModel newInstance(LiveDataCollection myLiveDataCollection,
      QuestionRepository wordListSaveLoader, AddWordViewModel addWordViewModel,
      FolderManager folderManager) {
    return new SearchViewModel(myLiveDataCollection, wordListSaveLoader, addWordViewModel, folderManager);
  }
}
