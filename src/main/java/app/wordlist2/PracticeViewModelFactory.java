/*
 * Provider that builds a WordListSaveLoader from a QuizManager, AppPreferences, FolderManager,
 * LiveDataCollection and WordListAdapterDataManager. get() queries all five providers on every
 * call and passes the values to newInstance, which calls the constructor in that same order, so
 * each get() gives a new object.
 */
package app.wordlist2;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

import quiz.QuizManager;

public final class PracticeViewModelFactory implements Provider<WordListSaveLoader> {
  private final Provider<QuizManager> dataSourceProvider;

  private final Provider<AppPreferences> sharedPreferencesProvider;

  private final Provider<FolderManager> folderManagerProvider;

  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  /**
   * StudyRepositoryFactory is one Provider of this type; it creates a new
   * WordListAdapterDataManager per get().
   */
  private final Provider<WordListAdapterDataManager> studyRepositoryProvider;

  public PracticeViewModelFactory(Provider<QuizManager> dataSourceProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<WordListAdapterDataManager> studyRepositoryProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.studyRepositoryProvider = studyRepositoryProvider;
  }

  @Override
  public WordListSaveLoader get() {
    // All five argument types differ, so a misordered argument list fails to compile rather than
    // wiring the wrong object.
    return newInstance(dataSourceProvider.get(), sharedPreferencesProvider.get(), folderManagerProvider.get(), liveDataCollectionProvider.get(), studyRepositoryProvider.get());
  }

  public static PracticeViewModelFactory create(
      Provider<QuizManager> dataSourceProvider,
      Provider<AppPreferences> sharedPreferencesProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<WordListAdapterDataManager> studyRepositoryProvider) {
    return new PracticeViewModelFactory(dataSourceProvider, sharedPreferencesProvider, folderManagerProvider, liveDataCollectionProvider, studyRepositoryProvider);
  }

  /**
   * Builds directly from already-resolved objects without touching any Provider.
   */
  public static WordListSaveLoader newInstance(QuizManager dataSource,
      AppPreferences sharedPreferences, FolderManager folderManager,
      LiveDataCollection liveDataCollection,
      WordListAdapterDataManager studyRepository) {
    return new WordListSaveLoader(dataSource, sharedPreferences, folderManager, liveDataCollection, studyRepository);
  }
}
