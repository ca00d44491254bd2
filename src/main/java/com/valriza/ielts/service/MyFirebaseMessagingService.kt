/*
 * Receives push messages and token refreshes. Every incoming message enqueues a one-time MyWorker
 * job through WorkManager. A message that also carries a notification payload is posted as a
 * system notification that opens MainActivity when tapped. Token refreshes are only logged. The
 * service keeps no state between calls, and each notification is built from scratch with fixed
 * IDs.
 */
package com.valriza.ielts.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.MyWorker

class MyFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }

    /**
     * This runs for every received message, whether it has a data payload, a notification payload
     * or both. No unique work name is used, so back-to-back messages queue separate runs.
     */
    private fun scheduleWorker() {
        val workRequest = OneTimeWorkRequest.Builder(MyWorker::class.java)
            .build()
        WorkManager.getInstance().beginWith(workRequest).enqueue()
    }

    private fun showNotification(title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // With FLAG_ONE_SHOT, the tap intent can fire only once. FLAG_IMMUTABLE keeps its contents
        // fixed, and recent Android versions require an explicit mutability flag here.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0,
            intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        // The channel ID comes from a string resource, so the builder and the channel created
        // below always use the same ID.
        val channelId: String = getString(R.string.channel_name)

        val defaultSoundUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_ic_launcher_foreground)
            .setColor(ContextCompat.getColor(WordApp.wordAppContext(), R.color.accent_dark))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O onward. Creating a channel whose ID
        // already exists does not replace it, so repeating this on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // Because the ID is fixed, each new notification replaces the one shown before instead of
        // stacking.
        val notificationId = 0

        notificationManager.notify(notificationId, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        remoteMessage.data.isEmpty()
        Log.d(TAG, "Message data payload: " + remoteMessage.data)

        scheduleWorker()

        val notification = remoteMessage.notification
        if (notification != null) {
            Log.d(TAG, "Message Notification Body: " + notification.body)
        }

        // Only messages with a notification payload reach the tray; data-only messages just
        // trigger the worker.
        remoteMessage.notification?.let {
                // A notification with a title only or a body only is posted with the other one empty.
                showNotification(it.title ?: "", it.body ?: "") }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationTokenToServer2(token)
    }

    /**
     * Logs the refreshed registration token.
     *
     * @param token The new token.
     */
    private fun sendRegistrationTokenToServer2(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }
}
