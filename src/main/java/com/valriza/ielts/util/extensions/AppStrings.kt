/*
 * Hands out the texts of screens, dialogs and toasts: each function or property getter looks up a
 * string or string-array resource through WordApp.appContext at the moment it is called, so
 * nothing is cached and each read follows that context's current resources. The @JvmStatic marks
 * let Java call AppStrings members as static methods, and a property such as cancelText shows up
 * there as getCancelText() beside the function cancelText(). The top-level members after the
 * object serve Kotlin callers, some by delegating to AppStrings and others by reading the resource
 * themselves. The read-all intervals pair a fixed millisecond array with a label array by index.
 */
package com.valriza.ielts.util.extensions

import com.valriza.ielts.R
import com.valriza.ielts.WordApp

/**
 * UI texts read from the string resources, for the screens, dialogs and toasts.
 */
object AppStrings {

    /**
     * Every AppStrings text goes through here or through a; an id with no resource behind it makes
     * getString throw Resources.NotFoundException at the call, not when the object loads.
     */
    private fun s(resId: Int): String = WordApp.appContext.getString(resId)

    /**
     * Gives the string array in resource order; questionTypeLabels and intervalLabels are read by
     * position, so reordering their entries changes which choice a label names.
     */
    private fun a(resId: Int): Array<String> = WordApp.appContext.resources.getStringArray(resId)

    // Folder selector dialog
    @JvmStatic fun folderSelectorTitle(): String = s(R.string.folder_selector_title)
    /**
     * Reads the same resource as negativeButtonLabel and the cancelText and cancel properties, so
     * editing that one string changes all four.
     */
    @JvmStatic fun cancelText(): String = s(R.string.cancel)
    @JvmStatic fun saveText(): String = s(R.string.save)
    @JvmStatic fun newFolderText(): String = s(R.string.new_folder)

    // Flash card repeat count dialog
    @JvmStatic fun numberSuffix(): String = s(R.string.times_suffix)
    /**
     * Shares repeat_max with maxRepeatText, and numberSuffix above shares times_suffix with
     * repeatCountSuffix and timesSuffix.
     */
    @JvmStatic fun maxChoiceLabel(): String = s(R.string.repeat_max)
    @JvmStatic fun choiceDialogTitle(): String = s(R.string.flash_card_repeat)

    // Quiz retry dialog
    @JvmStatic fun retryAllWordsLabel(): String = s(R.string.retry_all_words)
    @JvmStatic fun retryOnlyWrongWordsLabel(): String = s(R.string.retry_only_wrong_words)
    @JvmStatic fun retryDialogTitle(): String = s(R.string.retry)
    @JvmStatic fun negativeButtonLabel(): String = s(R.string.cancel)

    // Chapter score stars
    @JvmStatic fun noStarDescription(): String = s(R.string.star_description_none)
    @JvmStatic fun oneStarDescription(): String = s(R.string.star_description_one)
    @JvmStatic fun twoStarDescription(): String = s(R.string.star_description_two)
    @JvmStatic fun threeStarDescription(): String = s(R.string.star_description_three)

    // Word list read-all settings
    @JvmStatic fun maxRepeatText(): String = s(R.string.repeat_max)
    @JvmStatic fun repeatCountSuffix(): String = s(R.string.times_suffix)
    /**
     * Same resource as entireListRepeatLabel.
     */
    @JvmStatic fun repeatTitle(): String = s(R.string.repeat_count_word_list)

    // TTS engines and voices
    @JvmStatic fun samsungTtsDisplayName(): String = s(R.string.samsung_tts_engine)
    @JvmStatic fun googleTtsDisplayName(): String = s(R.string.google_tts_engine)
    @JvmStatic fun voiceLabel(): String = s(R.string.voice)

    @JvmStatic val folderLabel: String get() = s(R.string.folder_label)
    @JvmStatic val noFolderLabel: String get() = s(R.string.no_folder)
    @JvmStatic val ttsSpeedPrefix: String get() = s(R.string.tts_speed_prefix)
    @JvmStatic val ttsSpeedSuffix: String get() = s(R.string.tts_speed_suffix)
    @JvmStatic val summaryPrefix: String get() = s(R.string.summary_prefix)
    @JvmStatic val summarySuffix: String get() = s(R.string.summary_suffix)

    /**
     * Java sees this getter as getCancelText(), so it sits beside the cancelText() function
     * without a name clash.
     */
    @JvmStatic val cancelText: String get() = s(R.string.cancel)
    @JvmStatic val cancel: String get() = s(R.string.cancel)
    @JvmStatic val closeText: String get() = s(R.string.close)

    /** Same order as the question types that QuestionTypeDialog offers. */
    @JvmStatic val questionTypeLabels: Array<String> get() = a(R.array.question_type_labels)

