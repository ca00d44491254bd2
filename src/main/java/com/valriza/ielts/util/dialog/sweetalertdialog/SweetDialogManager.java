/*
 * Routes each DialogType to a way of showing it and wires each answer back to the app's data and
 * navigation. showDialog is the single entry point. It holds at most one WordListTag in
 * sweetDialog, replacing any that is still open. It reads selectionMode, set earlier through
 * selectFolderType, when a folder selector opens. It reaches the host only through listener, which
 * may be null. The dialogs handed to the constructor call back into this object as their
 * TtsListener, and onSpecialExit feeds a requested type back into showDialog. So setListener and
 * selectFolderType must run before the dialogs that rely on them are shown.
 */
package com.valriza.ielts.util.dialog.sweetalertdialog;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.enums.SelectionMode;
import com.valriza.ielts.util.enums.TtsReadTarget;
import com.valriza.ielts.util.level.FolderManager;

import java.util.ArrayList;

import app.addword.AddWordDialog;
import app.csvimport.ImportFileController;
import app.dialog.retry.AutoReadDialogController;
import app.dialog.retry.FilterScoreDialog;
import app.dialog.retry.QuestionReadAllController;
import app.dialog.retry.QuestionRetrySelectorDialog;
import app.dialog.retry.QuestionTypeDialog;
import app.dialog.retry.ReadAllSettingsController;
import app.dialog.retry.SpeechRateDialog;
import app.dialog.retry.WordListReadAllSettingsDialog;
import app.dialogs.WordListDialogHelper;
import app.flashcard2.FlashCardDataManager;
import app.flashcard2.RepeatIntervalDialog;
import app.minoto.MaxNoMinoToDialog;
import app.notification.NotificationIntervalDialog;
import app.tts2.QuickActionPresenter;
import app.tts2.SaveResultPresenter;
import app.tts2.WordVisibilityPresenter;
import app.ui.listeners.TtsListener;
import app.wordlist2.WordListSaveLoader;
import autoread.AutoReadManager;
import ielts.dialog.blank.PronunciationService;
import capture.Screenshot;
import dialog.folderselector.FolderSelectorDialog;
import dialog.folderselector.FolderSelectorViewModel;
import dialog.folderselector.TargetFolderSelectorDialog;
import flashcard.FlashCardSelectionDialog;
import foldersort.FolderSorter;
import galvobex.BulkWordRemover;
import ielts.dialog.blank.BlankDialog;
import logging.Logger;
import permission.PermissionManager;
import quickaction2.QuickActionAdapter;
import quickaction2.QuickActionNavigationItem;
import quiz.QuizManager;

/**
 * Shows every dialog of the app by DialogType: the dialogs that have their own class through that
 * class's show method, the plain messages and confirmations as a WordListTag, the ones with a
 * follow-up action (permissions, import failure, sort warnings, missing voice) through BlankDialog.
 * It is the TtsListener of the dialogs it shows and hands their results to its Listener (the host
 * activity).
 */
public final class SweetDialogManager implements TtsListener {

    /**
     * What a BlankDialog does when its confirm button is pressed.
     */
    public enum DialogAction {
        /**
         * FAIL_IMPORT and PAYMENT_COMPLETE go with the one-button showConfirmDialog; the actions
         * raised by showBlank go with a confirm-and-cancel dialog.
         */
        FAIL_IMPORT,
        PAYMENT_COMPLETE,
        READ_EXTERNAL_STORAGE_PERMISSION,
        WRITE_EXTERNAL_STORAGE_PERMISSION,
        REQUEST_OVERLAY_PERMISSION,
        WARNING_SORT_WILL_DELETE_BOOKMARK,
        WARNING_SORT_WILL_STOP_TTS_READ_ALL,
        SET_TARGET_FOLDER,
        CANNOT_FIND_TTS_VOICE
    }

    /**
     * The host activity's side of the dialogs' results.
     */
    public interface Listener {
        /**
         * Receives the destination id given to navigate, unchanged.
         */
        void navigateToDestination(int destinationId);

        /**
         * Receives the item that onTtsResult forwards, unchanged.
         */
        void refreshQuickActionNavItem(QuickActionNavigationItem navItemQuickAction);

