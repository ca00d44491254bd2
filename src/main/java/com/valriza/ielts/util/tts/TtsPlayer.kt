package com.valriza.ielts.util.tts

import android.content.Intent
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import androidx.lifecycle.MutableLiveData
import app.settings.FolderContents
import app.tts.TtsCard
import app.tts.TtsReadData
import app.voice.VoiceOptionPrimary
import app.voice.VoiceOptionSecondary
import appinfo.InstalledApp
import appinfo.SuggestedApp
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.room.dao.FolderDao
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.LoopCounter
import com.valriza.ielts.util.enums.TtsResultCode
import com.valriza.ielts.util.extensions.BundleStringExtensionsKt
import java.util.Locale
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Singleton that drives one English and one Korean engine over a shared read session, using a
 * cursor to walk the session's cards and reporting progress to a single caller.
 */
object TtsPlayer : TtsPlayer2, TtsStateListener, TextToSpeechBase.TtsCallback {
    /**
     * Lets Java code reach the singleton as a plain static field.
     */
    @JvmField val instance: TtsPlayer = this


    /**
     * Stays 0.0f until initSpeechRate stores a value read from preferences or the 1.0f default.
     */
    private var speechRate: Float = 0.0f
    /**
     * Text of the card after the current one, or empty when the cursor reports no more iterations;
     * it is passed to showMessage along with the current card's text.
     */
    private var nextCardText: String = ""
    private var readSession: FolderContents? = null
    private var caller: ProgressTracker? = null
    private var currentCard: TtsCard? = null

    /**
     * Snapshot of currentCard taken in updateCurrentCard; notifyCurrentCard uses it to tell the
     * caller which card's highlight to remove.
     */
    private var currentCardCopy: TtsCard? = null

    /**
     * These four holders are filled by postValue in the voice callbacks below, so a value may be
     * posted from any thread and observers see it later on the main thread.
     */
    private var pendingVoices = MutableLiveData<Map<Locale, List<Voice>>>()
    private var koreanVoices = MutableLiveData<Map<Locale, List<Voice>>>()
    private var englishVoices = MutableLiveData<Map<Locale, List<Voice>>>()
    private var readyVoices = MutableLiveData<Map<Locale, List<Voice>>>()

    private lateinit var ttsIntentStore: TtsPlaybackState
    private lateinit var englishTts: TtsEngineImpl
    private lateinit var koreanTts: KoreanTextToSpeech
    private lateinit var ttsInitHelper: TtsInitStateTracker
    private lateinit var appPrefs: AppPreferences
    private lateinit var cardCursor: LoopCounter

    /**
     * Both engines get this object as their callback and a sample sentence; preferences come from
     * WordApp.instance, so the application object must exist before TtsPlayer is first touched.
     */
    init {
        englishTts = TtsEngineImpl(this, Locale.ENGLISH, "Hello. This is an example.")
        koreanTts = KoreanTextToSpeech(this, Locale.KOREAN, "안녕하세요. 이것은 예시입니다.")
        ttsInitHelper = TtsInitStateTracker(this)
        ttsIntentStore = TtsPlaybackState()
        appPrefs = WordApp.instance.sharedPreference
        cardCursor = LoopCounter()
    }

    fun getReadSession(): FolderContents? {
        return readSession
    }

    fun getCurrentTtsCard(): TtsCard?{
        Logger.d("getCurrentTtsCard: $currentCard")
        return currentCard
    }

    fun setReadSession(session: FolderContents?) {
        readSession = session
    }

    /**
     * Nulls the question list on the shared FolderContents itself, so anyone else holding that
     * session also loses its questions.
     */
    private fun clearCards(){
        Logger.d("clearCards")
        readSession?.questions = null
        currentCard = null
        currentCardCopy = null
    }

    private fun getCurrentCardCopy(): TtsCard?{
        return currentCardCopy
    }

    /**
     * Attached only for an English-only read that asked for progress; on completion it tells the
     * caller, then clears the highlight of the snapshot card.
     */
    private val englishDoneListener = object : UtteranceProgressListener() {
        override fun onDone(utteranceId: String?) {
            Logger.d("onDone: $utteranceId")
            caller?.onDoneReadingEngText()
            notifyCurrentCard()
        }
        override fun onError(utteranceId: String?) {}
        override fun onStart(utteranceId: String?) {}
    }

