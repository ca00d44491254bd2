/*
 * Provider that creates a new WordListAdapterInteractor on each get() call from the current values
 * of a WordListAdapterDataManager provider and a BookmarkManager provider; create() and
 * newInstance give static routes to the factory and to a direct build.
 */
package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.BookmarkManager;

import javax.inject.Provider;

public final class BookmarkViewModelFactory implements Provider<WordListAdapterInteractor> {
  private final Provider<WordListAdapterDataManager> studyRepositoryProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkViewModelFactory(
      Provider<WordListAdapterDataManager> studyRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public WordListAdapterInteractor get() {
    // Data manager first, then bookmark manager, matching the WordListAdapterInteractor
    // constructor; StudyRepositoryFactory is one Provider of the first type, and it builds a new
    // data manager per call.
    return newInstance(studyRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  public static BookmarkViewModelFactory create(
      Provider<WordListAdapterDataManager> studyRepositoryProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkViewModelFactory(studyRepositoryProvider, bookmarkManagerProvider);
  }

  public static WordListAdapterInteractor newInstance(
      WordListAdapterDataManager studyRepository, BookmarkManager bookmarkManager) {
    return new WordListAdapterInteractor(studyRepository, bookmarkManager);
  }
}
