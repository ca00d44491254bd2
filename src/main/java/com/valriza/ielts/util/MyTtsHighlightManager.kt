/*
 * Holds the TTS highlight on/off flag, loaded from preferences during init and saved after every
 * set or toggle through a background coroutine. Reads always come from the cached field, and each
 * change is logged with Timber before and after it is applied.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.sharedpref.AppPreferences
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTtsHighlightManager(val sharedPreference: AppPreferences) {

    private var highlightEnabled: Boolean = false

    init {
        loadHighlightValue()
    }

    private fun loadHighlightValue() {
        Timber.i("before loadTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = sharedPreference.getBoolean("TTS_HIGH_LIGHTER_ON_OFF")
        Timber.i("after loadTtsHighlightOnOffValue value: $highlightEnabled")
    }

    private fun saveHighlightValue() {
        // Saving runs on the Default dispatcher, off the caller's thread, so callers see the new
        // value immediately while storage catches up afterwards.
        CoroutineScope(Dispatchers.Default).launch {
            sharedPreference.putBoolean("TTS_HIGH_LIGHTER_ON_OFF", highlightEnabled)
        }
    }

    fun isHighlightEnabled(): Boolean = highlightEnabled

    fun setHighlightEnabled(isEnabled: Boolean) {
        Timber.i("before switchTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = isEnabled
        Timber.i("after switchTtsHighlightOnOffValue value: $isEnabled")
        saveHighlightValue()
    }

    /**
     * Flips the cached value, for example false becomes true, then saves the new value.
     */
    fun toggle() {
        Timber.i("before switchTtsHighlightOnOffValue value: $highlightEnabled")
        highlightEnabled = !highlightEnabled
        Timber.i("after switchTtsHighlightOnOffValue value: $highlightEnabled")
        saveHighlightValue()
    }
}
