/*
 * Supplies BlankDialog objects through javax.inject.Provider. The constructor keeps seven
 * providers in final fields: context, activity, permission manager, analytics view model, live
 * data collection, preferences and folder list manager. Each get asks every one of them for a
 * value, left to right, and passes the seven results to newInstance, which calls the BlankDialog
 * constructor in the same order, so each call returns a separate dialog.
 */
package ielts.dialog.blank;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import permission.PermissionManager;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import folder.MyFolderListManager;

/**
 * Each get builds a new BlankDialog.
 */
public final class BlankDialogFactory implements javax.inject.Provider<BlankDialog> {
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * Kept apart from contextProvider. Get asks both, so a dialog receives a Context and an
     * AppCompatActivity that may or may not be the same object, and the activity provider has to
     * be able to answer whenever get runs.
     */
    private final javax.inject.Provider<AppCompatActivity> activityProvider;
    private final javax.inject.Provider<PermissionManager> permissionManagerProvider;
    private final javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider;
    private final javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider;
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;
    private final javax.inject.Provider<MyFolderListManager> folderListManagerProvider;

    /**
     * Providers are only stored here and none is asked for a value until get, so a dependency that
     * cannot yet be supplied shows up when a dialog is requested, not when the factory is built.
     */
    public BlankDialogFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<PermissionManager> permissionManagerProvider, javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider, javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<MyFolderListManager> folderListManagerProvider) {
        this.contextProvider = contextProvider;
        this.activityProvider = activityProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.liveDataCollectionProvider = liveDataCollectionProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.folderListManagerProvider = folderListManagerProvider;
    }

    @Override
    public BlankDialog get() {
        return newInstance(contextProvider.get(), activityProvider.get(), permissionManagerProvider.get(), analyticsViewModelProvider.get(), liveDataCollectionProvider.get(), sharedPreferenceProvider.get(), folderListManagerProvider.get());
    }

    public static BlankDialogFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<AppCompatActivity> activityProvider, javax.inject.Provider<PermissionManager> permissionManagerProvider, javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider, javax.inject.Provider<LiveDataCollection> liveDataCollectionProvider, javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<MyFolderListManager> folderListManagerProvider) {
        return new BlankDialogFactory(contextProvider, activityProvider, permissionManagerProvider, analyticsViewModelProvider, liveDataCollectionProvider, sharedPreferenceProvider, folderListManagerProvider);
    }

    /**
     * Arguments pass straight through, so this parameter order must stay in step with
     * BlankDialog's constructor, which takes the activity second and the folder list manager last.
     */
    public static BlankDialog newInstance(Context context, AppCompatActivity activity, PermissionManager permissionManager, AnalyticsViewModel analyticsViewModel, LiveDataCollection liveDataCollection, AppPreferences sharedPreference, MyFolderListManager folderListManager) {
        return new BlankDialog(context, activity, permissionManager, analyticsViewModel, liveDataCollection, sharedPreference, folderListManager);
    }
}
