/*
 * Acts as a shared holder for the main screen: it keeps the managers and feature view models it
 * uses in public fields with plain getters and setters, and other code assigns them after
 * construction and reads them back through this one object. checkIntent reads the extras of an
 * incoming Bundle. It first lets the alarm view model see them. It then either decodes a JSON
 * folder description with Gson and opens that folder's quiz word list, or opens settings when a
 * boolean flag is true. On a separate check it shows a payment info dialog. Because checkIntent
 * uses the alarm, folder, navigation and dialog members, they must be set before it is called with
 * a non-null bundle. Two resource arrays are loaded lazily and cached, and the click check defers
 * to the app-wide bookmark manager.
 */
package com.valriza.ielts.data.room.viewmodel;

import android.app.Application;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.ui.main.MainBackHandler;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.FolderTitleResolver;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.ReceiverRegistrar;
import com.valriza.ielts.util.enums.TtsIntentKey;
import com.valriza.ielts.util.level.FolderManager;

import autoread.AutoReadManager;
import app.dialog.retry.DialogPresenter;
import logging.Logger;
import menu.MenuActionHandler;
import provider.WordVisibilityContentManager;
import app.quizcategory.QuizCategoryViewModel;

/**
 * Nothing here builds its own collaborators: every field starts as null and holds only what a
 * setter or direct assignment put there, so a getter called before wiring returns null.
 */
public class MainViewModelKT extends AndroidViewModel {

    /**
     * Only hands the application to AndroidViewModel; no field is initialised here.
     */
    public MainViewModelKT(@NonNull Application application) {
        super(application);
    }
    /**
     * The fields are public as well as having final accessors, so code can assign them directly
     * and skip the setters, and each setter does nothing beyond the assignment.
     */
    public ConfigurationManager configurationManager;
    public NotificationManager notificationManager;

    public MyNavController myNavController;
    public LiveDataCollection myLiveDataCollection;
    public DialogPresenter myDialogShowRoom;
    public ReceiverRegistrar myReceiverManager;
    public BookmarkManager bookmarkManager;
    public WordVisibilityContentManager wordVisibilityContentManager;
    public AppPreferences sharedPreference;
    public AutoReadManager myAutoReadManager;
    public FolderTitleResolver titleManager;
    public MainBackHandler backPressedManager;
    public MenuActionHandler actionModeProcessor;

    /**
     * Feature view models are held as plain references rather than obtained through a
     * ViewModelProvider here, so their lifetime is whatever the code that sets them decides.
     */
    public WordListViewModel wordListViewModel;
    public QuizCategoryViewModel quizCategoryViewModel;
    public FolderViewModel folderViewModel;
    public SmartFolderViewModel smartFolderViewModel;
    public SearchViewModel searchViewModel;
    public TtsViewModel ttsViewModel;
    public AlarmViewModel alarmViewModel;
    public AnalyticsViewModel analyticsViewModel;
    public AutoReadStarterViewModel autoReadStarterViewModel;
    public FlashCardStarterViewModel flashCardStarterViewModel;
    public NetworkConnectionViewModel networkConnectionViewModel;

    public UserAuthenticationViewModel userAuthenticationViewModel;
    public PaymentViewModel paymentViewModel;
    public ProfileViewModel profileViewModel;
    public FlashCardViewModel flashCardViewModel;
    public QuestionViewModel questionViewModel;

    public QuickActionViewModel quickActionViewModel;
    public AddWordViewModel addWordViewModel;
    public ExternalLinkViewModel externalLinkViewModel;

