package com.valriza.ielts.data.room.viewmodel;

import android.content.Context;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.AnalyticsLogger;

import f.b_2;

import app.wordlist2.WordListSaveLoader;

import javax.inject.Provider;

/**
 * Keeps one provider per NotificationManager constructor argument, stored in constructor order.
 */
public final class NotificationManager_Factory implements a_2<NotificationManager> {
  private final a_2<b_2> activityProvider;

  private final a_2<Context> contextProvider;

  private final a_2<WordListSaveLoader> wordListSaveLoaderProvider;

  private final a_2<AnalyticsLogger> analyticsLoggerProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<MyNavController> myNavControllerProvider;

  public NotificationManager_Factory(a_2<b_2> activityProvider,
      a_2<Context> contextProvider, a_2<WordListSaveLoader> wordListSaveLoaderProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myNavControllerProvider = myNavControllerProvider;
  }

  public static NotificationManager_Factory create(a_2<b_2> activityProvider,
      a_2<Context> contextProvider, a_2<WordListSaveLoader> wordListSaveLoaderProvider,
      a_2<AnalyticsLogger> analyticsLoggerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<MyNavController> myNavControllerProvider) {
    return new NotificationManager_Factory(activityProvider, contextProvider, wordListSaveLoaderProvider, analyticsLoggerProvider, myLiveDataCollectionProvider, myNavControllerProvider);
  }

  /**
   * Arguments go to the NotificationManager constructor in exactly this order, so reordering
   * parameters here must follow the constructor.
   */
  public static NotificationManager newInstance(b_2 activity, Context context,
      WordListSaveLoader wordListSaveLoader, AnalyticsLogger analyticsLogger,
      LiveDataCollection myLiveDataCollection, MyNavController myNavController) {
    return new NotificationManager(activity, context, wordListSaveLoader, analyticsLogger, myLiveDataCollection, myNavController);
  }

  @Override
  public NotificationManager get() {
    // Each get() asks every provider once, in constructor order, and returns a new manager holding
    // whatever the providers hand out at that moment.
    return newInstance(activityProvider.get(), contextProvider.get(), wordListSaveLoaderProvider.get(), analyticsLoggerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get());
  }
}
