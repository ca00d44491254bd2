/*
 * Provider that assembles a WordListOperator from eight injected dependencies, two of which have
 * Provider implementations in this package: PracticeViewModelFactory yields WordListSaveLoader and
 * AutoReadControllerFactory yields WordListReader. get() resolves all eight providers on each
 * call, in constructor order, and builds a new WordListOperator through newInstance; create() and
 * newInstance mirror the two constructors.
 */
package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.TempWordHolder;

import javax.inject.Provider;

public final class StudyAnalyticsControllerFactory implements Provider<WordListOperator> {
  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  /**
   * Passed to WordListOperator as its second argument, named levelManager there.
   */
  private final Provider<TempWordHolder> levelManagerProvider;

  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  /**
   * If this provider is a PracticeViewModelFactory, each get() below also builds a fresh
   * WordListSaveLoader and resolves its five providers.
   */
  private final Provider<WordListSaveLoader> practiceViewModelProvider;

  private final Provider<WordListAdapterDataManager> studyRepositoryProvider;

  private final Provider<FolderManager> folderManagerProvider;

  /**
   * Likewise, an AutoReadControllerFactory here builds a new WordListReader and resolves its own
   * five providers per call.
   */
  private final Provider<WordListReader> autoReadControllerProvider;

  private final Provider<MyNavController> studyHelperProvider;

  public StudyAnalyticsControllerFactory(
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<TempWordHolder> levelManagerProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<WordListSaveLoader> practiceViewModelProvider,
      Provider<WordListAdapterDataManager> studyRepositoryProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<WordListReader> autoReadControllerProvider,
      Provider<MyNavController> studyHelperProvider) {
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
    // Calls the eight providers left to right in the constructor's parameter order; an exception
    // from any of them propagates, and no WordListOperator is built.
    return newInstance(analyticsViewModelProvider.get(), levelManagerProvider.get(), liveDataCollectionProvider.get(), practiceViewModelProvider.get(), studyRepositoryProvider.get(), folderManagerProvider.get(), autoReadControllerProvider.get(), studyHelperProvider.get());
  }

  public static StudyAnalyticsControllerFactory create(
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<TempWordHolder> levelManagerProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<WordListSaveLoader> practiceViewModelProvider,
      Provider<WordListAdapterDataManager> studyRepositoryProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<WordListReader> autoReadControllerProvider,
      Provider<MyNavController> studyHelperProvider) {
    return new StudyAnalyticsControllerFactory(analyticsViewModelProvider, levelManagerProvider, liveDataCollectionProvider, practiceViewModelProvider, studyRepositoryProvider, folderManagerProvider, autoReadControllerProvider, studyHelperProvider);
  }

  public static WordListOperator newInstance(AnalyticsViewModel analyticsViewModel,
      TempWordHolder levelManager, LiveDataCollection liveDataCollection,
      WordListSaveLoader practiceViewModel,
      WordListAdapterDataManager studyRepository, FolderManager folderManager,
      WordListReader autoReadController, MyNavController studyHelper) {
    // Arguments are passed unchanged; LiveDataCollection and FolderManager also go into
    // WordListSaveLoader and WordListReader, so whether these objects are shared depends on what
    // their providers return.
    return new WordListOperator(analyticsViewModel, levelManager, liveDataCollection, practiceViewModel, studyRepository, folderManager, autoReadController, studyHelper);
  }
}