        /**
         * Called only after the user confirms leaving a flash card or question screen.
         */
        void callSuperOnBackPressed();
    }

    private final Context context;
    private final AppCompatActivity activity;
    private final FolderManager folderManager;
    private final FlashCardStarterViewModel flashCardStarterViewModel;
    private final BulkWordRemover bulkWordRemover;
    private final WordListSaveLoader wordListSaveLoader;
    private final QuizManager quizManager;
    private final ImportFileController importFileController;
    private final FlashCardDataManager flashCardDataManager;
    private final AppPreferences sharedPreference;
    private final LiveDataCollection liveDataCollection;
    private final MyNavController myNavController;
    private final ExternalLinkViewModel externalLinkViewModel;
    private final AnalyticsViewModel analyticsViewModel;
    private final FolderViewModel folderViewModel;
    private final QuestionStarterViewModel questionStarterViewModel;
    private final QuickActionAdapter quickActionAdapter;
    private final FlashCardSelectionDialog flashCardSelectionDialog;
    private final BlankDialog blankDialog;
    private final PronunciationService pronunciationService;
    private final QuestionRetrySelectorDialog questionRetrySelectorDialog;
    private final WordListDialogHelper wordListDialogHelper;
    private final RepeatIntervalDialog repeatIntervalDialog;
    private final ReadAllSettingsController readAllSettingsController;
    private final WordListReadAllSettingsDialog wordListReadAllSettingsDialog;
    private final QuestionReadAllController questionReadAllController;
    private final AutoReadDialogController autoReadDialogController;
    private final QuestionTypeDialog questionTypeDialog;
    private final FolderSelectorDialog folderSelectorDialog;
    private final TargetFolderSelectorDialog targetFolderSelectorDialog;
    private final NotificationIntervalDialog notificationIntervalDialog;
    private final SpeechRateDialog speechRateDialog;
    private final FolderSorter folderSorter;
    private final MaxNoMinoToDialog maxNoMinoToDialog;
    private final AddWordDialog addWordDialog;
    private final FilterScoreDialog filterScoreDialog;
    private final QuickActionPresenter quickActionPresenter;
    private final SaveResultPresenter saveResultPresenter;
    private final WordVisibilityPresenter wordVisibilityPresenter;
    private final Screenshot tokenStore;
    private final PermissionManager permissionManager;
    private final AutoReadManager autoReadManager;
    private final FolderSelectorViewModel folderSelectorViewModel;

    private Listener listener;
    /**
     * The WordListTag now shown, or null. Only showSweetDialog sets it and only dismissDialog
     * clears it.
     */
    private WordListTag sweetDialog;
    /**
     * Starts as NO_OP, so a folder selector opened before selectFolderType uses that mode. A set
     * value stays for every later selector until it is changed.
     */
    private SelectionMode selectionMode = SelectionMode.NO_OP;

