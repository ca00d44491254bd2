package app.wordlist2;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import inject.DependencyProvider;

import quiz.QuizManager;

/**
 * Provider for WordListSaveLoader; each get() builds a new one from what the five providers return
 * at that moment.
 */
public final class PracticeViewModelFactory implements DependencyProvider<WordListSaveLoader> {
  /**
   * Supplies the QuizManager passed as the save-loader's first argument.
   */
  private final DependencyProvider<QuizManager> dataSourceProvider;

  private final DependencyProvider<AppPreferences> sharedPreferencesProvider;

  private final DependencyProvider<FolderManager> folderManagerProvider;

  private final DependencyProvider<LiveDataCollection> liveDataCollectionProvider;

  /**
   * Requests the same WordListAdapterDataManager type as StudyAnalyticsControllerFactory; sharing
   * depends on how this provider is bound.
   */
  private final DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider;

  public PracticeViewModelFactory(DependencyProvider<QuizManager> dataSourceProvider,
      DependencyProvider<AppPreferences> sharedPreferencesProvider,
      DependencyProvider<FolderManager> folderManagerProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
  }

  @Override
  public WordListSaveLoader get() {
    return newInstance(dataSourceProvider.get(), sharedPreferencesProvider.get(), folderManagerProvider.get(), liveDataCollectionProvider.get(), studyRepositoryProvider.get());
  }

  public static PracticeViewModelFactory create(
      DependencyProvider<QuizManager> dataSourceProvider,
      DependencyProvider<AppPreferences> sharedPreferencesProvider,
      DependencyProvider<FolderManager> folderManagerProvider,
      DependencyProvider<LiveDataCollection> liveDataCollectionProvider,
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider) {
    return new PracticeViewModelFactory(dataSourceProvider, sharedPreferencesProvider, folderManagerProvider, liveDataCollectionProvider, studyRepositoryProvider);
  }

  public static WordListSaveLoader newInstance(QuizManager dataSource,
      AppPreferences sharedPreferences, FolderManager folderManager,
      LiveDataCollection liveDataCollection,
      WordListAdapterDataManager studyRepository) {
    // Argument order follows the WordListSaveLoader constructor; the types all differ, so a
    // reordering fails to compile.
    return new WordListSaveLoader(dataSource, sharedPreferences, folderManager, liveDataCollection, studyRepository);
  }
}
