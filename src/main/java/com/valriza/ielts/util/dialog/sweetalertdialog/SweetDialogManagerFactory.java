/*
 * Builds a SweetDialogManager on demand from 43 javax.inject.Provider objects, one for each
 * constructor argument of the manager. The static create method and the constructor only store the
 * providers, so no dependency is resolved until get() runs. Each get() call asks every provider
 * for its value in field order and passes the 43 results by position to a new SweetDialogManager.
 * Two calls therefore yield two distinct managers, even when a provider returns the same instance
 * each time. The field list, both parameter lists, the create call and the get() argument list all
 * follow one order, and that order must match the manager's constructor.
 */
package com.valriza.ielts.util.dialog.sweetalertdialog;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ExternalLinkViewModel;
import com.valriza.ielts.data.room.viewmodel.FlashCardStarterViewModel;
import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.QuestionStarterViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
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
import permission.PermissionManager;
import quickaction2.QuickActionAdapter;
import quiz.QuizManager;

import javax.inject.Provider;

/**
 * Builds a SweetDialogManager from its 43 providers, in the order DaggerAppComponent passes them.
 */
public final class SweetDialogManagerFactory implements Provider<SweetDialogManager> {
    /**
     * All 43 provider fields are final and assigned exactly once in the constructor, so the
     * factory's sources cannot change after construction. Counting this field as 1, each field's
     * place in this list is the place of its value in the get() call, which gives a quick
     * cross-check whenever the manager's constructor changes.
     */
    private final Provider<Context> contextProvider;
    /**
     * Supplies the second argument. An AppCompatActivity is itself a Context, so if the receiving
     * parameter is declared as Context, this value and the first one are the only pair that could
     * be swapped inside get() without a type error.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<FolderManager> folderManagerProvider;
    private final Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider;
    /**
     * Fifth of the 43. Inserting a new dependency anywhere above the end shifts every later
     * position by one. For example, the Screenshot value would move from 40th to 41st, and the
     * manager's constructor would have to shift in step.
     */
    private final Provider<BulkWordRemover> bulkWordRemoverProvider;
    private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;
    private final Provider<QuizManager> quizManagerProvider;
    private final Provider<ImportFileController> importFileControllerProvider;
    private final Provider<FlashCardDataManager> flashCardDataManagerProvider;
    /**
     * Supplies the AppPreferences value passed tenth. The field and parameter name do not follow
     * the type name here, so match this entry against the manager's constructor by type rather
     * than by name.
     */
    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<LiveDataCollection> liveDataCollectionProvider;
    private final Provider<MyNavController> myNavControllerProvider;
    private final Provider<ExternalLinkViewModel> externalLinkViewModelProvider;
    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;
    private final Provider<FolderViewModel> folderViewModelProvider;
    private final Provider<QuestionStarterViewModel> questionStarterViewModelProvider;
    private final Provider<QuickActionAdapter> quickActionAdapterProvider;
    private final Provider<FlashCardSelectionDialog> flashCardSelectionDialogProvider;
    private final Provider<BlankDialog> blankDialogProvider;
    private final Provider<PronunciationService> pronunciationServiceProvider;
    private final Provider<QuestionRetrySelectorDialog> questionRetrySelectorDialogProvider;
    private final Provider<WordListDialogHelper> wordListDialogHelperProvider;
    private final Provider<RepeatIntervalDialog> repeatIntervalDialogProvider;
    private final Provider<ReadAllSettingsController> readAllSettingsControllerProvider;
    private final Provider<WordListReadAllSettingsDialog> wordListReadAllSettingsDialogProvider;
    private final Provider<QuestionReadAllController> questionReadAllControllerProvider;
    private final Provider<AutoReadDialogController> autoReadDialogControllerProvider;
    private final Provider<QuestionTypeDialog> questionTypeDialogProvider;
    private final Provider<FolderSelectorDialog> folderSelectorDialogProvider;
    private final Provider<TargetFolderSelectorDialog> targetFolderSelectorDialogProvider;
    private final Provider<NotificationIntervalDialog> notificationIntervalDialogProvider;
    private final Provider<SpeechRateDialog> speechRateDialogProvider;
    private final Provider<FolderSorter> folderSorterProvider;
    private final Provider<MaxNoMinoToDialog> maxNoMinoToDialogProvider;
    private final Provider<AddWordDialog> addWordDialogProvider;
    private final Provider<FilterScoreDialog> filterScoreDialogProvider;
    private final Provider<QuickActionPresenter> quickActionPresenterProvider;
    private final Provider<SaveResultPresenter> saveResultPresenterProvider;
    private final Provider<WordVisibilityPresenter> wordVisibilityPresenterProvider;
    /**
     * Holds a Provider<Screenshot> under the name tokenStoreProvider, and its value is the
     * fortieth argument in get(). The same name is used in the constructor and create parameter
     * lists, so a rename has to touch every one of those places.
     */
    private final Provider<Screenshot> tokenStoreProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<AutoReadManager> autoReadManagerProvider;
    /**
     * Last of the 43. A dependency appended after this one must also be appended as the last
     * constructor parameter and assignment, the last create parameter, the last argument of the
     * create call and the last argument in get(), or the positional lists fall out of step.
     */
    private final Provider<FolderSelectorViewModel> folderSelectorViewModelProvider;

