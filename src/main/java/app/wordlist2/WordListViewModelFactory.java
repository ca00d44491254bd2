/*
 * Provider that creates a new WordListViewModel2 on each get() from the current LiveDataCollection
 * and FolderManager provider values; create() wraps the providers, and newInstance builds
 * directly.
 */
package app.wordlist2;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class WordListViewModelFactory implements Provider<WordListViewModel2> {
  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  private final Provider<FolderManager> folderManagerProvider;

  public WordListViewModelFactory(Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider) {
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public WordListViewModel2 get() {
    // Each call builds a new WordListViewModel2; this class keeps no reference to the ones it
    // returns.
    return newInstance(liveDataCollectionProvider.get(), folderManagerProvider.get());
  }

  public static WordListViewModelFactory create(
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider) {
    return new WordListViewModelFactory(liveDataCollectionProvider, folderManagerProvider);
  }

  public static WordListViewModel2 newInstance(LiveDataCollection myLiveDataCollection,
      FolderManager folderManager) {
    return new WordListViewModel2(myLiveDataCollection, folderManager);
  }
}
