package com.valriza.ielts.util.level;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.extensions.AppStrings;

/**
 * Result is AppStrings.r() followed by the folder name. A null folder or a null or empty name uses
 * AppStrings.M() instead.
 */
public final class FolderNameMapper<I, O> implements n.a_2 {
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
                folderName = AppStrings.M();
            }
        } else {
            folderName = AppStrings.M();
        }
        return AppStrings.r() + folderName;
    }
}
