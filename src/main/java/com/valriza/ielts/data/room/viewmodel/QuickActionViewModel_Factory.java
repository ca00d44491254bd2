/*
 * Creates QuickActionViewModel instances from six javax.inject providers. It stores one provider
 * per constructor dependency, asks each for a value on every get(), and passes the results to
 * newInstance, which calls the view model constructor. create() and the constructor only record
 * the providers.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class QuickActionViewModel_Factory implements Provider<QuickActionViewModel> {
  /**
   * Each provider field matches one constructor parameter and is read only in get().
   */
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<FlashCardViewModel> flashCardViewModelProvider;

  private final Provider<ExternalLinkViewModel> externalLinkViewModelProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<FolderManager> folderManagerProvider;

  private final Provider<TtsViewModel> ttsViewModelProvider;

  /**
   * Only stores the providers. The analytics, flash card, link, live data, folder and TTS
   * dependencies are not obtained until get().
   */
  public QuickActionViewModel_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FlashCardViewModel> flashCardViewModelProvider,
      Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider, Provider<TtsViewModel> ttsViewModelProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.flashCardViewModelProvider = flashCardViewModelProvider;
    this.externalLinkViewModelProvider = externalLinkViewModelProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.ttsViewModelProvider = ttsViewModelProvider;
  }

  /**
   * Returns a new view model on every call. Whether dependencies such as the live data collection
   * are shared between view models depends on the providers, not on this factory.
   */
  @Override
  public QuickActionViewModel get() {
    return newInstance(analyticsLoggerProvider.get(), flashCardViewModelProvider.get(), externalLinkViewModelProvider.get(), myLiveDataCollectionProvider.get(), folderManagerProvider.get(), ttsViewModelProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static QuickActionViewModel_Factory create(
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<FlashCardViewModel> flashCardViewModelProvider,
      Provider<ExternalLinkViewModel> externalLinkViewModelProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider, Provider<TtsViewModel> ttsViewModelProvider) {
    return new QuickActionViewModel_Factory(analyticsLoggerProvider, flashCardViewModelProvider, externalLinkViewModelProvider, myLiveDataCollectionProvider, folderManagerProvider, ttsViewModelProvider);
  }

  /**
   * The argument order here must match the QuickActionViewModel constructor exactly. get() relies
   * on it by passing provider values in the same order.
   */
  public static QuickActionViewModel newInstance(AnalyticsLogger analyticsLogger,
      FlashCardViewModel flashCardViewModel, ExternalLinkViewModel externalLinkViewModel,
      LiveDataCollection myLiveDataCollection, FolderManager folderManager,
      TtsViewModel ttsViewModel) {
    return new QuickActionViewModel(analyticsLogger, flashCardViewModel, externalLinkViewModel, myLiveDataCollection, folderManager, ttsViewModel);
  }
}
