/*
 * Settings screen for choosing the voice used for Korean speech. The base fragment supplies the
 * steps: the saved Korean engine is read from app preferences, the locale is set to Korean, and,
 * depending on the engine, one of two TtsPlayer voice-map LiveData streams is observed to fill the
 * list. Choosing a voice persists it, gives it to the player and starts Korean speech. Resuming
 * the screen stops that speech.
 */
package com.valriza.ielts.ui.settings.pronunciation.voice;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.tts.TtsPlayer;

import java.util.Locale;
import java.util.Objects;

import logging.Logger;

import app.tts.settings.TtsSettingsFragment;

import app.voice.VoiceOptionSecondary;

public final class KorTtsVoicePreferenceFragment extends TtsSettingsFragment {

    @Override
    public void onViewReady() {}

    @Override
    public void initSettingsLinks() {
        setSavedTtsEngine(WordApp.Companion
                .getInstance()
                .getSharedPreference()
                .getKoreanTtsEngineInfo()
        );
    }

    @Override
    public void initEngineSettings() {
        Locale locale = Locale.KOREAN;
        setLocale(locale);
    }

    @Override
    public void addGoogleVoiceSettings() {
        // An emission equal to the map already held is ignored, so the list is not rebuilt
        // needlessly. An empty map brings up fallback preferences. A non-empty map clears the
        // screen and repopulates the voices from it.
        TtsPlayer.instance.getPendingVoices().observe(this, map -> {

            if (Objects.equals(map, getVoiceMap())) {
                Logger.debug("observed map is same -> return");
            } else {
                Logger.debug("observed ldGoogleKorVoiceMap, map: " + map);
                setVoiceMap(map);
                if (map.isEmpty()) {
                    addFallbackPreferences();
                } else {
                    clearScreenIfNotEmpty();
                    populateVoices();
                }
            }

        });
    }

    @Override
    public void addSamsungVoiceSettings() {
        // Same flow as the other engine's branch, fed by a different LiveData stream.
        TtsPlayer.instance.getEnglishVoices().observe(this, map -> {

            if (Objects.equals(map, getVoiceMap())) {
                Logger.debug("observed map is same -> return");
            } else {
                Logger.debug("observed ldSamsungKorVoiceMap, map: " + map);
                setVoiceMap(map);
                if (map.isEmpty()) {
                    addFallbackPreferences();
                } else {
                    clearScreenIfNotEmpty();
                    populateVoices();
                }
            }

        });
    }

    @Override
    public void onVoiceSelected(String sDisplayName, String sVoiceName) {
        Logger.debug("onClickTtsVoice, sDisplayName: " + sDisplayName + ", sVoiceName: " + sVoiceName);

        // The choice is persisted before it reaches the player, and Korean playback starts
        // immediately with the new voice set.
        VoiceOptionSecondary selectedVoiceName = new VoiceOptionSecondary(sDisplayName, sVoiceName);

        getViewModel().getSharedPreference().saveKoreanTtsVoiceInfo(selectedVoiceName);

        TtsPlayer.instance.setKoreanVoiceInfo(selectedVoiceName);
        TtsPlayer.instance.startKoreanTts();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("entered onResume");

        // Halts Korean speech started by a previous voice selection each time the screen comes
        // back to the foreground.
        TtsPlayer.instance.stopKoreanTts();
    }

}
