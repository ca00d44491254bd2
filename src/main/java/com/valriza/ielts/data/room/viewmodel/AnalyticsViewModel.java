/*
 * Routes analytics work. Click events go to AnalyticsLogger, and loading locally stored analytics
 * entries goes to the live data collection. A send request first checks internet connectivity and,
 * only when connected, asks the app's server analytics object to run its ping-pong check with the
 * server.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;

import logging.Logger;

import app.network.ConnectivityUtil;

public final class AnalyticsViewModel {

    private final AnalyticsLogger analyticsLogger;
    private final LiveDataCollection myLiveDataCollection;

    public AnalyticsViewModel(AnalyticsLogger analyticsLogger, LiveDataCollection myLiveDataCollection) {
        this.analyticsLogger = analyticsLogger;
        this.myLiveDataCollection = myLiveDataCollection;
    }

    public final void checkIfLocalDbContainsAnalyticsLog() {
        myLiveDataCollection.loadAllAnalyticsFromLocalDb();
    }


    public final void logOnClick(String viewName) {
        analyticsLogger.logOnClick(viewName);
    }

    /**
     * Overload that passes an extra sub-name object to the logger unchanged.
     */
    public final void logOnClick(String viewName, Object viewSubName) {
        analyticsLogger.logOnClick(viewName, viewSubName);
    }

    public final void sendLocallySavedAnalyticsEventsToServer() {
        Logger.log("entered sendLocallySavedAnalyticsEventsToServer");
        WordApp.Companion companion = WordApp.Companion;
        // When offline, the method only logs and returns; nothing is queued or retried here.
        if (!ConnectivityUtil.isInternetConnected(companion.getAppContext())) {
            Logger.log("user is offline -> return");
        } else {
            Logger.log("user is online checkPingPongWithServer");
            companion.getInstance().getServerAnalytics().checkPingPongWithServer();
        }
    }
}
