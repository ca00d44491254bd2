/*
 * Wires FlashCardViewModel from ten javax.inject providers, the widest set among these factories.
 * Three of the inputs are themselves view models: AnalyticsViewModel, TtsViewModel and
 * TagsViewModel. Because of this, get may set off the building of those objects through their own
 * providers before the flash card view model exists. The constructor or create records the
 * providers. get resolves all ten in order and passes them to newInstance, the only place the
 * FlashCardViewModel constructor is called here.
 */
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

public final class FlashCardViewModel_Factory implements Provider<FlashCardViewModel> {
  private final Provider<FlashCardDataManager> flashCardDataManagerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<AutoReadManager> myAutoReadManagerProvider;

  private final Provider<FolderManager> folderManagerProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  /**
   * Each get call asks this provider for an AnalyticsViewModel, so that object is settled before
   * FlashCardViewModel is constructed.
   */
  private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

  private final Provider<TtsViewModel> ttsViewModelProvider;

  private final Provider<MyNavController> myNavControllerProvider;

  /**
   * This field holds a TagsViewModel provider under the name tagsManagerOperatorProvider. Name and
   * type differ, so match on the type when editing the parameter lists.
   */
  private final Provider<TagsViewModel> tagsManagerOperatorProvider;

  /**
   * The parameter order here, in create, in newInstance and in get must stay aligned. All ten
   * types differ, so the compiler rejects a mismatched order instead of letting it swap
   * dependencies.
   */
  public FlashCardViewModel_Factory(Provider<FlashCardDataManager> flashCardDataManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<AutoReadManager> myAutoReadManagerProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<TtsViewModel> ttsViewModelProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<TagsViewModel> tagsManagerOperatorProvider) {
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
      Provider<FlashCardDataManager> flashCardDataManagerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<AutoReadManager> myAutoReadManagerProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AnalyticsViewModel> analyticsViewModelProvider,
      Provider<TtsViewModel> ttsViewModelProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<TagsViewModel> tagsManagerOperatorProvider) {
    return new FlashCardViewModel_Factory(flashCardDataManagerProvider, analyticsLoggerProvider, myLiveDataCollectionProvider, myAutoReadManagerProvider, folderManagerProvider, wordListSaveLoaderProvider, analyticsViewModelProvider, ttsViewModelProvider, myNavControllerProvider, tagsManagerOperatorProvider);
  }

  /**
   * This mirrors the FlashCardViewModel constructor by position. Adding a dependency means adding
   * a field, a parameter in both the factory constructor and create, and an argument in both
   * newInstance and get.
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
    // Every call makes ten provider calls, left to right from flashCardDataManagerProvider to
    // tagsManagerOperatorProvider, and then creates one new FlashCardViewModel. An exception from
    // any provider ends the call before the view model is built, and nothing is kept between
    // calls.
    return newInstance(flashCardDataManagerProvider.get(), analyticsLoggerProvider.get(), myLiveDataCollectionProvider.get(), myAutoReadManagerProvider.get(), folderManagerProvider.get(), wordListSaveLoaderProvider.get(), analyticsViewModelProvider.get(), ttsViewModelProvider.get(), myNavControllerProvider.get(), tagsManagerOperatorProvider.get());
  }
}
