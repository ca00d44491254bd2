package com.valriza.ielts.util

import com.valriza.ielts.data.sharedpref.AppPreferences
import kd.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the highlight flag in memory, loaded once at construction. The getter never rereads
 * preferences.
 */
class MyTtsHighlightManager(val sharedPreference: AppPreferences) {

    private var highlightEnabled: Boolean = false

    init {
        loadHighlightValue()
    }

    private fun loadHighlightValue() {
        a_2.c("before loadTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = sharedPreference.getBoolean("TTS_HIGH_LIGHTER_ON_OFF")
        a_2.c("after loadTtsHighlightOnOffValue value: $highlightEnabled")
    }

    private fun saveHighlightValue() {
        // The write runs asynchronously and saves the field's value when it runs, not when it was
        // launched. isHighlightEnabled already reflects the change.
        CoroutineScope(Dispatchers.Default).launch {
            sharedPreference.putBoolean("TTS_HIGH_LIGHTER_ON_OFF", highlightEnabled)
        }
    }

    fun isHighlightEnabled(): Boolean = highlightEnabled

    fun setHighlightEnabled(isEnabled: Boolean) {
        a_2.c("before switchTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = isEnabled
        a_2.c("after switchTtsHighlightOnOffValue value: $isEnabled")
        saveHighlightValue()
    }

    fun toggleHighlight() {
        a_2.c("before switchTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = !highlightEnabled
        a_2.c("after switchTtsHighlightOnOffValue value: $highlightEnabled")
        saveHighlightValue()
    }
}
