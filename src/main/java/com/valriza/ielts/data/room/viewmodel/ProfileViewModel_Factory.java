/*
 * Provider-backed factory for ProfileViewModel. get resolves three providers and passes their
 * values to newInstance, which calls the constructor.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.AppInfoInitializer;
import com.valriza.ielts.util.WordStatsHelper;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  /**
   * The provider names differ from the parameter names they feed. progressTrackerProvider yields
   * the WordStatsHelper and appRatorCheckerProvider yields the AppInfoInitializer, matched by
   * position in get.
   */
  private final Provider<WordStatsHelper> progressTrackerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<AppInfoInitializer> appRatorCheckerProvider;

  public ProfileViewModel_Factory(Provider<WordStatsHelper> progressTrackerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<AppInfoInitializer> appRatorCheckerProvider) {
    this.progressTrackerProvider = progressTrackerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.appRatorCheckerProvider = appRatorCheckerProvider;
  }

  public static ProfileViewModel_Factory create(Provider<WordStatsHelper> progressTrackerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<AppInfoInitializer> appRatorCheckerProvider) {
    return new ProfileViewModel_Factory(progressTrackerProvider, myLiveDataCollectionProvider, appRatorCheckerProvider);
  }

  public static ProfileViewModel newInstance(WordStatsHelper wordStatsHelper,
      LiveDataCollection myLiveDataCollection, AppInfoInitializer appInfoInitializer) {
    return new ProfileViewModel(wordStatsHelper, myLiveDataCollection, appInfoInitializer);
  }

  @Override
  public ProfileViewModel get() {
    // Each call queries all three providers again, so every get returns a new ProfileViewModel.
    // Whether its collaborators are shared depends on the providers.
    return newInstance(progressTrackerProvider.get(), myLiveDataCollectionProvider.get(), appRatorCheckerProvider.get());
  }
}