    /**
     * Korean counterpart of englishDoneListener, attached only for a Korean-only read that asked
     * for progress.
     */
    private val koreanDoneListener = object : UtteranceProgressListener() {
        override fun onDone(utteranceId: String?) {
            Logger.d("onDone: $utteranceId")
            caller?.onDoneReadingKorText()
            notifyCurrentCard()
        }
        override fun onError(utteranceId: String?) {}
        override fun onStart(utteranceId: String?) {}
    }

    /**
     * Does nothing when no card has been snapshotted yet, as at the very first utterance of a
     * read.
     */
    private fun notifyCurrentCard(){
        val currentCard = getCurrentCardCopy()
        if (currentCard != null) {
            caller?.onRemoveHighlight(currentCard)
        }
    }

    /**
     * Sizes the cursor to the question count, or 0 when the session has no list; with no session
     * at all the cursor is left unchanged and only folder details are logged.
     */
    private fun loadCardsToRead2(){
        Logger.d("[tts] entered loadCardsToRead()")

        readSession?.let { session ->
            val questionList = session.questions
            questionList?.let {
                cardCursor.setMaxCount(it.size)
            } ?: run {
                cardCursor.setMaxCount(0)
            }
        }

        val folderNo = readSession?.folderInfo?.folderNo
        val folderName = readSession?.folderInfo?.folderName
        Logger.d("[tts] folderNo: $folderNo, folderName: $folderName")
    }

    /**
     * The cursor's count is used as a list index with no bounds check here, so it must stay below
     * the question count.
     */
    private fun updateCurrentCard(){
        readSession?.questions?.let {
            currentCard = it[cardCursor.count]
            currentCardCopy = currentCard?.run { copy(cardLocationInfo, ttsReadData) }
        }
    }

    /**
     * Looks one card ahead, for example count 2 in a five-card list yields the text of index 3;
     * with no more iterations it becomes empty, and a null list keeps the previous value.
     */
    private fun updateNextText(){
        readSession?.questions?.let {
            nextCardText = if (cardCursor.hasMoreIterations()) {
                val nextCard = it[cardCursor.count + 1]
                nextCard.ttsReadData.string
            } else {
                ""
            }
        }
    }

    /**
     * Advances the cursor; when advanceLoop returns false, speech is stopped and the caller gets
     * onTtsStop before this returns false.
     */
    private fun hasNextCard(): Boolean{
        return if (cardCursor.advanceLoop()) {
            true
        } else {
            stopBothTts()
            notifyCallerStopped()
            false
        }
    }

    /**
     * Only the two card-reading types size the cursor; the single-string types, unknown types and
     * a null type leave it as it was.
     */
    private fun handleIntentReadType(){
        ttsIntentStore.ttsReadType?.let {
            when (it) {
                "ttsReadAllStart", "ttsReadCardItem" -> {
                    loadCardsToRead2()
                }
                "ttsReadEngOnly", "ttsReadKorOnly" -> {
                    //nothing to do
                }
            }
        }
    }

    /**
     * Language 0 goes to the English engine and 1 to the Korean one, and any other value speaks
     * nothing. Every utterance shares the same id. Callers pass 0 or 1, the values of the
     * platform's QUEUE_FLUSH and QUEUE_ADD.
     */
    private fun speakUtterance(readData: TtsReadData, queueMode: Int){
        val utteranceId = "${WordApp.appContext.hashCode()}"
        when (readData.language) {
            0 -> {
                englishTts.speakText(readData.string, queueMode, null, utteranceId)
            }
            1 -> {
                koreanTts.speakText(readData.string, queueMode, null, utteranceId)
            }
        }
    }

    private fun applySpeechRate() {
        englishTts.setSpeechRate(speechRate)
        koreanTts.setSpeechRate(speechRate)
    }

    /**
     * Sets the cursor's target loop count from the stored repeat count.
     */
    private fun restoreCardIndex(){
        cardCursor.setTargetLoopCount(ttsIntentStore.ttsRepeatCount)
    }

