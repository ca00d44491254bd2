/*
 * Drives an Android TextToSpeech engine for one locale (English or Korean): it picks an installed
 * engine package, chooses or restores a voice, and speaks text through it. Setup is asynchronous:
 * each path creates a TextToSpeech whose init listener continues in a static helper, and results
 * reach the caller only through TtsCallback. The restore path runs verifyEngineVoice, which checks
 * that the saved package is installed, then checkEngineHasVoice, which checks that the saved voice
 * name exists, then initWithLoadedEngine, which binds the voice. A failed check inside those
 * listeners falls back to initWithPresets, which picks and saves a default voice. Separately,
 * probeEngines lists the offline voices of the two known engine packages for the locale's language
 * and reports them grouped by voice locale.
 */
package com.valriza.ielts.util.tts;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.TtsResultCode;
import com.valriza.ielts.util.extensions.AppStrings;

import appinfo.AppInfo;
import appinfo.InstalledApp;
import appinfo.SuggestedApp;

import logging.Logger;

import app.voice.VoiceOption;
import app.voice.VoiceOptionPrimary;
import app.voice.VoiceOptionSecondary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class TextToSpeechBase {
    /**
     * Receives every outcome; when a specific cause is known, error paths call onError with a
     * TtsResultCode before onSetupFailed.
     */
    private final TtsCallback callback;
    /**
     * Only Locale.ENGLISH and Locale.KOREAN select branches; Locale.equals compares country too,
     * so Locale.US matches neither and createEngineInfo returns null for it.
     */
    private final Locale locale;
    /**
     * Spoken once, after a restored voice is bound, when pendingTestSpeech is set.
     */
    private final String testVoiceText;

    /**
     * Prefix for log lines; until setLogTag is called, string concatenation prints it as "null".
     */
    private String logTag;
    /**
     * The only engine used to speak; each init path replaces it, and shutdown sets it to null,
     * which isEngineReleased reports.
     */
    private TextToSpeech engine;
    /**
     * Chosen engine app; its package name decides which engine the init paths create and, for
     * presets, which voice filter applies.
     */
    private AppInfo engineInfo;
    /**
     * Chosen voice; its getTtsVoiceName is compared against the names the engine reports.
     */
    private VoiceOption voiceInfo;

    /**
     * Created by probeEngines only to list voices; speech never goes through it.
     */
    private TextToSpeech googleEngine;
    /**
     * Offline voices of that engine in the locale's language, keyed by voice locale in first-seen
     * order; null until loadGoogleVoices runs.
     */
    private Map<Locale, ? extends List<? extends Voice>> googleVoices;

    private TextToSpeech samsungEngine;
    private Map<Locale, ? extends List<? extends Voice>> samsungVoices;

    /**
     * When true, the next successful initWithLoadedEngine speaks testVoiceText and then clears the
     * flag.
     */
    private boolean pendingTestSpeech;

    /**
     * The English or Korean variant is chosen by the locale; the map argument is empty rather than
     * null when nothing matched.
     */
    public interface TtsCallback {
        void onStart();
        void onComplete();
        void onError(TtsResultCode result);
        void onSetupFailed();
        void onGoogleEnglishVoices(Map<Locale, ? extends List<? extends Voice>> voices);
        void onGoogleKoreanVoices(Map<Locale, ? extends List<? extends Voice>> voices);
        void onSamsungEnglishVoices(Map<Locale, ? extends List<? extends Voice>> voices);
        void onSamsungKoreanVoices(Map<Locale, ? extends List<? extends Voice>> voices);
    }

    /**
     * Only stores values; no engine exists until one of the init methods runs.
     */
    public TextToSpeechBase(TtsCallback sCallback, Locale sLocale, String sTestVoiceText) {
        callback = sCallback;
        locale = sLocale;
        testVoiceText = sTestVoiceText;
    }

    private void logUtterance(String sUtteranceID) {
    }

    public abstract void doStart();

    public void start() {
        doStart();
    }

    public abstract VoiceOption createVoiceInfo(String voiceId, String voiceName);

    /**
     * A throwaway engine on the default package is used only to read getEngines(); for each known
     * package found there, a dedicated engine is created whose init listener fills that package's
     * voice map.
     */
    public final void probeEngines() {
        // The init listener needs the instance that is still being constructed, so it is kept in a holder.
        TextToSpeech[] tmpTts = new TextToSpeech[1];
        tmpTts[0] = new TextToSpeech(WordApp.Companion.getAppContext(), status -> {
            TextToSpeech probe = tmpTts[0];
            // The engine list, or "null", is searched as text, so the package name matches
            // anywhere in the list's string form.
            if (String.valueOf(probe == null ? null : probe.getEngines()).contains("com.google.android.tts")) {
                setGoogleEngine(new TextToSpeech(WordApp.Companion.getAppContext(), status2 -> loadGoogleVoices(this, status2), "com.google.android.tts"));
            }

            probe = tmpTts[0];
            if (String.valueOf(probe == null ? null : probe.getEngines()).contains("com.samsung.SMT")) {
                setSamsungEngine(new TextToSpeech(WordApp.Companion.getAppContext(), status2 -> loadSamsungVoices(this, status2), "com.samsung.SMT"));
            }
        });
    }

    /**
     * Keeps voices whose two-letter language equals the locale's, that are offline, installed and
     * not legacy, excluding one named voice, then groups them by locale. Example: for ENGLISH,
     * voices a(en-US), b(en-GB), c(en-US), d(de-DE) give {en_US:[a,c], en_GB:[b]}.
     */
    private static final void loadGoogleVoices(TextToSpeechBase self, int initStatus) {
        TextToSpeech textToSpeech = self.getGoogleEngine();
        // Stays null when the engine or its voice set is null; that null is stored and reported as
        // an empty map.
        Map<Locale, List<Voice>> grouped = null;
        if (textToSpeech != null) {
            Set<Voice> voices = textToSpeech.getVoices();
            if (voices != null) {
                List<Voice> filtered = new ArrayList<>();
                for (Voice voice : voices) {
                    if (Objects.equals(voice.getLocale().getLanguage(), self.getLocale().getLanguage())
                            && !Objects.equals(voice.getName(), "ko-kr-x-ism-local")
                            && !voice.isNetworkConnectionRequired()
                            && !voice.getFeatures().contains("legacySetLanguageVoice")
                            && !voice.getFeatures().contains("notInstalled")) {
                        filtered.add(voice);
                    }
                }

                // LinkedHashMap keeps locales in the order the voice set first yields them.
                grouped = new LinkedHashMap<>();
                for (Voice voice : filtered) {
                    Locale voiceLocale = voice.getLocale();
                    List<Voice> values = grouped.get(voiceLocale);
                    if (values == null) {
                        values = new ArrayList<>();
                        grouped.put(voiceLocale, values);
                    }
                    values.add(voice);
                }
            }
        }

        self.setGoogleVoices(grouped);
        Map<Locale, List<Voice>> stored = self.getGoogleVoices();
        Map<Locale, List<Voice>> result;
        // The callbacks get an empty map instead of null.
        if (stored == null || stored.isEmpty()) {
            result = Collections.emptyMap();
        } else {
            result = self.getGoogleVoices();
        }

        // For other locales the voices are stored but no callback fires.
        Locale current = self.getLocale();
        if (Objects.equals(current, Locale.ENGLISH)) {
            self.getCallback().onGoogleEnglishVoices(result);
        } else if (Objects.equals(current, Locale.KOREAN)) {
            self.getCallback().onGoogleKoreanVoices(result);
        }
    }

    public abstract void handleLanguageMissing();

    /**
     * Same grouping and reporting as loadGoogleVoices, but the filter only drops network voices;
     * there are no installed, legacy or name checks. Locale.ENGLISH gives "eng" and Locale.KOREAN
     * gives "kor" for the comparison.
     */
    private static final void loadSamsungVoices(TextToSpeechBase self, int initStatus) {
        TextToSpeech textToSpeech = self.getSamsungEngine();
        Map<Locale, List<Voice>> grouped = null;
        if (textToSpeech != null) {
            Set<Voice> voices = textToSpeech.getVoices();
            if (voices != null) {
                List<Voice> filtered = new ArrayList<>();
                for (Voice voice : voices) {
                    // Samsung voices are matched against the three-letter language code.
                    if (Objects.equals(voice.getLocale().getLanguage(), self.getLocale().getISO3Language())
                            && !voice.isNetworkConnectionRequired()) {
                        filtered.add(voice);
                    }
                }

                grouped = new LinkedHashMap<>();
                for (Voice voice : filtered) {
                    Locale voiceLocale = voice.getLocale();
                    List<Voice> values = grouped.get(voiceLocale);
                    if (values == null) {
                        values = new ArrayList<>();
                        grouped.put(voiceLocale, values);
                    }
                    values.add(voice);
                }
            }
        }

        self.setSamsungVoices(grouped);
        Map<Locale, List<Voice>> stored = self.getSamsungVoices();
        Map<Locale, List<Voice>> result;
        if (stored == null || stored.isEmpty()) {
            result = Collections.emptyMap();
        } else {
            result = self.getSamsungVoices();
        }

        Locale current = self.getLocale();
        if (Objects.equals(current, Locale.ENGLISH)) {
            self.getCallback().onSamsungEnglishVoices(result);
        } else if (Objects.equals(current, Locale.KOREAN)) {
            self.getCallback().onSamsungKoreanVoices(result);
        }
    }

    /**
     * Needs both engineInfo and voiceInfo; if either is null nothing happens and no callback
     * fires. Otherwise it binds a new engine to the saved package.
     */
    public final void initWithLoadedEngine() {
        if (this.engineInfo != null && this.voiceInfo != null) {
            engine = new TextToSpeech(WordApp.Companion.getAppContext(), status -> initWithLoadedEngine(this, status), engineInfo.getPackageName());
        }
    }

    /**
     * On success it binds the first voice whose name equals the saved name, then calls
     * onVoiceReady and the optional test speech. A null voice set or no match calls
     * reportVoiceMissing; a failed init calls only onSetupFailed.
     */
    private static final void initWithLoadedEngine(TextToSpeechBase self, int initStatus) {
        Logger.d(self.logTag + " initWithLoadedTtsEngineAndVoice, pkgName: " + self.engineInfo.getPackageName() + ", voice: " + self.voiceInfo + ", initStatus: " + initStatus);

        if (initStatus == TextToSpeech.SUCCESS) {
            if (self.engine.getVoices() == null) {
                self.reportVoiceMissing();
                return;
            }

            // The match here is exact name equality, stricter than the substring test in
            // onVoiceCheckInit.
            List<Voice> matching = new ArrayList<>();
            for (Voice element : self.engine.getVoices()) {
                if (Objects.equals(element.getName(), self.voiceInfo.getTtsVoiceName())) {
                    matching.add(element);
                }
            }

            Voice voiceName = matching.isEmpty() ? null : matching.get(0);
            if (voiceName == null) {
                Logger.d(self.logTag + " initWithLoadedTtsEngineAndVoice, voice == null");
                self.reportVoiceMissing();
                return;
            }

            Logger.d(self.logTag + " initWithLoadedTtsEngineAndVoice, voice: " + voiceName);
            self.getEngine().setVoice(voiceName);
            self.onVoiceReady();
            // Runs after onVoiceReady so subclass setup comes first; clearing the flag afterwards
            // keeps the test speech to one play.
            if (self.pendingTestSpeech) {
                self.speak(self.testVoiceText);
                self.setPendingTestSpeech(false);
            }
        } else {
            Logger.e(self.logTag + " initWithLoadedTtsEngineAndVoice, Could not initialize: " + initStatus);
            self.callback.onSetupFailed();
        }
    }

    public abstract void onVoiceReady();

    /**
     * Reports FAILED_VOICE_DOES_NOT_EXIST, then onSetupFailed, in that order.
     */
    private final void reportVoiceMissing() {
        this.callback.onError(TtsResultCode.FAILED_VOICE_DOES_NOT_EXIST);
        this.callback.onSetupFailed();
    }

    /**
     * True before any init path has created an engine and after shutdown.
     */
    public boolean isEngineReleased() {
        return engine == null;
    }

    /**
     * Dereferences engine directly, so call it only while isEngineReleased is false.
     */
    public boolean isSpeaking() {
        return engine.isSpeaking();
    }

    /**
     * Replaces engineInfo with the default choice even if one was saved. With no usable package it
     * reports GOOGLE_TTS_NOT_INSTALLED and fails; otherwise it continues in onPresetsInitialized.
     */
    public final void initWithPresets() {
        Logger.d(this.logTag + " initWithPresets");
        this.engineInfo = this.createEngineInfo();
        Logger.d(this.logTag + " cTtsEngineInfo: " + this.engineInfo);
        if (this.engineInfo == null) {
            this.callback.onError(TtsResultCode.GOOGLE_TTS_NOT_INSTALLED);
            this.callback.onSetupFailed();
            Logger.d(this.logTag + " return");
        } else {
            engine = new TextToSpeech(WordApp.Companion.getAppContext(), status -> onPresetsInitialized(this, status), engineInfo.getPackageName());
        }
    }

    /**
     * com.samsung.SMT takes priority over com.google.android.tts when both are installed; English
     * gets an InstalledApp and Korean a SuggestedApp, which are the types saveTtsSettings casts
     * to. Example: both installed with KOREAN gives a SuggestedApp for com.samsung.SMT; neither
     * installed, or another locale, gives null.
     */
    public final AppInfo createEngineInfo() {
        boolean isInstalled = WordApp.Companion.getInstance().getMyPackageManager().isSamsungTtsInstalled();
        boolean isInstalledGoogleTts = WordApp.Companion.getInstance().getMyPackageManager().isGoogleTtsInstalled();
        if (isInstalled && Objects.equals(locale, Locale.ENGLISH)) {
            return new InstalledApp(AppStrings.samsungTtsDisplayName(), "com.samsung.SMT");
        } else if (isInstalled && Objects.equals(locale, Locale.KOREAN)) {
            return new SuggestedApp(AppStrings.samsungTtsDisplayName(), "com.samsung.SMT");
        } else if (isInstalledGoogleTts && Objects.equals(locale, Locale.ENGLISH)) {
            return new InstalledApp(AppStrings.googleTtsDisplayName(), "com.google.android.tts");
        } else if (isInstalledGoogleTts && Objects.equals(locale, Locale.KOREAN)) {
            return new SuggestedApp(AppStrings.googleTtsDisplayName(), "com.google.android.tts");
        } else {
            return null;
        }
    }

    /**
     * Any isLanguageAvailable result other than LANG_NOT_SUPPORTED or LANG_MISSING_DATA counts as
     * available, including country-level matches.
     */
    private static final void onPresetsInitialized(TextToSpeechBase self, int initStatus) {
        if (initStatus == TextToSpeech.SUCCESS) {
            Logger.d(self.logTag + " initWithPresets status == TextToSpeech.SUCCESS");

            int isLangAvailableInTts = self.engine.isLanguageAvailable(self.locale);
            Logger.d(self.logTag + " initWithPresets cLocale: " + self.locale + ", isLangAvailableInTts: " + isLangAvailableInTts);
            if (isLangAvailableInTts != TextToSpeech.LANG_NOT_SUPPORTED && isLangAvailableInTts != TextToSpeech.LANG_MISSING_DATA) {
                Logger.i(self.logTag + " initWithPresets, Language Available");
                if (self.engineInfo == null) {
                    Logger.i(self.logTag + " initWithPresets, cTtsEngineInfo is NULL");
                    self.callback.onError(TtsResultCode.GOOGLE_TTS_NOT_INSTALLED);
                    self.callback.onSetupFailed();
                } else {
                    Logger.i(self.logTag + " initWithPresets, cTtsEngineInfo [displayName: " + (self.engineInfo == null ? null : self.engineInfo.getDisplayName()) + ", pkgName: " + (self.engineInfo == null ? null : self.engineInfo.getPackageName()) + ']');
                    Voice ttsVoice = null;
                    String packageName = self.engineInfo.getPackageName();
                    // Takes index 0 of the package's own filter; an unknown package logs and
                    // leaves ttsVoice null, which ends in FAILED_CANNOT_FIND_AVAILABLE_VOICE_DATA.
                    if (Objects.equals(packageName, "com.samsung.SMT")) {
                        ttsVoice = self.getSamsungVoiceAt(0);
                    } else if (Objects.equals(packageName, "com.google.android.tts")) {
                        ttsVoice = self.getLocaleVoiceAt(0);
                    } else {
                        Logger.e(self.logTag + " something went wrong in ttsEngineToInit");
                    }

                    Logger.d("test ttsVoice = " + ttsVoice);
                    if (ttsVoice == null) {
                        Logger.d("tts voice == null -> set callback ttsInitFailed");
                        self.callback.onError(TtsResultCode.FAILED_CANNOT_FIND_AVAILABLE_VOICE_DATA);
                        self.callback.onSetupFailed();
                    } else {
                        // The id appends "1" to voiceLabel because the first matching voice was
                        // taken; if voiceLabel returned "X", the id is "X1".
                        self.engine.setVoice(ttsVoice);
                        String voiceId = AppStrings.voiceLabel() + "1";
                        self.setVoiceInfo(self.createVoiceInfo(voiceId, ttsVoice.getName()));
                        // Persists before onVoiceReady, so the stored choice matches the voice
                        // already bound.
                        self.saveTtsSettings();
                        self.onVoiceReady();
                    }
                }
            } else {
                Logger.e(self.logTag + " initWithPresets, TextToSpeech.LANG_MISSING_DATA || TextToSpeech.LANG_NOT_SUPPORTED");
                self.handleLanguageMissing();
                self.callback.onSetupFailed();
            }
        } else {
            Logger.e("initWithPresets, Could not initialize: " + initStatus);
            self.callback.onSetupFailed();
        }
    }

    /**
     * Writes engine and voice separately under the locale's keys; null fields and other locales
     * write nothing. The casts require InstalledApp and VoiceOptionPrimary for English and
     * SuggestedApp and VoiceOptionSecondary for Korean; any other type throws ClassCastException,
     * so createVoiceInfo must return the matching subtype.
     */
    public final void saveTtsSettings() {
        Logger.d(this.logTag + " saveTtsEngineAndVoice, cTtsEngineInfo: " + this.engineInfo + ", cTtsVoiceInfo[name: " + (this.voiceInfo == null ? null : this.voiceInfo.getTtsVoiceName()) + ", displayName: " + (this.voiceInfo == null ? null : this.voiceInfo.getDisplayName()) + "], cLocale: " + this.locale);
        AppInfo savedEngine = this.engineInfo;
        if (savedEngine != null) {
            Locale current = this.getLocale();
            if (Objects.equals(current, Locale.ENGLISH)) {
                WordApp.Companion.getInstance().getSharedPreference().setEnglishTtsEngineInfo((InstalledApp) savedEngine);
            } else if (Objects.equals(current, Locale.KOREAN)) {
                WordApp.Companion.getInstance().getSharedPreference().setKoreanTtsEngineInfo((SuggestedApp) savedEngine);
            }
        }

        VoiceOption savedVoice = this.voiceInfo;
        if (savedVoice != null) {
            Locale current = this.getLocale();
            if (Objects.equals(current, Locale.ENGLISH)) {
                WordApp.Companion.getInstance().getSharedPreference().setEnglishTtsVoiceInfo((VoiceOptionPrimary) savedVoice);
            } else if (Objects.equals(current, Locale.KOREAN)) {
                WordApp.Companion.getInstance().getSharedPreference().setKoreanTtsVoiceInfo((VoiceOptionSecondary) savedVoice);
            }
        }
    }

    /**
     * Opens a temporary engine on the saved package and continues in onVoiceCheckInit; does
     * nothing when engineInfo is null.
     */
    public final void checkEngineHasVoice() {
        Logger.d(this.logTag + " entered checkIfEngineContainsVoice, cLocale: " + this.locale + ", cTtsEngineInfo.displayName: " + (this.engineInfo == null ? null : this.engineInfo.getDisplayName()));
        if (this.engineInfo != null) {
            TextToSpeech[] tmpTtsCheckVoice = new TextToSpeech[1];
            tmpTtsCheckVoice[0] = new TextToSpeech(WordApp.Companion.getAppContext(), status -> onVoiceCheckInit(this, tmpTtsCheckVoice, status), this.engineInfo.getPackageName());
        }
    }

    /**
     * Falls back to presets when init fails, no voice is saved, the engine lists no voices, or the
     * saved name is absent; otherwise initWithLoadedEngine creates a further engine to bind the
     * voice.
     */
    private static final void onVoiceCheckInit(TextToSpeechBase self, TextToSpeech[] tmpTtsCheckVoice, int initStatus) {
        Logger.d(self.logTag + " initStatus: " + initStatus + ", cTtsVoiceInfo.displayName: " + (self.voiceInfo == null ? null : self.voiceInfo.getDisplayName()) + ", cTtsVoiceInfo.ttsVoiceName: " + (self.voiceInfo == null ? null : self.voiceInfo.getTtsVoiceName()));
        boolean isAlright = initStatus == TextToSpeech.SUCCESS && tmpTtsCheckVoice[0] != null;
        if (!isAlright) {
            Logger.i(self.logTag + "  initStatus != TextToSpeech.SUCCESS || tmpTtsCheckVoice == null");
            self.initWithPresets();
            return;
        }

        if (self.voiceInfo == null) {
            Logger.d(self.logTag + "  cTtsVoiceInfo == null");
            self.initWithPresets();
            return;
        }

        Set<Voice> checkVoices = tmpTtsCheckVoice[0].getVoices();
        if (checkVoices == null || checkVoices.isEmpty()) {
            Logger.d(self.logTag + "  tmpTtsCheckVoice!!.voices.isNullOrEmpty()");
            self.initWithPresets();
            return;
        }

        // This tests a substring of the voice set's string form, so a saved name that is part of a
        // longer voice name passes here; initWithLoadedEngine then requires an exact name.
        if (!tmpTtsCheckVoice[0].getVoices().toString().contains(self.voiceInfo.getTtsVoiceName())) {
            Logger.d(self.logTag + "  tmpTtsCheckVoice does not contain ttsVoiceName");
            Logger.d(self.logTag + "  tmpTtsCheckVoices: " + tmpTtsCheckVoice[0].getVoices());
            Logger.d(self.logTag + "  savedVoiceName: " + self.voiceInfo.getTtsVoiceName());
            self.initWithPresets();
            return;
        }

        Logger.d(self.logTag + "  GOOD -> initWithLoadedTtsEngineAndVoice()");
        self.initWithLoadedEngine();
    }

    /**
     * The temporary engine uses the default package, only to read the installed engine list; the
     * check continues in onEngineCheckInit.
     */
    public final void verifyEngineVoice() {
        if (this.engineInfo != null) {
            TextToSpeech[] tmpTts = new TextToSpeech[1];
            tmpTts[0] = new TextToSpeech(WordApp.Companion.getAppContext(), status -> onEngineCheckInit(this, tmpTts, status));
        }
    }

    /**
     * Example: saved package com.samsung.SMT with only com.google.android.tts installed; the
     * engine list lacks the saved name, so initWithPresets picks com.google.android.tts.
     */
    private static final void onEngineCheckInit(TextToSpeechBase self, TextToSpeech[] tmpTts, int initStatus) {
        Logger.d(self.logTag + " tmpTts initStatus: " + initStatus + ", cTtsEngineInfo: " + self.engineInfo + ", engineInfo's packageName: " + self.engineInfo.getPackageName());
        Logger.d(self.logTag + " tmpTts: " + tmpTts[0]);
        TextToSpeech probe = tmpTts[0];
        Logger.d(self.logTag + " tmpTts engines: " + String.valueOf(probe == null ? null : probe.getEngines()));
        boolean ready = initStatus == TextToSpeech.SUCCESS;

        // Presets are used when init fails, the saved package name is null, or the saved package
        // is not among the installed engines.
        if (ready) {
            if (self.engineInfo.getPackageName() != null) {
                probe = tmpTts[0];
                String engines = String.valueOf(probe == null ? null : probe.getEngines());
                if (engines.contains(self.engineInfo.getPackageName())) {
                    self.checkEngineHasVoice();
                    return;
                }
            }
        }

        self.initWithPresets();
    }

    /**
     * Ignored when there is no engine, and applies only to the current instance; an engine created
     * later by an init path does not get this rate.
     */
    public void setSpeechRate(final float f) {
        Logger.d("setSpeechRate, f: " + f);
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            textToSpeech.setSpeechRate(f);
        }
    }

    /**
     * Detaching the listener before stop keeps stop from reporting to it; after this, speak calls
     * are ignored until an init path creates an engine again.
     */
    public void shutdown() {
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(null);
            textToSpeech.stop();
            textToSpeech.shutdown();
            setEngine(null);
        }
    }

    /**
     * Attaches only to the current engine, so it must be set again after any init path or
     * stopSpeaking.
     */
    public void setUtteranceListener(UtteranceProgressListener utteranceProgressListener) {
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener);
        }
    }

    /**
     * text must be non-null because toString is called even when no engine exists.
     */
    public void speakText(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            textToSpeech.speak(text, queueMode, null, utteranceId);
        }

        this.logUtterance(text.toString());
    }

    /**
     * Queue mode 0 is TextToSpeech.QUEUE_FLUSH, so current speech is cut off; the id is this
     * object's hashCode, so every utterance from one instance shares one id.
     */
    public void speak(String s) {
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            String utteranceID = "" + this.hashCode();
            Logger.d("utteranceId: " + utteranceID);
            textToSpeech.speak(s, 0, null, utteranceID);
            this.logUtterance(s);
        }
    }

    /**
     * Also removes the utterance listener, so progress events stop until setUtteranceListener is
     * called again.
     */
    public void stopSpeaking() {
        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            textToSpeech.setOnUtteranceProgressListener(null);
            textToSpeech.stop();
        }
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final AppInfo getEngineInfo() {
        return this.engineInfo;
    }

    public final VoiceOption getVoiceInfo() {
        return this.voiceInfo;
    }

    /**
     * Returns the pos-th voice, counting from 0, that passes the locale's filter, in the iteration
     * order of the engine's voice set; English also needs country "US", and Korean excludes one
     * named voice. Example: voices en-GB-a, en-US-b, en-US-c give b for pos 0, c for pos 1 and
     * null for pos 2; other locales give null.
     */
    public final Voice getLocaleVoiceAt(int pos) {
        if (Objects.equals(this.locale, Locale.ENGLISH)) {
            TextToSpeech textToSpeech = this.engine;
            if (textToSpeech != null) {
                Set<Voice> voices = textToSpeech.getVoices();
                if (voices != null) {
                    int count0 = 0;
                    for (Voice cVoicePartialIts : voices) {
                        if (Objects.equals(cVoicePartialIts.getLocale().getLanguage(), this.getLocale().getLanguage())
                                && !cVoicePartialIts.isNetworkConnectionRequired()
                                && !cVoicePartialIts.getFeatures().contains("notInstalled")
                                && !cVoicePartialIts.getFeatures().contains("legacySetLanguageVoice")
                                && Objects.equals(cVoicePartialIts.getLocale().getCountry(), "US")) {
                            if (count0 == pos) {
                                Logger.d(pos + "th position in english that is installed and is legacy: " + cVoicePartialIts);
                                return cVoicePartialIts;
                            }

                            ++count0;
                        }
                    }
                }
            }
        } else if (Objects.equals(this.locale, Locale.KOREAN)) {
            TextToSpeech textToSpeech = this.engine;
            if (textToSpeech != null) {
                Set<Voice> voices = textToSpeech.getVoices();
                if (voices != null) {
                    int count0 = 0;
                    for (Voice cVoicePartial : voices) {
                        if (Objects.equals(cVoicePartial.getLocale().getLanguage(), this.getLocale().getLanguage())
                                && !cVoicePartial.isNetworkConnectionRequired()
                                && !cVoicePartial.getFeatures().contains("notInstalled")
                                && !cVoicePartial.getFeatures().contains("legacySetLanguageVoice")
                                && !Objects.equals(cVoicePartial.getName(), "ko-kr-x-ism-local")) {
                            if (count0 == pos) {
                                Logger.d(pos + "th position in english that is installed and is legacy: " + cVoicePartial);
                                return cVoicePartial;
                            }

                            ++count0;
                        }
                    }
                }
            }
        }

        return null;
    }

    public final TextToSpeech getEngine() {
        return this.engine;
    }

    public final void setEngine(TextToSpeech tts) {
        this.engine = tts;
    }

    public final TextToSpeech getGoogleEngine() {
        return this.googleEngine;
    }

    public final void setGoogleEngine(final TextToSpeech tts) {
        this.googleEngine = tts;
    }

    /**
     * Narrows the stored wildcard type through an unchecked cast; null until loadGoogleVoices has
     * run.
     */
    public final Map<Locale, List<Voice>> getGoogleVoices() {
        return (Map<Locale, List<Voice>>) (Map) this.googleVoices;
    }

    public final void setGoogleVoices(final Map<Locale, ? extends List<? extends Voice>> map) {
        this.googleVoices = map;
    }

    public final String getLogTag() {
        return this.logTag;
    }

    public final void setLogTag(final String strVar) {
        this.logTag = strVar;
    }

    public final String getTestVoiceText() {
        return this.testVoiceText;
    }

    /**
     * Counts voices offline and in the locale's three-letter language, just as loadSamsungVoices
     * filters; it returns null when there is no engine, the voice set is null or empty, or pos
     * passes the last match.
     */
    public final Voice getSamsungVoiceAt(int pos) {
        Logger.d("getSamsungLocaleVoiceInPos, cLocale: " + this.locale + ", tts: " + this.engine);
        TextToSpeech current = this.engine;
        Set<Voice> available = current == null ? null : current.getVoices();
        if (available == null || available.isEmpty()) {
            return null;
        }

        TextToSpeech textToSpeech = this.engine;
        if (textToSpeech != null) {
            Set<Voice> voices = textToSpeech.getVoices();
            if (voices != null) {
                int count = 0;
                for (Voice cVoicePartialIts : voices) {
                    if (Objects.equals(cVoicePartialIts.getLocale().getLanguage(), this.getLocale().getISO3Language())
                            && !cVoicePartialIts.isNetworkConnectionRequired()) {
                        if (count == pos) {
                            Logger.d(pos + "th position in english that is installed and is legacy: " + cVoicePartialIts);
                            return cVoicePartialIts;
                        }

                        ++count;
                    }
                }
            }
        }

        return null;
    }

    public final TextToSpeech getSamsungEngine() {
        return this.samsungEngine;
    }

    public final void setSamsungEngine(final TextToSpeech tts) {
        this.samsungEngine = tts;
    }

    public final Map<Locale, List<Voice>> getSamsungVoices() {
        return (Map<Locale, List<Voice>>) (Map) this.samsungVoices;
    }

    public final void setSamsungVoices(final Map<Locale, ? extends List<? extends Voice>> map) {
        this.samsungVoices = map;
    }

    public final boolean isPendingTestSpeech() {
        return this.pendingTestSpeech;
    }

    public final void setPendingTestSpeech(final boolean pending) {
        this.pendingTestSpeech = pending;
    }

    public final TtsCallback getCallback() {
        return this.callback;
    }

    /**
     * Calls getDisplayName on the argument for logging, so it must not be null, unlike
     * setEngineInfo.
     */
    public final void applyEngineInfo(final AppInfo sEngineInfo) {
        Logger.d("entered setTtsEngineInfo, sEngine: " + sEngineInfo.getDisplayName());
        this.engineInfo = sEngineInfo;
    }

    /**
     * Accepts null; a null voice makes initWithLoadedEngine do nothing and onVoiceCheckInit fall
     * back to presets.
     */
    public final void applyVoiceInfo(final VoiceOption sVoiceInfo) {
        Logger.d("entered setTtsKorVoiceInfo, sVoiceInfo.displayName: " + (sVoiceInfo == null ? null : sVoiceInfo.getDisplayName()) + ", sVoiceInfo.ttsVoiceName: " + (sVoiceInfo == null ? null : sVoiceInfo.getTtsVoiceName()));
        this.voiceInfo = sVoiceInfo;
    }

    public final void setEngineInfo(final AppInfo cTtsEngineInfo) {
        this.engineInfo = cTtsEngineInfo;
    }

    public final void setVoiceInfo(final VoiceOption cTtsKorVoiceInfo) {
        this.voiceInfo = cTtsKorVoiceInfo;
    }
}
