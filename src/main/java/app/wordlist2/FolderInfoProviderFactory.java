/*
 * Provider that builds a new FolderInfoProvider on every get() call from the current
 * LiveDataCollection and FolderManager provider values; create() wraps the two providers, and
 * newInstance builds directly.
 */
package app.wordlist2;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class FolderInfoProviderFactory implements Provider<FolderInfoProvider> {
  private final Provider<LiveDataCollection> liveDataCollectionProvider;

  private final Provider<FolderManager> folderManagerProvider;

  public FolderInfoProviderFactory(Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider) {
    this.liveDataCollectionProvider = liveDataCollectionProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public FolderInfoProvider get() {
    // Each call asks both providers again, so the result uses whatever FolderManager the provider
    // hands out at that moment.
    return newInstance(liveDataCollectionProvider.get(), folderManagerProvider.get());
  }

  public static FolderInfoProviderFactory create(
      Provider<LiveDataCollection> liveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider) {
    return new FolderInfoProviderFactory(liveDataCollectionProvider, folderManagerProvider);
  }

  public static FolderInfoProvider newInstance(LiveDataCollection myLiveDataCollection,
      FolderManager folderManager) {
    return new FolderInfoProvider(myLiveDataCollection, folderManager);
  }
}
