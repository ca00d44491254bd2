/*
 * Keeps text-to-speech reading alive as a started Android foreground service and relays messages
 * between the UI and the TtsPlayer singleton. In onCreate it posts the foreground notification,
 * registers five local broadcast receivers and makes itself the player's ProgressTracker caller
 * before starting the engines. Commands from the UI arrive either as local broadcasts or as start
 * intents, including taps on the notification buttons, and are passed on to the player. Player
 * callbacks come back through the ProgressTracker overrides and go out again as local broadcasts,
 * with any card data serialized to JSON by Gson. One notification builder is created on first use
 * and reused, and onDestroy releases the engines, unregisters the receivers and announces that
 * read-all has stopped.
 */
package com.valriza.ielts.util.tts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import app.tts.TtsCard
import com.valriza.ielts.ui.main.MainActivity
import com.valriza.ielts.util.enums.TtsAction
import com.valriza.ielts.util.enums.TtsIntentKey
import com.valriza.ielts.util.enums.TtsNotificationChannel
import com.valriza.ielts.util.enums.TtsResultCode
import logging.Logger

class TtsForegroundService : Service(), ProgressTracker {
    /**
     * The same id is used by startForeground, by notify in showMessage and by cancel in
     * clearNotification2, so all three act on one notification and never post a second one.
     */
    private val notificationId = 1

    /**
     * Holds the TtsPlayer singleton once onCreate has run; before that it is null and every
     * receiver's safe call does nothing.
     */
    private var ttsController: TtsPlayer2? = null

    private var localBroadcastManager: LocalBroadcastManager? = null

    /**
     * Built on the first buildNotification call and kept, so the actions, style and channel are
     * set only once while later calls change just the texts and the content intent.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    /**
     * Replies to a status query by broadcasting READ_ALL_STARTED or READ_ALL_STOPPED according to
     * the player's flag; no reply is sent while ttsController is null.
     */
    private val readAllStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.info("onReceived ACTION_TTS_READ_ALL_GET_CURRENT_STATUS")

