/*
 * Plays a looping alarm sound chosen by index, holds audio focus and shows a wake-up dialog that
 * can only be closed with its confirm button. startAlarm builds the API 26+ focus request, creates
 * and starts the player, copies the question count into Constants.USER_NO_ALARM, requests focus
 * and shows the dialog. Confirming stops playback and abandons focus. Dismissing the dialog then
 * runs startAlarmQuestion, which loads and saves the alarm word list on the IO dispatcher and
 * switches to the main dispatcher to select the definition question type. playState is shared by
 * the focus callback and stopPlayback, so the player is released at most once.
 */
package app.alarm

import android.content.Context
import android.content.DialogInterface
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.viewmodel.FolderViewModel
import com.valriza.ielts.data.room.viewmodel.QuestionViewModel
import com.valriza.ielts.util.Constants
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.dialog.sweetalertdialog.WordListTag
import com.valriza.ielts.util.enums.QuestionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.wordlist2.WordListSaveLoader

class AlarmAudioManager(
        private val context: Context,
        private val myLiveDataCollection: LiveDataCollection,
        private val wordListSaveLoader: WordListSaveLoader,
        private val folderViewModel: FolderViewModel,
        private val questionViewModel: QuestionViewModel
) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Sound index read by prepareMediaPlayer; only 0 to 9 create a player, and any other value
     * leaves mediaPlayer as it was.
     */
    private var soundNumber: Int = 0
    /**
     * Requested question count; it is copied into Constants.USER_NO_ALARM and passed to
     * fetchAlarmWordList.
     */
    private var noOfQ: Int = 0
    // Playback state of mediaPlayer: one of the STATE_* values below
    private var playState: Int = 0
    private val STATE_PLAYING = 1
    private val STATE_PAUSED = 2
    private val STATE_RELEASED = 3
    /**
     * Set only on API 26+ inside startAlarm and null until then; the same object must be passed to
     * both request and abandon.
     */
    private var audioFocusRequest: AudioFocusRequest? = null

    /**
     * A transient loss pauses only a playing player, and a full loss releases it and abandons
     * focus. Gain and duck events only log, so nothing here restarts a player paused by a
     * transient loss.
     */
    private fun onAudioFocusChange(focusChange: Int) {
        Timber.e("Entered ON AUDIO FOCUS CHANGE")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.e("   ENTERED AUDIO FOCUS GAIN")
            }
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT -> {
                Timber.e("   ENTERED AUDIO FOCUS GAIN TRANSIENT")
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                Timber.e("   ENTERED AUDIO FOCUS LOSS TRANSIENT CAN DUCK")
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                Timber.e("   ENTERED AUDIO FOCUS LOSS TRANSIENT ")
                mediaPlayer?.let {
                    if (playState == STATE_PLAYING) {
                        it.pause()
                        playState = STATE_PAUSED
                    }
                }
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.e("   ENTERED AUDIO FOCUS LOSS")
                mediaPlayer?.let {
                    // Checking playState means a player already released by stopPlayback is not
                    // released a second time.
                    if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
                        Timber.d("entered audio focus loss -> mediaPlayer released?")
                        it.pause()
                        it.reset()
                        it.release()
                        playState = STATE_RELEASED
                    }
                }
                releaseAudioFocus(WordApp.appContext)
            }
        }
    }
    /**
     * A single listener instance is kept because the pre-O abandonAudioFocus identifies the
     * request by this exact listener object.
     */
    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { focusChange -> onAudioFocusChange(focusChange)}

    private fun releaseAudioFocus(context: Context) {
        Timber.i("Entered releaseAudioFocusForMyApp")
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest?.let { audioManager.abandonAudioFocusRequest(it)}
        } else {
            audioManager.abandonAudioFocus(audioFocusListener)
        }
        Timber.i("AUDIO FOCUS ABANDONED")
    }

    private fun stopPlayback() {
        // After the release playState is STATE_RELEASED, so a repeated call skips the player and
        // only abandons focus again.
        if (playState == STATE_PLAYING || playState == STATE_PAUSED) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            playState = STATE_RELEASED
        }
        Timber.d("before releaseAudioFocus")
        releaseAudioFocus(WordApp.appContext)
        Timber.d("after releaseAudioFocus")
    }

    private fun requestAudioFocus(context: Context) {
        Timber.i("Entered requestAudioFocusForMyApp")
        val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If startAlarm has not built the request yet, the result falls back to 0, which is
            // not AUDIOFOCUS_REQUEST_GRANTED, so a failure is logged.
            result = audioFocusRequest?.let { audioManager.requestAudioFocus(it) } ?: 0
        } else {
            result = audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        }

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Timber.i("AUDIO FOCUS GRANTED")
        } else {
            Timber.i("AUDIO FOCUS GRANT FAIL ")
        }
    }

    private fun prepareMediaPlayer() {
        // MediaPlayer.create returns a player that is already prepared, so startAlarm can call
        // start on it directly; for example, index 3 plays male_cheerful.
        when(soundNumber) {
            0 -> mediaPlayer = MediaPlayer.create(context, R.raw.baby_wakeup)
            1 -> mediaPlayer = MediaPlayer.create(context, R.raw.female_calm)
            2 -> mediaPlayer = MediaPlayer.create(context, R.raw.female_firm)
            3 -> mediaPlayer = MediaPlayer.create(context, R.raw.male_cheerful)
            4 -> mediaPlayer = MediaPlayer.create(context, R.raw.male_deep)
            5 -> mediaPlayer = MediaPlayer.create(context, R.raw.mechanical_beep)
            6 -> mediaPlayer = MediaPlayer.create(context, R.raw.mechanical_bell)
            7 -> mediaPlayer = MediaPlayer.create(context, R.raw.mechanical_continuousloud)
            8 -> mediaPlayer = MediaPlayer.create(context, R.raw.projector_beep)
            9 -> mediaPlayer = MediaPlayer.create(context, R.raw.rooster_morning)
        }
    }

    private fun saveNoOfQ() {
        Constants.USER_NO_ALARM = noOfQ
        Timber.d("entered setNoOfQ, Constants.USER_NO_ALARM = %s", Constants.USER_NO_ALARM)
    }

    /**
     * The sound stops when the user confirms the dialog. The dismiss listener is set before
     * closeDialog so that closing the dialog starts the questions.
     */
    private fun onWakeupDialogConfirmed(dialog: WordListTag) {
        stopPlayback()
        dialog.setOnDismissListener { di -> onDialogDismissed(di)}
        dialog.closeDialog()
    }

    /**
     * The DialogInterface is ignored; any dismissal after the listener is attached starts the
     * questions.
     */
    private fun onDialogDismissed(di: DialogInterface?) {
        startAlarmQuestion()
    }

    private fun startAlarmQuestion() {
        Timber.i("entered startAlarmQuestion, noOfQ: $noOfQ")
        // The scope is created here and is not tied to any lifecycle, so the load keeps running
        // after the dialog closes.
        CoroutineScope(Dispatchers.IO).launch {
            val receivedAlarmWordList = myLiveDataCollection.fetchAlarmWordList(noOfQ)
            Timber.i("[coroutine] receivedAlarmWordList: $receivedAlarmWordList")
            wordListSaveLoader.saveSelectedWordList(receivedAlarmWordList)
            folderViewModel.setFolderWordCount(receivedAlarmWordList.size)

            // The inner launch starts only after the list is saved and the folder count is set, so
            // the question type is selected once that data is in place.
            CoroutineScope(Dispatchers.Main).launch {
                questionViewModel.userSelectedQuestionType(QuestionType.SELECT_DEFINITION)
            }
        }
    }

    /**
     * The pair's first value is the sound index and its second is the question count. Playback
     * starts and looping is turned on before focus is requested, so the sound plays even if the
     * request is not granted.
     */
    fun startAlarm(myAlarmAudioItem: IntPair) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                setAudioAttributes(AudioAttributes.Builder().run {
                    setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    setUsage(AudioAttributes.USAGE_ALARM)
                    build()
                })
                // With delayed gain accepted, the request may return AUDIOFOCUS_REQUEST_DELAYED,
                // which requestAudioFocus logs as a failed grant.
                setAcceptsDelayedFocusGain(true)
                setOnAudioFocusChangeListener(audioFocusListener)
                build()
            }
        }

        soundNumber   = myAlarmAudioItem.first
        noOfQ         = myAlarmAudioItem.second
        Timber.i("soundNumber: $soundNumber")
        prepareMediaPlayer()
        saveNoOfQ()
        mediaPlayer!!.start()
        mediaPlayer!!.isLooping = true
        playState = STATE_PLAYING
        requestAudioFocus(WordApp.appContext)
        val dialog = WordListTag(context, 3)
                .setTitleText(WordApp.getString2(R.string.wakeup_dialog_title))
                .setContentText(WordApp.getString2(R.string.wakeup_dialog_content))
                .setConfirmClickListener { dialog -> onWakeupDialogConfirmed(dialog)}
        // Back presses and outside touches cannot close the dialog, so only the confirm button
        // stops the sound.
        dialog.setCancelable(false)
        dialog.show()
    }
}
