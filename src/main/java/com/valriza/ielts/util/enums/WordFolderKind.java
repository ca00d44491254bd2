/*
 * Short lowercase string tags for the word folder kinds, returned by getS; SMART, for example,
 * maps to "smart".
 */
package com.valriza.ielts.util.enums;

public enum WordFolderKind {
    MY("my"),
    SMART("smart"),
    NEW("new"),
    WRONG("wrong"),
    ALARM("alarm"),
    ALL("all");

    private final String tag;

    WordFolderKind(String tag) {
        this.tag = tag;
    }

    public final String getS() {
        return tag;
    }
}
