/*
 * Builds the object graph for the activity layer and injects it into MainActivity and
 * FlashCardAppWidgetConfigureActivity. The constructor calls initProvidersA and then
 * initProvidersB. Together they assign every provider field in dependency order and wrap most of
 * them in DoubleCheck, so each such object is created on its first get() and then shared for the
 * life of this component. Four nested suppliers instead forward to the enclosing AppComponent, on
 * every get() and without caching, for shared preferences, FirebaseAuth, FirebaseUserSession and
 * EventTracker. The inject methods pull instances from these providers and hand them to static
 * setters. The Builder requires a ConnectivityModule and an AppComponent before it constructs the
 * component.
 */
package app.di2;

import android.content.Context;
import android.content.IntentFilter;

import com.google.firebase.auth.FirebaseAuth;
import com.valriza.ielts.data.room.DbCoroutine;
import com.valriza.ielts.data.room.DbCoroutine_Factory;
import com.valriza.ielts.data.room.viewmodel.AddWordViewModel;
import com.valriza.ielts.data.room.viewmodel.AddWordViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.AlarmViewModel;
import com.valriza.ielts.data.room.viewmodel.AlarmViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.AutoReadStarterViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.BookmarkManager;
import com.valriza.ielts.data.room.viewmodel.BookmarkManager_Factory;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager_Factory;
import com.valriza.ielts.data.room.viewmodel.DbCallbackViewModel;
import com.valriza.ielts.data.room.viewmodel.DbCallbackViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.MigrationCallbackProcessor;
import com.valriza.ielts.data.room.viewmodel.MigrationCallbackProcessor_Factory;
import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel;
import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.NotificationManager;
import com.valriza.ielts.data.room.viewmodel.NotificationManager_Factory;
import com.valriza.ielts.data.room.viewmodel.PaymentViewModel;
import com.valriza.ielts.data.room.viewmodel.PaymentViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.PermissionViewModel;
import com.valriza.ielts.data.room.viewmodel.ProfileViewModel;
import com.valriza.ielts.data.room.viewmodel.ProfileViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.QuestionReadTextManager;
import com.valriza.ielts.data.room.viewmodel.QuestionReadTextManager_Factory;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.QuickActionViewModel;
import com.valriza.ielts.data.room.viewmodel.QuickActionViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.SearchViewModel;
import com.valriza.ielts.data.room.viewmodel.SearchViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.TtsViewModel;
import com.valriza.ielts.data.room.viewmodel.TtsViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.UserAuthenticationViewModel;
import com.valriza.ielts.data.room.viewmodel.UserAuthenticationViewModel_Factory;
import com.valriza.ielts.data.room.viewmodel.WordListViewModel;
import com.valriza.ielts.data.room.viewmodel.WordListViewModel_Factory;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.ui.main.MainActivity;
import com.valriza.ielts.ui.main.MainActivityInjector;
import com.valriza.ielts.ui.main.MainBackHandler;
import com.valriza.ielts.ui.main.MainBackHandlerFactory;
import com.valriza.ielts.ui.widget.FlashCardAppWidgetConfigureActivity;
import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.AppInfoFactory;
import com.valriza.ielts.util.AppInfoInitializer;
import com.valriza.ielts.util.ConfigurationLoader;
import com.valriza.ielts.util.ContextServiceFactory;
import com.valriza.ielts.util.FirebaseUserSession;
import com.valriza.ielts.util.FolderPresenterFactory;
import com.valriza.ielts.util.FolderTitleResolver;
import com.valriza.ielts.util.HelpLinkResolver;
import com.valriza.ielts.util.HelpLinkResolverFactory;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.LockScreenHelper;
import com.valriza.ielts.util.LockScreenHelperFactory;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.NavControllerFactory;
import com.valriza.ielts.util.PeriodicInternetConnectionChecker;
import com.valriza.ielts.util.LearningProgressFactory;
import com.valriza.ielts.util.ProgressTrackerFactory;
import com.valriza.ielts.util.ReceiverRegistrar;
import com.valriza.ielts.util.ReceiverRegistrarFactory;
import com.valriza.ielts.util.RepositoryFactory;
import com.valriza.ielts.util.SelectionHandler;
import com.valriza.ielts.util.SelectionHandlerFactory;
import com.valriza.ielts.util.ServiceFactory;
import com.valriza.ielts.util.ValidityChecker;
import com.valriza.ielts.util.WordStatsHelper;
import com.valriza.ielts.util.WordStatsHelperFactory;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManagerFactory;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.FolderManagerFactory;
import com.valriza.ielts.util.level.TempWordHolder;
import com.valriza.ielts.util.level.TempWordHolderFactory;
import com.valriza.ielts.util.tts.TtsCallbackDispatcher;
import com.valriza.ielts.util.tts.TtsCallbackDispatcherFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.addword.AddWordDialog;
import app.addword.AddWordDialogFactory;

import app.alarm.AlarmScheduler;
import app.alarm.SettingsRepositoryFactory;
import app.alarm.AlarmAudioManager;
import app.alarm.FolderContentsFactory;

import injection.ApplicationFactory;
import injection.ConnectivityModule;
import injection.ContextFactory;
import injection.IntentFilterFactory;

import app.billing.BillingManager;
import app.billing.BillingManagerFactory;
import app.billing.PaymentHelperProvider;
import app.billing.PaymentServerLogger;
import app.billing.PaymentChecker;
import app.billing.PaymentCheckerFactory;

import ielts.dialog.blank.BlankDialog;
import ielts.dialog.blank.BlankDialogFactory;
import ielts.dialog.blank.PronunciationService;
import ielts.dialog.blank.PronunciationServiceFactory;

import galvobex.BulkWordRemover;
import galvobex.DependencyFactory;

import app.di.DatabaseUpdateManager;
import app.di.DatabaseUpdateManagerFactory;

import app.dialog.retry.AutoReadDialogController;
import app.dialog.retry.AutoReadDialogControllerFactory;
import app.dialog.retry.DialogListenerHolder;
import app.dialog.retry.DialogPresenter;
import app.dialog.retry.DialogPresenterFactory;
import app.dialog.retry.FilterScoreDialog;
import app.dialog.retry.FilterScoreDialogFactory;
import app.dialog.retry.ListenerHolderFactory;
import app.dialog.retry.QuestionReadAllController;
import app.dialog.retry.QuestionReadAllControllerFactory;
import app.dialog.retry.QuestionRetrySelectorDialog;
import app.dialog.retry.QuestionStarterDialogFactory;
import app.dialog.retry.QuestionTypeDialog;
import app.dialog.retry.QuestionTypeDialogFactory;
import app.dialog.retry.ReadAllSettingsController;
import app.dialog.retry.ReadAllSettingsControllerFactory;
import app.dialog.retry.ReadAllSettingsFactory;
import app.dialog.retry.SpeechRateDialog;
import app.dialog.retry.SpeechRateDialogFactory;
import app.dialog.retry.WordListReadAllSettingsDialog;

import app.analytics3.EventTracker;

import app.flashcard2.DisplayDataFactory;
import app.flashcard2.FlashCardDataManager;
import app.flashcard2.FlashCardSettingsDialog;
import app.flashcard2.PrefFactory;
import app.flashcard2.ReadDataFactory;
import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;

import flashcard.FlashCardSelectionDialog;
import flashcard.FlashCardSelectionDialogFactory;

import folder.MyFolderListManager;
import folder.MyFolderListManagerFactory;

import dialog.folderselector.FolderSelectorDialog;
import dialog.folderselector.FolderSelectorDialogFactory;
import dialog.folderselector.FolderSelectorViewModel;
import dialog.folderselector.FolderSelectorViewModelFactory;
import dialog.folderselector.TargetFolderSelectorDialog;
import dialog.folderselector.TargetFolderSelectorDialogFactory;

import foldersort.FolderSorter;
import foldersort.FolderSorterFactory;

import app.csvimport.ImportFileController;
import app.csvimport.ImportFileControllerFactory;

import app.letters.LetterPicker;
import app.letters.LetterPickerFactory;

import login.LoginManager;
import login.LoginManagerFactory;

import menu.MenuActionHandler;
import menu.MenuActionHandlerFactory;

import quickaction2.NavigationItemProvider;

import app.network.NetworkConnectionReceiver;
import app.network.NetworkConnectionReceiverFactory;

import app.notification.NotificationIntervalDialog;
import app.notification.NotificationIntervalDialogFactory;

import permission.PermissionManager;
import permission.PermissionManagerFactory;

import popup.ReadAreaPopup;
import popup.ReadAreaPopupProvider;
import popup.StringChoicePopup;
import popup.StringChoicePopupProvider;
import popup.WordContentPopup;
import popup.WordContentPopupProvider;

import provider.SharedPrefWrapperFactory;

