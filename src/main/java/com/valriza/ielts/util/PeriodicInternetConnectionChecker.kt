/*
 * Decides on a background coroutine whether a periodic internet connection check is due and
 * reports the result through a registered callback. setCallback must be called before
 * checkIfPeriodicInternetConnectionCheckNeeded; otherwise the check only logs an error and
 * returns. The stored last-check date is compared with today. A missing date leads to
 * onAttachNetworkReceiver; otherwise the gap in days selects onConnectionCheckDue or
 * onConnectionCheckNotDue.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.extensions.parseIsoDate
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.Days

class PeriodicInternetConnectionChecker(val sharedPreference: AppPreferences) {

    /**
     * Only one listener is held, and a later setCallback replaces the earlier one.
     */
    private var callback: InternetConnectionCheckerCallback? = null

    fun setCallback(internetConnectionCheckerCallback: InternetConnectionCheckerCallback) {
        Timber.i("entered setCallbackListener, callback: $internetConnectionCheckerCallback")
        callback = internetConnectionCheckerCallback
    }

    fun checkIfPeriodicInternetConnectionCheckNeeded() {
        CoroutineScope(Dispatchers.Default).launch {
            if (callback == null) {
                Timber.e("[dbgNetworkDialog] internetConnectionCheckerCallback == null!!!!")
                return@launch
            }
            val todayDate = DateHelper().getTodayDate().parseIsoDate()
            val lastInternetConnectionCheckedDate = sharedPreference.getInternetConnectionCheckDate()
            var result = true

            Timber.i("[dbgNetworkDialog] lastInternetConnectionCheckedDate = %s", lastInternetConnectionCheckedDate)
            // A null date means no check has been recorded, so the day comparison is skipped
            // entirely.
            if (lastInternetConnectionCheckedDate == null) {
                Timber.i("[dbgNetworkDialog] user has not subscribed -> callback to attach networkChange receiver")
                callback!!.onAttachNetworkReceiver()
                return@launch
            }

            val formattedLastInternetConnectionCheckedDate = lastInternetConnectionCheckedDate.parseIsoDate()
            Timber.d("[dbgNetworkDialog] formattedLastInternetConnectionCheckedDate = $formattedLastInternetConnectionCheckedDate")

            // Counts whole days from the last check to today; for example, a 13-day gap reports
            // not due and a 14-day gap reports due.
            val diffDays = Days.daysBetween(formattedLastInternetConnectionCheckedDate, todayDate).days
            Timber.d("[dbgNetworkDialog] diffDays = $diffDays")

            // A new check is due once 14 or more days have passed since the last one
            result = diffDays >= 14
            Timber.d("[dbgNetworkDialog] result = $result")
            // The callbacks are invoked on a Default dispatcher thread, not on the thread that
            // started the check.
            if (result) {
                callback!!.onConnectionCheckDue()
            } else {
                callback!!.onConnectionCheckNotDue()
            }
        }
    }

    interface InternetConnectionCheckerCallback {
        fun onConnectionCheckDue()
        fun onAttachNetworkReceiver()
        fun onConnectionCheckNotDue()
    }
}