    /**
     * Stores each provider without calling get() on it, so building the factory creates no
     * dependencies and cannot fail because one of them fails. A null provider is accepted here and
     * only surfaces as a NullPointerException when get() reaches it.
     */
    public SweetDialogManagerFactory(Provider<Context> contextProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<FolderManager> folderManagerProvider,
            Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider,
            Provider<BulkWordRemover> bulkWordRemoverProvider,
            Provider<WordListSaveLoader> wordListSaveLoaderProvider,
            Provider<QuizManager> quizManagerProvider,
            Provider<ImportFileController> importFileControllerProvider,
            Provider<FlashCardDataManager> flashCardDataManagerProvider,
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<LiveDataCollection> liveDataCollectionProvider,
            Provider<MyNavController> myNavControllerProvider,
            Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<FolderViewModel> folderViewModelProvider,
            Provider<QuestionStarterViewModel> questionStarterViewModelProvider,
            Provider<QuickActionAdapter> quickActionAdapterProvider,
            Provider<FlashCardSelectionDialog> flashCardSelectionDialogProvider,
            Provider<BlankDialog> blankDialogProvider,
            Provider<PronunciationService> pronunciationServiceProvider,
            Provider<QuestionRetrySelectorDialog> questionRetrySelectorDialogProvider,
            Provider<WordListDialogHelper> wordListDialogHelperProvider,
            Provider<RepeatIntervalDialog> repeatIntervalDialogProvider,
            Provider<ReadAllSettingsController> readAllSettingsControllerProvider,
            Provider<WordListReadAllSettingsDialog> wordListReadAllSettingsDialogProvider,
            Provider<QuestionReadAllController> questionReadAllControllerProvider,
            Provider<AutoReadDialogController> autoReadDialogControllerProvider,
            Provider<QuestionTypeDialog> questionTypeDialogProvider,
            Provider<FolderSelectorDialog> folderSelectorDialogProvider,
            Provider<TargetFolderSelectorDialog> targetFolderSelectorDialogProvider,
            Provider<NotificationIntervalDialog> notificationIntervalDialogProvider,
            Provider<SpeechRateDialog> speechRateDialogProvider,
            Provider<FolderSorter> folderSorterProvider,
            Provider<MaxNoMinoToDialog> maxNoMinoToDialogProvider,
            Provider<AddWordDialog> addWordDialogProvider,
            Provider<FilterScoreDialog> filterScoreDialogProvider,
            Provider<QuickActionPresenter> quickActionPresenterProvider,
            Provider<SaveResultPresenter> saveResultPresenterProvider,
            Provider<WordVisibilityPresenter> wordVisibilityPresenterProvider,
            Provider<Screenshot> tokenStoreProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AutoReadManager> autoReadManagerProvider,
            Provider<FolderSelectorViewModel> folderSelectorViewModelProvider) {
        // Every field is final, so leaving out any of these assignments is a compile error, which
        // stops a provider from being silently dropped. Swapping two right-hand sides also fails
        // to compile, because no two fields share a type argument and Provider generics are
        // invariant.
        this.contextProvider = contextProvider;
        // The activity comes from its own provider rather than from contextProvider, so the two
        // can supply different objects, and get() passes on whatever each one returns without
        // comparing them.
        this.activityProvider = activityProvider;
        this.folderManagerProvider = folderManagerProvider;
        this.flashCardStarterViewModelProvider = flashCardStarterViewModelProvider;
        this.bulkWordRemoverProvider = bulkWordRemoverProvider;
        this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
        this.quizManagerProvider = quizManagerProvider;
        this.importFileControllerProvider = importFileControllerProvider;
        this.flashCardDataManagerProvider = flashCardDataManagerProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.liveDataCollectionProvider = liveDataCollectionProvider;
        this.myNavControllerProvider = myNavControllerProvider;
        this.externalLinkViewModelProvider = externalLinkViewModelProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
        this.folderViewModelProvider = folderViewModelProvider;
        this.questionStarterViewModelProvider = questionStarterViewModelProvider;
        this.quickActionAdapterProvider = quickActionAdapterProvider;
        this.flashCardSelectionDialogProvider = flashCardSelectionDialogProvider;
        this.blankDialogProvider = blankDialogProvider;
        this.pronunciationServiceProvider = pronunciationServiceProvider;
        this.questionRetrySelectorDialogProvider = questionRetrySelectorDialogProvider;
        this.wordListDialogHelperProvider = wordListDialogHelperProvider;
        this.repeatIntervalDialogProvider = repeatIntervalDialogProvider;
        this.readAllSettingsControllerProvider = readAllSettingsControllerProvider;
        this.wordListReadAllSettingsDialogProvider = wordListReadAllSettingsDialogProvider;
        this.questionReadAllControllerProvider = questionReadAllControllerProvider;
        this.autoReadDialogControllerProvider = autoReadDialogControllerProvider;
        this.questionTypeDialogProvider = questionTypeDialogProvider;
        this.folderSelectorDialogProvider = folderSelectorDialogProvider;
        this.targetFolderSelectorDialogProvider = targetFolderSelectorDialogProvider;
        this.notificationIntervalDialogProvider = notificationIntervalDialogProvider;
        this.speechRateDialogProvider = speechRateDialogProvider;
        this.folderSorterProvider = folderSorterProvider;
        this.maxNoMinoToDialogProvider = maxNoMinoToDialogProvider;
        this.addWordDialogProvider = addWordDialogProvider;
        this.filterScoreDialogProvider = filterScoreDialogProvider;
        this.quickActionPresenterProvider = quickActionPresenterProvider;
        this.saveResultPresenterProvider = saveResultPresenterProvider;
        this.wordVisibilityPresenterProvider = wordVisibilityPresenterProvider;
        this.tokenStoreProvider = tokenStoreProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.autoReadManagerProvider = autoReadManagerProvider;
        // After this final assignment the factory holds every provider, and get() may be called
        // any number of times, each time building a new manager.
        this.folderSelectorViewModelProvider = folderSelectorViewModelProvider;
    }