import app.tts2.QuickActionPresenter;
import app.tts2.QuickActionPresenterFactory;
import app.tts2.SaveResultPresenter;
import app.tts2.SaveResultPresenterFactory;
import provider.WordVisibilityContentManager;
import app.tts2.WordVisibilityPresenter;
import app.tts2.WordVisibilityPresenterFactory;

import quiz.QuizAnswerChecker;
import quiz.QuizAnswerCheckerFactory;
import quiz.QuizCheckerProviderFactory;
import quiz.QuizDisplayManager;
import quiz.QuizManager;
import quiz.QuizViewModelFactory;

import quiz2.AllWordListPickerFactory;
import quiz2.AllWordListRandomPicker;
import quiz2.AllWordListRandomPickerProvider;
import quiz2.AntonymSynonymQuizBuilder;
import quiz2.AntonymSynonymQuizBuilderFactory;
import quiz2.ChipQuizCreator;
import quiz2.FillInBlankQuestionBuilder;
import quiz2.FillInBlankQuestionBuilderProvider;
import quiz2.QuestionGeneratorProvider;
import quiz2.QuizCreator;
import quiz2.QuizFactory;
import quiz2.SentenceBlankQuestionBuilder;
import quiz2.SpellingQuizBuilder;
import quiz2.SpellingQuizBuilderFactory;
import quiz2.WordListFilter;
import quiz2.WordListFilterProvider;

import app.quizcategory.QuizCategoryViewModel;
import app.quizcategory.ViewModelFactory;

import app.quiz2.QuizProgressManager;
import app.quiz2.QuizProgressManagerFactory;
import app.quiz2.QuizRepository;
import app.quiz2.QuizRepositoryFactory;

import autoread.AutoReadManager;
import autoread.AutoReadManagerFactory;
import autoread.ChipSelectorManager;
import autoread.ObjectFactory;

import app.audioreceiver.BluetoothConnectionReceiver;
import app.audioreceiver.BluetoothConnectionReceiverFactory;
import app.audioreceiver.HeadsetPlugReceiver;
import app.audioreceiver.HeadsetPlugReceiverFactory;
import app.audioreceiver.HelperFactory;
import app.audioreceiver.VolumeReceiver;

import androidx.appcompat.app.AppCompatActivity;

import app.share.ShareHelper;
import app.share.ShareHelperFactory;

import app.minoto.MaxNoMinoToDialog;
import app.minoto.MaxNoMinoToDialogFactory;

import app.colortag.ColorTagPopupFactory;
import app.colortag.TagsViewModel;

import capture.Screenshot;
import capture.ScreenshotFactory;

import app.widget.flashcard.FlashCardWidgetConfigInjector;

import addword.AddWordManager;
import addword.AddWordManagerFactory;

import app.wordlist2.FolderInfoProvider;
import app.wordlist2.FolderInfoProviderFactory;
import app.wordlist2.PracticeViewModelFactory;
import app.wordlist2.StudyRepositoryFactory;
import app.wordlist2.WordListAdapterDataManager;
import app.wordlist2.WordListAdapterInteractor;
import app.wordlist2.BookmarkViewModelFactory;
import app.wordlist2.WordListOperator;
import app.wordlist2.StudyAnalyticsControllerFactory;
import app.wordlist2.WordListReader;
import app.wordlist2.AutoReadControllerFactory;
import app.wordlist2.WordListSaveLoader;
import app.wordlist2.WordListViewModel2;
import app.wordlist2.WordListViewModelFactory;

import app.dialogs.WordListDialogHelper;
import app.dialogs.WordListDialogHelperFactory;

/**
 * Callers see only the two ActivityInjector inject methods. Each provider field is private and is
 * assigned exactly once, during construction. After that the component holds no other mutable
 * state, so it is ready to inject as soon as build() returns.
 */
public final class DaggerAppComponent implements ActivityInjector {

  /**
   * Read only by the inject methods, which fetch shared preferences, FirebaseAuth and the TTS
   * controller straight from AppComponent rather than through a provider field. The init methods
   * use their appComponent parameter instead of this field.
   */
  private final AppComponent injectedComponent;

