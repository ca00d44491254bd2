package com.valriza.ielts.util.extensions;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.FolderKind;

public final class FolderTypeExtensionsKt {
    /**
     * Returns the title for a given folder type, or an empty string if no folder kind matches.
     */
    public static final String titleForFolderType(int type) {
        // The first matching kind wins, and an unknown type gives an empty string, not an error.
        for (FolderKind folderKind : FolderKind.values()) {
            if (folderKind.getFolderType() == type) {
                return WordApp.Companion.getString(folderKind.getTitleStringId());
            }
        }
        return "";
    }
}
