/*
 * Callback contract for folder screens: most methods receive the FolderDao.FolderInfo of the
 * folder acted on, while clearing, reordering and visibility report changes to the whole folder
 * collection.
 */
package app.ui.listeners;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.FolderPosition;

import java.util.List;
import java.util.Map;

public interface FolderListener {

    void onStartFlashCardClicked(FolderDao.FolderInfo folderInfo);

    void onFolderOpened(FolderDao.FolderInfo folderInfo);

    void onStartQuestionClicked(FolderDao.FolderInfo folderInfo);

    void onOpenWordListClicked(FolderDao.FolderInfo folderInfo);

    void onFoldersCleared();

    void onDeleteFolderClicked(FolderDao.FolderInfo folderInfo);

    void onChangeFolderNameClicked(FolderDao.FolderInfo folderInfo);

    /**
     * The wildcard bound lets a list of any FolderPosition subtype be passed as is.
     */
    void onFolderOrderChanged(List<? extends FolderPosition> selectFolders);

    /**
     * Delivers the whole visibility map at once, not one change at a time.
     */
    void onFolderVisibilityChanged(Map<Integer, Boolean> visibilityStates);
}
