/*
 * Names every analytics event the app can record, with each constant carrying a fixed string that
 * getS returns. The strings are grouped by prefix: "ENT_D_" for dialogs, "ENT_ad_inter_" for
 * interstitial ads, "PAY_" for purchases and billing results, "VAL_" for device checks, "ent_f_"
 * for fragments, and plain lowercase names for TTS engines, clicks and settings. Callers pass a
 * constant around and read its string only when they log it, so the string is the value that
 * leaves the enum.
 */
package app.analytics3;

public enum AnalyticsEvent2 {
    /**
     * Carries an empty string, unlike every other constant in the list.
     */
    BLANK_FB_ANAL_EVENT(""),

    /**
     * Uses the "ENT_A_" prefix, the only constant in the shown list that does.
     */
    ACT_NETWORK_DIALOG_POPUP("ENT_A_network_popup"),

    // FRAGMENT_ENTER
    ENTERED_FRAG("ENT_FRAG"),

    // DIALOG ENTER
    DIALOG_ADD_WORD_TYPE("ENT_D_add_word_type"),
    /**
     * Dialog entries follow: each string is "ENT_D_" plus a lowercase, underscore-separated name,
     * and it need not match the constant name word for word.
     */
    DIALOG_APP_RATOR("ENT_D_app_rator"),
    DIALOG_DAILY_TARGET_COMPLETE("ENT_D_daily_target_complete"),
    DIALOG_WORD_LIST_READ_ALL("ENT_D_word_list_read_all"),
    DIALOG_FLASH_CARD_SELECTION("ENT_D_flash_card_selection"),
    DIALOG_FLASH_READ_ALL("ENT_D_flash_card_read_all"),
    DIALOG_FOLDER_SELECTOR("ENT_D_folder_selector"),
    DIALOG_FOLDER_TITLE_CREATOR("ENT_D_folder_title_creator"),
    DIALOG_FOLDER_TITLE_EDIT("ENT_D_folder_title_edit"),
    DIALOG_FOLDER_DELETE("ENT_D_folder_delete"),
    DIALOG_FILE_LOADING_ERROR("ENT_D_file_loading_error"),
    DIALOG_FLASH_CARD_END_THEN_WHAT("ENT_D_flash_card_end_then_what"),
    DIALOG_INIT_PROGRESS("ENT_D_init_progress"),
    DIALOG_INIT_PROGRESS_SINGLE_FOLDER("ENT_D_init_progress_single_folder"),
    DIALOG_MAX_FOLDER_REACHED("ENT_D_max_folder_reached"),
    DIALOG_MAX_BOOKMARK_REACHED("ENT_D_max_bookmark_reached"),
    DIALOG_QUESTION_READ_ALL("ENT_D_question_read_all"),
    DIALOG_QUESTION_RETRY("ENT_D_question_retry"),
    DIALOG_QUESTION_TYPE_SELECTION("ENT_D_question_type_selection"),
    DIALOG_VIP_PAYMENT("ENT_D_vip_payment"),
    DIALOG_VIP_PAYMENT_COMPLETE("ENT_D_vip_payment_complete"),
    DIALOG_WORD_SORT("ENT_D_word_sort"),
    DIALOG_WORD_VIS_CONTENT("ENT_D_word_vis_content"),
    DIALOG_WORD_READ_CONTENT("ENT_D_word_read_content"),
    DIALOG_WRITE_EXT_STORAGE("ENT_D_write_ext_storage_permission"),
    DIALOG_REQUEST_OVERLAY_PERMISSION("ENT_D_request_overly_permission"),
    DIALOG_UPDATE_INFO("ENT_D_update_info"),
    DIALOG_USER_OPINION_OPENED("ENT_D_user_opinion_opened"),
    DIALOG_READ_EXT_STORAGE("ENT_D_read_ext_storage_permission"),
    DIALOG_CANNOT_FIND_TTS_VOICE("ENT_D_cannot_find_tts_voice"),
    DIALOG_SORT_WILL_DELETE_BOOKMARK("ENT_D_sort_will_delete_bookmark"),
    DIALOG_SORT_WILL_STOP_TTS_READ_ALL("ENT_D_sort_will_stop_tts_read_all"),
    DIALOG_SUBSCRIBE_FOR_BACKGROUND_TTS("ENT_D_subscribe_for_Background_tts"),
    DIALOG_SUBSCRIBE_TO_UNLOCK_FOLDER("ENT_D_subscribe_to_unlock_folder"),
    DIALOG_SUBSCRIBE_TO_UNLOCK_BOOKMARK("ENT_D_subscribe_to_unlock_bookmark"),
    DIALOG_SUBSCRIBE_TO_REMOVE_ADS("ENT_D_subscribe_to_remove_ads"),
    DIALOG_REMOVE_WORD_CONFIRM("ENT_D_show_remove_words_confirm"),
    DIALOG_QUES_COM_MY_WORD("ENT_D_ques_complete_my_word"),
    DIALOG_QUES_COM_LEVEL_WORD("ENT_D_ques_complete_level_word"),
    DIALOG_QUES_COM_ALARM("ENT_D_ques_complete_alarm_word"),
    DIALOG_QUES_COM_WRONG_WORD("ENT_D_ques_complete_wrong_word"),
    DIALOG_EXIT_QUES_NORMAL("ENT_D_exit_ques_normal"),
    DIALOG_EXIT_QUES_ALARM("ENT_D_exit_ques_alarm"),
    DIALOG_EXIT_QUES_WRONG_WORD("ENT_D_exit_wrong_word"),
    DIALOG_EXIT_FLASH_CARD("ENT_D_exit_flash_card"),
    DIALOG_TTS_NOT_INSTALLED("ENT_D_tts_not_installed"),
    DIALOG_TTS_LANG_NOT_INSTALLED("ENT_D_tts_lang_not_installed"),
    DIALOG_TTS_SPEED("ENT_D_tts_speed"),
    DIALOG_TTS_PRONUNCIATION("ENT_D_tts_pronunciation"),
    DIALOG_SHOW_FIRST_INTRO("ENT_D_show_first_intro"),
    DIALOG_SHOW_ERROR_USER_PIRATED_OR_ROOTED("ENT_D_show_error_pirated_rooted"),
    DIALOG_AUTO_INTERVAL("ENT_D_auto_interval"),
    DIALOG_NOTIFICATION_OPTION("ENT_D_notification_option"),
    DIALOG_TEXT_SIZE("ENT_D_text_size"),
    DIALOG_MAX_NO_SYN_ANT("ENT_D_max_no_syn_ant"),
    DIALOG_FILTER_SCORE("ENT_D_filter_score"),


