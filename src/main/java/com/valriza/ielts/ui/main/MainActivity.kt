/*
 * Hosts the app's main screen: it receives its managers and view models from Dagger, hands them to
 * MainViewModelKT, and then mostly reacts to LiveData in LiveDataCollection by navigating, showing
 * dialogs, driving text-to-speech or writing to the database. Most observers act once and then
 * reset their LiveData to a neutral value such as false, null, -1 or an empty value, so that a new
 * observer does not repeat the action. The many listener interfaces it implements mostly forward
 * to a view model or manager. Injection has to come first in onCreate, then initViewModel, then
 * initView, because each step reads what the previous one set. The lifecycle methods pair up:
 * onStart and onStop for ads and the foreground flag, and onResume and onPause for receivers and
 * the TTS service registration.
 */
package com.valriza.ielts.ui.main

import menu.MenuActionHandler
import ads.banner.BannerAdManager
import ads.banner.InterstitialAdController
import api.events.ServerAnalytics
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import autoread.AutoReadManager
import app.billing.BillingManager
import app.billing.PaymentChecker
import app.billing.PaymentMessage
import capture.Screenshot
import com.google.android.gms.ads.AdSize
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valriza.ielts.BuildConfig
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.DatabaseRepoCallback
import com.valriza.ielts.data.room.MigrationDbRepoCallback
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.room.entity.SynonymAntonymUserCreatedV2
import com.valriza.ielts.data.room.entity.UserCreatedWord
import com.valriza.ielts.data.room.viewmodel.AddWordViewModel
import com.valriza.ielts.data.room.viewmodel.AlarmViewModel
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel
import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel
import com.valriza.ielts.data.room.viewmodel.BookmarkManager
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager
import com.valriza.ielts.data.room.viewmodel.DbCallbackViewModel
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel
import com.valriza.ielts.data.room.viewmodel.FolderViewModel
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.data.room.viewmodel.MigrationCallbackProcessor
import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel
import com.valriza.ielts.data.room.viewmodel.NotificationManager
import com.valriza.ielts.data.room.viewmodel.PaymentViewModel
import com.valriza.ielts.data.room.viewmodel.PermissionViewModel
import com.valriza.ielts.data.room.viewmodel.ProfileViewModel
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel
import com.valriza.ielts.data.room.viewmodel.QuickActionViewModel
import com.valriza.ielts.data.room.viewmodel.SearchViewModel
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel
import com.valriza.ielts.data.room.viewmodel.TtsViewModel
import com.valriza.ielts.data.room.viewmodel.UserAuthenticationViewModel
import com.valriza.ielts.data.room.viewmodel.WordListViewModel
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.ui.alarm.AlarmDialogItem
import com.valriza.ielts.ui.alarm.AlarmSelectorDialog
import com.valriza.ielts.util.AppGlobals
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.FolderTitleResolver
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.PeriodicInternetConnectionChecker
import com.valriza.ielts.util.ReceiverRegistrar
import com.valriza.ielts.util.ValidityChecker
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager
import com.valriza.ielts.util.enums.WordEventType
import com.valriza.ielts.util.enums.DbUpdateEvent
import com.valriza.ielts.util.enums.PurchaseSku
import com.valriza.ielts.util.enums.ListItemType2
import com.valriza.ielts.util.enums.SelectionMode
import com.valriza.ielts.util.enums.ToastMessage
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.enums.WordListViewType
import com.valriza.ielts.util.extensions.ViewExtensionsKt
import com.valriza.ielts.util.extensions.ActivityThemeExtensionsKt
import com.valriza.ielts.util.extensions.isGooglePlayServicesAvailable
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.tts.TtsCallbackDispatcher
import com.valriza.ielts.util.tts.TtsController
import com.valriza.ielts.util.tts.TtsServiceData
import app.ui.binding.MainActivityBinding
import app.ui.binding.ProgressBarBinding
import app.di.DatabaseUpdateManager
import galvobex.BulkWordRemover
import app.di2.DaggerAppComponent
import app.dialog.retry.DialogPresenter
import injection.ConnectivityModule
import com.valriza.ielts.util.extensions.NavControllerExtensionsKt
import com.valriza.ielts.util.AppConstants
import app.csvimport.FileExplorerListener
import app.csvimport.ImportFileController
import app.csvimport.ImportFolderInfo
import folder.MyFolderListManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginListener
import login.LoginManager
import login.MyFirebaseUserData
import app.network.ConnectivityUtil
import app.network.NetworkConnectionReceiver
import app.billing.PaymentListener
import listener.TtsCallbackListener
import permission.PermissionManagerListener
import quickaction2.QuickActionAdapter
import quickaction2.QuickActionNavigationItem
import app.quizcategory.QuizCategoryViewModel
import app.event.EventModel
import app.share.ShareHelper
import timber.log.Timber
import provider.WordVisibilityContentManager

/**
 * Acts as the single callback target for permissions, database and migration events, billing,
 * login, TTS, connectivity checks, back handling, the quick action panel, folder import, dialogs
 * and interstitial ads. Each implementation is passed to its source either in initCallbacks or in
 * the setup code that creates that source.
 */
