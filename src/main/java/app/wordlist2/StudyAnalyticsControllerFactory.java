package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.TempWordHolder;

import inject.DependencyProvider;

/**
 * Provider for WordListOperator. Some field names differ from their types: levelManagerProvider
 * supplies TempWordHolder and studyHelperProvider supplies MyNavController.
 */
public final class StudyAnalyticsControllerFactory implements DependencyProvider<WordListOperator> {
  private final DependencyProvider<AnalyticsViewModel> analyticsViewModelProvider;

  private final DependencyProvider<TempWordHolder> levelManagerProvider;

  private final DependencyProvider<LiveDataCollection> liveDataCollectionProvider;

  /**
   * Supplies the WordListSaveLoader that PracticeViewModelFactory builds.
   */
  private final DependencyProvider<WordListSaveLoader> practiceViewModelProvider;

  /**
   * The same dependency type is also requested by PracticeViewModelFactory; whether both get one
   * instance depends on how this provider is bound.
   */
  private final DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider;

  private final DependencyProvider<FolderManager> folderManagerProvider;

  /**
   * Supplies the WordListReader that AutoReadControllerFactory builds.
   */
  private final DependencyProvider<WordListReader> autoReadControllerProvider;

  private final DependencyProvider<MyNavController> studyHelperProvider;

  public StudyAnalyticsControllerFactory(
      DependencyProvider<AnalyticsViewModel> analyticsViewModelProvider,
      DependencyProvider<TempWordHolder> levelManagerProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<WordListSaveLoader> practiceViewModelProvider,
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider,
      DependencyProvider<FolderManager> folderManagerProvider,
      DependencyProvider<WordListReader> autoReadControllerProvider,
      DependencyProvider<MyNavController> studyHelperProvider) {
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.levelManagerProvider = levelManagerProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.practiceViewModelProvider = practiceViewModelProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.autoReadControllerProvider = autoReadControllerProvider;
    this.studyHelperProvider = studyHelperProvider;
  }

  @Override
  public WordListOperator get() {
    // All eight providers are resolved again on each call; since every dependency type differs, a
    // reordered argument fails to compile.
    return newInstance(analyticsViewModelProvider.get(), levelManagerProvider.get(), liveDataCollectionProvider.get(), practiceViewModelProvider.get(), studyRepositoryProvider.get(), folderManagerProvider.get(), autoReadControllerProvider.get(), studyHelperProvider.get());
  }

  public static StudyAnalyticsControllerFactory create(
      DependencyProvider<AnalyticsViewModel> analyticsViewModelProvider,
      DependencyProvider<TempWordHolder> levelManagerProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<WordListSaveLoader> practiceViewModelProvider,
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider,
      DependencyProvider<FolderManager> folderManagerProvider,
      DependencyProvider<WordListReader> autoReadControllerProvider,
      DependencyProvider<MyNavController> studyHelperProvider) {
    // Returns a separate factory on each call; nothing is cached.
    return new StudyAnalyticsControllerFactory(analyticsViewModelProvider, levelManagerProvider, liveDataCollectionProvider, practiceViewModelProvider, studyRepositoryProvider, folderManagerProvider, autoReadControllerProvider, studyHelperProvider);
  }

  public static WordListOperator newInstance(AnalyticsViewModel analyticsViewModel,
      TempWordHolder levelManager, LiveDataCollection liveDataCollection,
      WordListSaveLoader practiceViewModel,
      WordListAdapterDataManager studyRepository, FolderManager folderManager,
      WordListReader autoReadController, MyNavController studyHelper) {
    return new WordListOperator(analyticsViewModel, levelManager, liveDataCollection, practiceViewModel, studyRepository, folderManager, autoReadController, studyHelper);
  }
}
