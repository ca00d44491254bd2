/*
 * Drives text-to-speech for the app by writing flags and values into shared LiveData that other
 * components observe. At setup it loads the stored speech rate and the read-all criteria in
 * background coroutines, then assigns the results on the main dispatcher. Auto-read starts only
 * from the flash card or word list screen. A speaker click first stops any read-all, then hands
 * the player a new session and raises the start flag.
 */
package com.valriza.ielts.data.room.viewmodel

import app.flashcard2.FlashCardDataManager
import app.settings.FolderContents
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.MyNavController
import com.valriza.ielts.util.enums.TtsReadState
import com.valriza.ielts.util.extensions.FragmentIdChecksKt
import com.valriza.ielts.util.level.FolderManager
import com.valriza.ielts.util.tts.TtsPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger

class TtsViewModel(
    private val folderManager: FolderManager,
    private val flashCardDataManager: FlashCardDataManager,
    private val myLiveDataCollection: LiveDataCollection,
    private val sharedPreference: AppPreferences,
    private val myNavController: MyNavController
) {

    private fun initContentReadAllCriteriaArray() {
        // The load runs on Default, and the nested Main launch does the LiveData assignment.
        CoroutineScope(Dispatchers.Default).launch {
            val result = WordApp.instance.readContentManager.getReadAllContentArray()
            CoroutineScope(Dispatchers.Main).launch {
                myLiveDataCollection.ldReadAllContentCriteria.value = result.toList()
            }
        }
    }

    private fun loadTtsSpeed() {
        CoroutineScope(Dispatchers.Default).launch {
            val ttsSpeed = sharedPreference.getTtsSpeed()
            // With no stored speed, ldTtsSpeechRate keeps its current value.
            if (ttsSpeed != null) {
                Logger.d("ttsSpeed from getFSP: $ttsSpeed")
                CoroutineScope(Dispatchers.Main).launch {
                    // The stored speed is converted to Float before it goes into LiveData and back
                    // into preferences.
                    updateTtsSpeedRate(ttsSpeed.toFloat())
                }
            }
        }
    }

    /**
     * Keeps ldTtsSpeechRate and the stored speed equal; on load this writes back the value just
     * read.
     */
    private fun updateTtsSpeedRate(newSpeed: Float) {
        myLiveDataCollection.ldTtsSpeechRate.value = newSpeed
        sharedPreference.setTtsSpeed(newSpeed)
    }

    fun initTts() {
        // Both loads start their own scopes, so this returns at once and the two loads may finish
        // in either order.
        CoroutineScope(Dispatchers.IO).launch {
            loadTtsSpeed()
            initContentReadAllCriteriaArray()
        }
    }

    fun startTtsAutoRead() {
        Logger.i("[tts] startTtsAutoRead")
        myNavController.getCurrentFragmentId().also {
            // On any other screen the call does nothing.
            if (FragmentIdChecksKt.isFlashCardFragment(it) || FragmentIdChecksKt.isWordListFragment(it)) {
                myLiveDataCollection.ldStartAutoRead.value = true
            }
        }
    }

    fun stopTtsReadAll() {
        // The highlight is cleared on the card being read before the stop state is posted.
        myLiveDataCollection.ldTtsClearHighlightedText.value = TtsPlayer.getCurrentTtsCard()
        myLiveDataCollection.ldTtsReadAllService.value = TtsReadState.TTS_READ_STOP.getI()
        Logger.d("[tts_read_all] stopTtsReadAll, calling TTS_READ_STOP")
    }

    fun userClickedOnFlashCardSpeaker() {
        Logger.i("[tts] entered userClickedOnFlashCardSpeaker")
        // Stopping first ends a running read-all before the new session replaces it.
        stopTtsReadAll()
        val folderInfo = folderManager.folderInfo
        val ttsCardsToRead = flashCardDataManager.getTtsCards()
        Logger.i("folderInfo: $folderInfo")
        Logger.i("ttsCardsToRead: $ttsCardsToRead")
        // The session is set before the start flag, so it is in place when the flag is raised.
        TtsPlayer.setReadSession(FolderContents(folderInfo, ttsCardsToRead))
        myLiveDataCollection.ldStartTtsServiceFlashCard.value = true
    }
}