    public final ConfigurationManager getConfigurationManager() {
        return configurationManager;
    }
    public final void setConfigurationManager(ConfigurationManager configurationManager) {
        this.configurationManager = configurationManager;
    }
    public final NotificationManager getNotificationManager() {
        return notificationManager;
    }
    public final void setNotificationManager(NotificationManager notificationManager) {
        this.notificationManager = notificationManager;
    }
    public final MyNavController getMyNavController() {
        return myNavController;
    }
    public final void setMyNavController(MyNavController myNavController) {
        this.myNavController = myNavController;
    }
    public final LiveDataCollection getMyLiveDataCollection() {
        return myLiveDataCollection;
    }
    public final void setMyLiveDataCollection(LiveDataCollection myLiveDataCollection) {
        this.myLiveDataCollection = myLiveDataCollection;
    }
    public final DialogPresenter getMyDialogShowRoom() {
        return myDialogShowRoom;
    }
    public final void setMyDialogShowRoom(DialogPresenter myDialogShowRoom) {
        this.myDialogShowRoom = myDialogShowRoom;
    }
    public final ReceiverRegistrar getMyReceiverManager() {
        return myReceiverManager;
    }
    public final void setMyReceiverManager(ReceiverRegistrar myReceiverManager) {
        this.myReceiverManager = myReceiverManager;
    }
    public final BookmarkManager getBookmarkManager() {
        return bookmarkManager;
    }
    public final void setBookmarkManager(BookmarkManager bookmarkManager) {
        this.bookmarkManager = bookmarkManager;
    }
    public final WordVisibilityContentManager getWordVisibilityContentManager() {
        return wordVisibilityContentManager;
    }
    public final void setWordVisibilityContentManager(WordVisibilityContentManager wordVisibilityContentManager) {
        this.wordVisibilityContentManager = wordVisibilityContentManager;
    }

    public final AppPreferences getSharedPreference() {
        return sharedPreference;
    }
    public final void setSharedPreference(AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
    }
    public final AutoReadManager getMyAutoReadManager() { return myAutoReadManager; }
    public final void setMyAutoReadManager(AutoReadManager myAutoReadManager) { this.myAutoReadManager = myAutoReadManager; }
    public final FolderTitleResolver getTitleManager() { return titleManager; }
    public final void setTitleManager(FolderTitleResolver titleManager) { this.titleManager = titleManager; }
    public final MainBackHandler getBackPressedManager() { return backPressedManager; }
    public final void setBackPressedManager(MainBackHandler backPressedManager) { this.backPressedManager = backPressedManager; }
    public final MenuActionHandler getActionModeProcessor() { return actionModeProcessor; }
    public final void setActionModeProcessor(MenuActionHandler actionModeProcessor) {this.actionModeProcessor = actionModeProcessor;}
    /**
     * Returns the folderManager field, which is declared further down among the accessors but
     * follows the same public, null-until-set rule.
     */
    public final FolderManager getFolderManager() {return folderManager;}
    public final void setFolderManager(FolderManager folderManager) {
        this.folderManager = folderManager;
    }
    public final WordListViewModel getWordListViewModel() {
        return wordListViewModel;
    }
    public final void setWordListViewModel(WordListViewModel wordListViewModel) {
        this.wordListViewModel = wordListViewModel;
    }
    public final QuizCategoryViewModel getQuizCategoryViewModel() {
        return quizCategoryViewModel;
    }

    public final void setQuizCategoryViewModel(QuizCategoryViewModel quizCategoryViewModel) {
        this.quizCategoryViewModel = quizCategoryViewModel;
    }

    /**
     * Declared between accessor pairs rather than with the other fields; it is still public and
     * starts as null.
     */
    public FolderManager folderManager;

    public final FolderViewModel getFolderViewModel() {
        return folderViewModel;
    }

    public final void setFolderViewModel(FolderViewModel folderViewModel) {
        this.folderViewModel = folderViewModel;
    }


    public final SmartFolderViewModel getSmartFolderViewModel() {
        return smartFolderViewModel;
    }
    public final void setSmartFolderViewModel(SmartFolderViewModel smartFolderViewModel) {
        this.smartFolderViewModel = smartFolderViewModel;
    }

