/*
 * Provider-backed factory for NotificationManager. create and the constructor store six providers,
 * and get reads each of them once and forwards the values by position to newInstance. newInstance
 * is the only place the NotificationManager constructor is called, so callers that already hold
 * the six collaborators can use it directly and skip the providers.
 */
package com.valriza.ielts.data.room.viewmodel;

import android.content.Context;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.AnalyticsLogger;

import androidx.appcompat.app.AppCompatActivity;

import app.wordlist2.WordListSaveLoader;

import javax.inject.Provider;

/**
 * The fields hold providers rather than values, so collaborators are resolved only when get runs,
 * not when the factory is built.
 */
public final class NotificationManager_Factory implements Provider<NotificationManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<WordListSaveLoader> wordListSaveLoaderProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<MyNavController> myNavControllerProvider;

  public NotificationManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<Context> contextProvider, Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.wordListSaveLoaderProvider = wordListSaveLoaderProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myNavControllerProvider = myNavControllerProvider;
  }

  public static NotificationManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<Context> contextProvider, Provider<WordListSaveLoader> wordListSaveLoaderProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<MyNavController> myNavControllerProvider) {
    return new NotificationManager_Factory(activityProvider, contextProvider, wordListSaveLoaderProvider, analyticsLoggerProvider, myLiveDataCollectionProvider, myNavControllerProvider);
  }

  /**
   * Argument order must match the NotificationManager constructor. An AppCompatActivity is also a
   * Context, so swapping the first two arguments would still compile.
   */
  public static NotificationManager newInstance(AppCompatActivity activity, Context context,
      WordListSaveLoader wordListSaveLoader, AnalyticsLogger analyticsLogger,
      LiveDataCollection myLiveDataCollection, MyNavController myNavController) {
    return new NotificationManager(activity, context, wordListSaveLoader, analyticsLogger, myLiveDataCollection, myNavController);
  }

  @Override
  public NotificationManager get() {
    // Every provider is called on each invocation. A provider that builds new objects therefore
    // gives each NotificationManager fresh collaborators, while one that caches hands out shared
    // ones.
    return newInstance(activityProvider.get(), contextProvider.get(), wordListSaveLoaderProvider.get(), analyticsLoggerProvider.get(), myLiveDataCollectionProvider.get(), myNavControllerProvider.get());
  }
}
