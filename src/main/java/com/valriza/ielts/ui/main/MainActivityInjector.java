/*
 * Static setters that each write one collaborator into a field of a given MainActivity, so setup
 * code can fill the activity's dependencies without a constructor. Every method does a single
 * direct field assignment with no null check and no return value. Calls may therefore come in any
 * order, and a repeated call simply replaces the earlier object. Because this class writes the
 * fields directly, they must stay visible within the package, and MainActivity code that reads a
 * field before its setter has run sees null.
 */
package com.valriza.ielts.ui.main;

import android.content.IntentFilter;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.data.room.viewmodel.AddWordViewModel;
import com.valriza.ielts.data.room.viewmodel.AlarmViewModel;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.BookmarkManager;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;
import com.valriza.ielts.data.room.viewmodel.DbCallbackViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.MigrationCallbackProcessor;
import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel;
import com.valriza.ielts.data.room.viewmodel.NotificationManager;
import com.valriza.ielts.data.room.viewmodel.PaymentViewModel;
import com.valriza.ielts.data.room.viewmodel.PermissionViewModel;
import com.valriza.ielts.data.room.viewmodel.ProfileViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.data.room.viewmodel.QuickActionViewModel;
import com.valriza.ielts.data.room.viewmodel.SearchViewModel;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel;
import com.valriza.ielts.data.room.viewmodel.TtsViewModel;
import com.valriza.ielts.data.room.viewmodel.UserAuthenticationViewModel;
import com.valriza.ielts.data.room.viewmodel.WordListViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.PeriodicInternetConnectionChecker;
import com.valriza.ielts.util.ReceiverRegistrar;
import com.valriza.ielts.util.FolderTitleResolver;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.tts.TtsCallbackDispatcher;
import com.valriza.ielts.util.tts.TtsController;
import com.valriza.ielts.util.ValidityChecker;
import com.valriza.ielts.util.LiveDataCollection;

import menu.MenuActionHandler;

import autoread.AutoReadManager;

import app.billing.BillingManager;
import app.billing.PaymentChecker;

import capture.Screenshot;

import app.csvimport.ImportFileController;

import app.share.ShareHelper;

import app.di.DatabaseUpdateManager;

import app.dialog.retry.DialogPresenter;

import folder.MyFolderListManager;

import login.LoginManager;

import app.network.NetworkConnectionReceiver;

import app.quizcategory.QuizCategoryViewModel;

import galvobex.BulkWordRemover;

import provider.WordVisibilityContentManager;

/**
 * Holds no state and is used only through its static methods; being final, it cannot be extended.
 */
public final class MainActivityInjector {

    /**
     * The MainActivity argument must be non-null because every setter dereferences it, while the
     * dependency argument is stored as given, null included.
     */
    public static void setMyNavController(MainActivity mainActivity, MyNavController myNavController) {
        mainActivity.myNavController = myNavController;
    }

    /**
     * Field and type names differ here: the myReceiverManager field receives a ReceiverRegistrar,
     * so search MainActivity by the field name when tracing its uses.
     */
    public static void setMyReceiverManager(MainActivity mainActivity, ReceiverRegistrar receiverRegistrar) {
        mainActivity.myReceiverManager = receiverRegistrar;
    }

    public static void setMyShareManager(MainActivity mainActivity, ShareHelper shareHelper) {
        mainActivity.myShareManager = shareHelper;
    }

    public static void setMySweetDialogManager(MainActivity mainActivity, SweetDialogManager sweetDialogManager) {
        mainActivity.mySweetDialogManager = sweetDialogManager;
    }

    public static void setMyValidityChecker(MainActivity mainActivity, ValidityChecker validityChecker) {
        mainActivity.myValidityChecker = validityChecker;
    }

    /**
     * The internetChecker field holds a NetworkConnectionReceiver. The related
     * NetworkConnectionViewModel and PeriodicInternetConnectionChecker go into their own fields
     * through setNetworkConnectionViewModel and setPeriodicInternetConnectionChecker, and none of
     * the three setters connects them to each other.
     */
    public static void setInternetChecker(MainActivity mainActivity, NetworkConnectionReceiver networkConnectionReceiver) {
        mainActivity.internetChecker = networkConnectionReceiver;
    }

    public static void setNetworkConnectionViewModel(MainActivity mainActivity, NetworkConnectionViewModel networkConnectionViewModel) {
        mainActivity.networkConnectionViewModel = networkConnectionViewModel;
    }

    /**
     * NotificationManager here is the project type imported from the data.room.viewmodel package,
     * not android.app.NotificationManager, so the field in MainActivity must be declared with that
     * same project type or this assignment will not compile.
     */
    public static void setNotificationManager(MainActivity mainActivity, NotificationManager notificationManager) {
        mainActivity.notificationManager = notificationManager;
    }

    /**
     * PaymentChecker and PaymentViewModel are stored in separate fields, and the BillingManager is
     * stored through setMyBillingManager; storing them does not link the objects to one another.
     */
    public static void setPaymentChecker(MainActivity mainActivity, PaymentChecker paymentChecker) {
        mainActivity.paymentChecker = paymentChecker;
    }

