/*
 * Picks the title for the current screen from the fragment id that MyNavController reports. The
 * two word-list fragments take the folder view model's name, the smart list takes the smart folder
 * view model's title, and any other id falls back to the navigation controller's id string. For
 * the wrong-word fragment, a fixed folder description built in the constructor is first loaded
 * into FolderViewModel, so that branch changes shared view-model state as well as returning a
 * title.
 */
package com.valriza.ielts.util;

import androidx.annotation.NonNull;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel;
import com.valriza.ielts.util.enums.FolderKind;

import logging.Logger;

public final class FolderTitleResolver {
    private final MyNavController navController;

    private final SmartFolderViewModel smartFolderViewModel;

    private final FolderViewModel folderViewModel;

    private final FolderDao.FolderInfo wrongWordFolderInfo;

    public FolderTitleResolver(MyNavController myNavController, SmartFolderViewModel smartFolderViewModel, FolderViewModel folderViewModel) {
        this.navController = myNavController;
        this.smartFolderViewModel = smartFolderViewModel;
        this.folderViewModel = folderViewModel;
        // Describes the wrong-word screen as folder number 0 of the WRONG_FRAG type, named by the
        // title string resource; it is built once and reused on every resolve.
        FolderDao.FolderInfo fInfo = new FolderDao.FolderInfo();
        fInfo.type = FolderKind.WRONG_FRAG.getFolderType();
        fInfo.folderName = WordApp.companion.getString(R.string.title_activity_wrongWord);
        fInfo.folderNo = 0;
        this.wrongWordFolderInfo = fInfo;
    }

    @NonNull
    public final String resolveFolderTitle() {
        String folderTitle;
        int currentFragId = this.navController.getCurrentFragmentId();
        String currentFragName = this.navController.getCurrentFragmentIdString();
        Logger.logInfo("ldFlagForceTitleChange: currentFragId: " + currentFragId);
        Logger.logInfo("ldFlagForceTitleChange: getCurrentFragName(): " + currentFragName);
        switch(currentFragId) {
            case R.id.myWordListFragment:
            case R.id.newWordListFragment:
                folderTitle = folderViewModel.getFolderName();
                break;
            case R.id.smartWordListFragment:
                Logger.logInfo("ldFlagForceTitleChange entered smartWordListFragment");
                folderTitle = smartFolderViewModel.getSmartWordListTitle();
                break;
            case R.id.wrongWordFragment:
                // Sets the folder info before reading the name, and leaves it set after this
                // method returns.
                folderViewModel.setFolderInfo(wrongWordFolderInfo);
                folderTitle = folderViewModel.getFolderName();
                break;
            default:
                Logger.logInfo("ldFlagForceTitleChange entered else");
                folderTitle = currentFragName;
        }


        return folderTitle;

    }
}
