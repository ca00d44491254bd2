/*
 * Sets up Korean text-to-speech on top of TextToSpeechBase. start runs the shared base
 * initialization and stops early if an engine already exists. Otherwise it probes the engines and
 * restores the saved Korean engine and voice from shared preferences, using presets if either is
 * missing, and then verifies the pair. A missing language is reported through the callback as
 * FAILED_KOREAN_LANG_FILE_NOT_INSTALLED, and a ready voice is reported as completion.
 */
package com.valriza.ielts.util.tts;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.TtsResultCode;

import app.voice.VoiceOption;
import app.voice.VoiceOptionSecondary;

import appinfo.AppInfo;

import logging.Logger;

import java.util.Locale;

public final class KoreanTextToSpeech extends TextToSpeechBase {

   public KoreanTextToSpeech(TextToSpeechBase.TtsCallback textToSpeechCallback, Locale cLocale, String sTestVoiceText) {
      super(textToSpeechCallback, cLocale, sTestVoiceText);
   }

   @Override
   public VoiceOption createVoiceInfo(String sDisplayName, String sVoiceName) {
	      return new VoiceOptionSecondary(sDisplayName, sVoiceName);
   }

   @Override
   public void start() {
      Logger.debug("entered initTts");
      super.start(); // Shared initialization
      if (this.getEngine() != null) return; // Engine already set up

      this.probeEngines();
      this.loadSavedEngineAndVoice();
   }

   @Override
   public void doStart() {
      this.setLogTag("[TtsKor]");
   }

   @Override
   public void handleLanguageMissing() {
      this.getCallback().onError(TtsResultCode.FAILED_KOREAN_LANG_FILE_NOT_INSTALLED);
   }

   @Override
   public void onVoiceReady() {
      this.getCallback().onComplete();
   }

   public void loadSavedEngineAndVoice() {
      WordApp.Companion companion = WordApp.Companion;
      this.setEngineInfo(companion.getInstance().getSharedPreference().getKoreanTtsEngineInfo());
      this.setVoiceInfo(companion.getInstance().getSharedPreference().getKoreanTtsVoiceInfo());
      AppInfo engineInfo = this.getEngineInfo();
      VoiceOption voiceInfo = this.getVoiceInfo();
      Logger.debug("cTtsEngineInfo: " + engineInfo + ", cTtsVoiceInfo: " + voiceInfo);
      // Both values must be saved; a saved engine with no saved voice, or the reverse, still falls
      // back to presets.
      if (this.getEngineInfo() == null || this.getVoiceInfo() == null) {
         this.initWithPresets();
      }

      this.verifyEngineVoice();
   }
}
