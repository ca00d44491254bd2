/*
 * Widget folder types numbered 0 to 5. The numbers equal the widgetSpinnerPosition values that
 * FolderKind gives to MY, the smart kinds, ALPHA_NEW, FREQ_NEW, WRONG_FRAG and ALL.
 */
package com.valriza.ielts.util.enums;

public enum  WidgetFolderType {
    WIDGET_FOLDER_MY(0),
    WIDGET_FOLDER_SMART(1),
    WIDGET_FOLDER_ALPHABET(2),
    WIDGET_FOLDER_FREQUENCY(3),
    WIDGET_FOLDER_WRONG(4),
    WIDGET_FOLDER_ALL(5);

    private final int type;

    WidgetFolderType(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