    /**
     * Interstitial ad lifecycle steps (loaded, failed to load, opened, closed) each get their own
     * string, so each step can be logged separately.
     */
    AD_INTERSTITIAL_CLOSED("ENT_ad_inter_closed"),
    AD_INTERSTITIAL_OPENED("ENT_ad_inter_opened"),
    AD_INTERSTITIAL_LOADED("ENT_ad_inter_loaded"),
    AD_INTERSTITIAL_FAILED_TO_LOAD("ENT_ad_inter_failed_to_load"),


    // PAYMENT STATUS_CODE
    SUCCESS_SUBSCRIPTION_1_MONTH("PAY_success_sub_1_month"),
    /**
     * Successful purchases are split by product: two subscription lengths and one lifetime in-app
     * item.
     */
    SUCCESS_SUBSCRIPTION_1_YEAR("PAY_success_sub_1_year"),
    SUCCESS_INAPP_LIFE_TIME("PAY_success_inApp_life_time"),

    PAYMENT_PENDING("PAY_pending"),
    PAYMENT_UNSPECIFIED("PAY_unspecified"),
    PAYMENT_SERVICE_TIMEOUT("PAY_service_timeout"),
    /**
     * From here through PAYMENT_ITEM_NOT_OWNED, the text after "PAY_" is uppercase and repeats the
     * part of the constant name after "PAYMENT_".
     */
    PAYMENT_FEATURE_NOT_SUPPORTED("PAY_FEATURE_NOT_SUPPORTED"),
    PAYMENT_SERVICE_DISCONNECTED("PAY_SERVICE_DISCONNECTED"),
    PAYMENT_OK("PAY_OK"),
    PAYMENT_USER_CANCELED("PAY_USER_CANCELED"),
    PAYMENT_SERVICE_UNAVAILABLE("PAY_SERVICE_UNAVAILABLE"),
    PAYMENT_BILLING_UNAVAILABLE("PAY_BILLING_UNAVAILABLE"),
    PAYMENT_ITEM_UNAVAILABLE("PAY_ITEM_UNAVAILABLE"),
    PAYMENT_DEVELOPER_ERROR("PAY_DEVELOPER_ERROR"),
    PAYMENT_ERROR("PAY_ERROR"),
    PAYMENT_ITEM_ALREADY_OWNED("PAY_ITEM_ALREADY_OWNED"),
    PAYMENT_ITEM_NOT_OWNED("PAY_ITEM_NOT_OWNED"),

    /**
     * Purchase failures use the lowercase "PAY_fail_" prefix, which keeps them apart from the
     * uppercase status strings above.
     */
    FAIL_INVALID_PURCHASE("PAY_fail_invalid_purchase"),
    FAIL_INVALID_SIGNATURE("PAY_fail_invalid_signature"),
    FAIL_CANCEL("PAY_fail_cancel"),