    public static void setPaymentViewModel(MainActivity mainActivity, PaymentViewModel paymentViewModel) {
        mainActivity.paymentViewModel = paymentViewModel;
    }

    public static void setPeriodicInternetConnectionChecker(MainActivity mainActivity, PeriodicInternetConnectionChecker periodicInternetConnectionChecker) {
        mainActivity.periodicInternetConnectionChecker = periodicInternetConnectionChecker;
    }

    public static void setPermissionViewModel(MainActivity mainActivity, PermissionViewModel permissionViewModel) {
        mainActivity.permissionViewModel = permissionViewModel;
    }

    public static void setProfileViewModel(MainActivity mainActivity, ProfileViewModel profileViewModel) {
        mainActivity.profileViewModel = profileViewModel;
    }

    public static void setQuestionViewModel(MainActivity mainActivity, QuestionViewModel questionViewModel) {
        mainActivity.questionViewModel = questionViewModel;
    }

    public static void setQuickActionViewModel(MainActivity mainActivity, QuickActionViewModel quickActionViewModel) {
        mainActivity.quickActionViewModel = quickActionViewModel;
    }

    public static void setQuizCategoryViewModel(MainActivity mainActivity, QuizCategoryViewModel quizCategoryViewModel) {
        mainActivity.quizCategoryViewModel = quizCategoryViewModel;
    }

    /**
     * Stores the Screenshot helper in myCloudSyncManager.
     */
    public static void setMyCloudSyncManager(MainActivity mainActivity, Screenshot cloudSyncManager) {
        mainActivity.myCloudSyncManager = cloudSyncManager;
    }

    public static void setSearchViewModel(MainActivity mainActivity, SearchViewModel searchViewModel) {
        mainActivity.searchViewModel = searchViewModel;
    }

    /**
     * The AppPreferences object goes into a field named sharedPreference; the setter only keeps
     * the reference and reads no preference values.
     */
    public static void setSharedPreference(MainActivity mainActivity, AppPreferences appPreferences) {
        mainActivity.sharedPreference = appPreferences;
    }

    public static void setSmartFolderViewModel(MainActivity mainActivity, SmartFolderViewModel smartFolderViewModel) {
        mainActivity.smartFolderViewModel = smartFolderViewModel;
    }

    /**
     * The titleManager field takes a FolderTitleResolver, so its name does not match its type.
     */
    public static void setTitleManager(MainActivity mainActivity, FolderTitleResolver folderTitleResolver) {
        mainActivity.titleManager = folderTitleResolver;
    }

    /**
     * The three text-to-speech collaborators are set independently: the dispatcher goes into
     * ttsCallbackManager, the controller into ttsServiceManager, and the view model through
     * setTtsViewModel. A caller must invoke all three for the activity to hold each of them.
     */
    public static void setTtsCallbackManager(MainActivity mainActivity, TtsCallbackDispatcher ttsCallbackDispatcher) {
        mainActivity.ttsCallbackManager = ttsCallbackDispatcher;
    }

    public static void setTtsServiceManager(MainActivity mainActivity, TtsController ttsController) {
        mainActivity.ttsServiceManager = ttsController;
    }

    public static void setTtsViewModel(MainActivity mainActivity, TtsViewModel ttsViewModel) {
        mainActivity.ttsViewModel = ttsViewModel;
    }

    public static void setUserAuthenticationViewModel(MainActivity mainActivity, UserAuthenticationViewModel userAuthenticationViewModel) {
        mainActivity.userAuthenticationViewModel = userAuthenticationViewModel;
    }

    public static void setWordListViewModel(MainActivity mainActivity, WordListViewModel wordListViewModel) {
        mainActivity.wordListViewModel = wordListViewModel;
    }

    /**
     * actionModeProcessor is filled with a MenuActionHandler; the setter registers nothing with
     * any menu and only stores the reference.
     */
    public static void setActionModeProcessor(MainActivity mainActivity, MenuActionHandler menuActionHandler) {
        mainActivity.actionModeProcessor = menuActionHandler;
    }

    public static void setWordVisibilityContentManager(MainActivity mainActivity, WordVisibilityContentManager wordVisibilityContentManager) {
        mainActivity.wordVisibilityContentManager = wordVisibilityContentManager;
    }

    public static void setAddWordViewModel(MainActivity mainActivity, AddWordViewModel addWordViewModel) {
        mainActivity.addWordViewModel = addWordViewModel;
    }

    public static void setAlarmViewModel(MainActivity mainActivity, AlarmViewModel alarmViewModel) {
        mainActivity.alarmViewModel = alarmViewModel;
    }

    public static void setAnalyticsViewModel(MainActivity mainActivity, AnalyticsViewModel analyticsViewModel) {
        mainActivity.analyticsViewModel = analyticsViewModel;
    }