  /**
   * Cached, so networkConnectionReceiverProvider's factory and setNetworkConnectionViewModel in
   * injectMainActivity both get the same NetworkConnectionViewModel from this component.
   */
  private Provider<NetworkConnectionViewModel> networkConnectionViewModelProvider;
  private Provider<NetworkConnectionReceiver> networkConnectionReceiverProvider;
  /**
   * Filled from the ConnectivityModule. The one cached IntentFilter goes both to MainActivity and
   * to ReceiverRegistrarFactory.
   */
  private Provider<IntentFilter> intentFilterProvider;
  /**
   * The input most factories here take. It is a SharedPrefsSupplier rather than a DoubleCheck, so
   * each get() asks AppComponent.getSharedPreferences() again, and whether callers share one
   * object is decided by that getter.
   */
  private Provider<AppPreferences> appPreferencesProvider;
  private Provider<AutoReadManager> autoReadManagerProvider;
  private Provider<PaymentServerLogger> paymentServerLoggerProvider;
  /**
   * A Context from ContextFactory over the module. DoubleCheck keeps the first one returned for
   * the component's lifetime, and it is passed to almost every dialog, popup and presenter factory
   * below.
   */
  private Provider<Context> contextProvider;
  /**
   * Typed as AppCompatActivity and filled from ApplicationFactory over the module. Permission,
   * import, notification, alarm, lock screen, screenshot, receiver, login and payment factories
   * all take it.
   */
  private Provider<AppCompatActivity> billingSessionProvider;
  private Provider<MyFolderListManager> myFolderListManagerProvider;
  /**
   * The quiz chain from here down to quizManagerProvider is one dependency tree. Several builders
   * share the letter picker and the random word picker, and QuizManager sits on top of it.
   */
  private Provider<QuizAnswerChecker> quizAnswerCheckerProvider;
  private Provider<WordListFilter> wordListFilterProvider;
  private Provider<AllWordListRandomPicker> allWordListRandomPickerProvider;
  private Provider<LetterPicker> letterPickerProvider;
  private Provider<FillInBlankQuestionBuilder> fillInBlankQuestionBuilderProvider;
  private Provider<SpellingQuizBuilder> spellingQuizBuilderProvider;
  private Provider<SentenceBlankQuestionBuilder> sentenceBlankQuestionBuilderProvider;
  private Provider<AntonymSynonymQuizBuilder> antonymSynonymQuizBuilderProvider;
  private Provider<ChipSelectorManager> chipSelectorManagerProvider;
  private Provider<ChipQuizCreator> chipQuizCreatorProvider;
  private Provider<QuizCreator> quizCreatorProvider;
  private Provider<QuizDisplayManager> quizDisplayManagerProvider;
  private Provider<QuizProgressManager> quizProgressManagerProvider;
  private Provider<QuizRepository> quizRepositoryProvider;
  private Provider<QuizManager> quizManagerProvider;
  private Provider<DbCoroutine> dbCoroutineProvider;
  /**
   * The object nearly every view model, dialog and manager below receives. Because the provider is
   * cached, they all work on the one LiveDataCollection this component creates.
   */
  private Provider<LiveDataCollection> liveDataCollectionProvider;
  private Provider<FolderManager> folderManagerProvider;
  private Provider<FlashCardDataManager> flashCardDataManagerProvider;
  private Provider<ConfigurationLoader> configurationLoaderProvider;
  private Provider<WordListAdapterDataManager> wordListAdapterDataManagerProvider;
  private Provider<WordListSaveLoader> wordListSaveLoaderProvider;
  private Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider;
  /**
   * Built only from the LiveDataCollection, and handed to many view models, SelectionHandler,
   * MainBackHandler and MainActivity. They all share one MyNavController.
   */
  private Provider<MyNavController> myNavControllerProvider;
  private Provider<SelectionHandler> selectionHandlerProvider;
  private Provider<BulkWordRemover> bulkWordRemoverProvider;
  private Provider<ImportFileController> importFileControllerProvider;
  private Provider<HelpLinkResolver> helpLinkResolverProvider;
  private Provider<ExternalLinkViewModel> externalLinkViewModelProvider;
  private Provider<AnalyticsLogger> analyticsLoggerProvider;
  private Provider<AnalyticsViewModel> analyticsViewModelProvider;
  private Provider<ConfigurationManager> configurationManagerProvider;
  private Provider<QuestionStarterViewModel> questionStarterViewModelProvider;
  private Provider<FolderViewModel> folderViewModelProvider;
  private Provider<WordContentPopup> wordContentPopupProvider;
  private Provider<FlashCardSelectionDialog> flashCardSelectionDialogProvider;
  private Provider<PermissionManager> permissionManagerProvider;
  private Provider<BlankDialog> blankDialogProvider;
  private Provider<PronunciationService> pronunciationServiceProvider;
  private Provider<QuestionRetrySelectorDialog> questionRetrySelectorDialogProvider;
  private Provider<QuestionReadTextManager> questionReadTextManagerProvider;
  private Provider<TagsViewModel> tagsViewModelProvider;
  private Provider<QuestionViewModel> questionViewModelProvider;
  private Provider<WordListDialogHelper> wordListDialogHelperProvider;
  private Provider<RepeatIntervalDialog> repeatIntervalDialogProvider;
  private Provider<ReadAllSettingsController> readAllSettingsControllerProvider;
  private Provider<StringChoicePopup> stringChoicePopupProvider;
  private Provider<TtsViewModel> ttsViewModelProvider;
  private Provider<WordListReadAllSettingsDialog> wordListReadAllSettingsDialogProvider;
  private Provider<RepeatCountDialog> repeatCountDialogProvider;
  private Provider<DialogListenerHolder> dialogListenerHolderProvider;
  private Provider<QuestionReadAllController> questionReadAllControllerProvider;
  private Provider<FlashCardSettingsDialog> flashCardSettingsDialogProvider;
  private Provider<AutoReadDialogController> autoReadDialogControllerProvider;
  private Provider<QuestionTypeDialog> questionTypeDialogProvider;
  private Provider<FolderSelectorViewModel> folderSelectorViewModelProvider;
  private Provider<FolderSelectorDialog> folderSelectorDialogProvider;
  private Provider<TargetFolderSelectorDialog> targetFolderSelectorDialogProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<NotificationIntervalDialog> notificationIntervalDialogProvider;
  private Provider<SpeechRateDialog> speechRateDialogProvider;
  private Provider<FolderSorter> folderSorterProvider;
  private Provider<MaxNoMinoToDialog> maxNoMinoToDialogProvider;
  private Provider<AddWordDialog> addWordDialogProvider;
  private Provider<FilterScoreDialog> filterScoreDialogProvider;
  private Provider<QuickActionPresenter> quickActionPresenterProvider;
  private Provider<SaveResultPresenter> saveResultPresenterProvider;
  /**
   * Holds a WordVisibilityContentManager built from preferences. MainActivity receives it through
   * setWordVisibilityContentManager, and WordVisibilityPresenterFactory receives it too.
   */
  private Provider<WordVisibilityContentManager> sharedPrefWrapperProvider;
  /**
   * Holds the WordVisibilityPresenter. Its only consumer is SweetDialogManagerFactory.
   */
  private Provider<WordVisibilityPresenter> wordVisibilityContentManagerProvider;
  private Provider<ShareHelper> shareHelperProvider;
  /**
   * Holds the Screenshot object. MainActivity gets it via setMyCloudSyncManager, and each
   * PermissionViewModel made by providePermissionViewModel also wraps it.
   */
  private Provider<Screenshot> tokenStoreProvider;
  private Provider<SweetDialogManager> sweetDialogManagerProvider;
  private Provider<DialogPresenter> dialogPresenterProvider;
  /**
   * Holds the PaymentChecker that BillingManagerFactory makes. It reaches MainActivity through
   * setPaymentChecker and is an input to premiumManagerProvider and paymentViewModelProvider.
   */
  private Provider<PaymentChecker> billingManagerProvider;
  private Provider<FirebaseAuth> firebaseAuthProvider;
  private Provider<FirebaseUserSession> firebaseUserSessionProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<DatabaseUpdateManager> databaseUpdateManagerProvider;
  private Provider<EventTracker> eventTrackerProvider;
  private Provider<ValidityChecker> validityCheckerProvider;
  private Provider<TempWordHolder> tempWordHolderProvider;
  /**
   * Holds the AddWordManager that AddWordManagerFactory builds from preferences. Its one consumer
   * is addWordViewModelProvider.
   */
  private Provider<AddWordManager> wordEntryHelperProvider;
  private Provider<AddWordViewModel> addWordViewModelProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<DbCallbackViewModel> dbCallbackViewModelProvider;
  private Provider<FlashCardViewModel> flashCardViewModelProvider;
  private Provider<QuickActionViewModel> quickActionViewModelProvider;
  /**
   * Holds the AlarmAudioManager from FolderContentsFactory. Its one consumer is
   * repeatedAlarmSchedulerProvider.
   */
  private Provider<AlarmAudioManager> settingsRepositoryProvider;
  /**
   * Holds the AlarmScheduler from SettingsRepositoryFactory. alarmViewModelProvider depends on it.
   */
  private Provider<AlarmScheduler> repeatedAlarmSchedulerProvider;
  private Provider<LockScreenHelper> lockScreenHelperProvider;
  private Provider<AlarmViewModel> alarmViewModelProvider;
  private Provider<WordStatsHelper> wordStatsHelperProvider;
  private Provider<AppInfoInitializer> appInfoInitializerProvider;
  private Provider<ProfileViewModel> profileViewModelProvider;
  private Provider<PeriodicInternetConnectionChecker> periodicInternetConnectionCheckerProvider;
  private Provider<MainBackHandler> mainBackHandlerProvider;
  private Provider<TtsCallbackDispatcher> ttsCallbackDispatcherProvider;
  private Provider<MigrationCallbackProcessor> migrationCallbackProcessorProvider;
  /**
   * Holds the BillingManager from PaymentCheckerFactory. It goes to MainActivity through
   * setMyBillingManager.
   */
  private Provider<BillingManager> premiumManagerProvider;
  private Provider<UserAuthenticationViewModel> userAuthenticationViewModelProvider;
  private Provider<PaymentViewModel> paymentViewModelProvider;
  private Provider<SmartFolderViewModel> smartFolderViewModelProvider;
  private Provider<AutoReadStarterViewModel> autoReadStarterViewModelProvider;
  private Provider<WordListReader> wordListReaderProvider;
  private Provider<WordListAdapterInteractor> wordListAdapterInteractorProvider;
  private Provider<WordListOperator> wordListOperatorProvider;
  private Provider<WordListViewModel2> wordListViewModel2Provider;
  private Provider<FolderInfoProvider> folderInfoProviderProvider;
  private Provider<WordListViewModel> wordListViewModelProvider;
  private Provider<FolderTitleResolver> folderTitleResolverProvider;
  private Provider<QuizCategoryViewModel> quizCategoryViewModelProvider;
  private Provider<HeadsetPlugReceiver> headsetPlugReceiverProvider;
  private Provider<BluetoothConnectionReceiver> bluetoothConnectionReceiverProvider;
  private Provider<VolumeReceiver> volumeReceiverProvider;
  private Provider<ReceiverRegistrar> receiverRegistrarProvider;
  private Provider<SearchViewModel> searchViewModelProvider;
  private Provider<MenuActionHandler> menuActionHandlerProvider;
  private Provider<ReadAreaPopup> readAreaPopupProvider;

  /**
   * Private, so the only way in is builder().build(), which has already rejected null inputs.
   */
  private DaggerAppComponent(
      ConnectivityModule module, AppComponent appComponent) {
    this.injectedComponent = appComponent;

    // Must run before initProvidersB. That method passes fields such as
    // liveDataCollectionProvider, folderManagerProvider and myNavControllerProvider, which only
    // this call assigns. Swapping the two calls would hand null providers to those factories.
    initProvidersA(module, appComponent);
    initProvidersB(module, appComponent);
  }

  /**
   * The only way to obtain a component. connectivityModule and appComponent are both required.
   */
  public static Builder builder() {
    // Each call returns a new Builder with both inputs unset.
    return new Builder();
  }