    /**
     * Returns a new factory wrapping the given providers and caches nothing, so each call produces
     * a separate factory. It takes exactly the constructor's parameters in the same order.
     */
    public static SweetDialogManagerFactory create(Provider<Context> contextProvider,
            Provider<AppCompatActivity> activityProvider,
            Provider<FolderManager> folderManagerProvider,
            Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider,
            Provider<BulkWordRemover> bulkWordRemoverProvider,
            Provider<WordListSaveLoader> wordListSaveLoaderProvider,
            Provider<QuizManager> quizManagerProvider,
            Provider<ImportFileController> importFileControllerProvider,
            Provider<FlashCardDataManager> flashCardDataManagerProvider,
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<LiveDataCollection> liveDataCollectionProvider,
            Provider<MyNavController> myNavControllerProvider,
            Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
            Provider<AnalyticsViewModel> analyticsViewModelProvider,
            Provider<FolderViewModel> folderViewModelProvider,
            Provider<QuestionStarterViewModel> questionStarterViewModelProvider,
            Provider<QuickActionAdapter> quickActionAdapterProvider,
            Provider<FlashCardSelectionDialog> flashCardSelectionDialogProvider,
            Provider<BlankDialog> blankDialogProvider,
            Provider<PronunciationService> pronunciationServiceProvider,
            Provider<QuestionRetrySelectorDialog> questionRetrySelectorDialogProvider,
            Provider<WordListDialogHelper> wordListDialogHelperProvider,
            Provider<RepeatIntervalDialog> repeatIntervalDialogProvider,
            Provider<ReadAllSettingsController> readAllSettingsControllerProvider,
            Provider<WordListReadAllSettingsDialog> wordListReadAllSettingsDialogProvider,
            Provider<QuestionReadAllController> questionReadAllControllerProvider,
            Provider<AutoReadDialogController> autoReadDialogControllerProvider,
            Provider<QuestionTypeDialog> questionTypeDialogProvider,
            Provider<FolderSelectorDialog> folderSelectorDialogProvider,
            Provider<TargetFolderSelectorDialog> targetFolderSelectorDialogProvider,
            Provider<NotificationIntervalDialog> notificationIntervalDialogProvider,
            Provider<SpeechRateDialog> speechRateDialogProvider,
            Provider<FolderSorter> folderSorterProvider,
            Provider<MaxNoMinoToDialog> maxNoMinoToDialogProvider,
            Provider<AddWordDialog> addWordDialogProvider,
            Provider<FilterScoreDialog> filterScoreDialogProvider,
            Provider<QuickActionPresenter> quickActionPresenterProvider,
            Provider<SaveResultPresenter> saveResultPresenterProvider,
            Provider<WordVisibilityPresenter> wordVisibilityPresenterProvider,
            Provider<Screenshot> tokenStoreProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<AutoReadManager> autoReadManagerProvider,
            Provider<FolderSelectorViewModel> folderSelectorViewModelProvider) {
        // Passes the 43 providers straight through in declaration order. Because a
        // Provider<Context> is not a Provider<AppCompatActivity>, and every type argument in the
        // list differs, any misplaced argument here fails to compile.
        return new SweetDialogManagerFactory(contextProvider, activityProvider, folderManagerProvider, flashCardStarterViewModelProvider, bulkWordRemoverProvider, wordListSaveLoaderProvider, quizManagerProvider, importFileControllerProvider, flashCardDataManagerProvider, sharedPreferenceProvider, liveDataCollectionProvider, myNavControllerProvider, externalLinkViewModelProvider, analyticsViewModelProvider, folderViewModelProvider, questionStarterViewModelProvider, quickActionAdapterProvider, flashCardSelectionDialogProvider, blankDialogProvider, pronunciationServiceProvider, questionRetrySelectorDialogProvider, wordListDialogHelperProvider, repeatIntervalDialogProvider, readAllSettingsControllerProvider, wordListReadAllSettingsDialogProvider, questionReadAllControllerProvider, autoReadDialogControllerProvider, questionTypeDialogProvider, folderSelectorDialogProvider, targetFolderSelectorDialogProvider, notificationIntervalDialogProvider, speechRateDialogProvider, folderSorterProvider, maxNoMinoToDialogProvider, addWordDialogProvider, filterScoreDialogProvider, quickActionPresenterProvider, saveResultPresenterProvider, wordVisibilityPresenterProvider, tokenStoreProvider, permissionManagerProvider, autoReadManagerProvider, folderSelectorViewModelProvider);
    }

