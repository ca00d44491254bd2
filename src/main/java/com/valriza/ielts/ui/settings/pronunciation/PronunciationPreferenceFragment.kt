/*
 * Shows the text-to-speech settings screen. Four preference rows show the chosen English and
 * Korean engines and voices, and tapping a row navigates to the matching sub-screen. Summaries are
 * rebuilt from the app's stored settings each time the screen resumes. While the screen is
 * resumed, a shared-preference listener rewrites the summary of any key that changes. The voice
 * screens open only once an engine for that language is stored.
 */
package com.valriza.ielts.ui.settings.pronunciation

import android.content.SharedPreferences
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import app.quickaction.MainToolbarFragment
import com.valriza.ielts.WordApp
import com.valriza.ielts.R
import com.valriza.ielts.util.extensions.sNone
import logging.Logger

class PronunciationPreferenceFragment : MainToolbarFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Keys walked by updateSummaries. onCreatePreferences looks up the same four keys, so each one
     * must exist in the preference XML.
     */
    private val ttsInfoKeys = listOf(
        "TTS_ENG_INFO",
        "TTS_KOR_INFO",
        "TTS_ENG_VOICE_INFO",
        "TTS_KOR_VOICE_INFO",
    )

    /**
     * Returning true tells the preference framework that the click was handled.
     */
    private fun openEngTtsEngineSettings(preference: Preference): Boolean  {
        Logger.log("clicked kEngTtsEngine")
        NavHostFragment.findNavController(this).navigate(R.id.engTtsEnginePreferenceFragment)
        return true
    }

    private fun openKorTtsEngineSettings(preference: Preference):Boolean  {
        Logger.log("clicked kKorTtsEngine")
        NavHostFragment.findNavController(this).navigate(R.id.korTtsEnginePreferenceFragment)
        return true
    }

    /**
     * A voice depends on an engine, so with no English engine stored the user gets a toast and
     * stays on this screen. The click still counts as handled.
     */
    private fun openEngVoiceSettings(preference: Preference): Boolean {
        Logger.log("clicked kEnglishTtsVoiceInfo")
        val engTtsEngine = WordApp.instance.sharedPreference.getEnglishTtsEngine()
        if (engTtsEngine == null) {
            WordApp.instance.toastManager.show(R.string.select_tts_engine)
            return true
        }
        NavHostFragment.findNavController(this).navigate(R.id.engTtsVoicePreferenceFragment)
        return true
    }

    private fun openKorVoiceSettings(preference: Preference): Boolean {
        Logger.log("clicked kKoreanTtsVoiceInfo")
        val korTtsEngine = WordApp.instance.sharedPreference.getKoreanTtsEngine()
        if (korTtsEngine == null) {
            WordApp.instance.toastManager.show(R.string.select_tts_engine)
            return true
        }

        NavHostFragment.findNavController(this).navigate(R.id.korTtsVoicePreferenceFragment)
        return true
    }

    private fun setPreferenceSummary(sKey: String, sSummary: String) {
        Logger.log("setPreferenceSummary, key: $sKey, sSummary: $sSummary")
        // A key with no matching preference on this screen leaves nothing to update, so the call
        // then does nothing.
        findPreference<Preference?>(sKey)?.apply { summary = sSummary }
    }

    private fun updateSummaries() {
        for (sKey in ttsInfoKeys) {
            if (sKey.isNotEmpty()) {
                val sharedPref = WordApp.instance.sharedPreference
                // Each of the four keys shows the display name of its stored engine or voice,
                // falling back to sNone when nothing is stored. For example, with no Korean engine
                // chosen, TTS_KOR_INFO gets the summary sNone. Any other key reads its raw stored
                // string instead.
                val sSummary = when (sKey) {
                    "TTS_ENG_INFO" -> {
                        val engTtsEngine = sharedPref.getEnglishTtsEngine()
                        engTtsEngine?.displayName ?: sNone
                    }
                    "TTS_KOR_INFO" -> {
                        val korTtsEngine = sharedPref.getKoreanTtsEngine()
                        korTtsEngine?.displayName ?: sNone
                    }
                    "TTS_ENG_VOICE_INFO" -> {
                        val voice = sharedPref.getEnglishTtsVoice()
                        voice?.displayName ?: sNone
                    }
                    "TTS_KOR_VOICE_INFO" -> {
                        val voice = sharedPref.getKoreanTtsVoice()
                        voice?.displayName ?: sNone
                    }
                    else -> {
                        preferenceManager.sharedPreferences.getString(sKey, null) ?: sNone
                    }
                }
                setPreferenceSummary(sKey, sSummary)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * The listener is attached only between onResume and onPause, so changes made while the engine
     * or voice screens are open are not heard here. Calling updateSummaries after registering
     * rereads all four values when the user returns.
     */
    override fun onResume() {
        super.onResume()
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        updateSummaries()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        Logger.log("entered onCreatePreferences")
        setPreferencesFromResource(R.xml.tts_pronunciation_preference, rootKey)
        // These non-null assertions throw if the XML resource lacks any of the four keys.
        findPreference<Preference>("TTS_ENG_INFO")!!.setOnPreferenceClickListener { openEngTtsEngineSettings(it) }
        findPreference<Preference>("TTS_KOR_INFO")!!.setOnPreferenceClickListener { openKorTtsEngineSettings(it) }
        findPreference<Preference>("TTS_ENG_VOICE_INFO")!!.setOnPreferenceClickListener { openEngVoiceSettings(it) }
        findPreference<Preference>("TTS_KOR_VOICE_INFO")!!.setOnPreferenceClickListener { openKorVoiceSettings(it) }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        Logger.log("entered onSharedPrefChanged, sharedPreferences: $sharedPreferences, key: $key")
        if(sharedPreferences != null && key != null) {
            // The changed key's raw string value becomes its summary, or sNone when it holds no
            // string.
            val sSummary = sharedPreferences.getString(key, null) ?: sNone
            setPreferenceSummary(key, sSummary)
        }
    }

    override fun onViewReady() {
    }
}
