/*
 * Supplies QuestionStarterViewModel instances through javax.inject providers. It holds one
 * provider per constructor dependency, and each get() pulls fresh values from them and builds a
 * new view model through newInstance.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

import app.wordlist2.WordListSaveLoader;

public final class QuestionStarterViewModel_Factory implements Provider<QuestionStarterViewModel> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  public QuestionStarterViewModel_Factory(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
  }

  /**
   * Each call builds a new view model. Whether the three dependencies are shared between instances
   * depends only on what the providers return.
   */
  @Override
  public QuestionStarterViewModel get() {
    return newInstance(configurationManagerProvider.get(), wordListSaveLoaderProvider.get(), myLiveDataCollectionProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. No provider is queried until get() is
   * called.
   */
  public static QuestionStarterViewModel_Factory create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider) {
    return new QuestionStarterViewModel_Factory(configurationManagerProvider, wordListSaveLoaderProvider, myLiveDataCollectionProvider);
  }

  /**
   * Builds a view model directly from ready dependencies. get() also goes through here, so a
   * change to the constructor needs a change only here and in get().
   */
  public static QuestionStarterViewModel newInstance(ConfigurationManager configurationManager,
      WordListSaveLoader wordListSaveLoader, LiveDataCollection myLiveDataCollection) {
    return new QuestionStarterViewModel(configurationManager, wordListSaveLoader, myLiveDataCollection);
  }
}
