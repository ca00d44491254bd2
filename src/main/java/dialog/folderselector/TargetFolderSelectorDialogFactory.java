/*
 * Supplies TargetFolderSelectorDialog objects through javax.inject.Provider, taking the same three
 * kinds of dependency as FolderSelectorDialogFactory. Each get asks the context, view model and
 * folder list manager providers for one value apiece, in that order, and passes them to
 * newInstance, which calls the dialog constructor, so each call returns a new dialog. The view
 * model type is FolderSelectorViewModel here as well, so both dialog kinds are built around the
 * same view model class.
 */
package dialog.folderselector;

import android.content.Context;
import folder.MyFolderListManager;

/**
 * Each get builds a new TargetFolderSelectorDialog.
 */
public final class TargetFolderSelectorDialogFactory implements javax.inject.Provider<TargetFolderSelectorDialog> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider;
    private final javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider;

    public TargetFolderSelectorDialogFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider) {
        this.contextProvider = contextProvider;
        this.folderSelectorViewModelProvider = folderSelectorViewModelProvider;
        this.myFolderListManagerProvider = myFolderListManagerProvider;
    }

    @Override
    public TargetFolderSelectorDialog get() {
        return newInstance(contextProvider.get(), folderSelectorViewModelProvider.get(), myFolderListManagerProvider.get());
    }

    public static TargetFolderSelectorDialogFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider) {
        return new TargetFolderSelectorDialogFactory(contextProvider, folderSelectorViewModelProvider, myFolderListManagerProvider);
    }

    /**
     * Builds a dialog from objects already in hand, skipping the providers entirely.
     */
    public static TargetFolderSelectorDialog newInstance(Context context, FolderSelectorViewModel folderSelectorViewModel, MyFolderListManager myFolderListManager) {
        return new TargetFolderSelectorDialog(context, folderSelectorViewModel, myFolderListManager);
    }
}