    public SweetDialogManager(Context context, AppCompatActivity activity, FolderManager folderManager,
                              FlashCardStarterViewModel flashCardStarterViewModel, BulkWordRemover bulkWordRemover,
                              WordListSaveLoader wordListSaveLoader, QuizManager quizManager,
                              ImportFileController importFileController, FlashCardDataManager flashCardDataManager,
                              AppPreferences sharedPreference, LiveDataCollection liveDataCollection,
                              MyNavController myNavController, ExternalLinkViewModel externalLinkViewModel,
                              AnalyticsViewModel analyticsViewModel, FolderViewModel folderViewModel,
                              QuestionStarterViewModel questionStarterViewModel, QuickActionAdapter quickActionAdapter,
                              FlashCardSelectionDialog flashCardSelectionDialog, BlankDialog blankDialog,
                              PronunciationService pronunciationService,
                              QuestionRetrySelectorDialog questionRetrySelectorDialog,
                              WordListDialogHelper wordListDialogHelper, RepeatIntervalDialog repeatIntervalDialog,
                              ReadAllSettingsController readAllSettingsController,
                              WordListReadAllSettingsDialog wordListReadAllSettingsDialog,
                              QuestionReadAllController questionReadAllController,
                              AutoReadDialogController autoReadDialogController, QuestionTypeDialog questionTypeDialog,
                              FolderSelectorDialog folderSelectorDialog,
                              TargetFolderSelectorDialog targetFolderSelectorDialog,
                              NotificationIntervalDialog notificationIntervalDialog, SpeechRateDialog speechRateDialog,
                              FolderSorter folderSorter, MaxNoMinoToDialog maxNoMinoToDialog, AddWordDialog addWordDialog,
                              FilterScoreDialog filterScoreDialog, QuickActionPresenter quickActionPresenter,
                              SaveResultPresenter saveResultPresenter, WordVisibilityPresenter wordVisibilityPresenter,
                              Screenshot tokenStore, PermissionManager permissionManager,
                              AutoReadManager autoReadManager, FolderSelectorViewModel folderSelectorViewModel) {
        // Every collaborator is supplied from outside; the manager creates none itself and keeps
        // each one for its whole life.
        this.context = context;
        this.activity = activity;
        this.folderManager = folderManager;
        this.flashCardStarterViewModel = flashCardStarterViewModel;
        this.bulkWordRemover = bulkWordRemover;
        this.wordListSaveLoader = wordListSaveLoader;
        this.quizManager = quizManager;
        this.importFileController = importFileController;
        this.flashCardDataManager = flashCardDataManager;
        this.sharedPreference = sharedPreference;
        this.liveDataCollection = liveDataCollection;
        this.myNavController = myNavController;
        this.externalLinkViewModel = externalLinkViewModel;
        this.analyticsViewModel = analyticsViewModel;
        this.folderViewModel = folderViewModel;
        this.questionStarterViewModel = questionStarterViewModel;
        this.quickActionAdapter = quickActionAdapter;
        this.flashCardSelectionDialog = flashCardSelectionDialog;
        this.blankDialog = blankDialog;
        this.pronunciationService = pronunciationService;
        this.questionRetrySelectorDialog = questionRetrySelectorDialog;
        this.wordListDialogHelper = wordListDialogHelper;
        this.repeatIntervalDialog = repeatIntervalDialog;
        this.readAllSettingsController = readAllSettingsController;
        this.wordListReadAllSettingsDialog = wordListReadAllSettingsDialog;
        this.questionReadAllController = questionReadAllController;
        this.autoReadDialogController = autoReadDialogController;
        this.questionTypeDialog = questionTypeDialog;
        this.folderSelectorDialog = folderSelectorDialog;
        this.targetFolderSelectorDialog = targetFolderSelectorDialog;
        this.notificationIntervalDialog = notificationIntervalDialog;
        this.speechRateDialog = speechRateDialog;
        this.folderSorter = folderSorter;
        this.maxNoMinoToDialog = maxNoMinoToDialog;
        this.addWordDialog = addWordDialog;
        this.filterScoreDialog = filterScoreDialog;
        this.quickActionPresenter = quickActionPresenter;
        this.saveResultPresenter = saveResultPresenter;
        this.wordVisibilityPresenter = wordVisibilityPresenter;
        this.tokenStore = tokenStore;
        this.permissionManager = permissionManager;
        this.autoReadManager = autoReadManager;
        this.folderSelectorViewModel = folderSelectorViewModel;

        // The dialogs report their results here.
        blankDialog.setDialogListener(this);
        // Passing this from the constructor lets these dialogs call back before setListener has
        // run; every callback that uses listener checks it for null, so such calls are dropped.
        questionRetrySelectorDialog.setDialogListener(this);
        wordListDialogHelper.setDialogListener(this);
        readAllSettingsController.setListener(this);
        questionReadAllController.setListener(this);
        autoReadDialogController.setListener(this);
        questionTypeDialog.setListener(this);
        notificationIntervalDialog.setListener(this);
        maxNoMinoToDialog.setListener(this);
        filterScoreDialog.setListener(this);
    }

    /**
     * May be null; each use checks it first, and calls made while it is null do nothing.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * The selection mode the next FOLDER_SELECTOR or TARGET_FOLDER_SELECTOR dialog opens with.
     */
    public void selectFolderType(SelectionMode mode) {
        this.selectionMode = mode;
    }

    /**
     * Whether the question read-all settings dialog starts reading once it is set.
     */
    public void showQuestionReadAllSettingsOption(boolean isStartTtsAuto) {
        // Passes the flag straight to the controller; the dialog itself opens separately through
        // READ_ALL_SETTINGS_QUESTION.
        questionReadAllController.onSettingToggled(isStartTtsAuto);
    }