class MainActivity : AppCompatActivity(),
    PermissionManagerListener, MigrationDbRepoCallback, ServerAnalytics.Callback,
    NavigationView.OnNavigationItemSelectedListener,
    DatabaseRepoCallback, FileExplorerListener, PaymentListener, LoginListener, TtsCallbackListener,
    ValidityChecker.Listener, PeriodicInternetConnectionChecker.InternetConnectionCheckerCallback,
    MainBackHandler.BackPressListener, QuickActionAdapter.QuickActNavListener, MyFolderListManager.ManagerListener,
    SweetDialogManager.Listener, InterstitialAdController.Listener {

    /**
     * This field and the other lateinit fields down to actionModeProcessor are filled by
     * injectMain in onCreate. Reading any of them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreference: AppPreferences

    lateinit var myReceiverManager: ReceiverRegistrar

    lateinit var intentFilter: IntentFilter

    lateinit var ttsServiceManager: TtsController

    lateinit var myShareManager: ShareHelper
    lateinit var myCloudSyncManager: Screenshot

    lateinit var myNavController: MyNavController
    lateinit var myLiveDataCollection: LiveDataCollection
    lateinit var myLoginManager: LoginManager
    lateinit var mySweetDialogManager: SweetDialogManager
    lateinit var myFileImportManager: ImportFileController
    lateinit var myFolderListManager: MyFolderListManager
    lateinit var myDialogShowRoom: DialogPresenter
    lateinit var myBillingManager: BillingManager
    lateinit var myDatabaseUpdateManager: DatabaseUpdateManager
    lateinit var paymentChecker: PaymentChecker
    lateinit var myDeviceInfoManager: BulkWordRemover
    lateinit var myAutoReadManager: AutoReadManager
    lateinit var myValidityChecker: ValidityChecker
    lateinit var backPressedManager: MainBackHandler
    lateinit var periodicInternetConnectionChecker: PeriodicInternetConnectionChecker
    lateinit var ttsCallbackManager: TtsCallbackDispatcher
    lateinit var migrationCallbackProcessor: MigrationCallbackProcessor
    lateinit var firebaseAuth: FirebaseAuth
    lateinit var internetChecker: NetworkConnectionReceiver

    /**
     * initViewModel copies most of these view models and managers into MainViewModelKT, and the
     * observers reach them through viewModel.
     */
    lateinit var dbCallbackViewModel: DbCallbackViewModel
    lateinit var quickActionViewModel: QuickActionViewModel
    lateinit var alarmViewModel: AlarmViewModel
    lateinit var externalLinkViewModel: ExternalLinkViewModel
    lateinit var configurationManager: ConfigurationManager
    lateinit var flashCardViewModel: FlashCardViewModel
    lateinit var profileViewModel: ProfileViewModel
    lateinit var paymentViewModel: PaymentViewModel
    lateinit var networkConnectionViewModel: NetworkConnectionViewModel
    lateinit var addWordViewModel: AddWordViewModel
    lateinit var bookmarkManager: BookmarkManager
    lateinit var folderManager: FolderManager
    lateinit var userAuthenticationViewModel: UserAuthenticationViewModel
    lateinit var folderViewModel: FolderViewModel
    lateinit var smartFolderViewModel: SmartFolderViewModel
    lateinit var ttsViewModel: TtsViewModel
    lateinit var analyticsViewModel: AnalyticsViewModel
    lateinit var notificationManager: NotificationManager
    lateinit var questionViewModel: QuestionViewModel
    lateinit var wordListViewModel: WordListViewModel
    lateinit var permissionViewModel: PermissionViewModel
    lateinit var titleManager: FolderTitleResolver
    lateinit var autoReadStarterViewModel: AutoReadStarterViewModel
    lateinit var flashCardStarterViewModel: FlashCardStarterViewModel
    lateinit var wordVisibilityContentManager: WordVisibilityContentManager
    lateinit var quizCategoryViewModel: QuizCategoryViewModel
    lateinit var searchViewModel: SearchViewModel
    lateinit var actionModeProcessor: MenuActionHandler

    /**
     * Set in initView, so code that runs before initView in onCreate must not touch the binding or
     * the progress bar.
     */
    private lateinit var binding: MainActivityBinding
    private lateinit var myProgressBarBinding: ProgressBarBinding
    private lateinit var viewModel: MainViewModelKT
    /**
     * Stays null until initializeRightNavigationView runs. Observers therefore reach the adapter
     * through a safe call, and an update that arrives earlier is dropped.
     */
    private var quickActionAdapter: QuickActionAdapter? = null

    /**
     * Registered as a field initializer because an activity may only register result launchers
     * before it is started. The launcher is started from startLoginIntent with a Google sign-in
     * intent.
     */
    private val registerResultLauncherForLoginNavigation =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            Timber.i("task: $task")
            try {
                // getResult throws ApiException when sign-in failed or was cancelled. The catch
                // then posts MyFirebaseUserData(false) so the login screen can update its state.
                val account = task.getResult(ApiException::class.java)
                Timber.i("account: $account")
                viewModel.userAuthenticationViewModel.authenticateAccountWithFirebase(account!!)
            } catch (e: ApiException) {
                Timber.e("Google sign in failed: $e")
                viewModel.myLiveDataCollection.ldUpdateLoginFragUi.value = MyFirebaseUserData(false)
            }
        }

    /**
     * Receives the CSV file picked through launchFileChooser. Anything other than RESULT_OK with
     * data, such as the user backing out, is ignored.
     */
    private val fileExplorerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.i("result: $result")
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val returnUri = result.data!!.data
                Timber.i("data: ${result.data}")
                Timber.i("returnUri: $returnUri")
                // The imported file goes into the folder whose number folderViewModel holds at the
                // moment the result arrives.
                myFileImportManager.importCsv(
                    ImportFolderInfo(returnUri!!, viewModel.folderViewModel.getFolderNo())
                )
            }
        }

    init {
        // Overlay permission result: only re-checks whether the permission is granted now
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Timber.i("entered startForResultOverlayPermission, result: $result")
            permissionViewModel.myPermissionManager.isOverlayPermissionGranted()
        }
    }

    /**
     * Applies the user's text size before any resources are loaded. A step of exactly 1f keeps the
     * system font scale. Any other step, for example 1.2f, copies the base configuration with
     * fontScale 1.2 and installs it through applyOverrideConfiguration, which has to be called
     * here, before the activity's resources are first used.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        val app = WordApp.instance
        if (app.myTextSizeManager.textSizeStep != 1f) {
            val configuration = Configuration(newBase?.resources?.configuration)
            configuration.fontScale = app.myTextSizeManager.textSizeStep
            applyOverrideConfiguration(configuration)
        }
    }


    // [START] onCreate() ===========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.i("[rootCheck] MainAct onCreate")
        if (WordApp.instance.isDeviceRooted) {
            Timber.i("[rootCheck] finshing app")
            finishAndRemoveTask()
        }
        // Must run before anything else in onCreate, because initViewModel and the observers read
        // the injected lateinit fields. ConnectivityModule receives this activity, and the graph
        // is built on the application's component.
        DaggerAppComponent.builder()
            .connectivityModule(ConnectivityModule(this))
            .appComponent(WordApp.from(this).component)
            .build()
            .injectMain(this)
        // Runs before super.onCreate so that the chosen light or night mode is already set when
        // the base class sets up the activity.
        ActivityThemeExtensionsKt.setLightOrNightMode(this)
        Timber.i("[memleak] setLightOrNightMode")
        super.onCreate(savedInstanceState)
        enablePrivacyProtection()
        // While this activity is in front, the volume keys adjust the music stream instead of the
        // ringer.
        volumeControlStream = AudioManager.STREAM_MUSIC
        initViewModel()
        // From here on the order matters: the view model has to be wired first, and initView comes
        // before configuration values, billing and TTS setup.
        viewModel.userAuthenticationViewModel.verifyUserValidity()
        viewModel.checkIntent(intent.extras)
        // Database setup runs before the new-user check and before the update-dialog check further
        // down.
        myDatabaseUpdateManager.setupDatabase()
        myDatabaseUpdateManager.checkIfUserIsNew()
        viewModel.userAuthenticationViewModel.setUserInfo()
        initView()
        viewModel.configurationManager.initConfigurationValues()
        viewModel.paymentViewModel.checkIfUserIsOriginallyPaidMemberBeforeSub()
        myDatabaseUpdateManager.checkIfUpdateDialogIsNeeded()
        myBillingManager.billingInitialization()
        viewModel.analyticsViewModel.sendLocallySavedAnalyticsEventsToServer()


        // Restores the folder that was selected before the activity was recreated.
        // onSaveInstanceState stores it as JSON under "folderInfo", and the TypeToken lets Gson
        // rebuild it as FolderDao.FolderInfo. A missing key leaves the folder unchanged.
        if(savedInstanceState != null) {
            val getFolderInfoValueBeforeRecreate = savedInstanceState.getString("folderInfo")
            if(getFolderInfoValueBeforeRecreate!= null) {
                viewModel.folderViewModel.setFolderInfo(Gson().fromJson(getFolderInfoValueBeforeRecreate,object : TypeToken<FolderDao.FolderInfo>() {}.type))
            }
        }
        // Callbacks are wired last, after TTS is initialised and every manager exists.
        viewModel.ttsViewModel.initTts()
        initCallbacks()
        Timber.i("end onCreate")
    }

    // Fullscreen only for the monkeyRunner build
    private fun enablePrivacyProtection() {
        if (BuildConfig.BUILD_TYPE.contentEquals("monkeyRunner")) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * setContentView has to come before the NavController lookup, because the nav host fragment
     * with id mainNavFragment only exists once the layout is attached. Both drawers need that
     * controller.
     */
    private fun initView() {
        Timber.d("entered initView")
        binding = MainActivityBinding.inflate(layoutInflater)
        // The progress bar is bound from the same root view, so it lives inside the main layout
        // and is toggled by ldFlagProgressBar.
        myProgressBarBinding = ProgressBarBinding.bind(binding.root)
        setContentView(binding.root)
        viewModel.myNavController.setNavController(Navigation.findNavController(this, R.id.mainNavFragment))

        initializeLeftNavigationView()
        initializeRightNavigationView()
        Timber.d("exit initView")
    }

    /**
     * ViewModelProvider returns the same MainViewModelKT after a configuration change or recreate,
     * but every onCreate assigns it the newly injected objects, so it always points at the current
     * activity's graph. Every observer below uses this activity as lifecycle owner and is removed
     * automatically when the activity is destroyed.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(MainViewModelKT::class.java)
        viewModel.sharedPreference = sharedPreference
        viewModel.myAutoReadManager = myAutoReadManager
        viewModel.myNavController = myNavController
        viewModel.quickActionViewModel = quickActionViewModel
        viewModel.alarmViewModel = alarmViewModel
        viewModel.configurationManager = configurationManager
        viewModel.flashCardViewModel = flashCardViewModel
        viewModel.profileViewModel = profileViewModel
        viewModel.externalLinkViewModel = externalLinkViewModel
        viewModel.networkConnectionViewModel = networkConnectionViewModel
        viewModel.addWordViewModel = addWordViewModel
        viewModel.bookmarkManager = bookmarkManager
        viewModel.paymentViewModel = paymentViewModel
        viewModel.folderViewModel = folderViewModel
        viewModel.folderManager = folderManager
        viewModel.smartFolderViewModel = smartFolderViewModel
        viewModel.ttsViewModel = ttsViewModel
        viewModel.analyticsViewModel = analyticsViewModel
        viewModel.notificationManager = notificationManager
        viewModel.questionViewModel = questionViewModel
        viewModel.wordListViewModel = wordListViewModel
        viewModel.titleManager = titleManager
        viewModel.backPressedManager = backPressedManager
        viewModel.myLiveDataCollection = myLiveDataCollection
        // The activity is registered twice, once as the DatabaseRepoCallback and once as the
        // MigrationDbRepoCallback, so database results come back through callbackFromDb and
        // migrationDbCallback.
        viewModel.myLiveDataCollection.setDbRepoCallbacks(this, this)
        viewModel.myDialogShowRoom = myDialogShowRoom
        viewModel.userAuthenticationViewModel = userAuthenticationViewModel
        viewModel.flashCardStarterViewModel = flashCardStarterViewModel
        viewModel.autoReadStarterViewModel = autoReadStarterViewModel
        viewModel.wordVisibilityContentManager = wordVisibilityContentManager
        viewModel.quizCategoryViewModel = quizCategoryViewModel
        viewModel.myReceiverManager = myReceiverManager
        viewModel.searchViewModel = searchViewModel
        viewModel.actionModeProcessor = actionModeProcessor

        // A pattern used throughout the observers: LiveData hands its latest value to every new
        // observer, so one-shot requests are reset after they are handled. Without the reset, the
        // request would run again after recreate. A null id is ignored here.
        viewModel.myLiveDataCollection.nextBookmarkId.observe(this) { nextBookmarkId ->
            if (nextBookmarkId == null) return@observe
            viewModel.bookmarkManager.setNextBookmarkId(nextBookmarkId)
        }

        viewModel.myLiveDataCollection.allBookmarkInfoList.observe(this) { bmInfoList ->
            Timber.d("bookmarkInfoList: $bmInfoList")
            viewModel.bookmarkManager.setBookmarkInfoList(bmInfoList)
        }

        // The request is only handled and reset while the activity is not finishing. If the
        // activity is finishing, the true value stays in place.
        viewModel.myLiveDataCollection.ldShowQuestionSelectionDialog.observe(this) { boolean ->
            if (boolean && !isFinishing) {
                showQuestionSelectionDialogManager()
                viewModel.myLiveDataCollection.ldShowQuestionSelectionDialog.value = false
            }
        }

        // The value is a repeat count. Any value other than TTS_READ_STOP's code starts the
        // foreground read-all with that count. The stop code pauses speech through the app object.
        // In both cases ldIsTtsReadAllRunning mirrors the outcome.
        viewModel.myLiveDataCollection.ldTtsReadAllService.observe(this) { repeatCount ->
            if (repeatCount != TtsReadState.TTS_READ_STOP.i) {
                Timber.d("[tts_read_all] observed ldTtsReadAllService, START_READING -> startTtsReadAllService")
                startTtsReadAllService(repeatCount)
                viewModel.myLiveDataCollection.ldIsTtsReadAllRunning.value = true
            } else {
                Timber.d("[tts_read_all] observed ldTtsReadAllService, TTS_READ_STOP -> stopTtsReadAllService")
                WordApp.instance.pauseTts()
                viewModel.myLiveDataCollection.ldIsTtsReadAllRunning.value = false
            }
        }

        viewModel.myLiveDataCollection.ldStartTtsReadCardItem.observe(this) { boolean ->
            Timber.d("[tts_read_card_item] shouldStart?: $boolean")
            if (boolean) {
                startTtsReadCardItem()
                viewModel.myLiveDataCollection.ldStartTtsReadCardItem.value = false
            }
        }

        // The question screen posts a complete TtsServiceData, which is passed straight to the
        // service manager and then cleared to null.
        viewModel.questionViewModel.questionReadTextManager.ldStartTtsService.observe(this) { ttsServiceData ->
            if (ttsServiceData != null) {
                ttsServiceManager.startTtsService(ttsServiceData)
                viewModel.questionViewModel.questionReadTextManager.ldStartTtsService.value = null
            }
        }

        // Flash card reading starts through the app object's startTtsReadCardItem, not through
        // this activity's private method of the same name.
        viewModel.myLiveDataCollection.ldStartTtsServiceFlashCard.observe(this) { boolean ->
            Timber.i("[tts] ldStartTtsServiceFlashCard, boolean $boolean")
            if (boolean) {
                WordApp.instance.startTtsReadCardItem(true)
                viewModel.myLiveDataCollection.ldStartTtsServiceFlashCard.value = false
            }
        }

        // A non-null snapshot updates the bookmark manager and is then cleared.
        viewModel.myLiveDataCollection.bookmarkSnapshot.observe(this) { bookmarkSnapshot ->
            Timber.i("observed ldAddBookmarkSnapshot, bookmarkSnapshot: $bookmarkSnapshot")
            if (bookmarkSnapshot != null) {
                viewModel.bookmarkManager.updateBookmarkSnapshot(bookmarkSnapshot)
                viewModel.myLiveDataCollection.bookmarkSnapshot.value = null
            }
        }

        // -1 means no deletion is pending. Any other id deletes that bookmark's info and puts the
        // sentinel back.
        viewModel.myLiveDataCollection.ldDeleteBookmarkId.observe(this) { bookmarkId ->
            if (bookmarkId != -1) {
                viewModel.myLiveDataCollection.deleteBookmarkInfo(bookmarkId)
                viewModel.myLiveDataCollection.ldDeleteBookmarkId.value = -1
            }
        }

        // This observer and the next two persist a word, a user-created word or a synonym/antonym
        // entry, then clear the LiveData so the same row is not inserted twice.
        viewModel.myLiveDataCollection.userCreatedWord.observe(this) { userCreatedWord ->
            if (userCreatedWord != null) {
                viewModel.myLiveDataCollection.insertUserCreatedWord(userCreatedWord)
                viewModel.myLiveDataCollection.userCreatedWord.value = null
            }
        }

        viewModel.myLiveDataCollection.myUserCreatedWord.observe(this) { myUserCreatedWordV2 ->
            if (myUserCreatedWordV2 != null) {
                viewModel.myLiveDataCollection.insertMyUserCreatedWord(myUserCreatedWordV2)
                viewModel.myLiveDataCollection.myUserCreatedWord.value = null
            }
        }

        viewModel.myLiveDataCollection.synonymAntonymUserCreated.observe(this) { minoToUserCreatedV2 ->
            if (minoToUserCreatedV2 != null) {
                viewModel.myLiveDataCollection.insertSynonymAntonymUserCreated(minoToUserCreatedV2)
                viewModel.myLiveDataCollection.synonymAntonymUserCreated.value = null
            }
        }

        // A null item is ignored. While the activity is finishing, the item is kept and no dialog
        // is shown.
        viewModel.myLiveDataCollection.ldShowAlarmSelectorDialog.observe(this) { alarmDialogItem ->
            if (alarmDialogItem == null) return@observe
            if (!isFinishing) {
                showAlarmSelectorDialog(alarmDialogItem)
                viewModel.myLiveDataCollection.ldShowAlarmSelectorDialog.value = null
            }
        }

        viewModel.myLiveDataCollection.selectedWord.observe(this) { word ->
            if (word == null) return@observe
            if (!isFinishing) {
                viewModel.myNavController.showWordPopup(word)
                viewModel.myLiveDataCollection.selectedWord.value = null
            }
        }

        // The freeTablet build ignores the request and leaves the flag as it is. Other builds open
        // the login screen and reset the flag.
        viewModel.myLiveDataCollection.ldFlagStartLoginFragButtonClicked.observe(this) { boolean ->
            Timber.i("observed ldFlagStartLoginFragButtonClicked, boolean: $boolean")
            if (!boolean) return@observe
            if (BuildConfig.BUILD_TYPE.contentEquals("freeTablet")) return@observe
            viewModel.userAuthenticationViewModel.goToLoginFragment()
            viewModel.myLiveDataCollection.ldFlagStartLoginFragButtonClicked.value = false
        }

        // Login needs Google Play services. Without them the PLAY_SERVICE_UNAVAILABLE dialog is
        // shown. The flag is reset in both cases.
        viewModel.myLiveDataCollection.ldFlagLoginButtonClicked.observe(this) { boolean ->
            if (!boolean) return@observe
            if (isGooglePlayServicesAvailable()) {
                viewModel.userAuthenticationViewModel.performLogIn()
            } else {
                viewModel.myDialogShowRoom.showDialog(DialogType.PLAY_SERVICE_UNAVAILABLE)
            }
            viewModel.myLiveDataCollection.ldFlagLoginButtonClicked.value = false
        }

        // This is state rather than a one-shot request, so the value is not reset. It shows or
        // hides the overlay progress bar.
        viewModel.myLiveDataCollection.ldFlagProgressBar.observe(this) { turnOn ->
            Timber.i("observed ldFlagProgressBar, turnOn: $turnOn")
            if (turnOn) {
                ViewExtensionsKt.showView(myProgressBarBinding.progressBar)
            } else {
                ViewExtensionsKt.hideView(myProgressBarBinding.progressBar)
            }
        }

        viewModel.myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.observe(this) { boolean ->
            Timber.i("observed ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable: $boolean")
            if (boolean) {
                // The selected words are read before clearSelectedWordLists runs, and the
                // selection is cleared only after the insert has been requested.
                viewModel.myLiveDataCollection.insertDefaultAndUserCreatedWordsToMyWordTable(
                    viewModel.wordListViewModel.wordListSaveLoader.getSelectedMyWords(),
                    viewModel.wordListViewModel.wordListSaveLoader.getSelectedUserCreatedWords()
                )
                viewModel.myLiveDataCollection.ldFlagSaveDefaultAndUserCreatedWordsToMyWordTable.value = false
                viewModel.wordListViewModel.wordListSaveLoader.clearSelectedWordLists()
            }
        }

        // Only an enabled event navigates. The interstitial controller is told about the screen
        // change before the quiz word list opens for the current folder.
        viewModel.myLiveDataCollection.ldGoToWordListFragment.observe(this) { event ->
            if (event == null) return@observe
            if (!event.isEnabled) return@observe
            WordApp.instance.adsManager.interstitialAdController.onScreenChange()
            viewModel.myNavController.navigateToQuizWordList(viewModel.folderViewModel.getFolderInfo())
            viewModel.myLiveDataCollection.ldGoToWordListFragment.value = null
        }

        // The two view types for my words and smart words lead to their folder lists. Any other
        // value is only cleared.
        viewModel.myLiveDataCollection.ldGoToFolderListByViewType.observe(this) { viewType ->
            if (viewType == null) return@observe
            if (viewType == WordListViewType.VIEW_TYPE_MY_WORD.type) {
                NavControllerExtensionsKt.navigateToMyFolder(viewModel.myNavController.getNavController())
            } else if (viewType == WordListViewType.VIEW_TYPE_SMART_WORD.type) {
                NavControllerExtensionsKt.navigateToSmartFolder(viewModel.myNavController.getNavController())
            }
            viewModel.myLiveDataCollection.ldGoToFolderListByViewType.value = null
        }

        viewModel.myLiveDataCollection.ldGoToAddWordFragment.observe(this) { boolean ->
            if (!boolean) return@observe
            NavControllerExtensionsKt.navigateToAddWord(viewModel.myNavController.getNavController())
            viewModel.myLiveDataCollection.ldGoToAddWordFragment.value = false
        }

        // The flag is reset before navigating to the edit screen.
        viewModel.myLiveDataCollection.editEnabled.observe(this) { boolean ->
            if (!boolean) return@observe
            viewModel.myLiveDataCollection.editEnabled.value = false
            NavControllerExtensionsKt.navigateToChangeWord(viewModel.myNavController.getNavController())
        }

        viewModel.myLiveDataCollection.bookmarkInfo.observe(this) { bookmarkInfo ->
            if (bookmarkInfo == null) return@observe
            viewModel.bookmarkManager.goToBookmark(bookmarkInfo)
            viewModel.myLiveDataCollection.bookmarkInfo.value = null
        }

        // Each time this flag is set, playback is stopped for users without a successful payment
        // status.
        viewModel.myLiveDataCollection.isAlarmSet.observe(this) { boolean ->
            Timber.i("[tts] ldFlagStopTtsIfFree -> true")
            if (boolean) {
                stopTtsIfUserIsFree()
                viewModel.myLiveDataCollection.isAlarmSet.value = false
            }
        }

        // Null or empty means nothing is pending. The value is reset to an empty string before the
        // browser is launched, so a failed launch is not retried. If no app can handle the link,
        // either because resolveActivity returns null or because the launch throws
        // ActivityNotFoundException, a toast is shown instead.
        viewModel.myLiveDataCollection.ldGoToIntroWebsite.observe(this) { url ->
            Timber.i("ldGoToIntroWebsite, url: $url")
            if (url.isNullOrEmpty()) return@observe
            viewModel.myLiveDataCollection.ldGoToIntroWebsite.value = ""
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            val pm = packageManager
            try {
                if (intent.resolveActivity(pm) != null) {
                    startActivity(intent)
                } else {
                    WordApp.instance.toastManager.showToast(R.string.dont_know_how_to_open_link)
                }
            } catch (e1: ActivityNotFoundException) {
                WordApp.instance.toastManager.showToast(R.string.dont_know_how_to_open_link)
            }
        }

        // The flag must be reset before recreate. The view model survives recreation, and a new
        // activity that found the flag still true would recreate itself again and again.
        viewModel.myLiveDataCollection.ldFlagRestartApp.observe(this) { boolean ->
            if (boolean && !isFinishing) {
                viewModel.myLiveDataCollection.ldFlagRestartApp.value = false
                startRestartApp()
            }
        }

        // Each change in speech rate is pushed to the TTS service, and the speed row of the quick
        // action panel is redrawn.
        viewModel.myLiveDataCollection.ldTtsSpeechRate.observe(this) {
            refreshTtsSpeechRate()
            quickActionAdapter?.notifyNavItemChanged(ListItemType2.ITEM_TTS_SPEED.v)
        }

        // An empty list is the reset value and is skipped. A list such as [true, false, true]
        // becomes a BooleanArray that tells the read-content manager which parts to read aloud,
        // and the content row of the panel is refreshed.
        viewModel.myLiveDataCollection.ldReadAllContentCriteria.observe(this) { booleanList ->
            if (booleanList.isNullOrEmpty()) return@observe
            Timber.i("observed ldReadAllContentCriteria: ${booleanList.joinToString(",")}")
            WordApp.instance.readContentManager.setReadAllContentArray(booleanList.toBooleanArray())
            quickActionAdapter?.notifyNavItemChanged(ListItemType2.ITEM_TTS_CONTENT.v)
            viewModel.myLiveDataCollection.ldReadAllContentCriteria.value = ArrayList()
        }

        viewModel.myLiveDataCollection.ldFlagShareApp.observe(this) { boolean ->
            if (boolean) {
                myShareManager.shareApp()
                viewModel.myLiveDataCollection.ldFlagShareApp.value = false
            }
        }

        viewModel.myLiveDataCollection.ldGoToSettingsFragment.observe(this) { boolean ->
            if (boolean) {
                viewModel.myLiveDataCollection.ldGoToSettingsFragment.value = false
                myNavController.navigateToSettings()
            }
        }

        viewModel.myLiveDataCollection.ldUpdateUserCreatedWord.observe(this) { userCreatedWord ->
            Timber.i("userCreatedWord: $userCreatedWord")
            if (userCreatedWord != null) {
                viewModel.myLiveDataCollection.updateUserCreatedWord(userCreatedWord)
                viewModel.myLiveDataCollection.ldUpdateUserCreatedWord.value = null
            }
        }

        viewModel.myLiveDataCollection.ldUpdateSynonymAntonymUserCreatedV2.observe(this) { minoToUserCreatedV2 ->
            Timber.i("minoToUserCreatedV2: $minoToUserCreatedV2")
            if (minoToUserCreatedV2 != null) {
                viewModel.myLiveDataCollection.updateSynonymAntonymUserCreated(minoToUserCreatedV2)
                viewModel.myLiveDataCollection.ldUpdateSynonymAntonymUserCreatedV2.value = null
            }
        }

        // The index selects a package name from typedArrayPackageNames. If that entry is null, no
        // link is opened, but the index is still cleared.
        viewModel.myLiveDataCollection.ldAppSeriesIndex.observe(this) { appIndex ->
            if (appIndex != null) {
                val packageName = viewModel.typedArrayPackageNames.getString(appIndex)
                if (packageName != null) {
                    viewModel.externalLinkViewModel.openAppSeriesUrl(packageName)
                }
                viewModel.myLiveDataCollection.ldAppSeriesIndex.value = null
            }
        }

        viewModel.myLiveDataCollection.ldGoToProfileFragment.observe(this) { boolean ->
            if (!boolean) return@observe
            NavControllerExtensionsKt.navigateToProfile(viewModel.myNavController.getNavController())
            viewModel.myLiveDataCollection.ldGoToProfileFragment.value = false
        }

        viewModel.myLiveDataCollection.otherAppRequest.observe(this) { boolean ->
            if (!boolean) return@observe
            NavControllerExtensionsKt.navigateToAppSeries(viewModel.myNavController.getNavController())
            viewModel.myLiveDataCollection.otherAppRequest.value = false
        }

        // Only null is ignored. Any non-null value, false included, opens the folder selector in
        // single-word mode.
        viewModel.myLiveDataCollection.ldFlagSingleWordFolder.observe(this) { boolean ->
            if (boolean == null) return@observe
            viewModel.folderManager.showFolderSelectorDialog(SelectionMode.SINGLE_WORD)
            viewModel.myLiveDataCollection.ldFlagSingleWordFolder.value = null
        }

        // Only true restores purchases, and never in the freeTablet build. The flag is not reset
        // here.
        viewModel.myLiveDataCollection.ldFlagRestorePurchase.observe(this) { boolean ->
            if (!boolean) return@observe
            if (BuildConfig.BUILD_TYPE.contentEquals("freeTablet")) return@observe
            viewModel.paymentViewModel.restorePurchaseIfReady()
        }

        // The value of currentDateString is used as the user's email. A non-empty value re-runs
        // the check for users who paid before subscriptions existed and stores the email globally.
        viewModel.myLiveDataCollection.currentDateString.observe(this) { email ->
            Timber.i("[payment]observed ldUserEmail: $email")
            if (!email.isNullOrEmpty()) {
                viewModel.paymentViewModel.checkIfUserIsOriginallyPaidMemberBeforeSub()
                AppGlobals.setUserEmail(email)
            }
        }

        // The payment status controls ads. A successful status is passed to the interstitial
        // controller and to auto-play, and the banner wrapper is laid out with the adaptive banner
        // height in pixels. The freeTablet build skips all of this, and the noBannerAd build then
        // hides the wrapper entirely.
        viewModel.myLiveDataCollection.syncStatus.observe(this) { paymentStatus ->
            Timber.i("[payment] entered observed ldFlagUserPaid, paymentStatus: ${paymentStatus.isSuccess}")
            if (BuildConfig.BUILD_TYPE.contentEquals("freeTablet")) return@observe
            WordApp.instance.adsManager.interstitialAdController.setUserPaid(paymentStatus.isSuccess)
            AppConstants.INSTANCE.setAutoPlay(paymentStatus.isSuccess)
            val layout = findViewById<View>(R.id.adView_wrapper) as ConstraintLayout
            ViewExtensionsKt.setBannerAdLayout(layout, paymentStatus.isSuccess, getAdSize().getHeightInPixels(this))
            if (BuildConfig.BUILD_TYPE.contentEquals("noBannerAd")) {
                ViewExtensionsKt.hideView(layout)
            }
        }

        // Flash card settings are saved before navigating, so the flash card screen starts with
        // the current settings for the selected folder.
        viewModel.myLiveDataCollection.ldFlagForceNavigateFlashCardFrag.observe(this) { boolean ->
            Timber.i("entered ldFlagForceNavigateFlashCardFrag, boolean: $boolean")
            if (!boolean) return@observe
            WordApp.instance.adsManager.interstitialAdController.onScreenChange()
            viewModel.flashCardViewModel.saveFlashCardSettings()
            viewModel.myNavController.startFlashCard(viewModel.folderViewModel.getFolderInfo())
            viewModel.myLiveDataCollection.ldFlagForceNavigateFlashCardFrag.value = false
        }

        viewModel.myLiveDataCollection.ldQuestionTypeSelected.observe(this) { questionType ->
            Timber.i("entered ldQuestionTypeSelected, questionType: $questionType")
            if (questionType == null) return@observe
            viewModel.questionViewModel.userSelectedQuestionType(questionType)
            viewModel.myLiveDataCollection.ldQuestionTypeSelected.value = null
        }

        // A null fragment type is the reset value. Any other type rebuilds the quick action list
        // for that screen.
        viewModel.myLiveDataCollection.ldInflateQuickActionNavigationView.observe(this) { fragmentType ->
            Timber.i("observed ldInflateQuickActionNavigationView, fragmentType: $fragmentType")
            if (fragmentType == null) {
                Timber.i("fragmentType is null -> return")
                return@observe
            }
            Timber.i("fragmentType is NOT null initNavItemList")
            quickActionAdapter?.initNavItemList(fragmentType)
            viewModel.myLiveDataCollection.ldInflateQuickActionNavigationView.value = null
        }

        viewModel.myLiveDataCollection.ldFlagToggleQuickActionNavigationView.observe(this) { boolean ->
            if (!boolean) return@observe
            toggleQuickActionNavigationView()
            viewModel.myLiveDataCollection.ldFlagToggleQuickActionNavigationView.value = false
        }

        // Persistent state: the keep-screen-on window flag follows the value, and the value is
        // saved to preferences every time it changes.
        viewModel.configurationManager.ldKeepScreenOn.observe(this) { boolean ->
            Timber.i("observed ldKeepScreenOn, boolean: $boolean")
            if (boolean) {
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            viewModel.sharedPreference.setKeepScreenOn(boolean)
        }

        // This observer and the next one only persist the random-order switches for questions and
        // flash cards.
        viewModel.configurationManager.ldEnableRandomQuestion.observe(this) { boolean ->
            Timber.i("[liveD] ldEnableRandomQuestion: $boolean")
            viewModel.sharedPreference.setEnableRandomQuestion(boolean)
        }

        viewModel.configurationManager.ldEnableRandomFlashCard.observe(this) { boolean ->
            viewModel.sharedPreference.setEnableRandomFlashCard(boolean)
        }

        // Comparing with true also treats null as no request.
        viewModel.myLiveDataCollection.ldShowBookmarkDialog.observe(this) { boolean ->
            Timber.d("ldShowBookmarkDialog, boolean: $boolean")
            if (boolean != true) return@observe
            viewModel.myNavController.navigateToBookmarkDialog()
            viewModel.myLiveDataCollection.ldShowBookmarkDialog.value = false
        }

        // Each non-null field of the dialog data is acted on in turn. The cancelable setting is
        // applied first, so it is in place before the folder selector or the typed dialog is
        // shown. The data is then cleared through the injected myLiveDataCollection.
        viewModel.myLiveDataCollection.ldBaseDialogData.observe(this) { baseDialogData ->
            Timber.i("baseDialogData: $baseDialogData")
            if (baseDialogData == null) return@observe
            baseDialogData.questionReadAllSettingsIsStartTtsAuto?.let { myDialogShowRoom.setCancelable(it) }
            baseDialogData.folderSelectorDialogInitData?.let { myDialogShowRoom.showFolderSelector(it) }
            baseDialogData.myEnumsDialogType?.let { myDialogShowRoom.showDialog(it) }
            baseDialogData.blankArrayDialogData
            myLiveDataCollection.ldBaseDialogData.value = null
        }

        // Same as the previous observer, without the cancelable setting.
        viewModel.myLiveDataCollection.ldSimpleBaseDialogData.observe(this) { baseDialogData ->
            Timber.i("baseDialogData: $baseDialogData")
            if (baseDialogData == null) return@observe
            baseDialogData.folderSelectorDialogInitData?.let { myDialogShowRoom.showFolderSelector(it) }
            baseDialogData.myEnumsDialogType?.let { myDialogShowRoom.showDialog(it) }
            myLiveDataCollection.ldSimpleBaseDialogData.value = null
        }

        // The typed dialog is shown unless the activity is finishing.
        viewModel.myLiveDataCollection.ldShowDialog.observe(this) { dialogType ->
            if (dialogType == null) return@observe
            if (isFinishing) return@observe
            myDialogShowRoom.showDialog(dialogType)
        }
        // Each non-null folder list from the database is handed to folderViewModel.
        viewModel.myLiveDataCollection.myFolderLiveList.observe(this) { folderList ->
            if (folderList == null) return@observe
            Timber.d("observeMyFolderList size = ${folderList.size}, isNewFolderAdded: ${viewModel.folderViewModel.isNewFolderAdded()}")
            viewModel.folderViewModel.observedMyFolderListFromDb(folderList)
        }

        // Both this observer and the next one run for every new completion value.
        viewModel.myLiveDataCollection.todayCompletion.observe(this) { todayCompletion ->
            Timber.i("[mydebug] todayCompletion : $todayCompletion")
            // The check compares with the daily target saved by the profile.
            viewModel.myLiveDataCollection.refreshSelectedFolderNo()
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.profileViewModel.checkIfUserNeedsTodayCompletionDialog()
            }
        }

        // Saves the completion count to preferences and then runs the same completion-dialog check
        // on a main-thread coroutine.
        viewModel.myLiveDataCollection.todayCompletion.observe(this) { todayCompletionCount ->
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.sharedPreference.setTodayCompletionCount(todayCompletionCount)
                viewModel.profileViewModel.checkIfUserNeedsTodayCompletionDialog()
            }
        }
    }

    /**
     * setNavigationItemSelectedListener replaces the listener that NavigationUI installed, so
     * selections in the left drawer go through onNavigationItemSelected, which closes the drawers
     * and navigates.
     */
    private fun initializeLeftNavigationView() {
        val navigationView = binding.fragmentNavigationView
        NavigationUI.setupWithNavController(navigationView, viewModel.myNavController.getNavController())

        binding.fragmentNavigationView.setNavigationItemSelectedListener(this)

        // The drawer header is inflated off the main thread, and the header view is added in the
        // callback, on the UI thread. Until then the drawer has no header.
        AsyncLayoutInflater(this).inflate(
            R.layout.nav_header,
            null
        ) { _, resid, _ ->
            binding.fragmentNavigationView.inflateHeaderView(resid)
        }
    }

    /**
     * The right-hand quick action panel is a RecyclerView list inside the NavigationView. Item
     * clicks come back through the QuickActNavListener methods, onItemClick and onItemExtraClick.
     */
    private fun initializeRightNavigationView() {
        val navigationView = binding.quickActionNavigationView
        NavigationUI.setupWithNavController(navigationView, viewModel.myNavController.getNavController())
        binding.quickActionNavigationView.setNavigationItemSelectedListener(this)

        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.reverseLayout = false
        binding.listMenuItems.apply {
            setHasFixedSize(true)
            setLayoutManager(linearLayoutManager)
        }
        // The adapter is kept in quickActionAdapter so observers can rebuild or refresh its rows.
        val mAdapter = QuickActionAdapter().apply {
            setNavListener(this@MainActivity)
        }
        quickActionAdapter = mAdapter
        binding.listMenuItems.adapter = mAdapter
    }

    /**
     * Computes an anchored adaptive banner size in dp from the wrapper width. For example, 1080 px
     * at density 2.625 gives 411 dp. It also stores the screen density globally, and the division
     * below reads it back.
     */
    private fun getAdSize(): AdSize {
        val defaultDisplay = windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        AppGlobals.setDensity(metrics.density)
        val adWidthPixels = binding.adViewWrapper.adViewWrapper.width.toFloat()
        // Before layout the wrapper width is 0, so fall back to the screen width
        val widthPixels = if (adWidthPixels == 0f) metrics.widthPixels.toFloat() else adWidthPixels
        // The pixel width divided by density gives dp, and the fraction is dropped by toInt.
        val adWidth = (widthPixels / AppGlobals.getDensity()!!).toInt()
        Timber.i("adWidth: $adWidth")
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    // [END] onCreate()


    // [START] onStart() ============================================================================================
    override fun onStart() {
        Timber.d("[lifeCycle] onStart()")
        super.onStart()
        isActivityStarted = true
        val appInstance = WordApp.instance
        appInstance.adsManager.interstitialAdController.attach(this)
        appInstance.setForegroundFlag(true)
        val adSize: AdSize = getAdSize()
        BannerAdManager.setAdSize(adSize)
        appInstance.reviewManager.setStartingTimeForAppUsage()
        // Billing is initialised here as well as in onCreate, and the web socket is connected on
        // every start.
        myBillingManager.billingInitialization()
        appInstance.myWebSocket.connect()
        Timber.d("[lifeCycle] exit onStart()")
    }
    // [END] onStart()


    // [START] onResume() ===========================================================================================
    override fun onResume() {
        // The interstitial controller resumes before super.onResume, and the ads manager resumes
        // after it. Receivers and the TTS media registration made here are undone in onPause.
        Timber.d("[lifeCycle] onResume()")
        val appInstance = WordApp.instance
        appInstance.adsManager.interstitialAdController.resume()
        super.onResume()
        appInstance.adsManager.onResume()
        attachMediaButtonEventReceiver()
        registerReceivers()
        // Purchases are restored and queried on every resume.
        viewModel.paymentViewModel.restorePurchaseIfReady()
        Timber.i("[billingmanager] called queryPurchase form MainActivity->onResume()")
        myBillingManager.queryPurchases()

        // Builds other than paid check whether a periodic connection check is due. The answer
        // comes back through onConnectionCheckDue or onConnectionCheckNotDue.
        if (!BuildConfig.BUILD_TYPE.contentEquals("paid")) {
            periodicInternetConnectionChecker.checkIfPeriodicInternetConnectionCheckNeeded()
        }
        // Consuming the flag means the rating dialog appears on only one resume for each time the
        // flag is set.
        val showDialog = appInstance.reviewManager.consumeReviewDialogFlag()
        if (showDialog) {
            myDialogShowRoom.showDialog(DialogType.APP_RATOR)
        }

        Timber.d("[lifeCycle] exit onResume()")
    }
    // [END] onResume()


    // [START] onSaveInstanceState() ================================================================================
    @SuppressLint("Recycle")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("entered onSaveInstanceState")
        val gson = Gson()
        outState.putString("folderInfo", gson.toJson(viewModel.folderViewModel.getFolderInfo()))
    }
    // [END] onSaveInstanceState()


    // [START] onConfigurationChanged() =============================================================================
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Timber.i("[lifeCycle] entered onConfigChanged, newConfig: $newConfig")
    }
    // [END] onConfigurationChanged()


    // [START] onPause() ============================================================================================
    override fun onPause() {
        Timber.d("[lifeCycle] onPause()")
        val appInstance = WordApp.instance
        appInstance.adsManager.onPause()
        appInstance.adsManager.interstitialAdController.pause()
        super.onPause()
        appInstance.toastManager.cancelToast()
        CoroutineScope(Dispatchers.Main).launch {
            myLiveDataCollection.syncStatus
        }

        stopTtsIfUserIsFree()
        notifyAppPaused()
        unbindTtsService()
        myReceiverManager.unregisterAllReceivers()
        Timber.d("[lifeCycle] exit onPause()")
    }

    /**
     * Paid builds always keep TTS running. In other builds, a null payment status counts as
     * unpaid, so playback is paused and the read-all service stopped until a successful status has
     * arrived.
     */
    private fun stopTtsIfUserIsFree() {
        if (BuildConfig.BUILD_TYPE.contentEquals("paid")) {
            Timber.i("[tts] entered stopTtsIfUserIsFree(), buildType is paid -> return")
            return
        }
        Timber.i("[tts] entered stopTtsIfUserIsFree(), userSubscription: ${viewModel.myLiveDataCollection.syncStatus.value}")
        val paymentStatus: PaymentMessage? = viewModel.myLiveDataCollection.syncStatus.value
        val isPaid: Boolean? = paymentStatus?.isSuccess

        Timber.i("[tts] entered stopTtsIfUserIsFree(), paymentStatus: $paymentStatus, isPaid: $isPaid")
        if (paymentStatus == null || !paymentStatus.isSuccess) {
            WordApp.instance.pauseTts()
            stopTtsService()
        }
    }
    // [END] onPause()


    // [START] onStop() =============================================================================================
    override fun onStop() {
        super.onStop()
        Timber.d("[lifeCycle-Main, interstitialAdController] onStop()")
        val appInstance = WordApp.instance
        appInstance.adsManager.interstitialAdController.detach()
        appInstance.adsManager.onStop()
        appInstance.setForegroundFlag(false)
        appInstance.adsManager.interstitialAdController.destroy()
        detachNetworkChangeReceiver()
    }
    // [END] onStop()


    // [START] onBackPressed() ======================================================================================
    override fun onBackPressed() {
        Timber.i("[escape] entered onBackPressed, currentFragName: ${viewModel.myNavController.getCurrentFragmentIdString()}")
        backPressedManager.onBackPressed(this)
    }
    // [END] onBackPressed()


    // [START] onDestroy() ==========================================================================================
    override fun onDestroy() {
        super.onDestroy()
        Timber.i("[lifeCycle] onDestroy")
        isActivityStarted = false
        CoroutineScope(Dispatchers.Main).launch {
            AppDatabase.destroyInstance()
        }
        Timber.i("[lifeCycle] exit onDestroy")
    }
    // [END] onDestroy()


    fun detachNetworkChangeReceiver() {
        myReceiverManager.unregisterNetworkReceiver()
    }

    /**
     * The stored email is cleared first, and setUserInfo then reloads user info without it.
     */
    override fun resetUserInfo() {
        viewModel.userAuthenticationViewModel.resetUserEmail()
        viewModel.userAuthenticationViewModel.setUserInfo()
    }

    fun dismissSweetDialog() {
        mySweetDialogManager.dismissDialog()
    }

    /**
     * With the drawer layout passed in, Up opens the drawer at a top-level destination and
     * otherwise goes back in the navigation graph.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.mainNavFragment)
        return NavigationUI.navigateUp(navController, binding.drawerLayout)
    }

    /**
     * Permission outcomes are forwarded by request code to permissionViewModel, which decides
     * whether to proceed or explain.
     */
    override fun onPermissionGranted(requestCodePermission: Int) {
        permissionViewModel.permissionAlreadyGranted(requestCodePermission)
    }

    override fun onPermissionDenied(requestCodePermission: Int) {
        permissionViewModel.permissionNotGrantedShowExplanation(requestCodePermission)
    }

    /**
     * Runs at the end of onCreate, once every injected object exists. Web socket messages go to
     * paymentChecker rather than to this activity, and server analytics report back through
     * onServerReady and saveLocally.
     */
    private fun initCallbacks() {
        myValidityChecker.setListener(this)
        myLoginManager.setListener(this)
        periodicInternetConnectionChecker.setCallback(this)
        paymentChecker.setListener(this)
        WordApp.instance.myWebSocket.setListener(paymentChecker)
        permissionViewModel.setPermissionManagerListener(this)
        myFolderListManager.init(this)
        mySweetDialogManager.setListener(this)
        myFileImportManager.setListener(this)
        WordApp.instance.serverAnalytics.setCallback(this)
    }

    /**
     * If the foreground TTS service is not running, the read-all state is marked as stopped. A
     * status request is then sent so that the service's replies can update the UI through the TTS
     * callbacks.
     */
    private fun bindTtsService() {
        if (!ttsServiceManager.isForegroundTtsRunning()) {
            Timber.i("ttsService not running")
            viewModel.myLiveDataCollection.ldIsTtsReadAllRunning.value = false
        }
        ttsServiceManager.requestCurrentTtsStatus()
    }

    /**
     * On tablets the quick action panel is a view that is shown or hidden in place. On phones it
     * is a drawer inside drawerLayout that is opened or closed.
     */
    private fun toggleQuickActionNavigationView() {
        if (WordApp.appContext.resources.getBoolean(R.bool.isTablet)) {
            if (binding.quickActionNavigationView.visibility == View.VISIBLE) {
                ViewExtensionsKt.hideView(binding.quickActionNavigationView)
            } else {
                ViewExtensionsKt.showView(binding.quickActionNavigationView)
            }
        } else {
            ViewExtensionsKt.toggleDrawer(binding.drawerLayout, binding.quickActionNavigationView)
        }
    }

    /**
     * Only phones have a quick action drawer to close. On tablets the panel stays as it is.
     */
    private fun closeQuickActionNavigationView() {
        if (!WordApp.appContext.resources.getBoolean(R.bool.isTablet)) {
            binding.drawerLayout.closeDrawer(binding.quickActionNavigationView)
        }
    }

    private fun refreshTtsSpeechRate() {
        Timber.tag("SpeechRate").d("entered refreshTtsSpeechRate()")
        ttsServiceManager.refreshTtsSpeechRate()
    }

    private fun attachNetworkChangeReceiver() {
        myReceiverManager.registerNetworkReceiver()
    }

    private fun registerReceivers() {
        myReceiverManager.registerAllReceivers()
    }

    private fun notifyAppPaused() {
        onPauseWork()
    }

    /**
     * If a lateinit property read during the stop is not yet set, the exception is printed and the
     * stop is skipped.
     */
    private fun stopTtsService() {
        try {
            ttsServiceManager.stopTtsReadAll()
        } catch (e1: UninitializedPropertyAccessException) {
            e1.printStackTrace()
        }
    }

    /**
     * Called from onResume: it registers this activity with the TTS service, then syncs the
     * read-all state.
     */
    private fun attachMediaButtonEventReceiver() {
        ttsServiceManager.registerTtsService(this)
        bindTtsService()
    }

    /**
     * The dialog receives the alarm type as an int and the alarm item as JSON. The cancelable
     * setting is applied after show.
     */
    private fun showAlarmSelectorDialog(alarmDialogItem: AlarmDialogItem) {
        val alarmSelectorDialog = AlarmSelectorDialog()
        val bundle = Bundle()
        bundle.putInt("alarmType", alarmDialogItem.alarmType)
        bundle.putString("alarmItem", Gson().toJson(alarmDialogItem.alarmItem))
        alarmSelectorDialog.arguments = bundle
        alarmSelectorDialog.show(supportFragmentManager, "AlarmSelectorDialog")
        alarmSelectorDialog.isCancelable = true
    }

    /**
     * The selected word count is stored in the folder before the question type dialog opens, so
     * the dialog can read it.
     */
    private fun showQuestionSelectionDialogManager() {
        Timber.d("showQuestionSelectionDialogManager, folderType: ${viewModel.folderViewModel.getFolderType()}")
        if (isFinishing) {
            return
        }
        viewModel.folderViewModel.setFolderWordCount(viewModel.wordListViewModel.wordListSaveLoader.getSelectedCount())
        viewModel.myDialogShowRoom.showDialog(DialogType.QUESTION_TYPE_SELECTION)
    }

    /**
     * recreate builds a new activity on the same view model. overridePendingTransition(0, 0) turns
     * off the transition animation so the restart does not flicker.
     */
    private fun startRestartApp() {
        Timber.i("entered startRestartApp()")
        if (isFinishing) {
            return
        }
        Timber.d("before recreate")
        recreate()
        overridePendingTransition(0, 0)
        Timber.d("after recreate")
    }

    /**
     * Starts foreground reading with the "ttsReadAllStart" command and the requested repeat count.
     */
    private fun startTtsReadAllService(repeatCount: Int) {
        Timber.i("entered startTtsReadAllService(), context: $this")
        ttsServiceManager.startForegroundTts(TtsServiceData("ttsReadAllStart", repeatCount))
    }

    private fun startTtsReadCardItem() {
        Timber.i("entered startTtsReadCardItem()")
        try {
            // Card reading uses the "ttsReadCardItem" command with a repeat count of 0.
            ttsServiceManager.startForegroundTts(TtsServiceData("ttsReadCardItem", 0))
        } catch (e1: UninitializedPropertyAccessException) {
            e1.printStackTrace()
        }
    }

    private fun unbindTtsService() {
        ttsServiceManager.unregisterServiceForTts2()
    }

    /**
     * Closes the left drawer if it is open. The back handler calls this, and so does
     * onNavigationItemSelected.
     */
    override fun onBackHandled() {
        if (binding.drawerLayout.isDrawerOpen(binding.fragmentNavigationView)) {
            binding.drawerLayout.closeDrawer(binding.fragmentNavigationView)
        }
    }

    /**
     * Acknowledgement runs on the IO dispatcher so the billing call stays off the main thread.
     */
    override fun acknowledgePurchaseSubscription(purchaseToken: String) {
        Timber.i("acknowledgePurchaseSubscription")
        CoroutineScope(Dispatchers.IO).launch {
            myBillingManager.acknowledgePurchaseSubscription(purchaseToken)
        }
    }

    /**
     * The freeTablet build never queries purchases.
     */
    override fun restorePurchases() {
        Timber.i("[billingmanager] entered restorePurchases")
        if (!BuildConfig.BUILD_TYPE.contentEquals("freeTablet")) {
            myBillingManager.queryPurchases()
        }
    }

    /**
     * A null or unsuccessful payment status counts as not purchased and starts the purchase flow
     * on the main thread. A successful status only shows the already-purchased toast.
     */
    override fun purchaseItemFromBillingManager(mySkuDetails: PurchaseSku) {
        Timber.i("[payment] entered purchaseItemFromBillingManager, mySkuDetails: ${mySkuDetails.name}")
        val paymentStatus: PaymentMessage? = viewModel.myLiveDataCollection.syncStatus.value
        if (paymentStatus == null || !paymentStatus.isSuccess) {
            CoroutineScope(Dispatchers.Main).launch {
                myBillingManager.launchPurchaseFlow(mySkuDetails)
            }
            return
        }
        WordApp.instance.toastManager.showToast(R.string.already_purchased)
    }

    override fun onSuccess() {
        myDialogShowRoom.showDialog(DialogType.VIP_PAYMENT_COMPLETE)
    }

    override fun updateUserPaidStatus(paymentStatus: PaymentMessage) {
        viewModel.paymentViewModel.setUserPaidStatus(paymentStatus)
    }

    /**
     * After an interstitial closes, the offer to remove ads by paying is shown.
     */
    override fun interstitialAdClosed() {
        Timber.i("[ads]interstitialAdClosed")
        viewModel.myDialogShowRoom.showDialog(DialogType.VIP_PAYMENT_RECOMMENDATION_REMOVE_ADS)
    }

    /**
     * Sign-in starts only with an internet connection. Without one, an analytics event is logged
     * and a toast asks the user to connect.
     */
    override fun startLoginIntent(loginIntent: Intent) {
        if (ConnectivityUtil.isInternetConnected(this)) {
            registerResultLauncherForLoginNavigation.launch(loginIntent)
        } else {
            WordApp.instance.firebaseAnalytics.logEvent("login_attempt_without_internet_connection", null)
            WordApp.instance
                .toastManager.showToastText(ToastMessage.NeedToConectInternet.mainText)
        }
    }

    /**
     * The picker is wrapped in a chooser titled with the select-CSV string, and its result arrives
     * in fileExplorerResultLauncher.
     */
    override fun launchFileChooser(intent: Intent) {
        Timber.i("startMyFileExplorerIntentWithResult:$intent")
        fileExplorerResultLauncher.launch(Intent.createChooser(intent, WordApp.getResString(R.string.select_csv_file)))
    }

    /**
     * The words and synonym/antonym entries parsed from the imported file are saved by
     * dbCallbackViewModel.
     */
    override fun onWordsReady(list: List<UserCreatedWord>, minoToWordList: List<SynonymAntonymUserCreatedV2>) {
        dbCallbackViewModel.saveUserCreatedWordListToUserCreatedWordDao(list, minoToWordList)
    }

    /**
     * Lets MainBackHandler fall back to the platform's default back behaviour when it does not
     * handle the press itself.
     */
    override fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * TTS service events are passed on to TtsCallbackDispatcher, which reacts to them. The
     * overload below also carries a value.
     */
    override fun onTtsEvent(ttsServiceManagerListenerCallbackMessage: TtsController.TtsEvent) {
        Timber.i("[tts] Main, callbackTtsServiceManagerReceived ttsServiceManagerListenerCallbackMessage: ${ttsServiceManagerListenerCallbackMessage.name}")
        ttsCallbackManager.callbackTtsServiceManagerReceived(ttsServiceManagerListenerCallbackMessage)
    }

    override fun onTtsEventWithCard(ttsServiceManagerListenerCallbackMessage: TtsController.TtsEvent, any: Any?) {
        ttsCallbackManager.callbackWithValues(ttsServiceManagerListenerCallbackMessage, any)
    }

    /**
     * A dialog type chosen by the caller is shown as it is.
     */
    override fun onSpecialExit(myEnumsDialogType: DialogType) {
        viewModel.myDialogShowRoom.showDialog(myEnumsDialogType)
    }

    /**
     * Once the analytics server is ready, locally stored events are checked so they can be sent.
     */
    override fun onServerReady() {
        viewModel.analyticsViewModel.checkIfLocalDbContainsAnalyticsLog()
    }

    /**
     * When a periodic check is due, purchases are restored if the device is online. Otherwise a
     * dialog explains that the payment status needs verifying.
     */
    override fun onConnectionCheckDue() {
        Timber.i("[dbgNetworkDialog] userSubscribedNeedsChecking")
        if(ConnectivityUtil.isInternetConnected(this))
            viewModel.paymentViewModel.restorePurchaseIfReady()
        else {
            viewModel.networkConnectionViewModel.displayDialogForPeriodicPaymentStatusVerification(this)
        }
    }

    override fun onConnectionCheckNotDue() {
        Timber.i("[dbgNetworkDialog] userSubscribedDaysLeftUntilCheck")
    }

    /**
     * The receiver registered here is removed in onStop by detachNetworkChangeReceiver.
     */
    override fun onAttachNetworkReceiver() {
        Timber.i("userNotSubscribedAttachNetworkChangeReceiver")
        attachNetworkChangeReceiver()
    }

    override fun navigateToDestination(destinationId: Int) {
        myNavController.navigateTo(destinationId)
    }

    /**
     * Returns the flash card view model's word content display area list as it is.
     */
    override fun getFolderIds(): List<Int> {
        Timber.i("QuickActionNav listener getWordContentDisplayArea")
        return flashCardViewModel.getWordContentDisplayArea()
    }

    override fun getCheckedFlags(): BooleanArray {
        return flashCardViewModel.getFlashCardAreaToRead()
    }

    /**
     * Refreshes the one panel row that the TTS result concerns.
     */
    override fun onTtsResult(navItemQuickAction: QuickActionNavigationItem) = refreshQuickActionNavItem(navItemQuickAction)

    override fun refreshQuickActionNavItem(navItemQuickAction: QuickActionNavigationItem) {
        quickActionAdapter?.notifyNavItemChanged(navItemQuickAction)
    }

    /**
     * The drawer is closed before the click checks, so it closes even when the click is then
     * rejected by checkIsItOkayToClick or because the activity is finishing.
     */
    override fun onItemClick(sId: String) {
        Timber.i("QuickActionNav listener, navItemClicked, sId: $sId")
        closeQuickActionNavigationView()
        if(!viewModel.checkIsItOkayToClick())
            return
        if (isFinishing) {
            return
        }
        viewModel.quickActionViewModel.userClickedOnQuickActionItem(sId)
    }

    /**
     * Same checks as onItemClick, but the drawer stays open and the extra button of the item is
     * handled.
     */
    override fun onItemExtraClick(sId: String) {
        Timber.i("QuickActionNav listener, navItemExtraButtonClicked, sId: $sId")
        if(!viewModel.checkIsItOkayToClick())
            return
        if (isFinishing) {
            return
        }
        viewModel.quickActionViewModel.userClickedOnQuickActionItemExtraButton(sId)
    }

    /**
     * Migration progress and results are handed to MigrationCallbackProcessor together with their
     * payload.
     */
    override fun migrationDbCallback(callbackType: DbUpdateEvent, any: Any) {
        Timber.i("migrationDbCallback, callbackType: ${callbackType.name}")
        migrationCallbackProcessor.receivedDbMigration(callbackType, any)
    }

    /**
     * Closes the left drawer and the quick action drawer before navigating. Returning true marks
     * the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        Timber.i("onNavigationItemSelected, currentFragId: ${viewModel.myNavController.getCurrentFragmentIdString()}, item.title: ${item.title}")
        onBackHandled()
        closeQuickActionNavigationView()
        myNavController.handleNavigationItemSelected(item)
        return true
    }


    /**
     * Analytics events that are not sent are stored in the database. onCreate sends the stored
     * events later through sendLocallySavedAnalyticsEventsToServer.
     */
    override fun saveLocally(model: EventModel) {
        viewModel.myLiveDataCollection.insertLogEventToDb(model)
    }


    // [START] Get Permission ==================================================================
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and the grant results are passed to permissionViewModel. The
        // permission names are not used.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionViewModel.onPermissionsResult(requestCode, grantResults)
    }
    // [END] Get Permissions ###################################################################




    // [START] Database Callbacks ===============================================================================================================
    override fun callbackFromDb(dbRepoCallbackEnums: WordEventType) {
        dbCallbackViewModel.processCallback(dbRepoCallbackEnums, null)
    }

    override fun callbackFromDb(dbRepoCallbackEnums: WordEventType, value: Any?) {
        dbCallbackViewModel.processCallback(dbRepoCallbackEnums, value)
    }

    // [END] Database Callbacks ###################################################################


    override fun acknowledgePurchaseInApp(purchaseToken: String) {
        // Runs on the IO dispatcher like acknowledgePurchaseSubscription, for one-time purchases.
        Timber.i("acknowledgePurchaseInApp")
        CoroutineScope(Dispatchers.IO).launch {
            myBillingManager.acknowledgePurchaseInApp(purchaseToken)
        }
    }

    /**
     * Shared by every instance in the process. It is true from onStart until onDestroy.
     */
    companion object {
        var isActivityStarted: Boolean = false
    }
}
