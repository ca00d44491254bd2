/*
 * Supplies FlashCardStarterViewModel objects by pulling six dependencies from javax.inject
 * providers and handing them to the view model constructor. The providers are stored once, through
 * the constructor or create, and are read only inside get, with one call per provider per get.
 * Because the class is itself a Provider of FlashCardStarterViewModel, it fits any slot that needs
 * such a provider, such as the starter view model argument that FolderViewModel_Factory takes.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.ConfigurationLoader;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import app.flashcard2.FlashCardDataManager;

import app.wordlist2.WordListSaveLoader;

import javax.inject.Provider;

public final class FlashCardStarterViewModel_Factory implements Provider<FlashCardStarterViewModel> {
  /**
   * All six fields are final and set only in the constructor, so a factory's wiring cannot change
   * after it is built.
   */
  private final Provider<AppPreferences> sharedPreferenceProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<FolderManager> folderManagerProvider;

  private final Provider<FlashCardDataManager> flashCardDataManagerProvider;

  private final Provider<ConfigurationLoader> configurationLoaderProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  public FlashCardStarterViewModel_Factory(Provider<AppPreferences> sharedPreferenceProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<FlashCardDataManager> flashCardDataManagerProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.flashCardDataManagerProvider = flashCardDataManagerProvider;
    this.configurationLoaderProvider = configurationLoaderProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
  }

  /**
   * This static entry point only forwards to the constructor. Each provider has a distinct type,
   * so passing arguments in the wrong order fails to compile rather than wiring the wrong
   * dependency.
   */
  public static FlashCardStarterViewModel_Factory create(
      Provider<AppPreferences> sharedPreferenceProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<FlashCardDataManager> flashCardDataManagerProvider,
      Provider<ConfigurationLoader> configurationLoaderProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider) {
    return new FlashCardStarterViewModel_Factory(sharedPreferenceProvider, myLiveDataCollectionProvider, folderManagerProvider, flashCardDataManagerProvider, configurationLoaderProvider, wordListSaveLoaderProvider);
  }

  /**
   * This builds the view model from objects the caller already holds, with no Provider involved.
   * get goes through this method too, so both paths share the one constructor call.
   */
  public static FlashCardStarterViewModel newInstance(AppPreferences sharedPreference,
      LiveDataCollection myLiveDataCollection, FolderManager folderManager,
      FlashCardDataManager flashCardDataManager, ConfigurationLoader configurationLoader,
      WordListSaveLoader wordListSaveLoader) {
    return new FlashCardStarterViewModel(sharedPreference, myLiveDataCollection, folderManager, flashCardDataManager, configurationLoader, wordListSaveLoader);
  }

  @Override
  public FlashCardStarterViewModel get() {
    // Each call builds a new FlashCardStarterViewModel. Whether the six dependencies are shared
    // between those objects depends only on what each provider's get returns.
    return newInstance(sharedPreferenceProvider.get(), myLiveDataCollectionProvider.get(), folderManagerProvider.get(), flashCardDataManagerProvider.get(), configurationLoaderProvider.get(), wordListSaveLoaderProvider.get());
  }
}
