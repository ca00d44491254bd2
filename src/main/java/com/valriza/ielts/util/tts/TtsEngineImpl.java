/*
 * Concrete English text-to-speech engine built on TextToSpeechBase, overriding its hooks. start
 * runs the base start. Only when no engine exists yet does it probe the available engines and
 * restore the engine and voice saved in the app-wide preferences, falling back to presets if
 * either is missing, then verify the pair. Missing language data is reported to the callback as
 * FAILED_ENGLISH_LANG_FILE_NOT_INSTALLED, and a ready voice is reported as onStart.
 */
package com.valriza.ielts.util.tts;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.TtsResultCode;

import appinfo.AppInfo;
import app.voice.VoiceOption;
import app.voice.VoiceOptionPrimary;

import java.util.Locale;

import logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class TtsEngineImpl extends TextToSpeechBase {

    public TtsEngineImpl(TextToSpeechBase.TtsCallback textToSpeechCallback, Locale cLocale, String sTestVoiceText) {
        super(textToSpeechCallback, cLocale, sTestVoiceText);
        // Java requires the super call first, so these checks can only come after it.
        Intrinsics.checkNotNullParameter(textToSpeechCallback, "textToSpeechCallback");
        Intrinsics.checkNotNullParameter(cLocale, "cLocale");
        Intrinsics.checkNotNullParameter(sTestVoiceText, "sTestVoiceText");
    }

    @Override
    public VoiceOption createVoiceInfo(String sDisplayName, String sVoiceName) {
        Intrinsics.checkNotNullParameter(sDisplayName, "sDisplayName");
        Intrinsics.checkNotNullParameter(sVoiceName, "sVoiceName");
        return new VoiceOptionPrimary(sDisplayName, sVoiceName);
    }

    @Override
    public void start() {
        Logger.debug("entered initTts");
        super.start();
        // When getEngine already returns an engine, probing and voice setup are skipped, so a
        // repeated start does not re-read preferences.
        if (getEngine() != null) {
            return;
        }
        probeEngines();
        initTtsEngineAndVoice();
    }

    @Override
    public void doStart() {
        setLogTag("[TtsEng]");
    }

    @Override
    public void handleLanguageMissing() {
        getCallback().onError(TtsResultCode.FAILED_ENGLISH_LANG_FILE_NOT_INSTALLED);
    }

    @Override
    public void onVoiceReady() {
        getCallback().onStart();
    }

    public void initTtsEngineAndVoice() {
        Logger.debug("initTtsEngineAndVoice");

        setEngineInfo(WordApp.Companion.getInstance3().getSharedPreference().getEnglishTtsEngineInfo());
        setVoiceInfo(WordApp.Companion.getInstance3().getSharedPreference().getEnglishTtsVoiceInfo());

        AppInfo cTtsEngineInfo = getEngineInfo();
        VoiceOption cTtsVoiceInfo = getVoiceInfo();
        Logger.debug("cTtsEngineInfo: " + cTtsEngineInfo + ", cTtsVoiceInfo: " + cTtsVoiceInfo);

        // Presets are applied when either saved value is missing; verifyEngineVoice then runs on
        // whatever pair is set.
        if (getEngineInfo() == null || getVoiceInfo() == null) {
            initWithPresets();
        }
        verifyEngineVoice();
    }
}
