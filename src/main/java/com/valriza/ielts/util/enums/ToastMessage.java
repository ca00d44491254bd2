/*
 * Each toast constant stores its text, built once from AppStrings when the enum class loads and
 * returned by getMainText. The save and delete messages join a status label and the folder label
 * with a space.
 */
package com.valriza.ielts.util.enums;

import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.StringExtensionKt;

public enum  ToastMessage {
    WordSaved(StringExtensionKt.joinWithSpace(AppStrings.getWordSavedLabel(), AppStrings.getFolderLabel())),
    /**
     * Built from the same two labels as WordSaved, so its text is identical; only the constant
     * differs.
     */
    WordSavedGoToFolder(StringExtensionKt.joinWithSpace(AppStrings.getWordSavedLabel(), AppStrings.getFolderLabel())),
    WordDeleted(StringExtensionKt.joinWithSpace(AppStrings.getWordDeletedLabel(), AppStrings.getFolderLabel())),
    BookmarkAdded(AppStrings.getBookmarkAddedText()),
    BookmarkRemoved(AppStrings.getBookmarkRemovedText()),
    NeedToConectInternet(AppStrings.getNeedInternetText()),
    DoneSettingTargetFolder(AppStrings.getDoneSettingFolderText()),
    /**
     * The only entry whose text is the empty string instead of an AppStrings value.
     */
    DataEmpty(""),
    FolderListEmpty(AppStrings.getFolderListEmptyText()),
    ThisFolderIsLast(AppStrings.getThisFolderIsLastText()),
    FlashCardTtsReadContentInfo(AppStrings.getFlashCardTtsInfoText()),
    ContinuousSelectTriggered(AppStrings.getContinuousSelectText());

    private final String mainText;

    ToastMessage(String mainText) {
        this.mainText = mainText;
    }

    public final String getMainText() {
        return mainText;
    }
}
