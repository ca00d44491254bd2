package com.valriza.ielts.util.tts

import logging.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Tracks whether English and Korean TTS engines are ready.
 */
class TtsInitStateTracker(private val ttsInitStateTrackerListener: TtsStateListener) {

    /**
     * Index 0 is English and index 1 is Korean. Both must be true before the ready callback fires.
     */
    private val readyFlags = BooleanArray(2)
    private var callbackPending = true
    private var ttsInitFailed = false
    private var ttsInitWaitCounter = 0

    fun setTtsEngReady() {
        Logger.info("setTtsEngReady")
        readyFlags[0] = true
    }

    fun setTtsKorReady() {
        Logger.info("setTtsKorReady")
        readyFlags[1] = true
    }

    fun setTtsInitFailed() {
        Logger.error("entered setTtsInitFailed()")
        ttsInitFailed = true
    }

    fun logReadyState() {
        if (readyFlags.isNotEmpty()) { readyFlags[0] }
    }

    fun resetTtsInitFailed() {
        Logger.debug("[dbgtts] resetTtsInitFailed")
        ttsInitFailed = false
    }

    /**
     * Check if both TTS engines are ready, and if so fire the completion callback.
     * Otherwise retry via [delayAndLoopUntilReady].
     */
    fun waitAndSendInitCallback() {
        if (isBothTtsReady()) {
            if (callbackPending) {
                Logger.info("waitAndSendInitCallbackCompletion -> callbackBothTtsInitComplete")
                ttsInitWaitCounter = 0
                ttsInitStateTrackerListener.callbackBothTtsInitComplete()
            }
        } else {
            delayAndLoopUntilReady()
        }
    }

    /**
     * Called while the engines are not ready yet. Waits 500 ms, then
     * either retries [waitAndSendInitCallback] or reports failure.
     */
    private fun delayAndLoopUntilReady() {
        Logger.info("[dbgtts] entered delayAndLoopUntilReady()")

        // Retry until TTS init gets ready
        GlobalScope.launch {
            Logger.info("delay 500ms")
            delay(500)
            onInitWaitTick()
        }
    }

    fun onInitWaitTick() {
        Logger.debug("[dbgtts] ttsInitWaitCounter = ${++ttsInitWaitCounter}")
        // Six ticks of 500 ms each is about 3 seconds before the wait counts as failed. The
        // counter resets so the next wait starts again from zero.
        if (ttsInitWaitCounter == 6) {
            ttsInitFailed = true
            ttsInitWaitCounter = 0
        }
        // A failure set from outside through setTtsInitFailed also ends the loop at the next tick.
        // It stays set until resetTtsInitFailed is called.
        if (ttsInitFailed) {
            Logger.debug("[dbgtts] ttsInitFailed -> callbackTtsInitFailed()")
            ttsInitStateTrackerListener.callbackTtsInitFailed()
        } else {
            waitAndSendInitCallback()
        }
    }

    private fun isBothTtsReady(): Boolean {
        return if (readyFlags.all { it }) {
            Logger.info("isTtsEngKorBothReadyArray all -> true")
            true
        } else {
            false
        }
    }
}
