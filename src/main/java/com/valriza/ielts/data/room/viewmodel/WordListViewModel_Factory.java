/*
 * Supplies a new WordListViewModel on every get() by holding 22 providers, one per constructor
 * argument, and resolving all of them before calling the constructor through newInstance. The same
 * argument order runs through the constructor, create, newInstance and get, and all four must stay
 * aligned with WordListViewModel's constructor. Several providers hand out other view models, such
 * as TtsViewModel and QuickActionViewModel, so one build can create those as well, depending on
 * the providers passed in. Nothing is resolved at construction time; all dependency work happens
 * inside get().
 */
package com.valriza.ielts.data.room.viewmodel;

import app.colortag.TagsViewModel;

import app.wordlist2.WordListAdapterInteractor;
import app.wordlist2.WordListOperator;
import app.wordlist2.WordListReader;
import app.wordlist2.WordListSaveLoader;
import app.wordlist2.WordListViewModel2;
import app.wordlist2.FolderInfoProvider;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;
import com.valriza.ielts.util.level.TempWordHolder;

import javax.inject.Provider;

import provider.WordVisibilityContentManager;

/**
 * Implements javax.inject.Provider, so any code that takes a Provider<WordListViewModel> can use
 * this factory instead of holding the view model itself.
 */
public final class WordListViewModel_Factory implements Provider<WordListViewModel> {

    /**
     * Fields are declared in constructor-parameter order, from this one (slot 1) to
     * wordListFooterFolderInfoGrabberProvider (slot 22), so each field's position gives its slot
     * in newInstance.
     */
    private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;
    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;

    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

    /**
     * TtsViewModel_Factory implements Provider<TtsViewModel>. If it is what is passed here, each
     * WordListViewModel built gets its own new TtsViewModel.
     */
    private final Provider<TtsViewModel> ttsViewModelProvider;
    private final Provider<MyNavController> myNavControllerProvider;
    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<WordListReader> wordListReaderProvider;
    /**
     * One of two providers of type WordListAdapterInteractor, and its value fills the ninth
     * constructor slot, adapterInteractor. Because both share a type, swapping them anywhere in
     * this class still compiles, so their positions must be checked by hand when editing.
     */
    private final Provider<WordListAdapterInteractor> adapterInteractorProvider;
    private final Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider;
    private final Provider<QuickActionViewModel> quickActionViewModelProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<FolderManager> folderManagerProvider;
    private final Provider<WordVisibilityContentManager> wordVisibilityContentManagerProvider;
    private final Provider<TempWordHolder> tempWordManagerProvider;
    private final Provider<TagsViewModel> tagsManagerOperatorProvider;
    private final Provider<NotificationManager> notificationManagerProvider;
    private final Provider<QuestionStarterViewModel> questionStarterViewModelProvider;
    /**
     * The second WordListAdapterInteractor provider, which feeds the nineteenth slot,
     * wordListAdapterInteractor. get() calls both providers separately, so whether the view model
     * receives one shared instance or two depends on what they return.
     */
    private final Provider<WordListAdapterInteractor> wordListAdapterInteractorProvider;
    private final Provider<WordListOperator> wordListOperatorProvider;
    private final Provider<WordListViewModel2> wordListGrabberProvider;
    private final Provider<FolderInfoProvider> wordListFooterFolderInfoGrabberProvider;