    public static void setAutoReadStarterViewModel(MainActivity mainActivity, AutoReadStarterViewModel autoReadStarterViewModel) {
        mainActivity.autoReadStarterViewModel = autoReadStarterViewModel;
    }

    /**
     * backPressedManager receives a MainBackHandler from the same package; storing it does not by
     * itself attach any back-press callback.
     */
    public static void setBackPressedManager(MainActivity mainActivity, MainBackHandler mainBackHandler) {
        mainActivity.backPressedManager = mainBackHandler;
    }

    public static void setBookmarkManager(MainActivity mainActivity, BookmarkManager bookmarkManager) {
        mainActivity.bookmarkManager = bookmarkManager;
    }

    public static void setConfigurationManager(MainActivity mainActivity, ConfigurationManager configurationManager) {
        mainActivity.configurationManager = configurationManager;
    }

    public static void setDbCallbackViewModel(MainActivity mainActivity, DbCallbackViewModel dbCallbackViewModel) {
        mainActivity.dbCallbackViewModel = dbCallbackViewModel;
    }

    public static void setExternalLinkViewModel(MainActivity mainActivity, ExternalLinkViewModel externalLinkViewModel) {
        mainActivity.externalLinkViewModel = externalLinkViewModel;
    }

    /**
     * The FirebaseAuth instance comes from the caller rather than being fetched here, so the
     * firebaseAuth field holds whichever instance was supplied and setup code can pass a different
     * one.
     */
    public static void setFirebaseAuth(MainActivity mainActivity, FirebaseAuth firebaseAuth) {
        mainActivity.firebaseAuth = firebaseAuth;
    }

    public static void setFlashCardStarterViewModel(MainActivity mainActivity, FlashCardStarterViewModel flashCardStarterViewModel) {
        mainActivity.flashCardStarterViewModel = flashCardStarterViewModel;
    }

    public static void setFlashCardViewModel(MainActivity mainActivity, FlashCardViewModel flashCardViewModel) {
        mainActivity.flashCardViewModel = flashCardViewModel;
    }

    public static void setFolderManager(MainActivity mainActivity, FolderManager folderManager) {
        mainActivity.folderManager = folderManager;
    }

    public static void setFolderViewModel(MainActivity mainActivity, FolderViewModel folderViewModel) {
        mainActivity.folderViewModel = folderViewModel;
    }

    /**
     * The IntentFilter is stored exactly as passed; the caller decides which actions it contains,
     * and this method registers no receiver with it.
     */
    public static void setIntentFilter(MainActivity mainActivity, IntentFilter intentFilter) {
        mainActivity.intentFilter = intentFilter;
    }

    public static void setMigrationCallbackProcessor(MainActivity mainActivity, MigrationCallbackProcessor migrationCallbackProcessor) {
        mainActivity.migrationCallbackProcessor = migrationCallbackProcessor;
    }

    public static void setMyAutoReadManager(MainActivity mainActivity, AutoReadManager autoReadManager) {
        mainActivity.myAutoReadManager = autoReadManager;
    }

    public static void setMyBillingManager(MainActivity mainActivity, BillingManager billingManager) {
        mainActivity.myBillingManager = billingManager;
    }

    /**
     * The myDeviceInfoManager field receives a BulkWordRemover; trace its uses by this field name
     * rather than by the type.
     */
    public static void setMyDeviceInfoManager(MainActivity mainActivity, BulkWordRemover bulkWordRemover) {
        mainActivity.myDeviceInfoManager = bulkWordRemover;
    }

    /**
     * Stores the DatabaseUpdateManager in myDatabaseUpdateManager.
     */
    public static void setMyDatabaseUpdateManager(MainActivity mainActivity, DatabaseUpdateManager databaseUpdateManager) {
        mainActivity.myDatabaseUpdateManager = databaseUpdateManager;
    }

    /**
     * myDialogShowRoom is the field that holds the DialogPresenter, and in the next setter
     * myFileImportManager holds an ImportFileController.
     */
    public static void setMyDialogShowRoom(MainActivity mainActivity, DialogPresenter dialogPresenter) {
        mainActivity.myDialogShowRoom = dialogPresenter;
    }

    public static void setMyFileImportManager(MainActivity mainActivity, ImportFileController importFileController) {
        mainActivity.myFileImportManager = importFileController;
    }

    public static void setMyFolderListManager(MainActivity mainActivity, MyFolderListManager myFolderListManager) {
        mainActivity.myFolderListManager = myFolderListManager;
    }

    /**
     * The LiveDataCollection is kept as one object; this setter neither subscribes to nor observes
     * anything it contains.
     */
    public static void setMyLiveDataCollection(MainActivity mainActivity, LiveDataCollection liveDataCollection) {
        mainActivity.myLiveDataCollection = liveDataCollection;
    }

    /**
     * As with every setter here, a later call with another LoginManager replaces the stored one
     * for all code that reads myLoginManager afterwards.
     */
    public static void setMyLoginManager(MainActivity mainActivity, LoginManager loginManager) {
        mainActivity.myLoginManager = loginManager;
    }
}
