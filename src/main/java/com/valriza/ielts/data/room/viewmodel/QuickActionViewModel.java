/*
 * Turns a quick action item id into an action. Every click is first reported to analytics. The id
 * is then compared against the ids of the ListItemType2 entries, and the matching branch does one
 * of four things: it sets a value in the shared live data collection for the UI to react to,
 * toggles an app-wide manager on the WordApp instance, or calls the flash card, external link or
 * folder helpers. A second entry point handles the extra button shown beside an item.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.ListItemType2;
import com.valriza.ielts.util.enums.SelectionMode;
import com.valriza.ielts.util.enums.ToastMessage;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.tts.TtsPlayer;

import app.dialog.retry.BaseDialogData;

import logging.Logger;

public final class QuickActionViewModel {

    /**
     * Reports each quick action click, including clicks on ids that match no branch.
     */
    private final AnalyticsLogger analyticsLogger;
    /**
     * Receives the random-sort request for flash cards.
     */
    private final FlashCardViewModel flashCardViewModel;
    private final ExternalLinkViewModel externalLinkViewModel;
    /**
     * Shared live data holder. Most branches communicate with the UI only by setting values here.
     */
    private final LiveDataCollection myLiveDataCollection;
    private final FolderManager folderManager;
    private final TtsViewModel ttsViewModel;

    public QuickActionViewModel(AnalyticsLogger analyticsLogger, FlashCardViewModel flashCardViewModel, ExternalLinkViewModel externalLinkViewModel, LiveDataCollection myLiveDataCollection, FolderManager folderManager, TtsViewModel ttsViewModel) {
        this.analyticsLogger = analyticsLogger;
        this.flashCardViewModel = flashCardViewModel;
        this.externalLinkViewModel = externalLinkViewModel;
        this.myLiveDataCollection = myLiveDataCollection;
        this.folderManager = folderManager;
        this.ttsViewModel = ttsViewModel;

    }

    /**
     * Opens the bookmark dialog only when at least one bookmark exists. Otherwise it shows a
     * toast, so the dialog is never requested for an empty list.
     */
    private void clickedActionBookmark() {
        if (WordApp.Companion.getInstance().getBookmarkManager().getBookmarks().isEmpty()) {
            Logger.info("bmInfoList is empty -> createToast");
            WordApp.Companion.getInstance().getToastManager().showToast(R.string.bookmark_empty);
        } else {
            Logger.info("bmInfoList is !empty -> showBookmarkDialog");
            myLiveDataCollection.getLdShowBookmarkDialog().setValue(true);
        }
    }

    /**
     * The ids are checked in order and the first match wins. If two items ever share an id, the
     * later branch can never run.
     */
    public final void userClickedOnQuickActionItem(String sId) {
        // Logging happens before the id is matched, so ids that match no branch are reported as
        // well.
        analyticsLogger.logOnClick(sId);
        if (Intrinsics.areEqual(sId, ListItemType2.ITEM_INFO.getItem().getId())) {
            // No argument is passed to the intro link call for this item.
            externalLinkViewModel.goToIntroLink(null);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_BOOKMARK.getItem().getId())) {
            clickedActionBookmark();
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_TTS_SPEED.getItem().getId())) {
            // Most dialog requests publish a BaseDialogData that sets only the dialog type and
            // leaves the other fields at their defaults.
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.TTS_SPEED, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_TTS_CONTENT.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.WORD_READ_ALL_SELECTOR, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_FLASH_CARD_TTS_CONTENT.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.WORD_READ_ALL_SELECTOR_FLASH_CARD, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_NIGHT_MODE.getItem().getId())) {
            WordApp.Companion.getInstance().getNightModeManager().toggle();
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_FILTER_PROGRESS.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.FILTER_SCORE, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_AUTO_READ_FLASH_CARD.getItem().getId())) {
            // Unlike the plain dialog requests, this one also passes false in the third field.
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.FLASH_CARD_READ_ALL_SETTINGS, null, false, null, null, 26, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_AUTO_READ_QUESTION.getItem().getId())) {
            // This dialog request passes true in the fourth field instead of leaving it at its
            // default.
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.READ_ALL_SETTINGS_QUESTION, null, null, true, null, 22, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_TTS_AUTO_SCROLL.getItem().getId())) {
            WordApp.Companion.getInstance().getTtsAutoScrollManager().toggle();
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_TTS_TEXT_HIGHLIGHT.getItem().getId())) {
            // The toggle runs first, so the check below reads the new state.
            WordApp.Companion.getInstance().getTtsHighlightManager().toggle();
            // Only when highlighting has just been switched off is the current TTS card published,
            // so the UI can remove any highlight still shown on it.
            if (!WordApp.Companion.getInstance().getTtsHighlightManager().isHighlightEnabled()) {
                myLiveDataCollection.getLdTtsClearHighlightedText().setValue(TtsPlayer.INSTANCE.getCurrentTtsCard());
            }
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_SHOW_QUESTION_SETTINGS_DIALOG.getItem().getId())) {
            // The next branches up to the save-word item only raise a true flag. The screens
            // observing these flags decide what happens next.
            myLiveDataCollection.getLdClickedStartQuestion().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_SHOW_NOTIFICATION_SETTINGS_DIALOG.getItem().getId())) {
            myLiveDataCollection.getLdClickedSetNotification().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_GO_TO_NEXT_LEVEL.getItem().getId())) {
            myLiveDataCollection.isSmartFolderSavedState().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_SAVE_WORD.getItem().getId())) {
            myLiveDataCollection.getSaveWordTrigger().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_SET_TARGET_FOLDER.getItem().getId())) {
            // Opens the target folder picker with the NO_OP selection mode.
            folderManager.showTargetFolderSelectorDialog(SelectionMode.NO_OP);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_ADD_ALARM.getItem().getId())) {
            myLiveDataCollection.getAddAlarmRequested().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_SORT_FLASH_CARD_RANDOM.getItem().getId())) {
            // The flash card view model handles the random sort.
            flashCardViewModel.userClickedSortRandomFlashCard();

        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_ADD_FOLDER.getItem().getId())) {
            myLiveDataCollection.getCreateFolderRequest().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_CHANGE_FOLDER_NAME.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.FOLDER_EDIT, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_DELETE_FOLDER.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.CONFIRM_DELETE_FOLDER, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_ADD_WORDS.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.ADD_WORD_TYPE, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_DELETE_WORD.getItem().getId())) {
            myLiveDataCollection.getLdClickedDeleteWord().setValue(true);
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_READ_ALL_SETTINGS.getItem().getId())) {
            myLiveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.WORD_LIST_READ_ALL_SETTINGS_WITHOUT_START_READ_ALL, null, null, null, null, 30, null));
        } else if (Intrinsics.areEqual(sId, ListItemType2.ITEM_FLASH_CARD_SETTINGS.getItem().getId())) {
            // This item uses the plain dialog channel with only a DialogType, not a
            // BaseDialogData.
            myLiveDataCollection.getLdShowDialog().setValue(DialogType.FLASH_CARD_FRONT_BACK_SELECTION_WITHOUT_START_FLASH_CARD);
        } else {
            // An unknown id has no effect beyond this warning and the analytics event logged
            // above.
            Logger.warn("QuickActionNav navItemClicked, none");
        }
    }

    /**
     * Only the flash card TTS content item has an extra-button action, which shows an
     * informational toast. Every other id only logs a warning, and unlike the main click no
     * analytics event is logged.
     */
    public final void userClickedOnQuickActionItemExtraButton(String sId) {
        if (Intrinsics.areEqual(sId, ListItemType2.ITEM_FLASH_CARD_TTS_CONTENT.getItem().getId())) {
            WordApp.Companion.getInstance().getToastManager().showToast(ToastMessage.FlashCardTtsReadContentInfo.getMainText());
        } else {
            Logger.warn("QuickActionNav navItemExtraButtonClicked, none");
        }
    }
}