    /**
     * Only the WordListTag dialog is closed; dialogs opened through the other objects are left
     * alone. With nothing open, the call does nothing.
     */
    public void dismissDialog() {
        if (sweetDialog != null) {
            sweetDialog.dismiss();
            sweetDialog = null;
        }
    }

    public void showDialog(DialogType dialogType) {
        Logger.debug("[SweetDialogManager] showDialog: " + dialogType.name());
        switch (dialogType) {
            case BACK_BUTTON_EXIT_FLASH_CARD:
                // Confirming runs exitScreen, so the screen is left only through the host's
                // listener.
                showConfirmCancel(R.string.dialog_exit_flash_card, this::exitScreen);
                break;
            case BACK_BUTTON_EXIT_QUESTION:
                showConfirmCancel(R.string.dialog_exit_question, this::exitScreen);
                break;
            case MAX_NO_FOLDER_REACHED:
                showMessage(R.string.dialog_max_no_folder_reached);
                break;
            case MAX_NO_BOOKMARK_REACHED:
                showMessage(R.string.dialog_max_no_bookmark_reached);
                break;
            case USER_OPINION:
                showConfirmCancel(R.string.email_user_opinion, () -> externalLinkViewModel.composeEmail("", true));
                break;
            case CONFIRM_REMOVE_WORDS:
                // The selected words are copied into a new list when confirm is pressed, so the
                // remover works on a snapshot that later selection changes do not touch.
                showConfirmCancel(R.string.dialog_confirm_remove_words,
                        () -> bulkWordRemover.removeWordsInBulk(new ArrayList<>(wordListSaveLoader.getSelectedWordList())));
                break;
            case CONFIRM_DELETE_FOLDER:
                showConfirmCancel(R.string.dialog_confirm_delete_folder, () -> {
                    // The folder is read from folderViewModel at confirm time, and its contents
                    // are removed before any navigation happens.
                    liveDataCollection.removeFolderContents(folderViewModel.getFolderInfo());
                    // The deleted folder's word list closes: the user lands on the folder list, where a
                    // delete from the list leaves them.
                    if (myNavController.isCurrentFragment(R.id.myWordListFragment)) {
                        myNavController.closeCurrentFragment();
                        // The folder list is opened only when closing the word list did not
                        // already land there, so it is not pushed twice.
                        if (!myNavController.isCurrentFragment(R.id.myFolderFragment)) myNavController.navigateToFolderList();
                    }
                });
                break;
            case VIP_PAYMENT_INFO:
                // Navigates straight away; no dialog is shown for this type.
                myNavController.safelyNavigateToVipPayment();
                break;
            case VIP_PAYMENT_COMPLETE:
                // A single confirm button, so the user can only acknowledge; the action travels
                // with the dialog.
                blankDialog.showConfirmDialog(string(R.string.dialog_vip_payment_complete_title), true,
                        string(R.string.dialog_vip_payment_complete), string(R.string.confirm), DialogAction.PAYMENT_COMPLETE);
                break;
            // Four types share one prompt, and confirming opens the VIP payment screen.
            case VIP_PAYMENT_RECOMMENDATION_BACKGROUND_TTS:
            case VIP_PAYMENT_RECOMMENDATION_REMOVE_ADS:
            case SUBSCRIBE_TO_UNLOCK_FOLDER:
            case SUBSCRIBE_TO_UNLOCK_BOOKMARK:
                showConfirmCancel(R.string.current_feature_is_a_vip_feature, myNavController::safelyNavigateToVipPayment);
                break;
            case UPDATE_INFO:
                showMessage(R.string.update_info_content);
                break;
            case COMPLETE_QUESTION:
                // Option 0 offers only "retry all", which is all there is when no answer was wrong.
                questionRetrySelectorDialog.showRetryDialog(quizManager.getWrongResults().isEmpty() ? 0 : 1);
                break;
            case COMPLETE_DAILY_TARGET:
                showMessage(R.string.dialog_complete_daily_target);
                break;
            case COMPLETE_FLASH_CARD:
                showMessage(R.string.dialog_complete_flash_card);
                break;
            case FOLDER_TITLE_CREATOR_WITH_CALLBACK:
                // The folder selector that asked for the new folder opens again once the folder list holds it.
                showFolderTitleInput(R.string.new_folder, "", title -> {
                    // The flag is set before insertItem, so it is already true when the insert's
                    // change is seen.
                    folderViewModel.setNewFolderAdded(true);
                    liveDataCollection.insertItem(title);
                });
                break;
            case FOLDER_TITLE_CREATOR_WITHOUT_CALLBACK:
                // Same input, but the new-folder flag is left unset.
                showFolderTitleInput(R.string.new_folder, "", title -> liveDataCollection.insertItem(title));
                break;
            case FOLDER_EDIT:
                // The input starts with the current name, and the folder number is read when
                // confirm is pressed, not when the dialog opens.
                showFolderTitleInput(R.string.quick_action_change_folder_name, folderViewModel.getFolderName(),
                        title -> liveDataCollection.changeFolderName(title, folderViewModel.getFolderNo()));
                break;
            case APP_RATOR:
                showConfirmCancel(R.string.dialog_app_rator, externalLinkViewModel::userClickedOnConfirmInDialogAskReview);
                break;
            case TTS_NOT_INSTALLED:
                showConfirmCancel(R.string.no_tts_engines, externalLinkViewModel::goToDeviceTtsSettings);
                break;
            case TTS_LANG_FILE_NOT_INSTALLED:
                showConfirmCancel(R.string.dialog_tts_lang_file_not_installed, externalLinkViewModel::goToDeviceTtsSettings);
                break;
            case TTS_SPEED:
                speechRateDialog.show();
                break;
            case TTS_CHANGE_PRONUNCIATION:
                // Opens a screen directly instead of a dialog.
                myNavController.navigateTo(R.id.ttsPronunciationSettingsFragment);
                break;
            case TTS_CANNOT_FIND_VOICE:
                // The confirm step here belongs to BlankDialog, which gets the action along with
                // the text.
                showBlank(R.string.dialog_tts_cannot_find_voice, DialogAction.CANNOT_FIND_TTS_VOICE);
                break;
            case REQUEST_READ_EXTERNAL_STORAGE:
                showBlank(R.string.dialog_request_read_external_storage, DialogAction.READ_EXTERNAL_STORAGE_PERMISSION);
                break;
            case REQUEST_WRITE_EXTERNAL_STORAGE:
                showBlank(R.string.dialog_request_write_external_storage, DialogAction.WRITE_EXTERNAL_STORAGE_PERMISSION);
                break;
            case REQUEST_OVERLAY_PERMISSION:
                showBlank(R.string.dialog_request_overlay_permission, DialogAction.REQUEST_OVERLAY_PERMISSION);
                break;
            case FLASH_CARD_FRONT_BACK_SELECTION:
                flashCardSelectionDialog.showDialog(true);
                break;
            case FLASH_CARD_FRONT_BACK_SELECTION_WITHOUT_START_FLASH_CARD:
                flashCardSelectionDialog.showDialog(false);
                break;
            case FLASH_CARD_READ_ALL_SETTINGS:
                autoReadDialogController.show();
                break;
            case AUTO_INTERVAL:
                repeatIntervalDialog.show();
                break;
            case READ_ALL_SETTINGS_QUESTION:
                questionReadAllController.show();
                break;
            case WARNING_SORT_WILL_DELETE_BOOKMARK:
                showBlank(R.string.dialog_warning_sort_will_delete_bookmark, DialogAction.WARNING_SORT_WILL_DELETE_BOOKMARK);
                break;
            case WARNING_SORT_WILL_STOP_TTS_READ_ALL:
                showBlank(R.string.dialog_warning_sort_will_stop_tts_read_all, DialogAction.WARNING_SORT_WILL_STOP_TTS_READ_ALL);
                break;
            case WARNING_INIT_ALL_PROGRESS:
                // Level scores are cleared before frequency scores, and only after confirm.
                showConfirmCancel(R.string.dialog_warning_init_all_progress, () -> {
                    liveDataCollection.removeAllLevelScore();
                    liveDataCollection.removeAllFrequencyScore();
                });
                break;
            case WARNING_INIT_SINGLE_FOLDER_PROGRESS:
                showConfirmCancel(R.string.dialog_warning_init_single_folder_progress,
                        () -> liveDataCollection.removeSingleFolderScore(folderViewModel.getFolderInfo()));
                break;
            case ERROR_CSV_FILE_LOADING:
                // The body is the import controller's error message at the moment of showing, not
                // a string resource.
                blankDialog.showConfirmDialog(string(R.string.invalid_file_cannot_import), true,
                        importFileController.getErrorMessage(), string(R.string.confirm), DialogAction.FAIL_IMPORT);
                break;
            case ERROR_PIRATE_OR_ROOTED_USER:
                // No confirm action and not cancelable, so the only way out is the confirm button,
                // which just closes the dialog.
                showSweetDialog(R.string.dialog_error_pirate_or_rooted_user, null, false, false);
                break;
            case QUESTION_TYPE_SELECTION:
                // The folder is taken from folderViewModel when the dialog opens.
                questionTypeDialog.showFolderDialog(folderViewModel.getFolderInfo());
                break;
            case WORD_LIST_READ_ALL_SETTINGS:
                wordListReadAllSettingsDialog.showDialog(true);
                break;
            case WORD_LIST_READ_ALL_SETTINGS_WITHOUT_START_READ_ALL:
                wordListReadAllSettingsDialog.showDialog(false);
                break;
            case WORD_READ_ALL_SELECTOR:
                // Each selector's read target is set just before showDialog, so it opens for that
                // target.
                quickActionPresenter.setReadTarget(TtsReadTarget.TTS_READ_CONTENT);
                quickActionPresenter.showDialog();
                break;
            case WORD_READ_ALL_SELECTOR_FLASH_CARD:
                saveResultPresenter.setReadTarget(TtsReadTarget.TTS_READ_CONTENT_FLASH_CARD);
                saveResultPresenter.showDialog();
                break;
            case WORD_VISIBILITY_SELECTOR:
                wordVisibilityPresenter.setReadTarget(TtsReadTarget.WORD_VISIBILITY_DECIDER);
                wordVisibilityPresenter.showDialog();
                break;
            case FOLDER_SELECTOR:
                // Both folder selectors read their type from the shared view model, which is
                // refreshed from selectionMode right before showing.
                folderSelectorViewModel.setFolderSelectorDialogType(selectionMode);
                folderSelectorDialog.showDialog();
                break;
            case TARGET_FOLDER_SELECTOR:
                folderSelectorViewModel.setFolderSelectorDialogType(selectionMode);
                targetFolderSelectorDialog.showDialog();
                break;
            case NOTIFICATION_OPTION:
                notificationIntervalDialog.show();
                break;
            case WORD_LIST_MAX_NO_SYN_ANT:
                maxNoMinoToDialog.show();
                break;
            case ADD_WORD_TYPE:
                addWordDialog.show();
                break;
            case PLAY_SERVICE_UNAVAILABLE:
                showMessage(R.string.function_not_supprorted_on_device);
                break;
            case FILTER_SCORE:
                filterScoreDialog.show();
                break;
            case TEXT_SIZE_SELECTOR:
                showTextSizeSelector();
                break;
            default:
                // WORD_SORT_SELECTOR, ASK_SEE_INTRO, WORD_SELECTOR_CHECK_BOX_CRITERIA:
                // the code has no dialog for these.
                Logger.debug("[SweetDialogManager] no dialog for " + dialogType.name());
        }
    }

