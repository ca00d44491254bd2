/*
 * Broadcast receiver that shows one vocabulary word for each alarm it receives. onReceive keeps
 * the context, gets the NotificationManager, registers the "default" channel, and loads the index
 * and word list from shared preferences. It then shows a notification. If the index has reached
 * the end of the list, it cancels the notification alarm, resets the index and shows a prompt to
 * open the app; otherwise it shows the word at the index and saves the next index. Both
 * notifications use id 0, so each one replaces the last.
 */
package com.valriza.ielts.ui.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.enums.RequestCode
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.notification.NotificationWord

class NotificationReceiver : BroadcastReceiver() {
    private val appContext = WordApp.appContext
    private val prefs by lazy { WordApp.instance.sharedPreference }
    /**
     * Wrapped in an immutable PendingIntent in showNotification, so tapping the notification opens
     * MainActivity.
     */
    private val mainIntent = Intent(appContext, MainActivity::class.java)
    private var contentIntent: PendingIntent? = null

    /**
     * Position in wordList of the next word to show; it is loaded from and saved to shared
     * preferences.
     */
    private var iterator: Int = 0
    private var wordList: List<NotificationWord>? = null

    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Set at the start of onReceive; showNotification and cancelAlarm need it set first.
     */
    private lateinit var receiverContext: Context

    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.d("entered, context = $context, intent = $intent")
        // A null context or intent makes the broadcast a no-op.
        if (context == null || intent == null) return

        receiverContext = context
        // Must be assigned before createNotificationChannel, which calls it through a safe call
        // and would otherwise skip registering the channel.
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        createNotificationChannel()
        loadIterator()
        loadWordList()
        showNotification()
    }

    private fun showNotification() {
        contentIntent = PendingIntent.getActivity(receiverContext, 0, mainIntent, PendingIntent.FLAG_IMMUTABLE)
        if (resetIfFinished()) {
            showGoToAppNotification()
        } else {
            showWordNotification()
        }

    }

    private fun showGoToAppNotification() {
        createBuilder().setContentText(
            appContext.getString(R.string.go_to_app_and_init_notification_word)
        )
        // Uses the same id 0 as the word notification, so it replaces any word still shown.
        notificationManager?.notify(0, notificationBuilder?.build())
    }

    private fun showWordNotification() {
        createBuilder().apply {
            setContentText(buildTitle())
            setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(buildWordText())
            )
        }

        // saveIterator launches its update for later, but the text was already built from the
        // current index, so the increment does not change this notification.
        saveIterator()
        Timber.d("notiManager: $notificationManager, notiBuilder: $notificationBuilder")
        notificationManager?.notify(0, notificationBuilder?.build())
    }

    private fun cancelAlarm() {
        receiverContext.run {
            (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager).apply {
                // Cancels the alarm whose PendingIntent uses the same request code and an Intent
                // aimed at this receiver.
                cancel(
                    PendingIntent.getBroadcast(
                        this@run,
                        RequestCode.NOTIFICATION.i,
                        Intent(this@run, NotificationReceiver::class.java),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                Timber.d("cancelling alarmIntent from receiver -> success")
            }
        }
    }

    // Once every word has been shown, stop the alarm and start over from the first word
    private fun resetIfFinished(): Boolean {
        // Example: with 5 words, indexes 0 to 4 show words and index 5 triggers the reset;
        // wordList must already be loaded.
        if (iterator >= wordList!!.size) {
            cancelAlarm()
            // Only the in-memory index is reset here; the stored index changes only in
            // saveIterator.
            iterator = 0
            return true
        }
        return false
    }

    private fun createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = appContext.getString(R.string.channel_name)
            val descriptionText = appContext.getString(R.string.channel_description)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel("default", name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun buildWordText(): String {
        val f = wordList!![iterator]
        // Layout: English word and pronunciation, then Korean, example, definition, synonyms and
        // antonyms, each on its own line.
        return f.eng + " " + f.pronunciation + "\n" +
                f.kor + "\n" +
                f.ex1 + "\n " +
                f.def1 + "\n " +
                f.syn + "\n" +
                f.ant
    }

    /**
     * Title line: the English word followed by the localized prompt string.
     */
    private fun buildTitle() = wordList!![iterator].eng + appContext.getString(R.string.what_is_definition_swipe_below_to_find_out)

    private fun loadIterator() {
        iterator = prefs.notificationIterator
        Timber.d("loaded i: $iterator")

    }

    private fun loadWordList() {
        wordList = prefs.notificationWordList
    }

    private fun saveIterator() {
        CoroutineScope(Dispatchers.Main).launch {
            wordList ?: return@launch
            // The pre-increment stores the next index; after showing index 3, it stores 4.
            WordApp.instance.sharedPreference.notificationIterator = ++iterator
            Timber.d("saved i: $iterator")
        }
    }

    private fun createBuilder() =
        NotificationCompat.Builder(appContext,
            "default"
        ).apply {
            // Stores the builder in the field that the show methods read when they call notify.
            notificationBuilder = this
            setSmallIcon(R.drawable.ic_notifications_white_24dp)
            setContentTitle("영단어는 관리다")
            setAutoCancel(true)
            setContentIntent(contentIntent)
            setPriority(Notification.PRIORITY_DEFAULT)
            val seisz: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            setSound(seisz)
        }
}