    /**
     * Stores the 22 providers without calling or null-checking any of them; a null provider is
     * only noticed when get() dereferences it. The parameter order here must match create and the
     * field assignments below, above all for the two providers of the same adapter interactor
     * type.
     */
    public WordListViewModel_Factory(
             Provider<WordListSaveLoader> wordListSaveLoaderProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider
            , Provider<ConfigurationManager> configurationManagerProvider
            , Provider<AnalyticsViewModel> analyticsViewModelProvider
            , Provider<TtsViewModel> ttsViewModelProvider
            , Provider<MyNavController> myNavControllerProvider
            , Provider<AppPreferences> sharedPreferenceProvider
            , Provider<WordListReader> wordListReaderProvider
            , Provider<WordListAdapterInteractor> adapterInteractorProvider
            , Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider
            , Provider<QuickActionViewModel> quickActionViewModelProvider
            , Provider<BookmarkManager> bookmarkManagerProvider
            , Provider<FolderManager> folderManagerProvider
            , Provider<WordVisibilityContentManager> wordVisibilityContentManagerProvider
            , Provider<TempWordHolder> tempWordManagerProvider
            , Provider<TagsViewModel> tagsManagerOperatorProvider
            , Provider<NotificationManager> notificationManagerProvider
            , Provider<QuestionStarterViewModel> questionStarterViewModelProvider
            , Provider<WordListAdapterInteractor> wordListAdapterInteractorProvider
            , Provider<WordListOperator> wordListOperatorProvider
            , Provider<WordListViewModel2> wordListGrabberProvider
            , Provider<FolderInfoProvider> wordListFooterFolderInfoGrabberProvider


                                    ) {
        // Each assignment copies one parameter to the field of the same name. With two
        // WordListAdapterInteractor providers, pairing a parameter with the wrong field would
        // compile unnoticed.
        this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;

        this.ttsViewModelProvider = ttsViewModelProvider;
        this.myNavControllerProvider = myNavControllerProvider;

        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.wordListReaderProvider = wordListReaderProvider;
        this.adapterInteractorProvider = adapterInteractorProvider;
        this.flashCardStarterViewModelProvider = flashCardStarterViewModelProvider;
        this.quickActionViewModelProvider = quickActionViewModelProvider;

        this.bookmarkManagerProvider = bookmarkManagerProvider;
        this.folderManagerProvider = folderManagerProvider;
        this.wordVisibilityContentManagerProvider = wordVisibilityContentManagerProvider;
        this.tempWordManagerProvider = tempWordManagerProvider;
        this.tagsManagerOperatorProvider = tagsManagerOperatorProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.questionStarterViewModelProvider = questionStarterViewModelProvider;
        this.wordListAdapterInteractorProvider = wordListAdapterInteractorProvider;
        this.wordListOperatorProvider = wordListOperatorProvider;
        this.wordListGrabberProvider = wordListGrabberProvider;
        this.wordListFooterFolderInfoGrabberProvider = wordListFooterFolderInfoGrabberProvider;
    }

    /**
     * Forwards all 22 providers to the constructor in the same order and adds nothing else. A
     * change to the constructor's parameters needs the same change here.
     */
    public static WordListViewModel_Factory create(
             Provider<WordListSaveLoader> wordListSaveLoaderProvider
            , Provider<LiveDataCollection> myLiveDataCollectionProvider
            , Provider<ConfigurationManager> configurationManagerProvider
            , Provider<AnalyticsViewModel> analyticsViewModelProvider
            , Provider<TtsViewModel> ttsViewModelProvider
            , Provider<MyNavController> myNavControllerProvider
            , Provider<AppPreferences> sharedPreferenceProvider
            , Provider<WordListReader> wordListReaderProvider
            , Provider<WordListAdapterInteractor> adapterInteractorProvider
            , Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider
            , Provider<QuickActionViewModel> quickActionViewModelProvider
            , Provider<BookmarkManager> bookmarkManagerProvider
            , Provider<FolderManager> folderManagerProvider
            , Provider<WordVisibilityContentManager> wordVisibilityContentManagerProvider
            , Provider<TempWordHolder> tempWordManagerProvider
            , Provider<TagsViewModel> tagsManagerOperatorProvider
            , Provider<NotificationManager> notificationManagerProvider
            , Provider<QuestionStarterViewModel> questionStarterViewModelProvider
            , Provider<WordListAdapterInteractor> wordListAdapterInteractorProvider
            , Provider<WordListOperator> wordListOperatorProvider
            , Provider<WordListViewModel2> wordListGrabberProvider
            , Provider<FolderInfoProvider> wordListFooterFolderInfoGrabberProvider
                                    ) {
        return new WordListViewModel_Factory(
                wordListSaveLoaderProvider,
                myLiveDataCollectionProvider,
                configurationManagerProvider,
                analyticsViewModelProvider,
                ttsViewModelProvider,
                myNavControllerProvider,
                sharedPreferenceProvider,
                wordListReaderProvider,
                adapterInteractorProvider,
                flashCardStarterViewModelProvider,
                quickActionViewModelProvider,
                bookmarkManagerProvider,
                folderManagerProvider,
                wordVisibilityContentManagerProvider,
                tempWordManagerProvider,
                tagsManagerOperatorProvider,
                notificationManagerProvider,
                questionStarterViewModelProvider,
                wordListAdapterInteractorProvider,
                wordListOperatorProvider,
                wordListGrabberProvider,
                wordListFooterFolderInfoGrabberProvider
        );
    }