    /**
     * Resources resolve through the activity, so texts follow its current configuration.
     */
    private String string(int resId) {
        return activity.getString(resId);
    }

    /**
     * With no listener set, confirming only closes the dialog and the screen stays.
     */
    private void exitScreen() {
        if (listener != null) {
            listener.callSuperOnBackPressed();
        }
    }

    private void showMessage(int contentRes) {
        showSweetDialog(contentRes, null, false, true);
    }

    private void showConfirmCancel(int contentRes, Runnable onConfirm) {
        showSweetDialog(contentRes, onConfirm, true, true);
    }

    /**
     * One sweet dialog at a time: a new one replaces the one still open.
     */
    private void showSweetDialog(int contentRes, Runnable onConfirm, boolean withCancel, boolean cancelable) {
        dismissDialog();
        // The second argument is 3 when a cancel button is wanted and 0 otherwise; the cancel text
        // is added further down under the same condition.
        WordListTag dialog = new WordListTag(activity, withCancel ? 3 : 0)
                .setContentText(string(contentRes))
                .setConfirmText(string(R.string.confirm))
                .setConfirmClickListener(d -> {
                    // The dialog closes before onConfirm runs, so a dialog that onConfirm opens is
                    // not closed with it.
                    d.closeDialog();
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                });
        if (withCancel) {
            dialog.setCancelText(string(R.string.cancel));
        }
        dialog.setCancelable(cancelable);
        // Stored before show, so dismissDialog can reach the dialog as soon as it is open.
        sweetDialog = dialog;
        dialog.show();
    }