    /** Pause between two words of read-all, in milliseconds; intervalLabels names them in order. */
    @JvmStatic val intervalValues: LongArray get() = repeatIntervalValues
    /**
     * Reads the label array again on each access, whereas intervalValues returns the one shared
     * LongArray itself rather than a copy, so writing into that array changes the pauses every
     * caller sees.
     */
    @JvmStatic val intervalLabels: Array<String> get() = repeatIntervalLabels
    @JvmStatic val repeatCountLabel: String get() = s(R.string.repeat_count_label)
    @JvmStatic val timesSuffix: String get() = s(R.string.times_suffix)
    @JvmStatic val intervalLabel: String get() = s(R.string.select_interval)
    @JvmStatic val entireListRepeatLabel: String get() = s(R.string.repeat_count_word_list)
    @JvmStatic val summaryLabel: String get() = s(R.string.summary_label)
    @JvmStatic val subTitlePrefix: String get() = s(R.string.subtitle_prefix)

    @JvmStatic val wrongMark: String get() = s(R.string.wrong_mark)
    @JvmStatic val rightMark: String get() = s(R.string.right_mark)

    /** Format strings with one %s, the synonyms or the antonyms of a word. */
    @JvmStatic val synonymFormat: String get() = s(R.string.synonym_format)
    @JvmStatic val antonymFormat: String get() = s(R.string.antonym_format)
    @JvmStatic val synonymTitle: String get() = s(R.string.synonym)
    @JvmStatic val antonymTitle: String get() = s(R.string.antonym)
    @JvmStatic val chapterPrefix: String get() = s(R.string.chapter_prefix)

    // Toasts
    @JvmStatic val wordSavedLabel: String get() = s(R.string.word_saved)
    @JvmStatic val wordDeletedLabel: String get() = s(R.string.word_deleted)
    @JvmStatic val bookmarkAddedText: String get() = s(R.string.bookmark_added)
    @JvmStatic val bookmarkRemovedText: String get() = s(R.string.bookmark_removed)
    @JvmStatic val needInternetText: String get() = s(R.string.need_internet)
    @JvmStatic val doneSettingFolderText: String get() = s(R.string.done_setting_target_folder)
    @JvmStatic val folderListEmptyText: String get() = s(R.string.folder_list_empty)
    @JvmStatic val thisFolderIsLastText: String get() = s(R.string.this_folder_is_last)
    @JvmStatic val flashCardTtsInfoText: String get() = s(R.string.flash_card_tts_read_content_info)
    @JvmStatic val continuousSelectText: String get() = s(R.string.continuous_select_triggered)
    @JvmStatic val noWordSelectedText: String get() = s(R.string.select_words_please)

    // Speech rate popup
    @JvmStatic val speedTitle: String get() = s(R.string.tts_speed)
    @JvmStatic val speedUnit: String get() = s(R.string.speed_unit)

    /** The label of the home destination in the navigation graph. */
    @JvmStatic val homeFragmentIdString: String get() = s(R.string.home_fragment_label)
}

/** Pause between two words of read-all, in milliseconds; repeatIntervalLabels names them in order. */
val repeatIntervalValues: LongArray = longArrayOf(0L, 500L, 1000L, 1500L, 2000L, 3000L)
/**
 * Entry i names repeatIntervalValues[i]: with the six values above, the third label stands for
 * 1000 ms, so the resource needs one label per value in the same order.
 */
val repeatIntervalLabels: Array<String> get() = WordApp.appContext.resources.getStringArray(R.array.repeat_interval_labels)

val sNone: String get() = WordApp.appContext.getString(R.string.none)

/**
 * Unqualified calls from Kotlin in this package land here and are passed on to AppStrings, as
 * saveButtonText and createNewFolderText are.
 */
fun folderSelectorTitle(): String = AppStrings.folderSelectorTitle()
fun saveButtonText(): String = AppStrings.saveText()
/**
 * Reads select_none directly; AppStrings has no member for it.
 */
fun clearSelectionText(): String = WordApp.appContext.getString(R.string.select_none)
fun createNewFolderText(): String = AppStrings.newFolderText()
fun trueOptionText(): String = WordApp.appContext.getString(R.string.true_option)
fun falseOptionText(): String = WordApp.appContext.getString(R.string.false_option)
/**
 * This, noWordsSelectedMessage and AppStrings.noWordSelectedText all read select_words_please.
 */
fun selectWordFirstMessage(): String = WordApp.appContext.getString(R.string.select_words_please)
fun noWordsSelectedMessage(): String = WordApp.appContext.getString(R.string.select_words_please)
fun emptyWordListMessage(): String = WordApp.appContext.getString(R.string.word_list_empty)
fun successMessage(): String = WordApp.appContext.getString(R.string.save_success)
