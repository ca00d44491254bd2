/*
 * Every accessor maps to one fixed key in the default SharedPreferences, or, for widget data, to a
 * prefix plus the widget id. Plain values go through typed getters and putters. Objects, arrays
 * and lists are written by saveCustomType as Gson JSON and read back by loadCustomType with a
 * class or TypeToken type. Each write ends with apply. Many getters and setters have a second or
 * third name that only delegates, so a key's string sits in one method and changing it there moves
 * every alias with it.
 */
package com.valriza.ielts.data.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.BaseWord;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.alarm.AlarmItem;
import com.valriza.ielts.util.enums.QuestionType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.notification.NotificationWord;
import app.quiz2.QuizProgress;
import app.settings.FlashCardReadAllSettings;
import app.settings.QuestionReadAllSettings;
import app.voice.VoiceOptionPrimary;
import app.voice.VoiceOptionSecondary;
import app.widget.data.FlashCardAppWidgetData;
import app.wordlist.WordListReadAllSettings;
import appinfo.InstalledApp;
import appinfo.SuggestedApp;

/**
 * The app's settings and saved state, kept in the default SharedPreferences (the file the
 * settings screen writes too). Objects are stored as Gson JSON strings.
 */
public class AppPreferences {
    /**
     * Every key below lives in this one preferences file.
     */
    private final SharedPreferences preferences;
    /**
     * One Gson instance serves all JSON reads and writes; it maps fields by reflection, so
     * renaming a field of a stored class leaves that field at its default when older JSON is read.
     */
    private final Gson gson = new Gson();

