package com.valriza.ielts.util

import app.event.AnalyticsEvent3
import app.event.EventClickData
import com.valriza.ielts.WordApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each click launches its own coroutine on Dispatchers.Default, so the caller returns without
 * waiting for the send.
 */
class AnalyticsLogger(private val myNavController: MyNavController) {

    fun logOnClick(viewName: String) {
        CoroutineScope(Dispatchers.Default).launch {
            WordApp.instance.bookmarkManager.serverAnalytics.send(
                AnalyticsEvent3(EventClickData(AppConstants.appActionTitle, AppVersionProvider().getVersion(), myNavController.getCurrentFragmentIdString(), viewName))
            )
        }
    }

    /**
     * The sub name is sent as its toString() value, so any type works.
     */
    fun logOnClick(viewName: String, viewSubName: Any) {
        CoroutineScope(Dispatchers.Default).launch {
            WordApp.instance.bookmarkManager.serverAnalytics.send(
                AnalyticsEvent3(EventClickData(AppConstants.appActionTitle, AppVersionProvider().getVersion(), myNavController.getCurrentFragmentIdString(), viewName, viewSubName.toString()))
            )
        }
    }
}
