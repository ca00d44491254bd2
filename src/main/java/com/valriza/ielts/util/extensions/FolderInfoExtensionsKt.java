/*
 * Helpers that read, test and modify a FolderInfo in place; no method here copies the object.
 * New-word folders, whose type is ALPHA_NEW's or FREQ_NEW's, get their name computed from folderNo
 * and from whether they are ALPHA_NEW. Only these folders can report a next level.
 */
package com.valriza.ielts.util.extensions;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.enums.FolderKind;

import logging.Logger;

public final class FolderInfoExtensionsKt {
    public static final void fillFolderName(FolderDao.FolderInfo folderInfo) {
        // Other types keep whatever name they already have.
        if (isNewFolderType(folderInfo)) {
            boolean isAlphaNew = isAlphaNew(folderInfo);
            Logger.debug("before filling in folderName for newWordFolder: " + folderInfo.folderName);
            folderInfo.folderName = StringExtensionKt.getNewWordListTitle(folderInfo.folderNo, isAlphaNew);
            Logger.debug("after filling in folderName for newWordFolder: " + folderInfo.folderName);
        } else {
            Logger.debug("folderType is not new -> no op");
        }
    }

    /**
     * Returns the same instance it modified. Because the name becomes an empty string rather than
     * null, isEmptyFolder is false afterwards.
     */
    public static final FolderDao.FolderInfo resetToNewFolder(FolderDao.FolderInfo folderInfo) {
        folderInfo.type = FolderKind.ALPHA_NEW.getFolderType();
        folderInfo.folderNo = 0;
        folderInfo.folderName = "";
        folderInfo.wordCount = 0;
        return folderInfo;
    }

    public static final int getFolderNo(FolderDao.FolderInfo folderInfo) {
        return folderInfo.folderNo;
    }

    public static final int getFolderType(FolderDao.FolderInfo folderInfo) {
        return folderInfo.type;
    }

    public static final void incrementFolderNo(FolderDao.FolderInfo folderInfo) {
        // Changes the number only and does not refresh the name, so call fillFolderName afterwards
        // if the title must follow the number.
        folderInfo.folderNo++;
    }

    public static final boolean isEmptyFolder(FolderDao.FolderInfo folderInfo) {
        // True only when every field still has its default: a null name, number 0, type 0 and
        // count 0.
        return folderInfo.folderName == null && folderInfo.folderNo == 0 && folderInfo.type == 0 && folderInfo.wordCount == 0;
    }

    public static final boolean isAlphaNew(FolderDao.FolderInfo folderInfo) {
        return folderInfo.type == FolderKind.ALPHA_NEW.getFolderType();
    }

    public static final boolean isNewFolderType(FolderDao.FolderInfo folderInfo) {
        int type = folderInfo.type;
        return type == FolderKind.ALPHA_NEW.getFolderType() || type == FolderKind.FREQ_NEW.getFolderType();
    }

    /**
     * Other folder types have no next level; a new-word folder has none when it is the last.
     */
    public static final boolean hasNoNextLevel(FolderDao.FolderInfo folderInfo) {
        // For example, a FREQ_NEW folder defers to isLastFolderNo with its number, while any other
        // kind returns true.
        return isNewFolderType(folderInfo) ? WordExtensionsKt.isLastFolderNo(folderInfo.folderNo) : true;
    }

    public static final void logFolderInfo(FolderDao.FolderInfo folderInfo, String prefix) {
        Logger.debug(prefix + " folderInfo: [name: " + folderInfo.folderName + ", folderNo: " + folderInfo.folderNo + ", type: " + folderInfo.type + ", wordCount: " + folderInfo.wordCount + "]");
    }

    public static final void setFolderNo(FolderDao.FolderInfo folderInfo, int folderNo) {
        folderInfo.folderNo = folderNo;
    }
}
