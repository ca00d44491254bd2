package com.valriza.ielts.data.room.viewmodel;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.HelpLinkResolver;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;

import f.b_2;

import javax.inject.Provider;

/**
 * Builds a new ExternalLinkViewModel on every get() call from six sources. Each source only needs
 * a get() that returns its type.
 */
public final class ExternalLinkViewModel_Factory implements a_2<ExternalLinkViewModel> {
  private final a_2<Context> contextProvider;

  private final a_2<b_2> activityProvider;

  private final a_2<HelpLinkResolver> myLinkManagerProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<MyNavController> myNavControllerProvider;

  private final a_2<AppPreferences> sharedPreferenceProvider;

  public ExternalLinkViewModel_Factory(a_2<Context> contextProvider,
      a_2<b_2> activityProvider, a_2<HelpLinkResolver> myLinkManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<AppPreferences> sharedPreferenceProvider) {
    // There is no null check here, so a null source fails only later, with a NullPointerException
    // inside get().
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.myLinkManagerProvider = myLinkManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myNavControllerProvider = myNavControllerProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static ExternalLinkViewModel_Factory create(a_2<Context> contextProvider,
      a_2<b_2> activityProvider, a_2<HelpLinkResolver> myLinkManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider,
      a_2<AppPreferences> sharedPreferenceProvider) {
    return new ExternalLinkViewModel_Factory(contextProvider, activityProvider, myLinkManagerProvider, myLiveDataCollectionProvider, myNavControllerProvider, sharedPreferenceProvider);
  }

  public static ExternalLinkViewModel newInstance(Context context, b_2 activity,
      HelpLinkResolver myLinkManager, LiveDataCollection myLiveDataCollection,
      MyNavController myNavController, AppPreferences sharedPreference) {
    return new ExternalLinkViewModel(context, activity, myLinkManager, myLiveDataCollection, myNavController, sharedPreference);
  }

  @Override
  public ExternalLinkViewModel get() {
    // Java evaluates arguments left to right, so the sources are queried in constructor order.
    // Keep that order if any source's get() has side effects.
    return newInstance(contextProvider.get(), activityProvider.get(), myLinkManagerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get(), sharedPreferenceProvider.get());
  }
}