    /**
     * Without the flag no listener is set here, so the engine keeps whatever listener it had
     * before. Illegal-argument failures are only printed.
     */
    private fun readEngOnly2(isUtteranceProgressListenerNeeded: Boolean, mStringToRead: String) {
        Logger.d("entered readEngOnly(), isUtteranceProgressListenerNeeded: $isUtteranceProgressListenerNeeded, mStringToRead: $mStringToRead")

        try {
            if (isUtteranceProgressListenerNeeded) {
                englishTts.setUtteranceListener(englishDoneListener)
            }
            englishTts.speak(mStringToRead)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Attached to both engines for card reads, so the chain continues whether a card is English or
     * Korean.
     */
    private val readAllListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            // The old highlight is cleared before the current card and look-ahead text are
            // refreshed, so the caller never sees two highlighted cards.
            notifyCurrentCard()
            updateCurrentCard()
            updateNextText()

            currentCard?.let {
                caller?.onCardStart(it)
                caller?.onHighlightCard(it)
            }
        }

        override fun onError(utteranceId: String?) {}

        // Each finished utterance advances the cursor. If another card follows, its text is queued
        // behind the current queue with mode 1, and this callback fires again when it ends, until
        // advanceLoop returns false.
        override fun onDone(utteranceId: String?) {
            Logger.d("[uPLReadAllText] onDone")

            notifyCurrentCard()

            if (!hasNextCard()) {
                Logger.d("[uPLReadAllText] caller?.callbackTTSDoneReadingCard()")
                caller?.onDoneReadingCard()
            } else {
                Logger.d("[uPLReadAllText] caller?.callbackTtsDoneSingleString()")
                caller?.onSingleStringDone()

                updateCurrentCard()
                updateNextText()

                currentCard?.let {
                    caller?.showMessage(
                        it.ttsReadData.string,
                        nextCardText
                    )
                    speakUtterance(it.ttsReadData, 1)
                }
            }
        }
    }