  /**
   * Each create call reads the current value of every provider field it is given. A field
   * therefore has to be assigned on an earlier line than any factory that takes it; moving an
   * assignment below its first use would pass null. DoubleCheck does not call the factory it wraps
   * until its own first get().
   */
  private void initProvidersA(
      ConnectivityModule module, AppComponent appComponent) {
    // The first get() builds the view model. Every later get() on this component returns that same
    // object, whether it comes from networkConnectionReceiverProvider's factory or from
    // injectMainActivity.
    this.networkConnectionViewModelProvider =
        DoubleCheck.provider(NetworkConnectionViewModel_Factory.create());

    // Assigned after the view model provider it takes, as the ordering rule requires. The receiver
    // is later shared by MainActivity's setInternetChecker and by ReceiverRegistrarFactory.
    this.networkConnectionReceiverProvider =
        DoubleCheck.provider(
            NetworkConnectionReceiverFactory.create(networkConnectionViewModelProvider));

    this.intentFilterProvider =
        DoubleCheck.provider(
            IntentFilterFactory.create(module));

    // Left unwrapped. Every factory that takes it holds a provider that reaches into AppComponent
    // on each get() instead of a cached instance.
    this.appPreferencesProvider =
        new SharedPrefsSupplier(appComponent);

    this.autoReadManagerProvider =
        DoubleCheck.provider(
            AutoReadManagerFactory.create(appPreferencesProvider));

    // The getInstance() result is wrapped like any factory. The PaymentServerLogger is made once
    // per component and shared by billingManagerProvider and premiumManagerProvider.
    this.paymentServerLoggerProvider =
        DoubleCheck.provider(PaymentHelperProvider.getInstance());

    this.contextProvider =
        DoubleCheck.provider(
            ContextFactory.create(module));

    this.billingSessionProvider =
        DoubleCheck.provider(
            ApplicationFactory.create(module));

    this.myFolderListManagerProvider =
        DoubleCheck.provider(
            MyFolderListManagerFactory.create(appPreferencesProvider));

    this.quizAnswerCheckerProvider =
        DoubleCheck.provider(
            QuizAnswerCheckerFactory.create());

    this.wordListFilterProvider =
        DoubleCheck.provider(
            WordListFilterProvider.getInstance());
    this.allWordListRandomPickerProvider =
        DoubleCheck.provider(
            AllWordListRandomPickerProvider.getInstance());
    // One cached LetterPicker serves the fill-in-blank, spelling and antonym/synonym builders,
    // since all three receive this same provider.
    this.letterPickerProvider =
        DoubleCheck.provider(
            LetterPickerFactory.create());
    this.fillInBlankQuestionBuilderProvider =
        DoubleCheck.provider(
            FillInBlankQuestionBuilderProvider.create(letterPickerProvider));
    this.spellingQuizBuilderProvider =
        DoubleCheck.provider(
            SpellingQuizBuilderFactory.create(letterPickerProvider, allWordListRandomPickerProvider));
    // The sentence blank builder comes from AllWordListPickerFactory and needs only the random
    // word picker. Its field is the sentenceBlankQuestionBuilderProvider that QuizFactory
    // receives.
    this.sentenceBlankQuestionBuilderProvider =
        DoubleCheck.provider(
            AllWordListPickerFactory.create(allWordListRandomPickerProvider));
    this.antonymSynonymQuizBuilderProvider =
        DoubleCheck.provider(
            AntonymSynonymQuizBuilderFactory.create(letterPickerProvider, allWordListRandomPickerProvider));

    // ObjectFactory supplies the ChipSelectorManager. The same instance goes both to the chip quiz
    // creator and to QuizViewModelFactory for QuizManager.
    this.chipSelectorManagerProvider =
        DoubleCheck.provider(
            ObjectFactory.create());
    this.chipQuizCreatorProvider =
        DoubleCheck.provider(
            QuestionGeneratorProvider.create(chipSelectorManagerProvider));
    // Combines the filter, the random picker and the five question builders into one QuizCreator.
    // All seven providers are assigned above this line.
    this.quizCreatorProvider =
        DoubleCheck.provider(
            QuizFactory.create(
                wordListFilterProvider,
                allWordListRandomPickerProvider,
                fillInBlankQuestionBuilderProvider,
                spellingQuizBuilderProvider,
                sentenceBlankQuestionBuilderProvider,
                antonymSynonymQuizBuilderProvider,
                chipQuizCreatorProvider));

    // QuizCheckerProviderFactory builds the QuizDisplayManager from preferences alone.
    this.quizDisplayManagerProvider =
        DoubleCheck.provider(
            QuizCheckerProviderFactory.create(appPreferencesProvider));

    this.quizProgressManagerProvider =
        DoubleCheck.provider(QuizProgressManagerFactory.getInstance());
    // QuizRepository takes preferences and the cached QuizProgressManager, so the progress manager
    // has to be assigned first.
    this.quizRepositoryProvider =
        DoubleCheck.provider(QuizRepositoryFactory.create(appPreferencesProvider,
                quizProgressManagerProvider));

    // Puts QuizManager together from preferences, the answer checker, the creator, the display
    // manager, the repository and the shared ChipSelectorManager. Both liveDataCollectionProvider
    // and several view models below depend on it.
    this.quizManagerProvider =
        DoubleCheck.provider(
            QuizViewModelFactory.create(
                appPreferencesProvider,
                quizAnswerCheckerProvider,
                quizCreatorProvider,
                quizDisplayManagerProvider,
                quizRepositoryProvider,
                chipSelectorManagerProvider));

    this.dbCoroutineProvider =
        DoubleCheck.provider(DbCoroutine_Factory.create(appPreferencesProvider));
    // RepositoryFactory needs quizManagerProvider and dbCoroutineProvider, which is why the whole
    // quiz chain is assigned before this line.
    this.liveDataCollectionProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(appPreferencesProvider,
                    quizManagerProvider,
                    dbCoroutineProvider));

    // FolderManager takes the folder list manager, the LiveDataCollection and preferences. It is
    // one of the most widely passed providers after the LiveDataCollection.
    this.folderManagerProvider =
        DoubleCheck.provider(
            FolderManagerFactory.create(
                myFolderListManagerProvider,
                liveDataCollectionProvider,
                appPreferencesProvider));

    // PrefFactory builds the FlashCardDataManager from preferences. The configuration loader, the
    // flash card view models and several presenters use it.
    this.flashCardDataManagerProvider =
        DoubleCheck.provider(
            PrefFactory.create(appPreferencesProvider));
    // ProgressTrackerFactory builds the ConfigurationLoader and needs the FlashCardDataManager
    // assigned just above.
    this.configurationLoaderProvider =
        DoubleCheck.provider(
            ProgressTrackerFactory.create(
                appPreferencesProvider,
                flashCardDataManagerProvider));

    // StudyRepositoryFactory takes no inputs. Its single WordListAdapterDataManager is shared by
    // the save loader, BookmarkManager, the adapter interactor and the word list operator.
    this.wordListAdapterDataManagerProvider =
        DoubleCheck.provider(
            StudyRepositoryFactory.create());
    // PracticeViewModelFactory produces the WordListSaveLoader from the quiz manager, preferences,
    // folder manager, LiveDataCollection and adapter data manager.
    this.wordListSaveLoaderProvider =
        DoubleCheck.provider(
            PracticeViewModelFactory.create(quizManagerProvider,
                appPreferencesProvider, folderManagerProvider, liveDataCollectionProvider,
                wordListAdapterDataManagerProvider));

    // Needs six providers assigned earlier, and is itself an input to the folder view model, the
    // quiz category view model, the word list view model and SweetDialogManager.
    this.flashCardStarterViewModelProvider =
        DoubleCheck.provider(
            FlashCardStarterViewModel_Factory.create(
                appPreferencesProvider,
                liveDataCollectionProvider,
                folderManagerProvider,
                flashCardDataManagerProvider,
                configurationLoaderProvider,
                wordListSaveLoaderProvider));

    // Needs only the LiveDataCollection. It must come before SelectionHandler, the analytics
    // logger and every view model that navigates.
    this.myNavControllerProvider = DoubleCheck.provider(
                        NavControllerFactory.create(liveDataCollectionProvider));

    this.selectionHandlerProvider = DoubleCheck.provider(
        SelectionHandlerFactory.create(liveDataCollectionProvider, myNavControllerProvider));
    // DependencyFactory makes the BulkWordRemover from the selection handler, the
    // LiveDataCollection and the folder manager. MainActivity receives it through
    // setMyDeviceInfoManager.
    this.bulkWordRemoverProvider = DoubleCheck.provider(
        DependencyFactory.create(
            selectionHandlerProvider, liveDataCollectionProvider, folderManagerProvider));

    // Built only from the activity provider. The same ImportFileController goes to MainActivity,
    // SweetDialogManager and each PermissionViewModel.
    this.importFileControllerProvider =
    DoubleCheck.provider(
        ImportFileControllerFactory.create(billingSessionProvider));

    this.helpLinkResolverProvider =
        DoubleCheck.provider(
            HelpLinkResolverFactory.getInstance());

    // Mixes the context, the activity, the help link resolver and the nav controller. The add-word
    // dialog, the quick action view model and SweetDialogManager then take it.
    this.externalLinkViewModelProvider =
        DoubleCheck.provider(
            ExternalLinkViewModel_Factory.create(
                contextProvider,
                billingSessionProvider,
                helpLinkResolverProvider,
                liveDataCollectionProvider,
                myNavControllerProvider,
                appPreferencesProvider));

    // ServiceFactory builds the AnalyticsLogger from the nav controller. The analytics,
    // notification, flash card and quick action view models share it.
    this.analyticsLoggerProvider =
        DoubleCheck.provider(
            ServiceFactory.create(myNavControllerProvider));
    this.analyticsViewModelProvider =
        DoubleCheck.provider(
            AnalyticsViewModel_Factory.create(
                analyticsLoggerProvider, liveDataCollectionProvider));

