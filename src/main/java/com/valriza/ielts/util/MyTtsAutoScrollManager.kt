/*
 * Keeps the TTS auto-scroll on/off flag in memory. It reads the flag from preferences once, when
 * the object is built, and writes each change back on a background coroutine, so later reads never
 * touch storage.
 */
package com.valriza.ielts.util

import com.valriza.ielts.data.sharedpref.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTtsAutoScrollManager(val sharedPreference: AppPreferences) {

    private var autoScrollEnabled: Boolean = false

    init {
        loadAutoScrollValue()
    }

    private fun loadAutoScrollValue() {
        autoScrollEnabled = sharedPreference.getBoolean("TTS_AUTO_SCROLL_ON_OFF")
    }

    private fun saveAutoScrollValue() {
        // The write runs asynchronously, so the setter and toggle return before the preference is
        // stored, while isAutoScrollEnabled already reports the new value.
        CoroutineScope(Dispatchers.Default).launch {
            sharedPreference.putBoolean("TTS_AUTO_SCROLL_ON_OFF", autoScrollEnabled)
        }
    }

    fun isAutoScrollEnabled(): Boolean = autoScrollEnabled

    fun setAutoScrollEnabled(isEnabled: Boolean) {
        autoScrollEnabled = isEnabled
        saveAutoScrollValue()
    }

    fun toggle() {
        autoScrollEnabled = !autoScrollEnabled
        saveAutoScrollValue()
    }
}
