/*
 * Supplies FolderSelectorDialog objects to anything holding this javax.inject.Provider. The
 * constructor keeps three providers in final fields. Each get asks every one of them for a value,
 * in the order context, view model, folder list manager, and hands the results to newInstance,
 * which calls the dialog constructor, so no two gets return the same dialog. Whether two dialogs
 * share a view model or folder list manager rests on what the held providers return.
 */
package dialog.folderselector;

import android.content.Context;
import folder.MyFolderListManager;

/**
 * Each get builds a new FolderSelectorDialog.
 */
public final class FolderSelectorDialogFactory implements javax.inject.Provider<FolderSelectorDialog> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider;
    private final javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider;

    public FolderSelectorDialogFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider) {
        this.contextProvider = contextProvider;
        this.folderSelectorViewModelProvider = folderSelectorViewModelProvider;
        this.myFolderListManagerProvider = myFolderListManagerProvider;
    }

    @Override
    public FolderSelectorDialog get() {
        return newInstance(contextProvider.get(), folderSelectorViewModelProvider.get(), myFolderListManagerProvider.get());
    }

    public static FolderSelectorDialogFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<FolderSelectorViewModel> folderSelectorViewModelProvider, javax.inject.Provider<MyFolderListManager> myFolderListManagerProvider) {
        return new FolderSelectorDialogFactory(contextProvider, folderSelectorViewModelProvider, myFolderListManagerProvider);
    }

    /**
     * Builds a dialog from objects already in hand, without going through the providers.
     */
    public static FolderSelectorDialog newInstance(Context context, FolderSelectorViewModel folderSelectorViewModel, MyFolderListManager myFolderListManager) {
        return new FolderSelectorDialog(context, folderSelectorViewModel, myFolderListManager);
    }
}
