/*
 * Provider that builds a WordListReader from five injected dependencies. get() pulls a current
 * value from each Provider and hands them to newInstance, so every get() call returns a new
 * WordListReader; create() builds the factory itself, and newInstance can be called directly with
 * ready objects.
 */
package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class AutoReadControllerFactory implements Provider<WordListReader> {
  /**
   * Each field is only stored here and read in get(); their order matches the WordListReader
   * constructor arguments.
   */
  private final Provider<AutoReadStarterViewModel> autoReadStarterViewModelProvider;

  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  private final Provider<MyNavController> studyHelperProvider;

  private final Provider<AppPreferences> sharedPreferencesProvider;

  private final Provider<FolderManager> folderManagerProvider;

  public AutoReadControllerFactory(
      Provider<AutoReadStarterViewModel> autoReadStarterViewModelProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<MyNavController> studyHelperProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<FolderManager> folderManagerProvider) {
    this.autoReadStarterViewModelProvider = autoReadStarterViewModelProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.studyHelperProvider = studyHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public WordListReader get() {
    // The five providers are asked in constructor order on each call; a provider returning a
    // shared object shares it, and one returning new objects gives fresh ones.
    return newInstance(autoReadStarterViewModelProvider.get(), liveDataCollectionProvider.get(), studyHelperProvider.get(), sharedPreferencesProvider.get(), folderManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with the same argument order; it adds no caching.
   */
  public static AutoReadControllerFactory create(
      Provider<AutoReadStarterViewModel> autoReadStarterViewModelProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<MyNavController> studyHelperProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<FolderManager> folderManagerProvider) {
    return new AutoReadControllerFactory(autoReadStarterViewModelProvider, liveDataCollectionProvider, studyHelperProvider, sharedPreferencesProvider, folderManagerProvider);
  }

  public static WordListReader newInstance(AutoReadStarterViewModel autoReadStarterViewModel,
      LiveDataCollection liveDataCollection, MyNavController studyHelper,
      AppPreferences sharedPreferences, FolderManager folderManager) {
    // Passes its arguments unchanged and in the same order to the WordListReader constructor; null
    // arguments are not rejected here.
    return new WordListReader(autoReadStarterViewModel, liveDataCollection, studyHelper, sharedPreferences, folderManager);
  }
}