    private void showBlank(int contentRes, DialogAction action) {
        // Every dialog raised this way has an empty title, the true flag, and confirm and cancel
        // buttons.
        blankDialog.showConfirmCancelDialog("", true, string(contentRes), string(R.string.confirm),
                string(R.string.cancel), action);
    }

    /**
     * The text size steps (font scales, 1.0 the default) offered as percentages. The chosen step
     * is saved and the activity is recreated with it (ConfigurationManager.userSelectedTextSize).
     */
    private static final float[] TEXT_SIZE_STEPS = {0.85f, 1.0f, 1.15f, 1.3f};

    private void showTextSizeSelector() {
        // Labels are the steps rounded to whole percents: 0.85 gives 85% and 1.15 gives 115%.
        // Label i matches step i, so the two must keep the same order.
        String[] labels = new String[TEXT_SIZE_STEPS.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = Math.round(TEXT_SIZE_STEPS[i] * 100) + "%";
        }
        // Asking the activity's ViewModelProvider returns the instance already kept for that
        // activity, or creates one on first use.
        MainViewModelKT viewModel = new ViewModelProvider(activity).get(MainViewModelKT.class);
        // A tap on a list item closes the dialog and passes TEXT_SIZE_STEPS[which], where which is
        // the item's index; for example, the third item saves 1.15.
        new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.text_size)
                .setItems(labels, (d, which) -> viewModel.configurationManager.userSelectedTextSize(TEXT_SIZE_STEPS[which]))
                .show();
    }

    /**
     * Receives a title that has been trimmed and is not empty.
     */
    private interface TitleAction {
        void onTitle(String title);
    }

    /**
     * A folder name input; an empty name is not taken.
     */
    private void showFolderTitleInput(int titleRes, String currentTitle, TitleAction onTitle) {
        // A fresh EditText is built each time, prefilled with currentTitle, which is empty for a
        // new folder.
        EditText input = new EditText(activity);
        input.setText(currentTitle);
        new MaterialAlertDialogBuilder(activity)
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(R.string.confirm, (d, which) -> {
                    // Trimmed before the check, so a name of only spaces is dropped like an empty
                    // one, and "  Verbs " is taken as "Verbs".
                    String title = input.getText().toString().trim();
                    if (!title.isEmpty()) {
                        onTitle.onTitle(title);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    // --- TtsListener: the results of the dialogs shown here ---

    @Override
    public void onTtsResult(QuickActionNavigationItem selectedItem) {
        // Forwards the chosen item unchanged; nothing happens while no listener is set.
        if (listener != null) {
            listener.refreshQuickActionNavItem(selectedItem);
        }
    }

    /**
     * Progress reports are ignored here.
     */
    @Override
    public void onTtsProgress(int currentProgress) {
    }

    /**
     * A retry after a quiz stops the read-all that may still be running.
     */
    @Override
    public void onTtsStopped() {
        // Pauses through the app-wide instance rather than through any collaborator held here.
        WordApp.instance.pauseTts();
    }

    @Override
    public void onSpecialExit(DialogType specialType) {
        // A dialog asking for another one goes back through showDialog, so it follows the same
        // rules, including replacing an open WordListTag.
        showDialog(specialType);
    }

    /**
     * BlankDialog's way to open a screen (the TTS pronunciation settings).
     */
    public void navigate(int destinationId) {
        if (listener != null) {
            listener.navigateToDestination(destinationId);
        }
    }
}
