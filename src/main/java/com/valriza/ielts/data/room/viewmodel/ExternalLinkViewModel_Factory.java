/*
 * Builds ExternalLinkViewModel objects for a javax.inject dependency graph. The six Provider
 * fields are fixed when the factory is built, either directly or through create. Each call to get
 * asks every provider once for its current value and passes the results to newInstance, which
 * calls the view model constructor. newInstance can also be called on its own with ready objects,
 * which skips the providers entirely.
 */
package com.valriza.ielts.data.room.viewmodel;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.HelpLinkResolver;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Provider;

public final class ExternalLinkViewModel_Factory implements Provider<ExternalLinkViewModel> {
  /**
   * Provider fields hold no dependency instances themselves, so building the factory calls no
   * dependency; nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<HelpLinkResolver> myLinkManagerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<MyNavController> myNavControllerProvider;

  private final Provider<AppPreferences> sharedPreferenceProvider;

  public ExternalLinkViewModel_Factory(Provider<Context> contextProvider,
      Provider<AppCompatActivity> activityProvider, Provider<HelpLinkResolver> myLinkManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<AppPreferences> sharedPreferenceProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.myLinkManagerProvider = myLinkManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myNavControllerProvider = myNavControllerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  /**
   * This only forwards to the constructor and adds no checks. A null provider is stored as is and
   * fails with a NullPointerException only when get dereferences it.
   */
  public static ExternalLinkViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AppCompatActivity> activityProvider, Provider<HelpLinkResolver> myLinkManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider,
      Provider<AppPreferences> sharedPreferenceProvider) {
    return new ExternalLinkViewModel_Factory(contextProvider, activityProvider, myLinkManagerProvider, myLiveDataCollectionProvider, myNavControllerProvider, sharedPreferenceProvider);
  }

  public static ExternalLinkViewModel newInstance(Context context, AppCompatActivity activity,
      HelpLinkResolver myLinkManager, LiveDataCollection myLiveDataCollection,
      MyNavController myNavController, AppPreferences sharedPreference) {
    return new ExternalLinkViewModel(context, activity, myLinkManager, myLiveDataCollection, myNavController, sharedPreference);
  }

  @Override
  public ExternalLinkViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // context first and sharedPreference last. No result is cached, so two calls give two separate
    // view model objects, even if the providers hand back shared dependencies.
    return newInstance(contextProvider.get(), activityProvider.get(), myLinkManagerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get(), sharedPreferenceProvider.get());
  }
}
