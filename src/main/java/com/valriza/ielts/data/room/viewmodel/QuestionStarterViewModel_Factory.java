package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

import wordlist.QuestionRepository;

/**
 * Builds QuestionStarterViewModel from three providers. The constructor only stores them, so no
 * dependency is fetched until get() runs.
 */
public final class QuestionStarterViewModel_Factory implements a_2<QuestionStarterViewModel> {
  private final a_2<ConfigurationManager> configurationManagerProvider;

  private final a_2<QuestionRepository> wordListSaveLoaderProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  public QuestionStarterViewModel_Factory(
      a_2<ConfigurationManager> configurationManagerProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
  }

  @Override
  public QuestionStarterViewModel get() {
    // Each call asks every provider again and returns a new view model. No instance is kept here.
    return newInstance(configurationManagerProvider.get(), wordListSaveLoaderProvider.get(), myLiveDataCollectionProvider.get());
  }

  public static QuestionStarterViewModel_Factory create(
      a_2<ConfigurationManager> configurationManagerProvider,
      a_2<QuestionRepository> wordListSaveLoaderProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider) {
    return new QuestionStarterViewModel_Factory(configurationManagerProvider, wordListSaveLoaderProvider, myLiveDataCollectionProvider);
  }

  /**
   * Arguments pass straight through in the constructor's order.
   */
  public static QuestionStarterViewModel newInstance(ConfigurationManager configurationManager,
      QuestionRepository wordListSaveLoader, LiveDataCollection myLiveDataCollection) {
    return new QuestionStarterViewModel(configurationManager, wordListSaveLoader, myLiveDataCollection);
  }
}
