/*
 * Handles word notifications in two calls that share selectedNotificationItems. setNotifications
 * checks both the displayed word list and the user's selection, stores the selection, and then
 * requests the notification option dialog. startNotification is called later with the chosen
 * interval and schedules the stored words through NotificationScheduler. It then logs the click
 * along with the current fragment id.
 */
package com.valriza.ielts.data.room.viewmodel

import android.content.Context
import app.notification.NotificationScheduler
import app.notification.NotificationWord
import app.dialog.retry.BaseDialogData
import com.valriza.ielts.util.AnalyticsLogger
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.extensions.showToastIfNoWordsSelected
import com.valriza.ielts.util.extensions.showToastIfWordListEmpty
import app.wordlist2.WordListSaveLoader
import androidx.appcompat.app.AppCompatActivity
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationManager(
    private val activity: AppCompatActivity,
    private val context: Context,
    private val wordListSaveLoader: WordListSaveLoader,
    private val analyticsLogger: AnalyticsLogger,
    private val myLiveDataCollection: LiveDataCollection,
    private val myNavController: MyNavController
) {
    /**
     * Starts empty and is only ever replaced as a whole, so calling startNotification before
     * setNotifications returns early.
     */
    var selectedNotificationItems = listOf<NotificationWord>()

    fun setNotifications(notificationWordList: List<NotificationWord>) {
        // Each helper returns true once it has shown its toast; an empty displayed list stops the
        // flow before the selection is checked.
        if (wordListSaveLoader.getDisplayedWordList().showToastIfWordListEmpty()) return
        if (notificationWordList.showToastIfNoWordsSelected()) return

        CoroutineScope(Dispatchers.Default).launch {
            // Assigned inside the Default coroutine before the Main launch, so the dialog is only
            // requested after the selection is stored.
            selectedNotificationItems = notificationWordList
            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.ldBaseDialogData.setValue(
                    BaseDialogData(DialogType.NOTIFICATION_OPTION)
                )
            }
        }
    }

    fun startNotification(intervalMillis: Long) {
        Logger.info(
            "[notification] startNotification, sizeOfSelectedNotificationItems: ${selectedNotificationItems.size}, interval: $intervalMillis"
        )

        // Nothing is scheduled for an empty selection or for an activity that is closing.
        if (selectedNotificationItems.isEmpty() || activity.isFinishing) {
            Logger.info("empty or activity is finishing -> return")
            return
        }

        // toMutableList gives the scheduler its own copy, so later reassignment of
        // selectedNotificationItems does not change it.
        NotificationScheduler(
            context = context,
            intervalMillis = intervalMillis,
            wordList = selectedNotificationItems.toMutableList()
        ).scheduleNewNotifications()

        // Logged only when scheduling was reached; early returns are not recorded.
        analyticsLogger.logOnClick(
            "startNotification", myNavController.getCurrentFragmentIdString()
        )
    }
}