    public final SearchViewModel getSearchViewModel() {
        return searchViewModel;
    }
    public final void setSearchViewModel(SearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
    }
    public final TtsViewModel getTtsViewModel() {
        return ttsViewModel;
    }
    public final void setTtsViewModel(TtsViewModel ttsViewModel) {
        this.ttsViewModel = ttsViewModel;
    }
    public final AlarmViewModel getAlarmViewModel() {
        return alarmViewModel;
    }
    public final void setAlarmViewModel(AlarmViewModel alarmViewModel) {
        this.alarmViewModel = alarmViewModel;
    }
    public final AnalyticsViewModel getAnalyticsViewModel() {
        return analyticsViewModel;
    }
    public final void setAnalyticsViewModel(AnalyticsViewModel analyticsViewModel) {
        this.analyticsViewModel = analyticsViewModel;
    }

    public final AutoReadStarterViewModel getAutoReadStarterViewModel() {
        return autoReadStarterViewModel;
    }
    public final void setAutoReadStarterViewModel(AutoReadStarterViewModel viewModel) {
        this.autoReadStarterViewModel = viewModel;
    }

    public final FlashCardStarterViewModel getFlashCardStarterViewModel() {
        return flashCardStarterViewModel;
    }
    public final void setFlashCardStarterViewModel(FlashCardStarterViewModel viewModel) {
        this.flashCardStarterViewModel = viewModel;
    }
    public final NetworkConnectionViewModel getNetworkConnectionViewModel() { return networkConnectionViewModel;}
    public final void setNetworkConnectionViewModel(NetworkConnectionViewModel networkConnectionViewModel) {
        this.networkConnectionViewModel = networkConnectionViewModel;
    }
    public final PaymentViewModel getPaymentViewModel() { return paymentViewModel; }
    public final void setPaymentViewModel(PaymentViewModel paymentViewModel) { this.paymentViewModel = paymentViewModel; }
    public final UserAuthenticationViewModel getUserAuthenticationViewModel() { return userAuthenticationViewModel; }
    public final void setUserAuthenticationViewModel(UserAuthenticationViewModel userAuthenticationViewModel) {
        this.userAuthenticationViewModel = userAuthenticationViewModel;
    }
    public final ProfileViewModel getProfileViewModel() { return profileViewModel; }
    public final void setProfileViewModel(ProfileViewModel profileViewModel) { this.profileViewModel = profileViewModel; }
    public final FlashCardViewModel getFlashCardViewModel() { return flashCardViewModel; }
    public final void setFlashCardViewModel(FlashCardViewModel flashCardViewModel) { this.flashCardViewModel = flashCardViewModel; }
    public final QuestionViewModel getQuestionViewModel() { return questionViewModel; }
    public final void setQuestionViewModel(QuestionViewModel questionViewModel) { this.questionViewModel = questionViewModel; }


    public final QuickActionViewModel getQuickActionViewModel() {
        return quickActionViewModel;
    }
    public final void setQuickActionViewModel(QuickActionViewModel quickActionViewModel) {
        this.quickActionViewModel = quickActionViewModel;
    }
    public final AddWordViewModel getAddWordViewModel() { return addWordViewModel; }
    public final void setAddWordViewModel(AddWordViewModel addWordViewModel) {
        this.addWordViewModel = addWordViewModel;
    }
    public final ExternalLinkViewModel getExternalLinkViewModel() { return externalLinkViewModel; }
    public final void setExternalLinkViewModel(ExternalLinkViewModel viewModel) {
        this.externalLinkViewModel = viewModel;
    }