    // The ConfigurationManager takes the loader, the LiveDataCollection and preferences. The
    // question starter, the folder sorter, the min/max dialog and the word list view models use
    // it.
    this.configurationManagerProvider =
        DoubleCheck.provider(
            ConfigurationManager_Factory.create(
                configurationLoaderProvider,
                liveDataCollectionProvider,
                appPreferencesProvider));
    this.questionStarterViewModelProvider =
        DoubleCheck.provider(
            QuestionStarterViewModel_Factory.create(
                configurationManagerProvider, wordListSaveLoaderProvider, liveDataCollectionProvider));

    // Must follow both starter view models, since FolderViewModel takes
    // questionStarterViewModelProvider and flashCardStarterViewModelProvider.
    this.folderViewModelProvider =
        DoubleCheck.provider(
            FolderViewModel_Factory.create(
                myFolderListManagerProvider,
                liveDataCollectionProvider,
                folderManagerProvider,
                questionStarterViewModelProvider,
                flashCardStarterViewModelProvider));

    // The one cached WordContentPopup serves both the flash card selection dialog and
    // injectWidgetConfigure2.
    this.wordContentPopupProvider =
        DoubleCheck.provider(
            WordContentPopupProvider.create(contextProvider));

    this.flashCardSelectionDialogProvider =
        DoubleCheck.provider(
            FlashCardSelectionDialogFactory.create(
                contextProvider,
                appPreferencesProvider,
                flashCardDataManagerProvider,
                liveDataCollectionProvider,
                wordContentPopupProvider));
    // The one cached PermissionManager goes to the blank dialog, the add-word dialog, the alarm
    // view model, SweetDialogManager and every PermissionViewModel.
    this.permissionManagerProvider =
        DoubleCheck.provider(
            PermissionManagerFactory.create(billingSessionProvider));

    this.blankDialogProvider =
        DoubleCheck.provider(
            BlankDialogFactory.create(
                contextProvider,
                billingSessionProvider,
                permissionManagerProvider,
                analyticsViewModelProvider,
                liveDataCollectionProvider,
                appPreferencesProvider,
                myFolderListManagerProvider));

    this.pronunciationServiceProvider =
        DoubleCheck.provider(
            PronunciationServiceFactory.create(contextProvider));

    this.questionRetrySelectorDialogProvider =
        DoubleCheck.provider(
            QuestionStarterDialogFactory.create(
                contextProvider,
                wordListSaveLoaderProvider,
                analyticsViewModelProvider,
                questionStarterViewModelProvider));

    this.questionReadTextManagerProvider =
        DoubleCheck.provider(
            QuestionReadTextManager_Factory.create());

    // ColorTagPopupFactory builds the TagsViewModel. The question, flash card and word list view
    // models share it.
    this.tagsViewModelProvider =
        DoubleCheck.provider(
            ColorTagPopupFactory.create(
                contextProvider,
                liveDataCollectionProvider));
    // Needs eleven providers. It is an input to the word list dialog helper and to the alarm audio
    // manager made later.
    this.questionViewModelProvider =
        DoubleCheck.provider(
            QuestionViewModel_Factory.create(
                quizManagerProvider,
                questionReadTextManagerProvider,
                liveDataCollectionProvider,
                myNavControllerProvider,
                wordListSaveLoaderProvider,
                folderManagerProvider,
                configurationManagerProvider,
                autoReadManagerProvider,
                analyticsViewModelProvider,
                appPreferencesProvider,
                tagsViewModelProvider));

