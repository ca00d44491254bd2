/*
 * Formats FolderInfo values for logs and writes one debug line for each MyFolderInfo in a list,
 * with its zero-based index and its three open counters.
 */
package com.valriza.ielts.util.extensions;

import com.valriza.ielts.data.room.dao.FolderDao;

import java.util.List;

import logging.Logger;

public final class FolderLogExtensionsKt {
    public static final String folderInfoToString(FolderDao.FolderInfo folderInfo) {
        return "folderInfo[type: " + folderInfo.type + ", folderName: " + folderInfo.folderName + ", folderNo: " + folderInfo.folderNo + ", wordCount: " + folderInfo.wordCount + "]";
    }

    public static final boolean isSameFolderNo(FolderDao.FolderInfo folderInfo, FolderDao.FolderInfo compFolder) {
        // Compares only folderNo, so folders of different types or names that share a number count
        // as the same.
        return folderInfo.folderNo == compFolder.folderNo;
    }

    public static final void logFolderList(List<? extends FolderDao.MyFolderInfo> list, String tag) {
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            FolderDao.MyFolderInfo myFolderInfo = (FolderDao.MyFolderInfo) obj;
            String folderName = myFolderInfo.folderName;
            int folderNo = myFolderInfo.folderNo;
            // A null counter throws NullPointerException when its fields are read below, which
            // ends the logging of the rest of the list.
            FolderDao.FolderCounter folderCounter = myFolderInfo.counter;
            Logger.debug(tag + " index: " + index + ", name: " + folderName + ", no: " + folderNo + ", wordListOpenC: " + folderCounter.wordListOpenCount + ", flashCardOpenC: " + folderCounter.flashCardOpenCount + ", questionOpenC: " + folderCounter.questionOpenCount);
            index = nextIndex;
        }
    }
}
