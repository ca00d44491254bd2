/*
 * Builds AnalyticsViewModel from two javax.inject providers. On every call, get reads the
 * analytics logger provider and then the live data provider. It passes both to newInstance, which
 * calls the constructor, so each get returns a new view model.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class AnalyticsViewModel_Factory implements Provider {
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    /**
     * Only stores the two providers; neither is called until get runs.
     */
    public AnalyticsViewModel_Factory(
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        this.analyticsLoggerProvider = analyticsLoggerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    }

    public static AnalyticsViewModel_Factory create(
            Provider<AnalyticsLogger> analyticsLoggerProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider) {
        return new AnalyticsViewModel_Factory(analyticsLoggerProvider, myLiveDataCollectionProvider);
    }

    /**
     * Static, so the view model can be built from values that are already resolved, without a
     * factory instance.
     */
    public static AnalyticsViewModel newInstance(
            AnalyticsLogger analyticsLogger,
            LiveDataCollection myLiveDataCollection) {
        return new AnalyticsViewModel(analyticsLogger, myLiveDataCollection);
    }

    @Override
    public AnalyticsViewModel get() {
        return newInstance(
                analyticsLoggerProvider.get(),
                myLiveDataCollectionProvider.get());
    }
}
