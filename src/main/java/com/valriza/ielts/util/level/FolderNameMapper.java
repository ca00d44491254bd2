package com.valriza.ielts.util.level;

import androidx.arch.core.util.Function;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.extensions.AppStrings;

/**
 * Result is the folder label and ": " followed by the folder name. A null folder or a null or empty
 * name uses AppStrings.getNoFolderLabel() instead.
 */
public final class FolderNameMapper<I, O> implements Function<Object, Object> {
    @Override
    public final Object apply(Object o) {
        FolderDao.FolderInfo info = (FolderDao.FolderInfo) o;
        String folderName;
        if (info != null) {
            CharSequence infoName = info.folderName;
            // 0 here means the name is non-empty.
            if ((infoName != null && infoName.length() != 0 ? 0 : 1) == 0) {
                folderName = info.folderName;
            } else {
                folderName = AppStrings.getNoFolderLabel();
            }
        } else {
            folderName = AppStrings.getNoFolderLabel();
        }
        return AppStrings.getFolderLabel() + ": " + folderName;
    }
}
