package app.wordlist2;

import com.valriza.ielts.data.room.viewmodel.BookmarkManager;

import inject.DependencyProvider;

/**
 * Provider for WordListAdapterInteractor; nothing is cached, so every get() yields a new
 * interactor.
 */
public final class BookmarkViewModelFactory implements DependencyProvider<WordListAdapterInteractor> {
  private final DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider;

  private final DependencyProvider<BookmarkManager> bookmarkManagerProvider;

  public BookmarkViewModelFactory(
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider,
      DependencyProvider<BookmarkManager> bookmarkManagerProvider) {
    this.studyRepositoryProvider = studyRepositoryProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public WordListAdapterInteractor get() {
    // Both providers are asked again on each call, so the interactor gets whatever instances they
    // return at that moment.
    return newInstance(studyRepositoryProvider.get(), bookmarkManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike StudyRepositoryFactory.create(), which returns a
   * shared one.
   */
  public static BookmarkViewModelFactory create(
      DependencyProvider<WordListAdapterDataManager> studyRepositoryProvider,
      DependencyProvider<BookmarkManager> bookmarkManagerProvider) {
    return new BookmarkViewModelFactory(studyRepositoryProvider, bookmarkManagerProvider);
  }

  public static WordListAdapterInteractor newInstance(
      WordListAdapterDataManager studyRepository, BookmarkManager bookmarkManager) {
    return new WordListAdapterInteractor(studyRepository, bookmarkManager);
  }
}
