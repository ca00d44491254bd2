package app.ui.listeners;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.FolderPosition;

import java.util.List;
import java.util.Map;

/**
 * Callbacks for folder list actions; each single-folder event carries the affected
 * FolderDao.FolderInfo.
 */
public interface FolderListener {

    void onFolderLongClick(FolderDao.FolderInfo folderInfo);

    void onFolderOpened(FolderDao.FolderInfo folderInfo);

    void onFolderShared(FolderDao.FolderInfo folderInfo);

    void onFolderDeleted(FolderDao.FolderInfo folderInfo);

    void onFoldersCleared();

    void onFolderEdited(FolderDao.FolderInfo folderInfo);

    void onFolderMoved(FolderDao.FolderInfo folderInfo);

    void onFolderOrderChanged(List<? extends FolderPosition> selectFolders);

    /**
     * Delivers the whole selection map at once, not one change at a time.
     */
    void onFolderSelectionChanged(Map<Integer, Boolean> selectionStates);
}