    /**
     * Rewinds the cursor and speaks the first card with mode 0, which drops anything already
     * queued. Later cards are chained by readAllListener. A missing or empty list returns
     * silently.
     */
    private fun readEngKorText2() {
        Logger.d("entered readEngKorText()")
        cardCursor.resetCount()

        try {
            val questionList = readSession?.questions ?: return
            if (questionList.isEmpty()) return

            val currentQuestion = questionList[cardCursor.count]
            val ttsReadData = currentQuestion.ttsReadData

            englishTts.setUtteranceListener(readAllListener)
            koreanTts.setUtteranceListener(readAllListener)

            speakUtterance(ttsReadData,0)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    private fun readKorOnly2(isUtteranceProgressListenerNeeded: Boolean, mStringToRead: String) {
        Logger.d("entered readKorOnly(), isUtteranceProgressListenerNeeded: $isUtteranceProgressListenerNeeded, mStringToRead: $mStringToRead")

        try {
            if (isUtteranceProgressListenerNeeded) {
                koreanTts.setUtteranceListener(koreanDoneListener)
            }
            koreanTts.speak(mStringToRead)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    fun stopEnglishTts(){
        englishTts.probeEngines()
    }

    /**
     * Clears the stored read type so a later init callback starts no card or string read, then
     * marks a test sentence as pending before initialising.
     */
    fun startEnglishTts(){
        ttsIntentStore.clearTtsReadType()
        englishTts.setPendingTestSpeech(true)
        englishTts.initWithLoadedEngine()
    }

    fun stopKoreanTts(){
        koreanTts.probeEngines()
    }

    fun startKoreanTts(){
        ttsIntentStore.clearTtsReadType()
        koreanTts.setPendingTestSpeech(true)
        koreanTts.initWithLoadedEngine()
    }

    /**
     * Starts the init chain: English starts on IO, its ready callback onStart starts Korean, and
     * Korean's ready callback onComplete loads the speech rate.
     */
    fun initTts(){
        Logger.d("ENTERED initTTS()")

        CoroutineScope(Dispatchers.IO).launch {
            englishTts.start()
        }
    }

    override fun onStart() {
        Logger.d("callbackTtsEngInitReady")
        // Records English readiness before Korean initialisation begins.
        ttsInitHelper.setTtsEngReady()

        CoroutineScope(Dispatchers.IO).launch {
            koreanTts.start()
        }
    }

    override fun onComplete() {
        Logger.d("callbackTtsKorInitReady")
        // Records Korean readiness, then loads the speech rate off the main thread.
        ttsInitHelper.setTtsKorReady()

        CoroutineScope(Dispatchers.IO).launch {
            initSpeechRate()
        }
    }

    /**
     * A missing preference becomes 1.0f and is saved. A stored value such as "1.5" becomes 1.5f
     * and is applied to both engines on Main. A value equal to the current rate skips applying,
     * and a non-numeric string makes toFloat throw.
     */
    override fun initSpeechRate() {
        val speechRate: String? = appPrefs.ttsSpeed
        Logger.d("speechRate: $speechRate")

        CoroutineScope(Dispatchers.Default).launch {
            if (speechRate == null) {
                TtsPlayer.speechRate = 1.0f
                appPrefs.saveTtsSpeed(TtsPlayer.speechRate)
            } else {
                if (TtsPlayer.speechRate == speechRate.toFloat()) return@launch
                TtsPlayer.speechRate = speechRate.toFloat()
                Logger.d("repeating user, mTTSSpeechRate: ${TtsPlayer.speechRate}")
            }

            CoroutineScope(Dispatchers.Main).launch {
                applySpeechRate()
            }
        }
    }

    /**
     * Returns null when there is no session or list, or when the cursor's count is outside the
     * list.
     */
    override fun getCurrentUtterance(): TtsReadData?{
        readSession?.questions?.let {
            return try {
                it[cardCursor.count].ttsReadData
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                null
            }
        }

        return null
    }

    override fun callbackBothTtsInitComplete() {
        Logger.d("entered callbackBothTtsInitComplete()")
        startTtsReadAccordingToReadType()
    }

    /**
     * The single-string types null the session's questions before speaking. The card types need
     * both a session and a question list, or they do nothing. A read-all start also sends the
     * caller a pause followed by a resume.
     */
    private fun startTtsReadAccordingToReadType(){
        Logger.d("entered startTtsReadAccordingToReadType")
        ttsIntentStore.ttsReadType?.let{ readType ->
            Logger.d("readType: $readType")
            when (readType) {
                "ttsReadEngOnly" -> {
                    val stringToRead = ttsIntentStore.ttsReadString ?: return@let
                    TtsPlayer.getReadSession()?.questions = null
                    TtsPlayer.readEngOnly2(ttsIntentStore.isUtteranceProgressListenerNeeded, stringToRead)
                }
                "ttsReadCardItem" -> {
                    val readSession = TtsPlayer.getReadSession() ?: return@let
                    readSession.questions ?: return@let
                    TtsPlayer.readEngKorText2()
                }
                "ttsReadKorOnly" -> {
                    val stringToRead = ttsIntentStore.ttsReadString ?: return@let
                    TtsPlayer.getReadSession()?.questions = null
                    TtsPlayer.readKorOnly2(ttsIntentStore.isUtteranceProgressListenerNeeded, stringToRead)
                }
                "ttsReadAllStart" -> {
                    val readSession = TtsPlayer.getReadSession() ?: return@let
                    readSession.questions ?: return@let
                    TtsPlayer.readEngKorText2()
                    caller?.onTtsPause()
                    caller?.onTtsResume()
                }
            }
        }
    }

    override fun getFolderInfo(): FolderDao.FolderInfo? {
        return readSession?.folderInfo
    }

    /**
     * Card state is cleared before both engines are shut down.
     */
    override fun removeBothTts2() {
        Logger.d("entered removeBothTts() -> shutdown()")
        clearCards()
        englishTts.shutdown()
        koreanTts.shutdown()
        ttsInitHelper.logReadyState()
    }

    /**
     * True only when neither engine is released, at least one is speaking, and the stored read
     * type names one of the two card-reading types.
     */
    override fun isReadAllInProgress(): Boolean{
        return !englishTts.isEngineReleased() && !koreanTts.isEngineReleased() &&
            (englishTts.isSpeaking() || koreanTts.isSpeaking()) && (ttsIntentStore.ttsReadType.contains("ttsReadAllStart") || ttsIntentStore.ttsReadType.contains("ttsReadCardItem"))
    }

    /**
     * Unlike readEngKorText2 the cursor is not rewound, so reading restarts at the current card
     * with mode 0.
     */
    override fun resumeReadEngKorText2() {
        Logger.d("entered resumeReadEngKorText()")

        try {
            val ttsReadData = getCurrentUtterance() ?: return

            englishTts.setUtteranceListener(readAllListener)
            koreanTts.setUtteranceListener(readAllListener)
            speakUtterance(ttsReadData,0)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun stopReadAllTTS() {
        Logger.d("stopReadAllTTS")
        stopBothTts()
        notifyCallerStopped()
    }

    override fun onSamsungEnglishVoices(voiceMap: Map<Locale, List<Voice>>) {
        readyVoices.postValue(voiceMap)
    }

    override fun onGoogleEnglishVoices(voiceMap: Map<Locale, List<Voice>>) {
        koreanVoices.postValue(voiceMap)
    }

    override fun onSamsungKoreanVoices(voiceMap: Map<Locale, List<Voice>>) {
        englishVoices.postValue(voiceMap)
    }

    override fun onGoogleKoreanVoices(voiceMap: Map<Locale, List<Voice>>) {
        pendingVoices.postValue(voiceMap)
    }

    fun getReadyVoices(): MutableLiveData<Map<Locale, List<Voice>>> {
        return readyVoices
    }

    fun getEnglishVoices(): MutableLiveData<Map<Locale, List<Voice>>> {
        return englishVoices
    }

    fun getKoreanVoices(): MutableLiveData<Map<Locale, List<Voice>>> {
        return koreanVoices
    }

    fun getPendingVoices(): MutableLiveData<Map<Locale, List<Voice>>> {
        return pendingVoices
    }

    /**
     * Speech on both engines is stopped before the caller learns the failure status.
     */
    override fun onError(status: TtsResultCode) {
        Logger.d("[tts_fail] ttsInitFailedCallback, status: ${status.name}, caller: $caller")
        stopBothTts()
        caller?.onInitFailure(status)
    }

    override fun onSetupFailed() {
        ttsInitHelper.setTtsInitFailed()
    }

    /**
     * Clears the failure flag that onSetupFailed set.
     */
    override fun callbackTtsInitFailed() {
        Logger.w("[dbgtts] entered callbackTtsInitFailed()")
        ttsInitHelper.resetTtsInitFailed()
    }

    /**
     * A null intent keeps the previously stored values. The order matters: stop speech, size the
     * cursor for card types, set the repeat target, and only then hand off to ttsInitHelper, whose
     * callback reads the state prepared here.
     */
    override fun setTtsIntentValue(intent: Intent?) {
        Logger.d("[tts] setTTSIntentValue, intent: ${intent?.let { BundleStringExtensionsKt.intentToString(it) }}")
        if (intent != null) {
            ttsIntentStore.loadFromBundle(intent.extras)
        }

        stopBothTts()
        handleIntentReadType()
        restoreCardIndex()
        ttsInitHelper.waitAndSendInitCallback()
    }

    /**
     * Only one caller is kept; a new one replaces the previous one for every later callback.
     */
    override fun setCaller(callback: ProgressTracker) {
        Logger.d("entered setCaller")
        caller = callback
    }

    private fun notifyCallerStopped(){
        caller?.onTtsStop()
    }

    fun setKoreanVoiceInfo(voiceInfo: VoiceOptionSecondary?) {
        koreanTts.applyVoiceInfo(voiceInfo)
    }

    fun setKoreanEngineInfo(koreanTtsEngineInfo: SuggestedApp){
        koreanTts.applyEngineInfo(koreanTtsEngineInfo)
    }

    fun setEnglishVoiceInfo(voiceInfo: VoiceOptionPrimary?) {
        englishTts.applyVoiceInfo(voiceInfo)
    }

    fun setEnglishEngineInfo(englishTtsEngineInfo: InstalledApp){
        englishTts.applyEngineInfo(englishTtsEngineInfo)
    }

    /**
     * Stops both engines without changing cursor or card state, so resumeReadEngKorText2 can pick
     * up at the same card.
     */
    private fun stopBothTts(){
        Logger.d("stopBothTts")
        englishTts.stopSpeaking()
        koreanTts.stopSpeaking()
    }
}
