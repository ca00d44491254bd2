/*
 * Settings screen for choosing the voice used for English speech. The base fragment drives the
 * steps: the saved English engine is read from app preferences, the locale is set to English, and
 * one of two TtsPlayer voice-map LiveData streams is observed, depending on the engine, to fill
 * the list. Picking a voice stores it, hands it to the player and starts English speech. Returning
 * to the screen stops that speech.
 */
package com.valriza.ielts.ui.settings.pronunciation.voice;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.tts.TtsPlayer;

import java.util.Locale;
import java.util.Objects;

import logging.Logger;

import app.tts.settings.TtsSettingsFragment;

import app.voice.VoiceOptionPrimary;

public final class EngTtsVoicePreferenceFragment extends TtsSettingsFragment {

    @Override
    public void onViewReady() {}

    @Override
    public void initSettingsLinks() {
        setSavedTtsEngine(WordApp.Companion
                .getInstance()
                .getSharedPreference()
                .getEnglishTtsEngineInfo()
        );
    }

    @Override
    public void initEngineSettings() {
        Locale locale = Locale.ENGLISH;
        setLocale(locale);
    }

    @Override
    public void addGoogleVoiceSettings() {
        // Each emission is compared with the map already held, so an unchanged map does not
        // rebuild the list. An empty map shows fallback preferences instead of voices. Otherwise
        // the screen is cleared and refilled from the newly stored map.
        TtsPlayer.instance.getKoreanVoices().observe(this, map -> {
            if (Objects.equals(map, getVoiceMap())) {
                Logger.debug("observed map is same -> return");
            } else {
                Logger.debug("observed ldGoogleEngVoiceMap, map: " + map);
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
        // Same compare, store and rebuild flow as the other engine's branch, fed by a different
        // LiveData.
        TtsPlayer.instance.getReadyVoices().observe(this, map -> {
            if (Objects.equals(map, getVoiceMap())) {
                Logger.debug("observed map is same -> return");
            } else {
                Logger.debug("observed ldSamsungEngVoiceMap, map: " + map);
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
        // The voice is saved to preferences before it is set on the player, and English speech
        // starts right after.
        VoiceOptionPrimary selectedVoiceName = new VoiceOptionPrimary(sDisplayName, sVoiceName);

        getViewModel().getSharedPreference().saveEnglishTtsVoiceInfo(selectedVoiceName);

        TtsPlayer.instance.setEnglishVoiceInfo(selectedVoiceName);
        TtsPlayer.instance.startEnglishTts();
    }

    @Override
    public void onResume() {
        super.onResume();

        Logger.debug("entered onResume");

        // Stops English speech started by an earlier voice selection whenever the screen resumes.
        TtsPlayer.instance.stopEnglishTts();
    }

}
