package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import inject.DependencyProvider;

/**
 * Provider for WordListReader; each get() resolves all five dependencies and builds a new reader.
 */
public final class AutoReadControllerFactory implements DependencyProvider<WordListReader> {
  private final DependencyProvider<AutoReadStarterViewModel> autoReadStarterViewModelProvider;

  private final DependencyProvider<LiveDataCollection> liveDataCollectionProvider;

  /**
   * studyHelperProvider supplies MyNavController and sharedPreferencesProvider supplies
   * AppPreferences; names follow the reader's parameters.
   */
  private final DependencyProvider<MyNavController> studyHelperProvider;

  private final DependencyProvider<AppPreferences> sharedPreferencesProvider;

  private final DependencyProvider<FolderManager> folderManagerProvider;

  public AutoReadControllerFactory(
      DependencyProvider<AutoReadStarterViewModel> autoReadStarterViewModelProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<MyNavController> studyHelperProvider,
      DependencyProvider<AppPreferences> sharedPreferencesProvider,
      DependencyProvider<FolderManager> folderManagerProvider) {
    this.autoReadStarterViewModelProvider = autoReadStarterViewModelProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.studyHelperProvider = studyHelperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public WordListReader get() {
    return newInstance(autoReadStarterViewModelProvider.get(), liveDataCollectionProvider.get(), studyHelperProvider.get(), sharedPreferencesProvider.get(), folderManagerProvider.get());
  }

  public static AutoReadControllerFactory create(
      DependencyProvider<AutoReadStarterViewModel> autoReadStarterViewModelProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<MyNavController> studyHelperProvider,
      DependencyProvider<AppPreferences> sharedPreferencesProvider,
      DependencyProvider<FolderManager> folderManagerProvider) {
    // Each call returns a separate factory instance.
    return new AutoReadControllerFactory(autoReadStarterViewModelProvider, liveDataCollectionProvider, studyHelperProvider, sharedPreferencesProvider, folderManagerProvider);
  }

  /**
   * All five parameter types differ, so swapped arguments cause a compile error rather than a
   * silent mix-up.
   */
  public static WordListReader newInstance(AutoReadStarterViewModel autoReadStarterViewModel,
      LiveDataCollection liveDataCollection, MyNavController studyHelper,
      AppPreferences sharedPreferences, FolderManager folderManager) {
    return new WordListReader(autoReadStarterViewModel, liveDataCollection, studyHelper, sharedPreferences, folderManager);
  }
}
