/*
 * Builds FolderManager for dependency injection. get() pulls one value from each of the three
 * providers and passes them to the FolderManager constructor. Unless a provider or the container
 * scopes it, every get() call makes a new manager. create and newInstance are static entry points
 * to the same wiring.
 */
package com.valriza.ielts.util.level;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;

import folder.MyFolderListManager;
import javax.inject.Provider;

public final class FolderManagerFactory implements Provider<FolderManager> {
    private final Provider<MyFolderListManager> folderManagerProvider;
    private final Provider<LiveDataCollection> liveDataCollectionProvider;
    private final Provider<AppPreferences> sharedPreferenceProvider;

    public FolderManagerFactory(Provider<MyFolderListManager> folderListManagerProvider, Provider<LiveDataCollection> liveDataCollectionProvider, Provider<AppPreferences> sharedPreferenceProvider) {
        this.folderManagerProvider = folderListManagerProvider;
        this.liveDataCollectionProvider = liveDataCollectionProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static FolderManagerFactory create(Provider<MyFolderListManager> folderListManagerProvider, Provider<LiveDataCollection> liveDataCollectionProvider, Provider<AppPreferences> sharedPreferenceProvider) {
        return new FolderManagerFactory(folderListManagerProvider, liveDataCollectionProvider, sharedPreferenceProvider);
    }

    public static FolderManager newInstance(MyFolderListManager folderListManager, LiveDataCollection liveDataCollection, AppPreferences sharedPreference) {
        return new FolderManager(folderListManager, liveDataCollection, sharedPreference);
    }

    /**
     * Dependencies are fetched on each call, not when the factory is built, so each provider is
     * asked only when a manager is needed.
     */
    @Override
    public FolderManager get() {
        return newInstance(this.folderManagerProvider.get(), this.liveDataCollectionProvider.get(), this.sharedPreferenceProvider.get());
    }
}
