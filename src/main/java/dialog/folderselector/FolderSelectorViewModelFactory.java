/*
 * Supplies FolderSelectorViewModel objects through javax.inject.Provider. The four providers
 * passed to the constructor stay in final fields. Get reads each of them once, left to right as
 * Java evaluates arguments, and newInstance passes the four results to the view model constructor
 * in that same order. Each get therefore builds a separate view model, while the folder manager,
 * folder list manager, preferences and live data collection it receives are whatever the providers
 * give at that moment.
 */
package dialog.folderselector;

import com.valriza.ielts.util.level.FolderManager;
import folder.MyFolderListManager;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;

/**
 * Each get builds a new FolderSelectorViewModel.
 */
public final class FolderSelectorViewModelFactory implements javax.inject.Provider<FolderSelectorViewModel> {
    private final javax.inject.Provider<FolderManager> folderManagerProvider;
    private final javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider;
    /**
     * Named sharedPreference but typed AppPreferences; it becomes the view model's third
     * constructor argument.
     */
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;
    private final javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider;

    public FolderSelectorViewModelFactory(javax.inject.Provider<FolderManager> folderManagerProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        this.folderManagerProvider = folderManagerProvider;
        this.myFolderListManagerProvider = myFolderListManagerProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    }

    @Override
    public FolderSelectorViewModel get() {
        return newInstance(folderManagerProvider.get(), myFolderListManagerProvider.get(), sharedPreferenceProvider.get(), myLiveDataCollectionProvider.get());
    }

    public static FolderSelectorViewModelFactory create(javax.inject.Provider<FolderManager> folderManagerProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        return new FolderSelectorViewModelFactory(folderManagerProvider, myFolderListManagerProvider, sharedPreferenceProvider, myLiveDataCollectionProvider);
    }

    /**
     * Parameter order here must match the FolderSelectorViewModel constructor, since the arguments
     * are passed straight through; create only wraps the factory constructor.
     */
    public static FolderSelectorViewModel newInstance(FolderManager folderManager, MyFolderListManager myFolderListManager, AppPreferences sharedPreference, LiveDataCollection myLiveDataCollection) {
        return new FolderSelectorViewModel(folderManager, myFolderListManager, sharedPreference, myLiveDataCollection);
    }
}