    /**
     * Builds the view model directly from values already resolved, passing them in the order
     * WordListViewModel's constructor expects. For example, the value given as adapterInteractor
     * lands in the ninth position and wordListAdapterInteractor in the nineteenth. Exchanging
     * those two arguments at a call site compiles but hands each value to the other's slot.
     */
    public static WordListViewModel newInstance(
            WordListSaveLoader wordListSaveLoader
            , LiveDataCollection myLiveDataCollection, ConfigurationManager configurationManager
            , AnalyticsViewModel analyticsViewModel
            , TtsViewModel ttsViewModel, MyNavController myNavController
            , AppPreferences sharedPreference, WordListReader wordListReader
            , WordListAdapterInteractor adapterInteractor
            , FlashCardStarterViewModel flashCardStarterViewModel
            , QuickActionViewModel quickActionViewModel
            , BookmarkManager bookmarkManager
            , FolderManager folderManager
            , WordVisibilityContentManager wordVisibilityContentManager
            , TempWordHolder tempWordManager
            , TagsViewModel tagsManagerOperator
            , NotificationManager notificationManager
            , QuestionStarterViewModel questionStarterViewModel
            , WordListAdapterInteractor wordListAdapterInteractor
            , WordListOperator wordListOperator
            , WordListViewModel2 wordListGrabber
            , FolderInfoProvider wordListFooterFolderInfoGrabber
                                     ) {
        return new WordListViewModel(
                wordListSaveLoader
                , myLiveDataCollection, configurationManager, analyticsViewModel
                , ttsViewModel, myNavController, sharedPreference
                , wordListReader
                , adapterInteractor, flashCardStarterViewModel, quickActionViewModel
                , bookmarkManager
                , folderManager, wordVisibilityContentManager, tempWordManager, tagsManagerOperator
                , notificationManager
                , questionStarterViewModel
                , wordListAdapterInteractor
                , wordListOperator
                , wordListGrabber
                , wordListFooterFolderInfoGrabber
        );
    }

    @Override
    public WordListViewModel get() {
        // Resolves the providers left to right in constructor order, making 22 get() calls per
        // build. A provider that throws stops the later ones from being called, and no view model
        // is returned. Each call constructs a new WordListViewModel, even when the providers
        // return shared instances.
        return newInstance(wordListSaveLoaderProvider.get()
                , myLiveDataCollectionProvider.get(), configurationManagerProvider.get(), analyticsViewModelProvider.get()
                , ttsViewModelProvider.get(), myNavControllerProvider.get(), sharedPreferenceProvider.get()
                , wordListReaderProvider.get()
                , adapterInteractorProvider.get()
                , flashCardStarterViewModelProvider.get(), quickActionViewModelProvider.get()
                , bookmarkManagerProvider.get()
                , folderManagerProvider.get(), wordVisibilityContentManagerProvider.get(), tempWordManagerProvider.get(), tagsManagerOperatorProvider.get()
                , notificationManagerProvider.get()
                , questionStarterViewModelProvider.get()
                , wordListAdapterInteractorProvider.get()
                , wordListOperatorProvider.get()
                , wordListGrabberProvider.get()
                , wordListFooterFolderInfoGrabberProvider.get()
        );
    }
}