            ttsController?.let {
                if (it.isReadAllInProgress) {
                    broadcastReadAllState(true)
                } else {
                    broadcastReadAllState(false)
                }
            }
        }
    }

    /**
     * Does the same as an ACTION_TTS start intent in onStartCommand, but for callers using a local
     * broadcast: it sets this service as caller again, then hands the whole intent to the player.
     */
    private val readExtraReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.info("onReceived ACTION_TTS_READ_EXTRA")

            ttsController?.setCaller(this@TtsForegroundService)
            ttsController?.setTtsIntentValue(intent)
        }
    }

    /**
     * Stops read-all only when the player reports it is running, so a stop request while idle has
     * no effect.
     */
    private val stopReadAllReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.info("onReceived stopTtsReadAll")

            ttsController?.let {
                Logger.info("getTtsReadAllStatus(): ${it.isReadAllInProgress}")
                if (it.isReadAllInProgress) {
                    Logger.info("-> stopReadAllTTS()")
                    it.stopReadAllTTS()
                }
            }
        }
    }

    /**
     * Removes the notification and leaves the foreground state, but the service itself keeps
     * running.
     */
    private val clearNotificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.info("onReceived receiverClearNotification ")
            clearNotification2()
        }
    }

    private val refreshSpeechRateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Logger.info("onReceived refreshTtsSpeechRate")
            ttsController?.initSpeechRate()
        }
    }

    /**
     * Binding is not supported, so clients can only reach the service through start intents and
     * local broadcasts.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Logger.debug("entered onBind(), intent: $intent")
        return null
    }

    override fun onCreate() {
        Logger.debug("[issue]entered onCreate")

        // On Android O and later a service started with startForegroundService must call
        // startForeground soon after, and onTtsPause does this; ttsController is still null here,
        // so the notification gets an empty title.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            onTtsPause()
        }

        // Receivers on LocalBroadcastManager only get intents sent inside this app process; each
        // one registered here is unregistered in unregisterReceivers.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        localBroadcastManager!!.registerReceiver(
            readAllStatusReceiver,
            IntentFilter(TtsAction.ACTION_TTS_READ_ALL_GET_CURRENT_STATUS.actionName)
        )
        localBroadcastManager!!.registerReceiver(
            readExtraReceiver,
            IntentFilter(TtsAction.ACTION_TTS_FOREGROUND_READ_EXTRA.actionName)
        )
        localBroadcastManager!!.registerReceiver(
            stopReadAllReceiver,
            IntentFilter(TtsAction.ACTION_TTS_STOP_READ_ALL.actionName)
        )
        localBroadcastManager!!.registerReceiver(
            clearNotificationReceiver,
            IntentFilter(TtsAction.ACTION_TTS_CLEAR_NOTIFICATION.actionName)
        )
        localBroadcastManager!!.registerReceiver(
            refreshSpeechRateReceiver,
            IntentFilter(TtsAction.ACTION_TTS_FOREGROUND_REFRESH_SPEECH_RATE.actionName)
        )

        // tts
        val ttsIns = TtsPlayer
        // The caller is set before initTts so that init failures reported through onInitFailure
        // reach this service.
        ttsIns.setCaller(this)
        ttsIns.initTts()

        ttsController = ttsIns
        super.onCreate()
    }

    /**
     * Returns a notification whose tap opens MainActivity; the first call builds the actions and
     * style, later calls only replace title, text and content intent.
     */
    private fun buildNotification(title: String?, description: String?): Notification {
        // intent: 사용자가 noti 터치 시 실제 동작
        val notificationIntent = Intent(this, MainActivity::class.java).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
            action = Intent.ACTION_MAIN
            // When the player has folder info, it goes along as JSON so MainActivity can open that
            // folder on tap; without it the extra is left out.
            ttsController?.folderInfo?.let {
                putExtra(
                    TtsIntentKey.INTENT_TTS_GO_TO_FOLDER_INFO.key,
                    Gson().toJson(it)
                )
            }
        }

        // With a fixed request code and FLAG_UPDATE_CURRENT, each rebuild reuses the same
        // PendingIntent and replaces its extras, so the tap always carries the newest folder info.
        val pendingIntent = PendingIntent.getActivity(
            WordApp.appContext,
            1,
            notificationIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Pause, resume and finish intents all target this service and later arrive in
        // onStartCommand under their own action names.
        if (notificationBuilder == null) {
            Logger.info("notification == null")

            // notification에서 발생시킬 intents: pendingIntent에 들어갈 내용. 의역: 데이터와 버튼을 연관짓는 것
            val notificationPauseIntent =
                Intent(this, TtsForegroundService::class.java)
                    .apply {
                        action = TtsAction.ACTION_NOTIFICATION_PAUSE_TTS.actionName
                    }
            val notificationResumeIntent =
                Intent(this, TtsForegroundService::class.java)
                    .apply {
                        action = TtsAction.ACTION_NOTIFICATION_RESUME_TTS.actionName
                    }
            val notificationFinishIntent =
                Intent(this, TtsForegroundService::class.java)
                    .apply {
                        action = TtsAction.ACTION_NOTIFICATION_FINISH_TTS.actionName
                    }
            val notificationSettingsIntent =
                Intent(this, MainActivity::class.java).apply {
                    addCategory(Intent.CATEGORY_LAUNCHER)
                    action = Intent.ACTION_MAIN
                    putExtra(TtsIntentKey.INTENT_TTS_GO_TO_SETTINGS.key, true)
                }

            // These three PendingIntents share request code 0, but the system still keeps them
            // apart because their intents have different actions.
            val notificationPausePendingIntent = PendingIntent.getService(
                this,
                0,
                notificationPauseIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationResumePendingIntent = PendingIntent.getService(
                this,
                0,
                notificationResumeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationFinishPendingIntent = PendingIntent.getService(
                this,
                0,
                notificationFinishIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationSettingsPendingIntent = PendingIntent.getActivity(
                WordApp.appContext,
                2,
                notificationSettingsIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // In MediaStyle, setShowActionsInCompactView(0, 1) picks actions by the order they are
            // added, so the collapsed view shows pause and read-all.
            notificationBuilder =
                NotificationCompat.Builder(this, TtsNotificationChannel.TTS_NOTIFICATION.channel)
                    .setSmallIcon(R.drawable.ic_play_circle_outline_white_48dp) // 보이는 아이콘
                    .setOngoing(true) // 오른쪽에서 왼쪽으로 swipe해도 삭제안됨(단 사용자가 필요에 따라 임의로 지우는 것은 가능)
                    .setChannelId(TtsNotificationChannel.TTS_NOTIFICATION.channel) // referenced by: NotificationChannel.getId
                    .setContentTitle(title) // 타이틀
                    .setContentText(description) // 메인 텍스트
                    // The notification won't alert if the noti has already been posted and is present in the status bar.
                    .setOnlyAlertOnce(true)
                    // Make the notification removed when the notification is clicked
                    .setAutoCancel(true)
                    .setColor(ResourcesCompat.getColor(resources, R.color.accent, null))
                    .addAction(R.drawable.ic_noti_pause, getString(R.string.read_pause), notificationPausePendingIntent)
                    .addAction(R.drawable.ic_noti_play, getString(R.string.read_all), notificationResumePendingIntent)
                    .addAction(R.drawable.ic_noti_close, getString(R.string.read_finish), notificationFinishPendingIntent)
                    .addAction(R.drawable.ic_noti_settings, getString(R.string.title_activity_settings), notificationSettingsPendingIntent)
                    .setStyle(
                        androidx.media.app.NotificationCompat.MediaStyle()
                            .setShowActionsInCompactView(0, 1)
                    )
        } else {
            // Only the texts change here, so the action buttons keep the PendingIntents made on
            // the first build.
            Logger.info("notification != null")
            notificationBuilder!!.setContentTitle(title)
            notificationBuilder!!.setContentText(description)
        }
        // Set on every build so the tap intent is rebuilt with the current folder info.
        notificationBuilder!!.setContentIntent(pendingIntent)
        return notificationBuilder!!.build()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug("[issue]entered onStartCommand")

        // Runs on every start command, so each start meets the startForeground requirement and
        // refreshes the notification with the current utterance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            onTtsPause()
        }

        intent?.let {
            val action = it.action
            Logger.info("action: $action")

            // Actions are compared by name string; a null intent from the system skips dispatch,
            // and an unknown action is only logged.
            if (action == TtsAction.ACTION_TTS.actionName) {
                ttsController?.setCaller(this@TtsForegroundService)
                ttsController?.setTtsIntentValue(intent)
            } else if (action == TtsAction.ACTION_NOTIFICATION_PAUSE_TTS.actionName) {
                Logger.info("entered ACTION_NOTIFICATION_PAUSE_TTS")

                ttsController?.stopReadAllTTS()
            } else if (action == TtsAction.ACTION_NOTIFICATION_RESUME_TTS.actionName) {
                Logger.info("entered ACTION_NOTIFICATION_RESUME_TTS")

                // resume
                ttsController?.resumeReadEngKorText2()

                // READ_ALL_STARTED goes out as soon as resume is asked for, without waiting for
                // the player's onTtsResume callback.
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STARTED.actionName))
            } else if (action == TtsAction.ACTION_NOTIFICATION_FINISH_TTS.actionName) {
                Logger.info("entered ACTION_NOTIFICATION_FINISH_TTS")

                // Finish stops reading and then drops the notification and foreground state, but
                // does not stop the service.
                ttsController?.stopReadAllTTS()
                clearNotification2()
            } else if (action == TtsAction.ACTION_TTS_INIT.actionName) {
                Logger.info("entered ACTION_TTS_INIT")
            } else {
                Logger.error("something Wrong in onStartCommand() TTsService")
            }
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // something starts it again.
        return START_NOT_STICKY
    }

    private fun clearNotification2() {
        Logger.debug("[issue]entered clearNotification() -> stopForeground()")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(notificationId)
        // stopForeground(true) also removes the notification, so after cancel it only ends the
        // foreground state.
        stopForeground(true)
    }

    private fun unregisterReceivers() {
        localBroadcastManager?.unregisterReceiver(readAllStatusReceiver)
        localBroadcastManager?.unregisterReceiver(readExtraReceiver)
        localBroadcastManager?.unregisterReceiver(stopReadAllReceiver)
        localBroadcastManager?.unregisterReceiver(clearNotificationReceiver)
        localBroadcastManager?.unregisterReceiver(refreshSpeechRateReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.debug("[issue] entered onDestroy()")

        // Releases the engines before the receivers go away, so no queued broadcast can reach a
        // released player.
        ttsController?.removeBothTts2()

        unregisterReceivers()

        // Sent whatever the earlier state was, so any listening UI resets its read-all controls.
        localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STOPPED.actionName))
    }

    override fun onDoneReadingEngText() {
    }

    override fun onDoneReadingKorText() {
    }

    override fun onDoneReadingCard() {
    }

    /**
     * Turns the player's resume and stop callbacks into the same two broadcasts used by
     * broadcastReadAllState.
     */
    override fun onTtsResume() {
        localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STARTED.actionName))
    }

    override fun onTtsStop() {
        localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STOPPED.actionName))
    }

    /**
     * Turns each known init failure code into its own broadcast so the UI can show the matching
     * install or voice prompt; any other code is ignored.
     */
    override fun onInitFailure(status: TtsResultCode) {
        Logger.info("[tts_fail] callbackInitTTSFailure, name: ${status.name}")

        when (status) {
            TtsResultCode.FAILED_ENGLISH_LANG_FILE_NOT_INSTALLED -> {
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_ENGLISH_LANG_FILE_NOT_INSTALLED.actionName))
            }
            TtsResultCode.FAILED_KOREAN_LANG_FILE_NOT_INSTALLED -> {
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_KOREAN_LANG_FILE_NOT_INSTALLED.actionName))
            }
            TtsResultCode.GOOGLE_TTS_NOT_INSTALLED -> {
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_GOOGLE_TTS_NOT_INSTALLED.actionName))
            }
            TtsResultCode.FAILED_VOICE_DOES_NOT_EXIST -> {
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_VOICE_DOES_NOT_EXIST.actionName))
            }
            TtsResultCode.FAILED_CANNOT_FIND_AVAILABLE_VOICE_DATA -> {
                localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_CANNOT_FIND_AVAILABLE_VOICE.actionName))
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Creates the notification channel and starts the foreground state with a notification titled
     * by the current utterance; both onCreate and onStartCommand call it.
     */
    override fun onTtsPause() {
        // // Builds the notification and issues it.
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val description = getString(R.string.channel_description)
            // IMPORTANCE_LOW shows the notification without a sound.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(
                TtsNotificationChannel.TTS_NOTIFICATION.channel,
                name,
                importance
            )
            channel.apply {
                setDescription(description)
            }

            // Register the channel with the system;
            // IDE: You can't change the importance or other notification behaviors after this
            notificationManager.createNotificationChannel(channel)
        }

        Logger.debug("[issue]start Foreground")
        val lastUtterance = ttsController?.getCurrentUtterance()
        // With no current utterance the notification gets an empty title and text; otherwise the
        // utterance string becomes the title.
        if (lastUtterance == null) {
            startForeground(notificationId, buildNotification("", ""))
        } else {
            startForeground(notificationId, buildNotification(lastUtterance.string, ""))
        }
    }

    /**
     * Called by readAllStatusReceiver; true sends READ_ALL_STARTED and false sends
     * READ_ALL_STOPPED.
     */
    fun broadcastReadAllState(isReadAllInProgress: Boolean) {
        if (isReadAllInProgress) {
            localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STARTED.actionName))
        } else {
            localBroadcastManager?.sendBroadcast(Intent(TtsAction.ACTION_TTS_READ_ALL_STOPPED.actionName))
        }
    }

    /**
     * The card goes out as JSON under the card location key; the receiving side has to read it
     * back with the same TtsCard type.
     */
    override fun onHighlightCard(ttsCard: TtsCard) {
        val intent = Intent().apply {
            action = TtsAction.ACTION_TTS_HIGHLIGHT_CARD.actionName
            putExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.key, Gson().toJson(ttsCard))
        }

        localBroadcastManager?.sendBroadcast(intent)
    }

    /**
     * Uses the same JSON card extra as the highlight broadcasts, but with the scroll action, so
     * the list can move to that card.
     */
    override fun onCardStart(ttsCard: TtsCard) {
        Logger.info("safeScrollToAdapterPosTtsAuto, ttsCard: $ttsCard")

        val intent = Intent().apply {
            action = TtsAction.ACTION_TTS_SCROLL_TO_ADAPTER_POSITION.actionName
            putExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.key, Gson().toJson(ttsCard))
        }

        localBroadcastManager?.sendBroadcast(intent)
    }

    override fun onRemoveHighlight(ttsCard: TtsCard) {
        val intent = Intent().apply {
            action = TtsAction.ACTION_TTS_REMOVE_HIGHLIGHT_CARD.actionName
            putExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.key, Gson().toJson(ttsCard))
        }

        localBroadcastManager?.sendBroadcast(intent)
    }

    /**
     * Because notify uses the foreground notification id, the player's message replaces the title
     * and text of that notification.
     */
    override fun showMessage(title: String, content: String) {
        Logger.debug("entered setContentInNotification()")

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, buildNotification(title, content))
    }

    override fun onSingleStringDone() {
        Logger.info("[tts] callbackTTSDoneSingleString ")
    }

}