    this.wordListDialogHelperProvider =
        DoubleCheck.provider(
        WordListDialogHelperFactory.create(
            contextProvider,
            questionViewModelProvider,
            folderManagerProvider));
    // ReadDataFactory makes the RepeatIntervalDialog. The question read-all controller, the
    // auto-read dialog controller and SweetDialogManager share it.
    this.repeatIntervalDialogProvider = DoubleCheck.provider(
        ReadDataFactory.create(contextProvider, appPreferencesProvider));
    this.readAllSettingsControllerProvider = DoubleCheck.provider(
        ReadAllSettingsControllerFactory.create(contextProvider, autoReadManagerProvider));
    this.stringChoicePopupProvider = DoubleCheck.provider(
        StringChoicePopupProvider.create(contextProvider));
    this.ttsViewModelProvider = DoubleCheck.provider(
        TtsViewModel_Factory.create(folderManagerProvider, flashCardDataManagerProvider,
            liveDataCollectionProvider, appPreferencesProvider, myNavControllerProvider));
    this.wordListReadAllSettingsDialogProvider = DoubleCheck.provider(
        ReadAllSettingsFactory.create(contextProvider, appPreferencesProvider, stringChoicePopupProvider,
            readAllSettingsControllerProvider, ttsViewModelProvider));
    // app.flashcard2.ContextFactory is written with its full package because the simple name
    // ContextFactory is the imported injection class already used for contextProvider.
    this.repeatCountDialogProvider = DoubleCheck.provider(
        app.flashcard2.ContextFactory.create(contextProvider));
    this.dialogListenerHolderProvider = DoubleCheck.provider(
        ListenerHolderFactory.create(contextProvider));
    this.questionReadAllControllerProvider = DoubleCheck.provider(
        QuestionReadAllControllerFactory.create(contextProvider, repeatCountDialogProvider,
            repeatIntervalDialogProvider, dialogListenerHolderProvider, autoReadManagerProvider));
    this.flashCardSettingsDialogProvider = DoubleCheck.provider(
        DisplayDataFactory.create(contextProvider, appPreferencesProvider));
    this.autoReadDialogControllerProvider = DoubleCheck.provider(
        AutoReadDialogControllerFactory.create(contextProvider, repeatCountDialogProvider,
            repeatIntervalDialogProvider, flashCardSettingsDialogProvider, autoReadManagerProvider));
    this.questionTypeDialogProvider = DoubleCheck.provider(
        QuestionTypeDialogFactory.create(contextProvider, analyticsViewModelProvider, liveDataCollectionProvider));
    // One FolderSelectorViewModel is shared by both folder selector dialogs below, so the two
    // dialogs work on the same state.
    this.folderSelectorViewModelProvider = DoubleCheck.provider(
        FolderSelectorViewModelFactory.create(folderManagerProvider, myFolderListManagerProvider,
            appPreferencesProvider, liveDataCollectionProvider));
    this.folderSelectorDialogProvider = DoubleCheck.provider(
        FolderSelectorDialogFactory.create(contextProvider, folderSelectorViewModelProvider,
            myFolderListManagerProvider));
    this.targetFolderSelectorDialogProvider = DoubleCheck.provider(
        TargetFolderSelectorDialogFactory.create(contextProvider, folderSelectorViewModelProvider,
            myFolderListManagerProvider));
    // NotificationManager takes the activity, context, save loader, analytics logger,
    // LiveDataCollection and nav controller. The interval dialog, the word list view model and
    // MainActivity use it.
    this.notificationManagerProvider = DoubleCheck.provider(
        NotificationManager_Factory.create(billingSessionProvider, contextProvider, wordListSaveLoaderProvider,
            analyticsLoggerProvider, liveDataCollectionProvider, myNavControllerProvider));
    this.notificationIntervalDialogProvider = DoubleCheck.provider(
        NotificationIntervalDialogFactory.create(contextProvider, notificationManagerProvider));
    this.speechRateDialogProvider = DoubleCheck.provider(
        SpeechRateDialogFactory.create(contextProvider, liveDataCollectionProvider, appPreferencesProvider));
    this.folderSorterProvider = DoubleCheck.provider(
        FolderSorterFactory.create(contextProvider, configurationManagerProvider, analyticsViewModelProvider));
    this.maxNoMinoToDialogProvider = DoubleCheck.provider(
        MaxNoMinoToDialogFactory.create(contextProvider, configurationManagerProvider, analyticsViewModelProvider));
    this.addWordDialogProvider = DoubleCheck.provider(
        AddWordDialogFactory.create(appPreferencesProvider, contextProvider, externalLinkViewModelProvider,
            analyticsViewModelProvider, permissionManagerProvider, myNavControllerProvider));
    this.filterScoreDialogProvider = DoubleCheck.provider(
        FilterScoreDialogFactory.create(contextProvider, liveDataCollectionProvider, analyticsLoggerProvider));
    // NavigationItemProvider.getInstance() is passed without a DoubleCheck wrapper here and in two
    // other create calls. Whether those calls share one object is up to that method.
    this.quickActionPresenterProvider = DoubleCheck.provider(
        QuickActionPresenterFactory.create(contextProvider, liveDataCollectionProvider, flashCardDataManagerProvider,
            NavigationItemProvider.getInstance()));
    this.saveResultPresenterProvider = DoubleCheck.provider(
        SaveResultPresenterFactory.create(contextProvider, flashCardDataManagerProvider,
            NavigationItemProvider.getInstance()));
    this.sharedPrefWrapperProvider = DoubleCheck.provider(
        SharedPrefWrapperFactory.create(appPreferencesProvider));
    this.wordVisibilityContentManagerProvider = DoubleCheck.provider(
        WordVisibilityPresenterFactory.create(contextProvider, sharedPrefWrapperProvider,
            flashCardDataManagerProvider));
    this.shareHelperProvider = DoubleCheck.provider(
        ShareHelperFactory.create(contextProvider));
    // The Screenshot object depends on the activity, the context and ShareHelper, so
    // shareHelperProvider must be assigned first.
    this.tokenStoreProvider = DoubleCheck.provider(
        ScreenshotFactory.create(billingSessionProvider, contextProvider, shareHelperProvider));
    // Takes 43 arguments, nearly every dialog and view model provider assigned above, so it must
    // stay after all of them. dialogPresenterProvider is built on it, and the payment, validity
    // and TTS callback chains are built on that.
    this.sweetDialogManagerProvider = DoubleCheck.provider(
        SweetDialogManagerFactory.create(contextProvider, billingSessionProvider, folderManagerProvider,
            flashCardStarterViewModelProvider, bulkWordRemoverProvider, wordListSaveLoaderProvider,
            quizManagerProvider, importFileControllerProvider, flashCardDataManagerProvider,
            appPreferencesProvider, liveDataCollectionProvider, myNavControllerProvider,
            externalLinkViewModelProvider, analyticsViewModelProvider, folderViewModelProvider,
            questionStarterViewModelProvider, NavigationItemProvider.getInstance(),
            flashCardSelectionDialogProvider, blankDialogProvider, pronunciationServiceProvider,
            questionRetrySelectorDialogProvider, wordListDialogHelperProvider, repeatIntervalDialogProvider,
            readAllSettingsControllerProvider, wordListReadAllSettingsDialogProvider,
            questionReadAllControllerProvider, autoReadDialogControllerProvider, questionTypeDialogProvider,
            folderSelectorDialogProvider, targetFolderSelectorDialogProvider,
            notificationIntervalDialogProvider, speechRateDialogProvider, folderSorterProvider,
            maxNoMinoToDialogProvider, addWordDialogProvider, filterScoreDialogProvider,
            quickActionPresenterProvider, saveResultPresenterProvider, wordVisibilityContentManagerProvider,
            tokenStoreProvider, permissionManagerProvider, autoReadManagerProvider,
            folderSelectorViewModelProvider));
    // DialogPresenter wraps SweetDialogManager and the activity. The PaymentChecker,
    // ValidityChecker, TtsCallbackDispatcher, PermissionViewModel and MainActivity share it.
    this.dialogPresenterProvider = DoubleCheck.provider(
        DialogPresenterFactory.create(sweetDialogManagerProvider, billingSessionProvider));
    // BillingManagerFactory returns a PaymentChecker built from preferences, the server logger and
    // the dialog presenter.
    this.billingManagerProvider = DoubleCheck.provider(
        BillingManagerFactory.create(appPreferencesProvider, paymentServerLoggerProvider,
            dialogPresenterProvider));
    // Neither supplier is wrapped, so each get() on them asks AppComponent again. The cached
    // LoginManager and UserAuthenticationViewModel receive these providers themselves.
    this.firebaseAuthProvider = new FirebaseAuthSupplier(appComponent);
    this.firebaseUserSessionProvider = new LevelSupplier(appComponent);
    this.loginManagerProvider = DoubleCheck.provider(
        LoginManagerFactory.create(contextProvider, billingSessionProvider, firebaseAuthProvider,
            firebaseUserSessionProvider, liveDataCollectionProvider));
    // The DatabaseUpdateManager goes to MainActivity and to migrationCallbackProcessorProvider in
    // initProvidersB.
    this.databaseUpdateManagerProvider = DoubleCheck.provider(
        DatabaseUpdateManagerFactory.create(contextProvider, appPreferencesProvider, liveDataCollectionProvider));
    // Also uncached. Every get() calls appComponent.getEventTracker().
    this.eventTrackerProvider = new NetworkSupplier(appComponent);
    // ContextServiceFactory builds the ValidityChecker. The ValidityChecker is cached even though
    // the eventTrackerProvider it receives is not.
    this.validityCheckerProvider = DoubleCheck.provider(
        ContextServiceFactory.create(contextProvider, eventTrackerProvider, dialogPresenterProvider));
    // The one TempWordHolder is shared by the add-word view model, BookmarkManager, the word list
    // operator and the word list view model.
    this.tempWordHolderProvider = DoubleCheck.provider(
        TempWordHolderFactory.getInstance());
    this.wordEntryHelperProvider = DoubleCheck.provider(
        AddWordManagerFactory.create(appPreferencesProvider));
    this.addWordViewModelProvider = DoubleCheck.provider(
        AddWordViewModel_Factory.create(tempWordHolderProvider, wordEntryHelperProvider,
            liveDataCollectionProvider));
    this.bookmarkManagerProvider = DoubleCheck.provider(
        BookmarkManager_Factory.create(tempWordHolderProvider, liveDataCollectionProvider,
            folderManagerProvider, myNavControllerProvider, wordListAdapterDataManagerProvider));
    // Needs the add-word, folder, bookmark and bulk remover providers already in place. It reaches
    // MainActivity through setDbCallbackViewModel.
    this.dbCallbackViewModelProvider = DoubleCheck.provider(
        DbCallbackViewModel_Factory.create(addWordViewModelProvider, liveDataCollectionProvider,
            folderViewModelProvider, bookmarkManagerProvider, bulkWordRemoverProvider));
    // Combines ten providers, including the TTS and tags view models. The quick action view model
    // is built on top of it.
    this.flashCardViewModelProvider = DoubleCheck.provider(
        FlashCardViewModel_Factory.create(flashCardDataManagerProvider, analyticsLoggerProvider,
            liveDataCollectionProvider, autoReadManagerProvider, folderManagerProvider,
            wordListSaveLoaderProvider, analyticsViewModelProvider, ttsViewModelProvider,
            myNavControllerProvider, tagsViewModelProvider));
    this.quickActionViewModelProvider = DoubleCheck.provider(
        QuickActionViewModel_Factory.create(analyticsLoggerProvider, flashCardViewModelProvider,
            externalLinkViewModelProvider, liveDataCollectionProvider, folderManagerProvider,
            ttsViewModelProvider));
    // FolderContentsFactory needs the question and folder view models, which is why this alarm
    // chain comes near the end of initProvidersA.
    this.settingsRepositoryProvider = DoubleCheck.provider(
        FolderContentsFactory.create(contextProvider, liveDataCollectionProvider, wordListSaveLoaderProvider,
            folderViewModelProvider, questionViewModelProvider));
    this.repeatedAlarmSchedulerProvider = DoubleCheck.provider(
        SettingsRepositoryFactory.create(billingSessionProvider, appPreferencesProvider,
            settingsRepositoryProvider));
    this.lockScreenHelperProvider = DoubleCheck.provider(
        LockScreenHelperFactory.create(billingSessionProvider));
    // Last assignment of initProvidersA. It takes the permission manager, the LiveDataCollection,
    // the AlarmScheduler and the LockScreenHelper.
    this.alarmViewModelProvider = DoubleCheck.provider(
        AlarmViewModel_Factory.create(permissionManagerProvider, liveDataCollectionProvider,
            repeatedAlarmSchedulerProvider, lockScreenHelperProvider));
  }

  /**
   * Continues the same ordered assignment. Any provider it reads that is not set earlier in this
   * method was set by initProvidersA.
   */
  private void initProvidersB(
      ConnectivityModule module, AppComponent appComponent) {
    this.wordStatsHelperProvider = DoubleCheck.provider(
        WordStatsHelperFactory.create(appPreferencesProvider));
    this.appInfoInitializerProvider = DoubleCheck.provider(
        AppInfoFactory.create(appPreferencesProvider));
    // ProfileViewModel takes the WordStatsHelper and AppInfoInitializer made on the two lines
    // above.
    this.profileViewModelProvider = DoubleCheck.provider(
        ProfileViewModel_Factory.create(wordStatsHelperProvider, liveDataCollectionProvider,
            appInfoInitializerProvider));
    // LearningProgressFactory over preferences supplies the PeriodicInternetConnectionChecker that
    // MainActivity receives.
    this.periodicInternetConnectionCheckerProvider = DoubleCheck.provider(
        LearningProgressFactory.create(appPreferencesProvider));
    this.mainBackHandlerProvider = DoubleCheck.provider(
        MainBackHandlerFactory.create(myNavControllerProvider));
    this.ttsCallbackDispatcherProvider = DoubleCheck.provider(
        TtsCallbackDispatcherFactory.create(dialogPresenterProvider, liveDataCollectionProvider,
            myNavControllerProvider));
    // Uses databaseUpdateManagerProvider from initProvidersA together with the LiveDataCollection.
    this.migrationCallbackProcessorProvider = DoubleCheck.provider(
        MigrationCallbackProcessor_Factory.create(liveDataCollectionProvider, databaseUpdateManagerProvider));
    // PaymentCheckerFactory produces the BillingManager from the activity, the context, the
    // PaymentChecker and the server logger.
    this.premiumManagerProvider = DoubleCheck.provider(
        PaymentCheckerFactory.create(billingSessionProvider, contextProvider, billingManagerProvider,
            paymentServerLoggerProvider));
    // Receives the uncached firebaseUserSessionProvider alongside the cached login manager and
    // validity checker.
    this.userAuthenticationViewModelProvider = DoubleCheck.provider(
        UserAuthenticationViewModel_Factory.create(loginManagerProvider, firebaseUserSessionProvider,
            myNavControllerProvider, liveDataCollectionProvider, validityCheckerProvider));
    this.paymentViewModelProvider = DoubleCheck.provider(
        PaymentViewModel_Factory.create(liveDataCollectionProvider, billingManagerProvider));
    this.smartFolderViewModelProvider = DoubleCheck.provider(
        SmartFolderViewModel_Factory.create(appPreferencesProvider, folderManagerProvider));
    this.autoReadStarterViewModelProvider = DoubleCheck.provider(
        AutoReadStarterViewModel_Factory.create(appPreferencesProvider, liveDataCollectionProvider,
            ttsViewModelProvider));
    // AutoReadControllerFactory produces the WordListReader. It must follow
    // autoReadStarterViewModelProvider, which it takes.
    this.wordListReaderProvider = DoubleCheck.provider(
        AutoReadControllerFactory.create(autoReadStarterViewModelProvider, liveDataCollectionProvider,
            myNavControllerProvider, appPreferencesProvider, folderManagerProvider));
    // BookmarkViewModelFactory produces the WordListAdapterInteractor from the adapter data
    // manager and BookmarkManager.
    this.wordListAdapterInteractorProvider = DoubleCheck.provider(
        BookmarkViewModelFactory.create(wordListAdapterDataManagerProvider, bookmarkManagerProvider));
    this.wordListOperatorProvider = DoubleCheck.provider(
        StudyAnalyticsControllerFactory.create(analyticsViewModelProvider, tempWordHolderProvider,
            liveDataCollectionProvider, wordListSaveLoaderProvider, wordListAdapterDataManagerProvider,
            folderManagerProvider, wordListReaderProvider, myNavControllerProvider));
    this.wordListViewModel2Provider = DoubleCheck.provider(
        WordListViewModelFactory.create(liveDataCollectionProvider, folderManagerProvider));
    this.folderInfoProviderProvider = DoubleCheck.provider(
        FolderInfoProviderFactory.create(liveDataCollectionProvider, folderManagerProvider));
    // Takes 22 arguments. wordListAdapterInteractorProvider fills two of them, so both parameters
    // receive the same cached interactor.
    this.wordListViewModelProvider = DoubleCheck.provider(
        WordListViewModel_Factory.create(wordListSaveLoaderProvider, liveDataCollectionProvider,
            configurationManagerProvider, analyticsViewModelProvider, ttsViewModelProvider,
            myNavControllerProvider, appPreferencesProvider, wordListReaderProvider,
            wordListAdapterInteractorProvider, flashCardStarterViewModelProvider,
            quickActionViewModelProvider, bookmarkManagerProvider, folderManagerProvider,
            sharedPrefWrapperProvider, tempWordHolderProvider, tagsViewModelProvider,
            notificationManagerProvider, questionStarterViewModelProvider,
            wordListAdapterInteractorProvider, wordListOperatorProvider, wordListViewModel2Provider,
            folderInfoProviderProvider)
    );
    // FolderPresenterFactory produces the FolderTitleResolver that MainActivity gets through
    // setTitleManager.
    this.folderTitleResolverProvider = DoubleCheck.provider(
        FolderPresenterFactory.create(myNavControllerProvider, smartFolderViewModelProvider,
            folderViewModelProvider));
    // Needs wordListViewModelProvider, assigned just above, among its nine inputs.
    this.quizCategoryViewModelProvider = DoubleCheck.provider(
        ViewModelFactory.create(folderManagerProvider, liveDataCollectionProvider,
            wordListSaveLoaderProvider, configurationManagerProvider, appPreferencesProvider,
            analyticsViewModelProvider, questionStarterViewModelProvider,
            flashCardStarterViewModelProvider, wordListViewModelProvider)
    );
    this.headsetPlugReceiverProvider = DoubleCheck.provider(
        HeadsetPlugReceiverFactory.getInstance());
    this.bluetoothConnectionReceiverProvider = DoubleCheck.provider(
        BluetoothConnectionReceiverFactory.getInstance());

    this.volumeReceiverProvider = DoubleCheck.provider(
        HelperFactory.create(billingSessionProvider));
    // Combines the activity, the network, headset, Bluetooth and volume receivers, and the
    // module's IntentFilter. The network receiver here is the same instance MainActivity gets
    // through setInternetChecker.
    this.receiverRegistrarProvider = DoubleCheck.provider(
        ReceiverRegistrarFactory.create(billingSessionProvider, networkConnectionReceiverProvider,
            headsetPlugReceiverProvider, bluetoothConnectionReceiverProvider, volumeReceiverProvider,
            intentFilterProvider));
    this.searchViewModelProvider = DoubleCheck.provider(
        SearchViewModel_Factory.create(liveDataCollectionProvider, wordListSaveLoaderProvider,
            addWordViewModelProvider, folderManagerProvider));
    this.menuActionHandlerProvider = DoubleCheck.provider(
        MenuActionHandlerFactory.create(liveDataCollectionProvider));
    // The ReadAreaPopup is used only by injectWidgetConfigure2.
    this.readAreaPopupProvider = DoubleCheck.provider(
        ReadAreaPopupProvider.create(contextProvider)
    );
  }

  /**
   * Delegates and discards the returned instance, since the activity passed in is injected in
   * place.
   */
  @Override
  public void injectWidgetConfigure(FlashCardAppWidgetConfigureActivity widgetConfigure) {
    injectWidgetConfigure2(widgetConfigure);
  }

  /**
   * Delegates the same way as injectWidgetConfigure.
   */
  @Override
  public void injectMain(MainActivity main) {
    injectMainActivity(main);
  }

  /**
   * Fills six fields through FlashCardWidgetConfigInjector. Five come from cached providers, so a
   * widget configuration and a MainActivity injected by the same component share, for example, one
   * LiveDataCollection and one SweetDialogManager.
   */
  private FlashCardAppWidgetConfigureActivity injectWidgetConfigure2(
      FlashCardAppWidgetConfigureActivity instance) {
    // Preferences are read from injectedComponent rather than appPreferencesProvider.
    // checkNotNullFromComponent throws NullPointerException if AppComponent returns null, so a
    // missing object fails here and not later inside the activity.
    FlashCardWidgetConfigInjector.injectSharedPreference(
        instance,
        Preconditions.checkNotNullFromComponent(injectedComponent.getSharedPreferences()));
    FlashCardWidgetConfigInjector.injectLiveDataCollection(
        instance,
        liveDataCollectionProvider.get());
    FlashCardWidgetConfigInjector.injectMySweetDialogManager(
        instance,
        sweetDialogManagerProvider.get());
    FlashCardWidgetConfigInjector.injectFlashCardContentDisplaySelectorPopup(
        instance,
        wordContentPopupProvider.get());
    FlashCardWidgetConfigInjector.injectFlashCardWordReadAreaSelectorPopup(
        instance,
        readAreaPopupProvider.get());
    // The word list grabber field receives the WordListViewModel2 instance.
    FlashCardWidgetConfigInjector.injectWordListGrabber(
        instance, wordListViewModel2Provider.get());
    return instance;
  }

  /**
   * Each line gets one dependency and passes it to a static MainActivityInjector setter. A cached
   * provider creates its object on its first get(), so the first injection on a component is where
   * those objects are made; later injections on the same component, such as after the activity is
   * recreated, get the same instances.
   */
  private MainActivity injectMainActivity(
      MainActivity instance) {
    MainActivityInjector.setInternetChecker(instance, networkConnectionReceiverProvider.get());
    MainActivityInjector.setIntentFilter(instance, intentFilterProvider.get());
    // Calls AppComponent.getFirebaseAuth() directly. firebaseAuthProvider forwards to the same
    // getter, so going through it would give the same result.
    MainActivityInjector.setFirebaseAuth(instance, Preconditions.checkNotNullFromComponent(injectedComponent.getFirebaseAuth()));
    MainActivityInjector.setMyAutoReadManager(instance, autoReadManagerProvider.get());
    // setPaymentChecker gets the PaymentChecker held in billingManagerProvider.
    // setMyBillingManager further down gets the BillingManager from premiumManagerProvider.
    MainActivityInjector.setPaymentChecker(instance, billingManagerProvider.get());
    // No provider field exists for the TTS controller, so it is fetched from AppComponent and
    // null-checked on every injection.
    MainActivityInjector.setTtsServiceManager(instance,
        Preconditions.checkNotNullFromComponent(injectedComponent.getTtsController()));
    MainActivityInjector.setSharedPreference(instance, Preconditions.checkNotNullFromComponent(injectedComponent.getSharedPreferences()));
    // setMyDeviceInfoManager receives the BulkWordRemover.
    MainActivityInjector.setMyDeviceInfoManager(instance, bulkWordRemoverProvider.get());
    MainActivityInjector.setMyFileImportManager(instance, importFileControllerProvider.get());
    MainActivityInjector.setMyShareManager(instance, shareHelperProvider.get());
    // setMyCloudSyncManager receives the Screenshot object held in tokenStoreProvider.
    MainActivityInjector.setMyCloudSyncManager(instance, tokenStoreProvider.get());
    MainActivityInjector.setMyLoginManager(instance, loginManagerProvider.get());
    MainActivityInjector.setMyDatabaseUpdateManager(instance, databaseUpdateManagerProvider.get());
    MainActivityInjector.setMySweetDialogManager(instance, sweetDialogManagerProvider.get());
    MainActivityInjector.setMyValidityChecker(instance, validityCheckerProvider.get());
    MainActivityInjector.setMyNavController(instance, myNavControllerProvider.get());
    MainActivityInjector.setDbCallbackViewModel(instance, dbCallbackViewModelProvider.get());
    MainActivityInjector.setQuickActionViewModel(instance, quickActionViewModelProvider.get());
    MainActivityInjector.setAlarmViewModel(instance, alarmViewModelProvider.get());
    MainActivityInjector.setExternalLinkViewModel(instance, externalLinkViewModelProvider.get());
    MainActivityInjector.setConfigurationManager(instance, configurationManagerProvider.get());
    MainActivityInjector.setFlashCardViewModel(instance, flashCardViewModelProvider.get());
    MainActivityInjector.setProfileViewModel(instance, profileViewModelProvider.get());
    MainActivityInjector.setMyLiveDataCollection(instance, liveDataCollectionProvider.get());
    MainActivityInjector.setPeriodicInternetConnectionChecker(instance, periodicInternetConnectionCheckerProvider.get());
    MainActivityInjector.setBackPressedManager(instance, mainBackHandlerProvider.get());
    MainActivityInjector.setMyDialogShowRoom(instance, dialogPresenterProvider.get());
    MainActivityInjector.setTtsCallbackManager(instance, ttsCallbackDispatcherProvider.get());
    MainActivityInjector.setMigrationCallbackProcessor(instance, migrationCallbackProcessorProvider.get());
    MainActivityInjector.setMyFolderListManager(instance, myFolderListManagerProvider.get());
    MainActivityInjector.setFolderManager(instance, folderManagerProvider.get());
    MainActivityInjector.setMyBillingManager(instance, premiumManagerProvider.get());
    MainActivityInjector.setUserAuthenticationViewModel(instance, userAuthenticationViewModelProvider.get());
    MainActivityInjector.setNetworkConnectionViewModel(instance, networkConnectionViewModelProvider.get());
    MainActivityInjector.setAddWordViewModel(instance, addWordViewModelProvider.get());
    MainActivityInjector.setBookmarkManager(instance, bookmarkManagerProvider.get());
    MainActivityInjector.setPaymentViewModel(instance, paymentViewModelProvider.get());
    MainActivityInjector.setFolderViewModel(instance, folderViewModelProvider.get());
    MainActivityInjector.setSmartFolderViewModel(instance, smartFolderViewModelProvider.get());
    MainActivityInjector.setTtsViewModel(instance, ttsViewModelProvider.get());
    MainActivityInjector.setAnalyticsViewModel(instance, analyticsViewModelProvider.get());
    MainActivityInjector.setNotificationManager(instance, notificationManagerProvider.get());
    MainActivityInjector.setQuestionViewModel(instance, questionViewModelProvider.get());
    MainActivityInjector.setWordListViewModel(instance, wordListViewModelProvider.get());
    // Not cached. Each injection constructs a new PermissionViewModel, though the five objects it
    // wraps are the component's shared instances.
    MainActivityInjector.setPermissionViewModel(instance, providePermissionViewModel());
    MainActivityInjector.setTitleManager(instance, folderTitleResolverProvider.get());
    MainActivityInjector.setFlashCardStarterViewModel(instance, flashCardStarterViewModelProvider.get());
    MainActivityInjector.setAutoReadStarterViewModel(instance, autoReadStarterViewModelProvider.get());
    // sharedPrefWrapperProvider holds the WordVisibilityContentManager, which matches this setter.
    MainActivityInjector.setWordVisibilityContentManager(instance, sharedPrefWrapperProvider.get());
    MainActivityInjector.setQuizCategoryViewModel(instance, quizCategoryViewModelProvider.get());
    MainActivityInjector.setMyReceiverManager(instance, receiverRegistrarProvider.get());
    MainActivityInjector.setSearchViewModel(instance, searchViewModelProvider.get());
    MainActivityInjector.setActionModeProcessor(instance, menuActionHandlerProvider.get());
    return instance;
  }

  /**
   * Builds a new object on every call, with no DoubleCheck. For example, two injectMain calls give
   * two PermissionViewModels that share the same Screenshot, ImportFileController,
   * LiveDataCollection, DialogPresenter and PermissionManager.
   */
  private PermissionViewModel providePermissionViewModel() {
    return new PermissionViewModel(
        tokenStoreProvider.get(), importFileControllerProvider.get(), liveDataCollectionProvider.get(),
        dialogPresenterProvider.get(), permissionManagerProvider.get());
  }

  /**
   * Adapts AppComponent.getEventTracker() to the Provider interface, so ContextServiceFactory can
   * take the event tracker like any other provider.
   */
  private static final class NetworkSupplier implements Provider<EventTracker> {

    private final AppComponent appComponent;

    NetworkSupplier(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EventTracker get() {
      // Returns whatever appComponent.getEventTracker() yields, checked non-null on every call and
      // never cached.
      return Preconditions.checkNotNullFromComponent(appComponent.getEventTracker());
    }
  }

  /**
   * Forwards to AppComponent.getFirebaseUserSession() on each get(). loginManagerProvider and
   * userAuthenticationViewModelProvider both receive it, so neither holds a session cached by this
   * component.
   */
  private static final class LevelSupplier implements Provider<FirebaseUserSession> {

    private final AppComponent appComponent;

    LevelSupplier(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseUserSession get() {
      // Returns appComponent.getFirebaseUserSession() as the FirebaseUserSession, checked non-null on every
      // call.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseUserSession());
    }
  }

  /**
   * Same forwarding pattern for FirebaseAuth, given only to LoginManagerFactory.
   * injectMainActivity calls the underlying getter itself instead.
   */
  private static final class FirebaseAuthSupplier implements Provider<FirebaseAuth> {

    private final AppComponent appComponent;

    FirebaseAuthSupplier(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FirebaseAuth get() {
      // A null from AppComponent becomes a NullPointerException here, on whichever get() sees it,
      // not once at construction.
      return Preconditions.checkNotNullFromComponent(appComponent.getFirebaseAuth());
    }
  }

  /**
   * Backs appPreferencesProvider, the most widely shared input in this component.
   */
  private static final class SharedPrefsSupplier implements Provider<AppPreferences> {

    private final AppComponent appComponent;

    SharedPrefsSupplier(
        AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPreferences get() {
      // Nothing is cached here. If quizManagerProvider and folderManagerProvider each end up
      // asking for preferences, each request calls getSharedPreferences() again, and the two
      // objects hold the same preferences only if AppComponent returns one instance.
      return Preconditions.checkNotNullFromComponent(appComponent.getSharedPreferences());
    }
  }

  /**
   * Collects the two inputs. If a setter is called twice, the later value wins, and nothing is
   * built until build().
   */
  public static final class Builder {

    /**
     * Named appModule, but holds the ConnectivityModule passed to connectivityModule().
     */
    private ConnectivityModule appModule;
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    public Builder connectivityModule(ConnectivityModule appModule) {
      // Rejects null immediately with NullPointerException. A field that is never set stays null
      // until build() checks it.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as connectivityModule().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both connectivityModule and appComponent must have been called. build checks each requirement before
     * constructing the component.
     */
    public ActivityInjector build() {
      // An unset input makes checkBuilderRequirement throw IllegalStateException naming the
      // missing class. The module is checked first, so if both inputs are missing the message
      // names ConnectivityModule.
      Preconditions.checkBuilderRequirement(appModule, ConnectivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Each build() returns a new component with its own DoubleCheck caches. Objects are shared
      // only among injections done through the same returned instance.
      return new DaggerAppComponent(appModule, appComponent);
    }
  }
}