    /**
     * Each part of the bundle is handled in a fixed order: alarm handling, then at most one of the
     * folder or settings navigations, then the independent payment dialog check.
     */
    public final void checkIntent(Bundle bundle){
        Logger.log("checkIntent() -> bundle: " + bundle);
        // A null bundle is logged and then ignored, so no collaborator is touched and none needs
        // to be set for this call.
        if (bundle == null) return;

        // Runs for every non-null bundle before any key is examined, so the alarm view model must
        // be wired even when the bundle carries only navigation extras.
        getAlarmViewModel().turnScreenOnIfAlarmIntent(bundle);

        // The folder and settings keys are exclusive through else-if: when the folder key is
        // present the settings key is never read, even if it is true.
        if (bundle.containsKey(TtsIntentKey.INTENT_TTS_GO_TO_FOLDER_INFO.getS())) {
            Logger.log("[Check] intent.extras contains INTENT_TTS_GO_TO_FOLDER_INFO");

            String receivedSimpleFolderInfoFromTTSJsonString = bundle.getString(
                    TtsIntentKey.INTENT_TTS_GO_TO_FOLDER_INFO.getS()
            );

            // The TypeToken describes a single FolderInfo object, not a list, so the JSON must be
            // one object; the result is the same as passing FolderInfo.class.
            java.lang.reflect.Type listType = new TypeToken<FolderDao.FolderInfo>() {}.getType();

            // If the key maps to a null string, Gson returns null, and that null is passed on
            // unchecked to both calls below.
            FolderDao.FolderInfo receivedFolderInfo = new Gson().fromJson(receivedSimpleFolderInfoFromTTSJsonString, listType);

            // The decoded folder is stored in the folder view model first and then also handed to
            // the navigation call, so both hold the same instance after this branch.
            getFolderViewModel().setFolderInfo(receivedFolderInfo);
            getMyNavController().safelyNavigateToQuizWordList(receivedFolderInfo);
        }

        else if (bundle.containsKey(TtsIntentKey.INTENT_TTS_GO_TO_SETTINGS.getS())) {
            Logger.log("[check] intent.extras contains INTENT_TTS_GO_TO_SETTINGS");
            // Bundle.getBoolean yields false when the value is missing or not a boolean, so a
            // present key alone does not navigate; for example a key mapped to false logs the
            // check and does nothing else.
            boolean shouldGoToSettings = bundle.getBoolean(TtsIntentKey.INTENT_TTS_GO_TO_SETTINGS.getS());
            if (shouldGoToSettings) {
                getMyNavController().safelyNavigateToSettings();
            }
        }

        // This key is a string literal rather than a TtsIntentKey value, and the check sits
        // outside the if/else above, so one bundle can both navigate to a folder and show the
        // payment dialog.
        if (bundle.containsKey("show_sub_detail_")) {
            Logger.log("[check intent] bundle contains SHOW_SUB_DETAIL");
            getMyDialogShowRoom().showDialog(DialogType.VIP_PAYMENT_INFO);
        } else {
            Logger.log("[check intent] bundle !contains SHOW_SUB_DETAIL");
        }

    }

    // Loaded on first access and kept for the lifetime of the view model.
    private TypedArray __TypedArrayAppDrawables = null;
    /**
     * The first call reads the array from the application context's resources and stores it, and
     * every later call returns that same TypedArray instance.
     */
    public final TypedArray getTypedArrayAppDrawables() {
        if (__TypedArrayAppDrawables == null) {
            __TypedArrayAppDrawables = WordApp.Companion.wordAppContext().getResources()
                    .obtainTypedArray(R.array.appSeriesDrawableResourceIDArray);
        }
        return __TypedArrayAppDrawables;
    }

    private TypedArray __TypedArrayPackageNames = null;
    /**
     * Follows the same load-once pattern as the drawable array but reads a separate resource
     * array, and keeps its own cache field.
     */
    public final TypedArray getTypedArrayPackageNames() {
        if (__TypedArrayPackageNames == null) {
            __TypedArrayPackageNames = WordApp.Companion.wordAppContext().getResources()
                    .obtainTypedArray(R.array.appSeriesPackageNameStringArray);
        }
        return __TypedArrayPackageNames;
    }

    /**
     * Reads the click protector through the app-wide bookmark manager on WordApp, not through this
     * view model's bookmarkManager field, so the answer does not depend on that field being set.
     */
    public final boolean checkIsItOkayToClick() {
        return WordApp.Companion
                .getBookmarkManager()
                .getClickProtector()
                .isClickAllowed();
    }

}
