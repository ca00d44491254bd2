/*
 * Defines the fixed set of 30 quick-action panel rows. Each constant builds one
 * QuickActionNavigationItem from a view type, a string id, an optional icon, a title string
 * resource and an optional extra icon. That item is created once per constant when the enum is
 * initialized, and both getters return the same instance.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.R;

import quickaction2.QuickActionNavigationItem;

/**
 * The rows of the quick-action panel. Each constant holds its row (getV, also read as getItem);
 * the row id is what QuickActionViewModel matches a click against.
 */
public enum ListItemType2 {
    /**
     * The four group-title rows carry only a title, with the icon and extra icon both null.
     */
    TITLE_STUDY(NavItemViewType.GROUP_TITLE, "title_study", null, R.string.quick_action_title_study, null),
    TITLE_FLASH_CARD(NavItemViewType.GROUP_TITLE, "title_flash_card", null, R.string.quick_action_title_flash_card, null),
    TITLE_QUESTION(NavItemViewType.GROUP_TITLE, "title_question", null, R.string.quick_action_title_question, null),
    TITLE_MANAGE_WORD(NavItemViewType.GROUP_TITLE, "title_manage_word", null, R.string.quick_action_title_manage_word, null),
    /**
     * The only constant with no title, and it has no icons either, so all three resource arguments
     * reach QuickActionNavigationItem as null.
     */
    DIVIDER(NavItemViewType.NAV_ITEM_DIVIDER, "divider", null, null, null),
    ITEM_INFO(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_info", null, R.string.quick_action_info, null),
    /**
     * One of exactly three rows with a leading icon, together with ITEM_DELETE_FOLDER and
     * ITEM_DELETE_WORD.
     */
    ITEM_BOOKMARK(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_bookmark", R.drawable.ic_bookmark_black, R.string.bookmark_list, null),
    ITEM_TTS_SPEED(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_tts_speed", null, R.string.tts_speed, null),
    ITEM_TTS_CONTENT(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_tts_content", null, R.string.quick_action_tts_content, null),
    /**
     * The only NAV_ITEM_EXTRA_CLICK row, and the only constant that passes an extra icon as the
     * fifth constructor argument.
     */
    ITEM_FLASH_CARD_TTS_CONTENT(NavItemViewType.NAV_ITEM_EXTRA_CLICK, "item_flash_card_tts_content", null, R.string.quick_action_flash_card_tts_content, R.drawable.ic_info_outline_24),
    /**
     * One of three NAV_ITEM_SWITCH rows, together with ITEM_TTS_AUTO_SCROLL and
     * ITEM_TTS_TEXT_HIGHLIGHT.
     */
    ITEM_NIGHT_MODE(NavItemViewType.NAV_ITEM_SWITCH, "item_night_mode", null, R.string.quick_action_night_mode, null),
    ITEM_FILTER_PROGRESS(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_filter_progress", null, R.string.filter_score, null),
    ITEM_AUTO_READ_FLASH_CARD(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_auto_read_flash_card", null, R.string.quick_action_auto_read_flash_card, null),
    ITEM_AUTO_READ_QUESTION(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_auto_read_question", null, R.string.quick_action_auto_read_question, null),
    ITEM_TTS_AUTO_SCROLL(NavItemViewType.NAV_ITEM_SWITCH, "item_tts_auto_scroll", null, R.string.quick_action_tts_auto_scroll, null),
    ITEM_TTS_TEXT_HIGHLIGHT(NavItemViewType.NAV_ITEM_SWITCH, "item_tts_text_highlight", null, R.string.quick_action_tts_text_highlight, null),
    ITEM_SHOW_QUESTION_SETTINGS_DIALOG(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_show_question_settings_dialog", null, R.string.quick_action_question_settings, null),
    ITEM_SHOW_NOTIFICATION_SETTINGS_DIALOG(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_show_notification_settings_dialog", null, R.string.quick_action_notification_settings, null),
    ITEM_GO_TO_NEXT_LEVEL(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_go_to_next_level", null, R.string.quick_action_go_to_next_level, null),
    ITEM_SAVE_WORD(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_save_word", null, R.string.quick_action_save_word, null),
    ITEM_SET_TARGET_FOLDER(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_set_target_folder", null, R.string.set_target_folder, null),
    ITEM_ADD_ALARM(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_add_alarm", null, R.string.quick_action_add_alarm, null),
    ITEM_SORT_FLASH_CARD_RANDOM(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_sort_flash_card_random", null, R.string.quick_action_sort_flash_card_random, null),
    ITEM_ADD_FOLDER(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_add_folder", null, R.string.new_folder, null),
    ITEM_CHANGE_FOLDER_NAME(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_change_folder_name", null, R.string.quick_action_change_folder_name, null),
    ITEM_DELETE_FOLDER(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_delete_folder", R.drawable.ic_delete_black_24dp, R.string.quick_action_delete_folder, null),
    ITEM_ADD_WORDS(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_add_words", null, R.string.quick_action_add_words, null),
    ITEM_DELETE_WORD(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_delete_word", R.drawable.ic_delete_black_24dp, R.string.quick_action_delete_word, null),
    ITEM_READ_ALL_SETTINGS(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_read_all_settings", null, R.string.quick_action_read_all_settings, null),
    /**
     * Last constant. values() and ordinal() follow this declaration order, so where a new row is
     * placed changes the order seen by any caller that iterates values().
     */
    ITEM_FLASH_CARD_SETTINGS(NavItemViewType.NAV_ITEM_SINGLE_CLICK, "item_flash_card_settings", null, R.string.flash_card_settings, null);

    private final QuickActionNavigationItem v;

    /**
     * Icon, title and extra icon are boxed Integers so that null can mark an absent resource, and
     * the item's fifth constructor argument is always null. Each id is written by hand and equals
     * the constant's name in lower case, for example ITEM_ADD_WORDS gives "item_add_words".
     * Renaming a constant therefore leaves its id unchanged, and a new constant needs its own
     * unique id.
     */
    ListItemType2(NavItemViewType itemType, String id, Integer iconRes, Integer title, Integer extraIconRes) {
        this.v = new QuickActionNavigationItem(itemType, id, iconRes, title, null, extraIconRes);
    }

    public final QuickActionNavigationItem getV() {
        return v;
    }

    /**
     * Returns the same object as getV(), so the two getters are interchangeable.
     */
    public final QuickActionNavigationItem getItem() {
        return v;
    }
}
