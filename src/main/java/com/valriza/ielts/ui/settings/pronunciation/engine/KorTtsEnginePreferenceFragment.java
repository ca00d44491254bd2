/*
 * Lets the user pick the engine used for Korean speech. Each choice wraps a localized label and
 * the engine's package name in a SuggestedApp, then passes it to selectEngine. selectEngine stores
 * it in shared preferences and in the TtsPlayer singleton, clears any voice, and opens the Korean
 * voice screen.
 */
package com.valriza.ielts.ui.settings.pronunciation.engine;

import appinfo.SuggestedApp;

import com.valriza.ielts.R;
import com.valriza.ielts.util.tts.TtsPlayer;

import app.ui.settings.BaseEnginePreferenceFragment;

public final class KorTtsEnginePreferenceFragment extends BaseEnginePreferenceFragment {

    @Override
    public void onGoogleTtsSelected() {
        String engineName = requireContext().getString(R.string.google_tts_engine);
        selectEngine(new SuggestedApp(engineName, "com.google.android.tts"));
    }

    @Override
    public void onSamsungTtsSelected() {
        String engineName = requireContext().getString(R.string.samsung_tts_engine);
        selectEngine(new SuggestedApp(engineName, "com.samsung.SMT"));
    }

    /**
     * Clearing the voice in both the preferences and the player means a voice from the earlier
     * engine is never kept alongside the new engine. The Korean voice screen opened next asks for
     * a new one.
     */
    private void selectEngine(SuggestedApp selectedEngineInfo) {
        getViewModel()
                .getSharedPreference()
                .saveKoreanTtsEngineInfo(selectedEngineInfo);
        getViewModel()
                .getSharedPreference()
                .clearKoreanTtsVoiceInfo();
        TtsPlayer.instance.setKoreanEngineInfo(selectedEngineInfo);
        TtsPlayer.instance.setKoreanVoiceInfo(null);
        getViewModel()
                .getMyNavController()
                .getNavController()
                .navigate(R.id.korTtsVoicePreferenceFragment);
    }

}
