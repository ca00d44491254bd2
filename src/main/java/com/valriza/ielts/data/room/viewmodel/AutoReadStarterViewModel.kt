/*
 * Starts auto-reading of the word list when the "don't show dialog" setting is on; otherwise it
 * posts the read-all settings dialog instead. It reads the setting on a background dispatcher,
 * then acts on the Main dispatcher through LiveDataCollection and TtsViewModel. When the dialog is
 * shown, this class does not start reading.
 */
package com.valriza.ielts.data.room.viewmodel

import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.DialogType
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.tts.TtsPlayer
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts auto-reading of the word list, showing the read-all settings dialog first
 * unless the preference says not to show it.
 */
class AutoReadStarterViewModel(
    private val sharedPreference: AppPreferences,
    private val myLiveDataCollection: LiveDataCollection,
    private val ttsViewModel: TtsViewModel,
) {

    /**
     * Reads the preference on Dispatchers.Default; the caller resumes on Main with the result.
     */
    private suspend fun doNotShowDialog(): Boolean {
        return withContext(Dispatchers.Default) {
            sharedPreference.wordListReadAllSettings.isDontShowDialog
        }
    }

    private fun showWordListReadAllSettingsDialog() {
        myLiveDataCollection.ldShowDialog.setValue(DialogType.WORD_LIST_READ_ALL_SETTINGS)
    }

    /**
     * A true setting clears the highlight and starts TTS; a false setting only emits
     * WORD_LIST_READ_ALL_SETTINGS on ldShowDialog.
     */
    fun startAutoReadWordList() {
        CoroutineScope(Dispatchers.Main).launch {
            if(doNotShowDialog()) {
                Logger.info("startAutoReadWordList, doNotShowDialog()")
                // ldTtsClearHighlightedText gets the current card before auto-read starts.
                myLiveDataCollection.ldTtsClearHighlightedText.setValue(TtsPlayer.getCurrentTtsCard())
                ttsViewModel.startTtsAutoRead()
            } else {
                Logger.info("startAutoReadWordList, !doNotShowDialog()")
                showWordListReadAllSettingsDialog()
            }
        }
    }

}
