/*
 * Holds the live state of TTS auto reading: the per-word repeat target and counter, the whole-list
 * repeat target and counter, the interval between words and a LiveData running flag. Settings
 * arrive through loadSettings, which reads preferences, or through a save method, which persists
 * first, then copies values into the fields and logs an analytics event. Callers drive the
 * counters: they increment after each read, then call the matching completion check, which resets
 * the counter or target when it returns true. initAllValues restores the counter and target
 * defaults before a new run, but it leaves the interval as it is.
 */
package autoread;

import androidx.lifecycle.MutableLiveData;

import app.analytics3.AnalyticsEvent2;
import app.settings.FlashCardReadAllSettings;
import app.settings.FlashCardReadAllSettingsKt;
import app.settings.QuestionReadAllSettings;
import app.wordlist.WordListReadAllSettings;
import app.wordlist.WordListSettingsKt;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.extensions.JsonExtensionsKt;

import logging.Logger;

public final class AutoReadManager {

    private final AppPreferences sharedPreference;
    /**
     * Observable running flag; it has no value until setIsAutoReadRunning is called for the first
     * time.
     */
    private MutableLiveData<Boolean> isAutoReadRunning = new MutableLiveData<>();
    private int repeatPerWord = 1; // default repeat 1 word
    private int singleWordRepeatCount;
    /**
     * A target of 0 makes isEntireWordListReadComplete return true at once, so the list is read
     * once with no repeat.
     */
    private int wordListRepeatCount; // default 0: disabled
    private int wordListCounter;

    /**
     * Base delay that getTotalInterval always adds on top of the configured interval.
     */
    private final long defaultIntervalMs = 500;
    private long intervalMs = defaultIntervalMs;

    public AutoReadManager(AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public final long getTotalInterval() {
        // For example, the defaults give 500 + 500 = 1000 ms, and a configured interval of 1500
        // gives 2000 ms.
        return defaultIntervalMs + intervalMs;
    }

    public final long getIntervalMs() {
        return intervalMs;
    }

    public final MutableLiveData<Boolean> getIsAutoReadRunning() {
        Logger.debug("[ttsF] getLdIsAutoReadRunning: " + isAutoReadRunning.getValue());
        return isAutoReadRunning;
    }

    public final int getSingleWordCounter() {
        return singleWordRepeatCount;
    }

    public final void incrementWordListCounter() {
        wordListCounter++;
    }

    public final void incrementSingleWordCounter() {
        singleWordRepeatCount++;
    }

    public final void initAllValues() {

        Logger.debug("entered initAllValues");
        resetSingleWordCounter();
        resetRepeatCount();
        resetWordListCounter();
        // Resets both counters and both targets but not intervalMs, which keeps the last value
        // set.
        resetWordListTarget();
    }

    private void resetRepeatCount() {
        repeatPerWord = 1; // default 1 time
    }

    private void resetWordListCounter() {
        wordListCounter = 0;
    }

    private void resetWordListTarget() {
        wordListRepeatCount = 0;
    }

    public final void resetSingleWordCounter() {
        singleWordRepeatCount = 0;
    }

    public final boolean isEntireWordListReadComplete() {
        Logger.debug("[tts] isEntireWordListReadComplete, target: " + wordListRepeatCount + ",current: " + wordListCounter);
        // For example, with a target of 3 and a counter of 3 this returns true and sets the target
        // to 0. The counter itself is not reset here, so later calls also return true until
        // initAllValues runs.
        if (wordListRepeatCount == 0 || wordListCounter >= wordListRepeatCount) {
            resetWordListTarget();
            return true;
        }

        return false;
    }

    public final boolean isSingleWordRepeatReadComplete() {

        Logger.debug("[tts]entered isSingleWordRepeatReadComplete(), singleCounter: " + singleWordRepeatCount + ", noOfTimesToReadSingleWord: " + repeatPerWord);

        // For example, with repeatPerWord 2: the counter at 0 gives false, two increments bring it
        // to 2, and the check then returns true and resets the counter to 0. A target of 0 or less
        // returns true on the first check.
        if (singleWordRepeatCount >= repeatPerWord) {
            resetSingleWordCounter();
            return true;
        }

        return false;
    }

    public final void loadSettings() {
        FlashCardReadAllSettings loaded = sharedPreference.getFlashCardReadAllSettings();
        // Assumes the preferences return a non-null settings object, since its getters are called
        // directly.
        Logger.debug("[repeatPerWord] loadedFlashCardReadAllSettings (repeatPerWord: " + loaded.getRepeatPerWordCount() + ", repeatEntireWordListCount: " + loaded.getRepeatEntireWordListCount());

        // Applies all three stored values but leaves both counters untouched.
        setRepeatPerWord(loaded.getRepeatPerWordCount());
        setIntervalMs(loaded.getIntervalBetweenWord());
        setWordListRepeatCount(loaded.getRepeatEntireWordListCount());
    }

    public final void setIntervalMs(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    public final void saveFlashCardSettings(FlashCardReadAllSettings flashCardReadAllSettings) {

        // Persists first and then applies, so the stored and live values match when the call
        // returns.
        sharedPreference.saveFlashCardReadAllSettings(flashCardReadAllSettings);

        setRepeatPerWord(flashCardReadAllSettings.getRepeatPerWordCount());
        setIntervalMs(flashCardReadAllSettings.getIntervalBetweenWord());
        setWordListRepeatCount(flashCardReadAllSettings.getRepeatEntireWordListCount());

        WordApp.Companion.logEvent(AnalyticsEvent2.SET_READ_ALL_SETTINGS_FLASH_CARD, "flash_card_read_all_settings", FlashCardReadAllSettingsKt.toJson3(flashCardReadAllSettings));
    }

    public final void setIsAutoReadRunning(boolean running) {
        // LiveData.setValue must be called on the main thread, so this method carries the same
        // rule.
        isAutoReadRunning.setValue(running);
        Logger.debug("[ttsF] setIsAutoReadRunning: " + isAutoReadRunning.getValue());
    }

    public final void saveQuestionSettings(QuestionReadAllSettings questionReadAllSettings) {

        sharedPreference.saveQuestionReadAllSettings(questionReadAllSettings);

        // Question settings update only the per-word repeat count and the interval; the whole-list
        // target keeps its current value.
        setRepeatPerWord(questionReadAllSettings.getNoOfTimesToReadWord());
        setIntervalMs(questionReadAllSettings.getIntervalBetweenWord());

        WordApp.Companion.logEvent(AnalyticsEvent2.SET_READ_ALL_SETTINGS_QUESTION, "question_read_all_settings", JsonExtensionsKt.toJsonString(questionReadAllSettings));
    }

    public final void setRepeatPerWord(int repeatPerWord) {
        this.repeatPerWord = repeatPerWord;
    }

    public final void setWordListRepeatCount(int wordListRepeatCount) {
        this.wordListRepeatCount = wordListRepeatCount;
    }

    public final void saveWordListSettings(WordListReadAllSettings wordListReadAllSettings) {

        sharedPreference.saveWordListReadAllSettings(wordListReadAllSettings);
        // Word-list settings update only the whole-list repeat target.
        setWordListRepeatCount(wordListReadAllSettings.getRepeatEntireWordListCount());
        WordApp.Companion.logEvent(AnalyticsEvent2.SET_READ_ALL_SETTINGS_WORD_LIST, "word_list_read_all_settings", WordListSettingsKt.toJson4(wordListReadAllSettings));
    }
}
