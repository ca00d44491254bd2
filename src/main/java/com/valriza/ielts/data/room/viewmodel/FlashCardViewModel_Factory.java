package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import app.colortag.TagsViewModel;

import autoread.AutoReadManager;

import app.wordlist2.WordListSaveLoader;

import javax.inject.Provider;

import app.flashcard2.FlashCardDataManager;

/**
 * The largest factory here, with ten sources. Two of them yield other view models,
 * AnalyticsViewModel and TtsViewModel, so building a FlashCardViewModel also runs whatever those
 * sources do on get().
 */
public final class FlashCardViewModel_Factory implements a_2<FlashCardViewModel> {
  private final a_2<FlashCardDataManager> flashCardDataManagerProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<AutoReadManager> myAutoReadManagerProvider;

  private final a_2<FolderManager> folderManagerProvider;

  private final a_2<WordListSaveLoader> wordListSaveLoaderProvider;

  private final a_2<AnalyticsViewModel> analyticsViewModelProvider;

  private final a_2<TtsViewModel> ttsViewModelProvider;

  private final a_2<MyNavController> myNavControllerProvider;

  /**
   * Holds the TagsViewModel source, which reaches the view model as its last argument.
   */
  private final a_2<TagsViewModel> tagsManagerOperatorProvider;

  public FlashCardViewModel_Factory(a_2<FlashCardDataManager> flashCardDataManagerProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<AutoReadManager> myAutoReadManagerProvider,
      a_2<FolderManager> folderManagerProvider,
      a_2<WordListSaveLoader> wordListSaveLoaderProvider,
      a_2<AnalyticsViewModel> analyticsViewModelProvider,
      a_2<TtsViewModel> ttsViewModelProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<TagsViewModel> tagsManagerOperatorProvider) {
    // Only sources are stored, so nothing is created until get().
    this.flashCardDataManagerProvider = flashCardDataManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.analyticsViewModelProvider = analyticsViewModelProvider;
    this.ttsViewModelProvider = ttsViewModelProvider;
    this.myNavControllerProvider = myNavControllerProvider;
    this.tagsManagerOperatorProvider = tagsManagerOperatorProvider;
  }

  public static FlashCardViewModel_Factory create(
      a_2<FlashCardDataManager> flashCardDataManagerProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<AutoReadManager> myAutoReadManagerProvider,
      a_2<FolderManager> folderManagerProvider,
      a_2<WordListSaveLoader> wordListSaveLoaderProvider,
      a_2<AnalyticsViewModel> analyticsViewModelProvider,
      a_2<TtsViewModel> ttsViewModelProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<TagsViewModel> tagsManagerOperatorProvider) {
    return new FlashCardViewModel_Factory(flashCardDataManagerProvider, analyticsLoggerProvider, myLiveDataCollectionProvider, myAutoReadManagerProvider, folderManagerProvider, wordListSaveLoaderProvider, analyticsViewModelProvider, ttsViewModelProvider, myNavControllerProvider, tagsManagerOperatorProvider);
  }

  /**
   * All ten parameter types differ, so a swapped argument fails to compile. Adding a second
   * parameter of an existing type would lose that protection.
   */
  public static FlashCardViewModel newInstance(FlashCardDataManager flashCardDataManager,
      AnalyticsLogger analyticsLogger, LiveDataCollection myLiveDataCollection,
      AutoReadManager myAutoReadManager, FolderManager folderManager,
      WordListSaveLoader wordListSaveLoader, AnalyticsViewModel analyticsViewModel,
      TtsViewModel ttsViewModel, MyNavController myNavController,
      TagsViewModel tagsManagerOperator) {
    return new FlashCardViewModel(flashCardDataManager, analyticsLogger, myLiveDataCollection, myAutoReadManager, folderManager, wordListSaveLoader, analyticsViewModel, ttsViewModel, myNavController, tagsManagerOperator);
  }

  @Override
  public FlashCardViewModel get() {
    // Sources are queried left to right, once each per call. An exception from any get() stops the
    // build before the constructor runs, so no view model is returned.
    return newInstance(flashCardDataManagerProvider.get(), analyticsLoggerProvider.get(), myLiveDataCollectionProvider.get(), myAutoReadManagerProvider.get(), folderManagerProvider.get(), wordListSaveLoaderProvider.get(), analyticsViewModelProvider.get(), ttsViewModelProvider.get(), myNavControllerProvider.get(), tagsManagerOperatorProvider.get());
  }
}
