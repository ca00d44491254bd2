/*
 * Lets the user pick the engine used for English speech. Each choice builds an InstalledApp from a
 * localized label and the engine's package name, then passes it to selectEngine. selectEngine
 * records it in shared preferences and in the TtsPlayer singleton, clears any voice, and opens the
 * English voice screen.
 */
package com.valriza.ielts.ui.settings.pronunciation.engine;

import appinfo.InstalledApp;

import com.valriza.ielts.R;
import com.valriza.ielts.util.tts.TtsPlayer;

import app.ui.settings.BaseEnginePreferenceFragment;

public final class EngTtsEnginePreferenceFragment extends BaseEnginePreferenceFragment {

    @Override
    public void onGoogleTtsSelected() {
        String engineName = requireContext().getString(R.string.google_tts_engine);
        selectEngine(new InstalledApp(engineName, "com.google.android.tts"));
    }

    @Override
    public void onSamsungTtsSelected() {
        String engineName = requireContext().getString(R.string.samsung_tts_engine);
        selectEngine(new InstalledApp(engineName, "com.samsung.SMT"));
    }

    /**
     * The voice is cleared in both the preferences and the player, so no voice picked for the
     * earlier engine stays paired with the new one. The voice screen that opens next supplies a
     * new choice.
     */
    private void selectEngine(InstalledApp selectedEngineInfo) {
        getViewModel()
                .getSharedPreference()
                .saveEnglishTtsEngineInfo(selectedEngineInfo);
        getViewModel()
                .getSharedPreference()
                .clearEnglishTtsVoiceInfo();
        TtsPlayer.instance.setEnglishEngineInfo(selectedEngineInfo);
        TtsPlayer.instance.setEnglishVoiceInfo(null);
        getViewModel()
                .getMyNavController()
                .getNavController()
                .navigate(R.id.engTtsVoicePreferenceFragment);
    }

}
