/*
 * Describes each folder kind with three numbers: a type code, the string resource id of its title,
 * and a position in a widget spinner. Title ids and spinner positions are not unique, so only
 * folderType tells kinds apart.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;

public enum FolderKind {
    MY(0, R.string.my_fldr, 0),
    DATE(1, R.string.smt_fldr_title_per_date, 1),
    ALPHA_WRONG(2, R.string.smt_fldr_title_wrong_per_five_alphabet_level, 1),
    FREQ_WRONG(3, R.string.smt_fldr_title_wrong_per_five_frequency_level, 1),
    ALPHA_CORRECT(4, R.string.smt_fldr_title_only_correct_per_five_alphabet_level, 1),
    FREQ_CORRECT(5, R.string.smt_fldr_title_only_correct_per_five_frequency_level, 1),
    TOP10(6, R.string.smt_fldr_title_top_10, 1),
    TOP100(7, R.string.smt_fldr_title_top_100, 1),
    MAGICAL(8, R.string.smt_fldr_title_magical_memory, 1),
    ALPHA_NEW(9, R.string.order_alphabet, 2),
    FREQ_NEW(10, R.string.order_frequency, 3),
    WRONG_FRAG(11, R.string.title_activity_wrongWord, 4),
    ALL(12, R.string.retry_question_all, 5),
    ALARM(13, R.string.title_activity_alarm, -1),
    ETC(14, R.string.smt_fldr_etc, 1);

    /**
     * Runs 0 to 14 in declaration order, so it equals ordinal(); reordering or inserting constants
     * would break that match.
     */
    private final int folderType;
    private final int titleStringId;
    /**
     * 0 for MY, 1 for the smart kinds from DATE to MAGICAL and ETC, 2 to 5 for ALPHA_NEW,
     * FREQ_NEW, WRONG_FRAG and ALL, and -1 for ALARM. These match WidgetFolderType's numbers, from
     * WIDGET_FOLDER_MY (0) to WIDGET_FOLDER_ALL (5).
     */
    private final int widgetSpinnerPosition;

    FolderKind(int folderType, int titleStringId, int widgetSpinnerPosition) {
        this.folderType = folderType;
        this.titleStringId = titleStringId;
        this.widgetSpinnerPosition = widgetSpinnerPosition;
    }

    public final int getFolderType() {
        return folderType;
    }

    public final int getTitleStringId() {
        return titleStringId;
    }

    public final int getWidgetSpinnerPosition() {
        return widgetSpinnerPosition;
    }
}