    /**
     * Resolves all dependencies at call time. Whether the manager receives a fresh or a shared
     * instance of a dependency is decided by that dependency's provider, not by this factory.
     */
    @Override
    public SweetDialogManager get() {
        // Java evaluates these arguments left to right, so the providers are asked in field order,
        // from contextProvider to folderSelectorViewModelProvider. If one throws, the providers
        // after it are never called and no manager is built, while the ones before it may already
        // have created their values.
        return new SweetDialogManager(contextProvider.get(),
                activityProvider.get(),
                folderManagerProvider.get(),
                flashCardStarterViewModelProvider.get(),
                bulkWordRemoverProvider.get(),
                wordListSaveLoaderProvider.get(),
                quizManagerProvider.get(),
                importFileControllerProvider.get(),
                flashCardDataManagerProvider.get(),
                sharedPreferenceProvider.get(),
                liveDataCollectionProvider.get(),
                myNavControllerProvider.get(),
                externalLinkViewModelProvider.get(),
                analyticsViewModelProvider.get(),
                folderViewModelProvider.get(),
                questionStarterViewModelProvider.get(),
                quickActionAdapterProvider.get(),
                flashCardSelectionDialogProvider.get(),
                blankDialogProvider.get(),
                pronunciationServiceProvider.get(),
                questionRetrySelectorDialogProvider.get(),
                wordListDialogHelperProvider.get(),
                repeatIntervalDialogProvider.get(),
                readAllSettingsControllerProvider.get(),
                wordListReadAllSettingsDialogProvider.get(),
                questionReadAllControllerProvider.get(),
                autoReadDialogControllerProvider.get(),
                questionTypeDialogProvider.get(),
                folderSelectorDialogProvider.get(),
                targetFolderSelectorDialogProvider.get(),
                notificationIntervalDialogProvider.get(),
                speechRateDialogProvider.get(),
                folderSorterProvider.get(),
                maxNoMinoToDialogProvider.get(),
                addWordDialogProvider.get(),
                filterScoreDialogProvider.get(),
                quickActionPresenterProvider.get(),
                saveResultPresenterProvider.get(),
                wordVisibilityPresenterProvider.get(),
                tokenStoreProvider.get(),
                permissionManagerProvider.get(),
                autoReadManagerProvider.get(),
                folderSelectorViewModelProvider.get());
    }
}