    // VALIDITY
    ROOTED_DEVICE("VAL_rooted_device"),
    /**
     * Validity checks come in opposite pairs (rooted or not, pirate apps installed or not), so a
     * check can log either outcome.
     */
    NON_ROOTED_DEVICE("VAL_non_rooted_device"),
    PIR_APP_INS("VAL_pirate_apps_installed"),
    PIR_APP_NOT_INS("VAL_pirate_apps_not_installed"),


    // FRAGMENTS OPENED
    FRAG_WORD_LIST("ent_f_word_list"),
    /**
     * Fragment strings use a lowercase "ent_f_" prefix, a different string from ENTERED_FRAG's
     * "ENT_FRAG".
     */
    FRAG_FLASH_CARD("ent_f_flash_card"),
    FRAG_QUESTION("ent_f_question"),

    // PLAY SERVICE
    PLAY_SERVICE_AVAILABLE("play_store_service_available"),

    // DETECT WIDGET
    WIDGET_FLASH_CARD("widget_flash_card"),

    /**
     * Unlike the grouped entries, this string has no prefix.
     */
    USER_PURCHASED_WHEN_PAID_APP("user_purchased_when_paid_app"),

    // TTS ENGINES
    TTS_SAMSUNG_INSTALLED("samsung_tts_installed"),
    /**
     * TTS engine strings record which engine package was found, with a separate constant for the
     * case where none is installed.
     */
    TTS_GOOGLED_INSTALLED("google_tts_installed"),
    NO_TTS_PACKAGES_INSTALLED("no_tts_packages_installed"),

    // UI ANALYSIS
    CLICKED_WORD_LIST_FOOTER_ITEM("clicked_word_list_footer_item"),
    /**
     * Click events use "clicked_" plus the same words as the constant name in lowercase, so the
     * string can be read straight from the constant.
     */
    CLICKED_WORD_LIST_HEADER_ITEM("clicked_word_list_header_item"),
    CLICKED_WORD_LIST_COLUMN_ITEM("clicked_word_list_column_item"),

    CLICKED_WORD_CARD_ITEM("clicked_word_card_item"),

    CLICKED_MENU_ITEM("clicked_menu_item"),
    CLICKED_CATEGORY_HEADER_ITEM("clicked_category_header_item"),
    CLICKED_CATEGORY_ROW_FILTER_ITEM("clicked_category_row_filter_item"),
    CLICKED_CATEGORY_ACTION_ITEM("clicked_category_action_item"),
    CLICKED_FOLDER_ACTION_ITEM("clicked_folder_action_item"),
    CLICKED_FLASH_CARD_APP_WIDGET_ITEM("clicked_flash_card_app_widget_item"),
    CLICKED_CREATE_NEW_FOLDER("clicked_create_new_folder"),
    CLICKED_SCROLL_TO_TOP("clicked_scroll_to_top"),
    CLICKED_ADD_ALARM("clicked_add_alarm"),
    CLICKED_ALARM_SELECTOR_DIALOG_ITEM("clicked_alarm_selector_dialog_item"),
    CLICKED_ALARM_ITEM("clicked_alarm_item"),
    CLICKED_SAVE_WORD("clicked_save_word"),
    CLICKED_TAG("clicked_tag"),
    CLICKED_SMART_FOLDER("clicked_smart_folder"),
    CLICKED_LOGIN_ITEM("clicked_login_item"),
    CLICKED_WORD_POPUP_DIALOG_ITEM("clicked_word_popup_dialog_item"),
    CLICKED_WORD_LIST_ITEM("clicked_word_list_item"),
    CLICKED_VIP_PAYMENT_DIALOG_ITEM("clicked_vip_payment_dialog_item"),
    CLICKED_BOOKMARK_ADAPTER_ITEM("clicked_bookmark_adapter_item"),

    CLICKED_SEARCH_RECYCLER_ADAPTER_ITEM("clicked_search_recycler_adapter_item"),
    CLICKED_PROFILE_ITEM("clicked_profile_item"),



    /**
     * Read-all settings get one constant per screen (word list, flash card, question), so each
     * screen's change is logged apart.
     */
    SET_READ_ALL_SETTINGS_WORD_LIST("set_read_all_settings_word_list"),
    SET_READ_ALL_SETTINGS_FLASH_CARD("set_read_all_settings_flash_card"),
    SET_READ_ALL_SETTINGS_QUESTION("set_read_all_settings_question"),


    /**
     * The semicolon closes the constant list, and the field and constructor follow.
     */
    SET_FLASH_CARD_APP_WIDGET_DATA("set_flash_card_app_widget_data");

    /**
     * Set once by the constructor and never changed, so every constant keeps the string it was
     * declared with.
     */
    private final String s;

    /**
     * Enum constructors run only once per constant, when the enum class loads, so this stores each
     * declared string.
     */
    AnalyticsEvent2(final String s) {
        this.s = s;
    }

    /**
     * Declared final, so no constant body can override it to return a different string.
     */
    public final String getS() {
        return s;
    }
}
