package com.valriza.ielts.util.level;

import com.google.gson.reflect.TypeToken;
import com.valriza.ielts.data.room.dao.FolderDao;

// Captures the FolderInfo type for Gson deserialization.
public final class FolderInfoTypeToken extends TypeToken<FolderDao.FolderInfo> {
    /**
     * Package-private; created by loadFolderInfo().
     */
    FolderInfoTypeToken() {}
}
