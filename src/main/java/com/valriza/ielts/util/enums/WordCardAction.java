/*
 * Seven word-card actions, each holding a distinct fixed tag string that getTag returns, so an
 * action can be identified by its tag.
 */
package com.valriza.ielts.util.enums;

public enum WordCardAction {
    WORD_CARD("word_card"),
    SPEAKER("btn_action_listen"),
    BOOKMARK("btn_action_bookmark"),
    SAVE_WORD("btn_action_save"),
    EDIT_WORD("btn_action_change_word"),
    DELETE_WORD("btn_action_delete"),
    CIRCLE_TAG("btn_action_tag");

    private final String tag;
    WordCardAction(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }
}