    public AppPreferences(Context context) {
        // getDefaultSharedPreferences names the file after the package, so any Context of the app
        // gives the same file.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    // ---------- plain values ----------

    public boolean getBoolean(String key) {
        // A missing key reads as false, so flags read through here start off; flags that must
        // start on, such as FIRST_START, call preferences.getBoolean with true instead.
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void removeKey(String key) {
        preferences.edit().remove(key).apply();
    }

    @Nullable
    public String getRawString(String key) {
        // null means the key was never written or has been removed.
        return preferences.getString(key, null);
    }

    public void saveCustomType(String key, Object value) {
        // A null value is written as the JSON text null, which loadCustomType parses back to null.
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    @Nullable
    private <T> T loadCustomType(String key, Type type) {
        String json = getRawString(key);
        // A missing key and an empty string both give null, so each caller picks its own default.
        if (json == null || json.isEmpty()) return null;
        // Malformed JSON, or JSON of another shape than the requested type, makes Gson throw
        // JsonSyntaxException, which reaches the caller.
        return gson.fromJson(json, type);
    }

    public void saveBooleanArray(String key, boolean[] values) {
        saveCustomType(key, values);
    }

    public boolean[] loadBooleanArray(String key) {
        boolean[] values = loadCustomType(key, boolean[].class);
        // Missing data becomes a zero-length array, never null.
        return values == null ? new boolean[0] : values;
    }

    // ---------- first start and database fill flags ----------

    public boolean isFirstStart() {
        // Defaults to true, so a fresh install reads as a first start until markFirstStartDone
        // writes false.
        return preferences.getBoolean("FIRST_START", true);
    }

    public void markFirstStartDone() {
        putBoolean("FIRST_START", false);
    }

    public boolean isBaseWordAdded() {
        return getBoolean("BASE_WORD_ADDED");
    }

    public boolean isMinoToAdded() {
        return getBoolean("SYNONYM_ANTONYM_ADDED");
    }

    public boolean isFreqWordAdded() {
        return getBoolean("FREQUENCY_WORD_ADDED");
    }

    public boolean isBasicFolderTitleAdded() {
        return getBoolean("BASIC_FOLDER_TITLE_ADDED");
    }

    public void markBasicFolderTitleAdded() {
        putBoolean("BASIC_FOLDER_TITLE_ADDED", true);
    }

    public String getUserUuid() {
        // An empty string, not null, stands for an id that was never set.
        return preferences.getString("USER_UUID", "");
    }

    public void setUserUuid(String uuid) {
        preferences.edit().putString("USER_UUID", uuid).apply();
    }

    @Nullable
    public String getUpdateInfo() {
        return preferences.getString("UPDATE_INFO", null);
    }

    public void setUpdateInfo(String info) {
        preferences.edit().putString("UPDATE_INFO", info).apply();
    }

    public boolean isFirstTimeOpeningAddWordDialog() {
        // Starts true and turns false once markAddWordDialogShown runs; nothing in this class sets
        // it back to true.
        return preferences.getBoolean("FIRST_TIME_OPENING_ADD_WORD_DIALOG", true);
    }

    public void markAddWordDialogShown() {
        putBoolean("FIRST_TIME_OPENING_ADD_WORD_DIALOG", false);
    }

    public boolean isReviewDone() {
        return getBoolean("REVIEW_DONE");
    }

    public void markReviewDone() {
        putBoolean("REVIEW_DONE", true);
    }

    @Nullable
    public String getInternetConnectionCheckDate() {
        return preferences.getString("INTERNET_CONNECTION_CHECK_DATE", null);
    }

    public void saveInternetConnectionCheckDate(@Nullable String date) {
        // Passing null removes the key, because Editor.putString with a null value acts like
        // remove.
        preferences.edit().putString("INTERNET_CONNECTION_CHECK_DATE", date).apply();
    }

    // ---------- settings (keys shared with the settings screen) ----------

    public boolean isNightMode() {
        return getBoolean("NIGHT_MODE");
    }

    public void setNightMode(boolean nightMode) {
        putBoolean("NIGHT_MODE", nightMode);
    }

    public boolean isScreenOnOff() {
        return getBoolean("SCREEN_ON_OFF_VALUE");
    }

    public void setKeepScreenOn(boolean keepScreenOn) {
        putBoolean("SCREEN_ON_OFF_VALUE", keepScreenOn);
    }

    public boolean isRandomQuestionEnabled() {
        return getBoolean("ENABLE_RANDOM_QUESTION");
    }

    public void setEnableRandomQuestion(boolean enabled) {
        putBoolean("ENABLE_RANDOM_QUESTION", enabled);
    }

    public boolean isRandomFlashCardEnabled() {
        return getBoolean("ENABLE_RANDOM_FLASH_CARD");
    }

    public void setEnableRandomFlashCard(boolean enabled) {
        putBoolean("ENABLE_RANDOM_FLASH_CARD", enabled);
    }

    public boolean isFragmentQuizCategorySortType() {
        // Defaults to true; the setter's parameter name gives true as alphabetical order.
        return preferences.getBoolean("FRAGMENT_QUIZ_CATEGORY_SORT_TYPE", true);
    }

    public void setFragmentQuizCategorySortType(boolean isAlphabetOrdered) {
        putBoolean("FRAGMENT_QUIZ_CATEGORY_SORT_TYPE", isAlphabetOrdered);
    }

    public int getWordListSortType() {
        return preferences.getInt("WORD_LIST_SORT_TYPE", 0);
    }

    public void setWordListSortType(int type) {
        preferences.edit().putInt("WORD_LIST_SORT_TYPE", type).apply();
    }

    public float getTextSizeStep() {
        // 1.0 when never set.
        return preferences.getFloat("text_size_step", 1.0f);
    }

    public void setTextSizeStep(float step) {
        preferences.edit().putFloat("text_size_step", step).apply();
    }

    public int getMaxNoOfMinoTo() {
        // 3 when never set.
        return preferences.getInt("max_no_of_syn_ant", 3);
    }

    public void setMaxNoOfMinoTo(int max) {
        preferences.edit().putInt("max_no_of_syn_ant", max).apply();
    }

    public int getTargetNo() {
        return preferences.getInt("TARGET_NO", 0);
    }

    public void setTargetNo(int targetNo) {
        preferences.edit().putInt("TARGET_NO", targetNo).apply();
    }

    public boolean isTodayCompletionDialogTriggered() {
        return getBoolean("TODAY_COMPLETION_DIALOG_TRIGGERED");
    }

    public void setTodayCompletionDialogTriggered(boolean triggered) {
        putBoolean("TODAY_COMPLETION_DIALOG_TRIGGERED", triggered);
    }

    public void setTodayCompletionCount(int count) {
        preferences.edit().putInt("TODAY_COMPLETION_COUNT", count).apply();
    }

    // ---------- text to speech ----------

    /** The speech rate as stored text, null when none was saved yet. */
    @Nullable
    public String getTtsSpeed() {
        return preferences.getString("TTS_SPEED", null);
    }

    public void setTtsSpeed(float speed) {
        // The float is stored as text through String.valueOf, so 1.5f is saved as "1.5".
        preferences.edit().putString("TTS_SPEED", String.valueOf(speed)).apply();
    }

    public void saveTtsSpeed(float speed) {
        // saveTtsSpeed and setTtsSpeed write the same key.
        setTtsSpeed(speed);
    }

    @Nullable
    public InstalledApp getEnglishTtsEngineInfo() {
        // The get, save and set variants of each engine and voice below all read or write the same
        // key through the shared JSON path.
        return loadCustomType("TTS_ENG_INFO", InstalledApp.class);
    }

    @Nullable
    public InstalledApp getEnglishTtsEngine() {
        return getEnglishTtsEngineInfo();
    }

    public void saveEnglishTtsEngineInfo(InstalledApp engine) {
        saveCustomType("TTS_ENG_INFO", engine);
    }

    public void setEnglishTtsEngineInfo(InstalledApp engine) {
        saveEnglishTtsEngineInfo(engine);
    }

    @Nullable
    public SuggestedApp getKoreanTtsEngineInfo() {
        return loadCustomType("TTS_KOR_INFO", SuggestedApp.class);
    }

    @Nullable
    public SuggestedApp getKoreanTtsEngine() {
        return getKoreanTtsEngineInfo();
    }

    public void saveKoreanTtsEngineInfo(SuggestedApp engine) {
        saveCustomType("TTS_KOR_INFO", engine);
    }

    public void setKoreanTtsEngineInfo(SuggestedApp engine) {
        saveKoreanTtsEngineInfo(engine);
    }

    @Nullable
    public VoiceOptionPrimary getEnglishTtsVoiceInfo() {
        return loadCustomType("TTS_ENG_VOICE_INFO", VoiceOptionPrimary.class);
    }

    @Nullable
    public VoiceOptionPrimary getEnglishTtsVoice() {
        return getEnglishTtsVoiceInfo();
    }

    public void saveEnglishTtsVoiceInfo(VoiceOptionPrimary voice) {
        saveCustomType("TTS_ENG_VOICE_INFO", voice);
    }

    public void setEnglishTtsVoiceInfo(VoiceOptionPrimary voice) {
        saveEnglishTtsVoiceInfo(voice);
    }

    public void clearEnglishTtsVoiceInfo() {
        // After removal getEnglishTtsVoiceInfo returns null again, until a voice is saved.
        removeKey("TTS_ENG_VOICE_INFO");
    }

    @Nullable
    public VoiceOptionSecondary getKoreanTtsVoiceInfo() {
        return loadCustomType("TTS_KOR_VOICE_INFO", VoiceOptionSecondary.class);
    }

    @Nullable
    public VoiceOptionSecondary getKoreanTtsVoice() {
        return getKoreanTtsVoiceInfo();
    }

    public void saveKoreanTtsVoiceInfo(VoiceOptionSecondary voice) {
        saveCustomType("TTS_KOR_VOICE_INFO", voice);
    }

    public void setKoreanTtsVoiceInfo(VoiceOptionSecondary voice) {
        saveKoreanTtsVoiceInfo(voice);
    }

    public void clearKoreanTtsVoiceInfo() {
        // After removal getKoreanTtsVoiceInfo returns null again.
        removeKey("TTS_KOR_VOICE_INFO");
    }

    // ---------- read-all settings ----------

    public WordListReadAllSettings getWordListReadAllSettings() {
        WordListReadAllSettings settings = loadCustomType("WORD_LIST_READ_ALL_SETTINGS", WordListReadAllSettings.class);
        // Missing settings give a new default-constructed object, so callers never get null; that
        // default is not stored until saveWordListReadAllSettings is called.
        return settings == null ? new WordListReadAllSettings() : settings;
    }

    /**
     * getWordListSettings and wordListReadAllMode are aliases with the same key and default.
     */
    public WordListReadAllSettings getWordListSettings() {
        return getWordListReadAllSettings();
    }

    public WordListReadAllSettings wordListReadAllMode() {
        return getWordListReadAllSettings();
    }

    public void saveWordListReadAllSettings(WordListReadAllSettings settings) {
        saveCustomType("WORD_LIST_READ_ALL_SETTINGS", settings);
    }

    public FlashCardReadAllSettings getFlashCardReadAllSettings() {
        FlashCardReadAllSettings settings = loadCustomType("FLASH_CARD_READ_ALL_SETTINGS", FlashCardReadAllSettings.class);
        // Falls back to a new default object, as the word-list settings do.
        return settings == null ? new FlashCardReadAllSettings() : settings;
    }

    public FlashCardReadAllSettings flashCardReadAllMode() {
        return getFlashCardReadAllSettings();
    }

    public void saveFlashCardReadAllSettings(FlashCardReadAllSettings settings) {
        saveCustomType("FLASH_CARD_READ_ALL_SETTINGS", settings);
    }

    public QuestionReadAllSettings getQuestionReadAllSettings() {
        QuestionReadAllSettings settings = loadCustomType("QUESTION_READ_ALL_SETTINGS", QuestionReadAllSettings.class);
        // Falls back to a new default object when nothing was saved.
        return settings == null ? new QuestionReadAllSettings() : settings;
    }

    public QuestionReadAllSettings questionReadAllMode() {
        return getQuestionReadAllSettings();
    }

    public void saveQuestionReadAllSettings(QuestionReadAllSettings settings) {
        saveCustomType("QUESTION_READ_ALL_SETTINGS", settings);
    }

    /** Which parts of a word read-all speaks; null when none was saved. */
    @Nullable
    public List<Boolean> getWordReadAllContent() {
        // Read as List<Boolean> though it is saved from a boolean[]; both use the same JSON array,
        // for example [true,false,true].
        return loadCustomType("WORD_READ_ALL_CONTENT", new TypeToken<List<Boolean>>() {}.getType());
    }

    public void saveWordReadAllContent(boolean[] content) {
        saveCustomType("WORD_READ_ALL_CONTENT", content);
    }

    // ---------- word lists, flash cards, quiz ----------

    /** Which parts of a word the lists show; null when none was saved. */
    @Nullable
    public List<Boolean> getWordVisibilityContent() {
        return loadCustomType("WORD_VISIBILITY_CONTENT", new TypeToken<List<Boolean>>() {}.getType());
    }

    public void saveWordVisibility(boolean[] visibility) {
        saveCustomType("WORD_VISIBILITY_CONTENT", visibility);
    }

    @Nullable
    public List<Word> getWordList() {
        // The TypeToken keeps the element type at run time; with a raw List type Gson would build
        // maps instead of Word objects.
        return loadCustomType("WORD_LIST", new TypeToken<ArrayList<Word>>() {}.getType());
    }

    public void saveWordList(List<Word> wordList) {
        saveCustomType("WORD_LIST", wordList);
    }

    /** The flash card's word content display areas; empty when none was saved. */
    public List<Integer> getFlashCardWordContentDisplayArea() {
        List<Integer> indexes = loadCustomType("FLASH_CARD_WORD_CONTENT_DISPLAY_AREA", new TypeToken<ArrayList<Integer>>() {}.getType());
        // Missing data becomes an empty list, never null.
        return indexes == null ? new ArrayList<>() : indexes;
    }

    public void saveFlashCardWordContentDisplayArea(List<Integer> indexes) {
        saveCustomType("FLASH_CARD_WORD_CONTENT_DISPLAY_AREA", indexes);
    }

    @Nullable
    public QuestionType getQuizType() {
        String name = getRawString("QUIZ_TYPE");
        // valueOf throws IllegalArgumentException when the stored name matches no QuestionType
        // constant, for example after a constant is renamed.
        return name == null ? null : QuestionType.valueOf(name);
    }

    public void saveQuizType(QuestionType questionType) {
        // Stores the constant's name as plain text rather than JSON, which is why getQuizType
        // reads the raw string.
        preferences.edit().putString("QUIZ_TYPE", questionType.name()).apply();
    }

    @Nullable
    public QuizProgress loadQuizProgress() {
        return loadCustomType("QUIZ_PROGRESS", QuizProgress.class);
    }

    public void saveQuizProgress(QuizProgress quizProgress) {
        saveCustomType("QUIZ_PROGRESS", quizProgress);
    }

    // ---------- folders ----------

    /** The folder FolderManager saved under "FOLDER_INFO"; null when none. */
    @Nullable
    public FolderDao.FolderInfo getCurrentFolderInfo() {
        // This class only reads FOLDER_INFO and has no method that writes it.
        return loadCustomType("FOLDER_INFO", FolderDao.FolderInfo.class);
    }

    @Nullable
    public FolderDao.FolderInfo getTargetFolderInfo() {
        return loadCustomType("TARGET_FOLDER", FolderDao.FolderInfo.class);
    }

    public void saveTargetFolderInfo(FolderDao.FolderInfo folderInfo) {
        saveCustomType("TARGET_FOLDER", folderInfo);
    }

    /** Smart folder visibility by folder id; null when none was saved. */
    @Nullable
    public Map<Integer, Boolean> getFolderVisibilityIdMap() {
        // JSON object keys are always strings; the TypeToken lets Gson turn them back into Integer
        // keys, so {"3":true} becomes 3 mapped to true.
        return loadCustomType("FOLDER_VISIBILITY_ID_MAP", new TypeToken<HashMap<Integer, Boolean>>() {}.getType());
    }

    public void saveFolderId(Map<Integer, Boolean> map) {
        // The whole map is written each time, so an id missing from the map is dropped from
        // storage.
        saveCustomType("FOLDER_VISIBILITY_ID_MAP", map);
    }

    // ---------- add word search state ----------

    public List<BaseWord> getSearchedWordsList() {
        List<BaseWord> list = loadCustomType("SEARCHED_WORDS_LIST", new TypeToken<ArrayList<BaseWord>>() {}.getType());
        // Missing data becomes an empty list.
        return list == null ? new ArrayList<>() : list;
    }

    public void saveSearchedWordsList(List<BaseWord> list) {
        saveCustomType("SEARCHED_WORDS_LIST", list);
    }

    public List<String> getEngWordsList() {
        List<String> list = loadCustomType("ENG_WORDS_LIST", new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void saveEngWordsList(List<String> list) {
        saveCustomType("ENG_WORDS_LIST", list);
    }

    public String getSearchText() {
        // An empty string when no search text was saved.
        return preferences.getString("SEARCH_TEXT", "");
    }

    public void saveSearchText(String text) {
        preferences.edit().putString("SEARCH_TEXT", text).apply();
    }

    public BaseWord getSearchItem() {
        BaseWord word = loadCustomType("SEARCH_ITEM", BaseWord.class);
        // A missing item gives a new BaseWord, not null.
        return word == null ? new BaseWord() : word;
    }

    public void saveSearchItem(BaseWord word) {
        saveCustomType("SEARCH_ITEM", word);
    }

    // ---------- alarms and notifications ----------

    public ArrayList<AlarmItem> getAlarmItems() {
        ArrayList<AlarmItem> items = loadCustomType("ALARM_ITEMS", new TypeToken<ArrayList<AlarmItem>>() {}.getType());
        // Missing data becomes an empty list.
        return items == null ? new ArrayList<>() : items;
    }

    public void saveAlarmItems(List<AlarmItem> items) {
        saveCustomType("ALARM_ITEMS", items);
    }

    public int getNotificationIterator() {
        // Index into the notification word list, 0 when unset; setNotificationIterator and
        // setNotificationWordIndex write this key.
        return preferences.getInt("NOTIFICATION_WORD_INDEX", 0);
    }

    public void setNotificationIterator(int index) {
        preferences.edit().putInt("NOTIFICATION_WORD_INDEX", index).apply();
    }

    public void setNotificationWordIndex(int index) {
        setNotificationIterator(index);
    }

    @Nullable
    public List<NotificationWord> getNotificationWordList() {
        // null when no list was saved, unlike the alarm items, which fall back to an empty list.
        return loadCustomType("NOTIFICATION_WORD_LIST", new TypeToken<ArrayList<NotificationWord>>() {}.getType());
    }

    public void setNotificationWordList(List<NotificationWord> wordList) {
        saveCustomType("NOTIFICATION_WORD_LIST", wordList);
    }

    // ---------- home-screen widget ----------

    public FlashCardAppWidgetData loadFlashCardAppWidgetData(String prefixKey, long appWidgetId) {
        // The key is the prefix followed by the widget id in decimal, so prefix "WIDGET_" and id
        // 42 give "WIDGET_42" and each widget keeps its own entry; a missing entry gives new
        // default data.
        FlashCardAppWidgetData data = loadCustomType(prefixKey + appWidgetId, FlashCardAppWidgetData.class);
        return data == null ? new FlashCardAppWidgetData() : data;
    }

    public FlashCardAppWidgetData getWidgetData(String prefixKey, long appWidgetId) {
        return loadFlashCardAppWidgetData(prefixKey, appWidgetId);
    }

    public void saveFlashCardAppWidgetData(String prefixKey, long appWidgetId, FlashCardAppWidgetData data) {
        saveCustomType(prefixKey + appWidgetId, data);
    }

    public void removeWidgetData(String prefixKey, long appWidgetId) {
        // Removes the entry of one widget only; entries of other ids with the same prefix stay.
        removeKey(prefixKey + appWidgetId);
    }
}
