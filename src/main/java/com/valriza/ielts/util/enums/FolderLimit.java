/*
 * Holds one limit, a maximum of 3, returned by getLimit.
 */
package com.valriza.ielts.util.enums;

public enum FolderLimit {
    MAX_NO_OF_FOLDER(3);

    // Note:
    // 폴더 개수 최대치

    private final int limit;

    FolderLimit(int limit) {
        this.limit = limit;
    }

    public final int getLimit() {
        return limit;
    }
}
