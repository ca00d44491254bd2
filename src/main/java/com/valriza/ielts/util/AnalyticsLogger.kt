/*
 * Sends click analytics off the calling thread. Each logOnClick call starts a coroutine on
 * Dispatchers.Default that builds an EventClicks record and hands it to serverAnalytics. The
 * record holds the action title, the current date-time, the current screen label from
 * MyNavController and the clicked view's name.
 */
package com.valriza.ielts.util

import app.event.EventClicks
import app.event.EventClickData
import com.valriza.ielts.WordApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AnalyticsLogger(private val myNavController: MyNavController) {

    fun logOnClick(viewName: String) {
        CoroutineScope(Dispatchers.Default).launch {
            WordApp.instance.serverAnalytics.logEvent(
                EventClicks(EventClickData(AppConstants.actionTitle, DateHelper().todayDateTime, myNavController.getCurrentFragmentIdString(), viewName))
            )
        }
    }

    /**
     * Sends the same event with an extra sub-name; viewSubName can be any value and is recorded
     * through its toString().
     */
    fun logOnClick(viewName: String, viewSubName: Any) {
        CoroutineScope(Dispatchers.Default).launch {
            WordApp.instance.serverAnalytics.logEvent(
                EventClicks(EventClickData(AppConstants.actionTitle, DateHelper().todayDateTime, myNavController.getCurrentFragmentIdString(), viewName, viewSubName.toString()))
            )
        }
    }
}
