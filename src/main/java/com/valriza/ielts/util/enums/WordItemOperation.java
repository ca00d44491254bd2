/*
 * Nine operations on a word item, identified by name only, with no attached values.
 */
package com.valriza.ielts.util.enums;

public enum WordItemOperation {
    OP_DELETE_WORD,
    OP_EDIT_WORD,
    OP_SAVE_WORD,
    OP_SPEAK,
    OP_DELETE_BOOKMARK,
    OP_ADD_BOOKMARK,
    OP_SHOW_CIRCLE_TAG_SELECTOR,
    OP_NOTIFY_ITEM_CHANGED_IN_POSITION,
    OP_NOTIFY_DATA_SET_CHANGED;
}
