/*
 * String action names for the text-to-speech flow, covering notification controls, engine setup
 * failures, read-all status, text-done signals, extra reading, speech rate refresh and card
 * highlighting. Several come in service and foreground pairs that differ only in prefix.
 */
package com.valriza.ielts.util.enums;

public enum TtsAction {
    ACTION_NOTIFICATION_PAUSE_TTS("notificationPauseTts"),
    ACTION_NOTIFICATION_RESUME_TTS("notificationResumeTts"),
    ACTION_NOTIFICATION_FINISH_TTS("notificationFinishTts"),
    ACTION_NOTIFICATION_SETTINGS_TTS("notificationSettingsTts"),
    ACTION_TTS("tts"),
    ACTION_TTS_INIT("ttsInit"),
    /**
     * This and the next four failure actions match, by name, the five TtsResultCode causes, -2
     * through -6.
     */
    ACTION_TTS_ENGLISH_LANG_FILE_NOT_INSTALLED("ttsEnglishLangFileNotInstalled"),
    ACTION_TTS_KOREAN_LANG_FILE_NOT_INSTALLED("ttsKoreanLangFileNotInstalled"),
    ACTION_TTS_GOOGLE_TTS_NOT_INSTALLED("googleTtsNotInstalled"),
    ACTION_TTS_VOICE_DOES_NOT_EXIST("ttsVoiceDoesNotExist"),
    ACTION_TTS_CANNOT_FIND_AVAILABLE_VOICE("noAvailableTtsVoice"),
    ACTION_TTS_READ_ALL_GET_CURRENT_STATUS("ttsReadAllGetCurrentStatus"),
    ACTION_TTS_READ_ALL_STARTED("ttsReadAllStarted"),
    ACTION_TTS_READ_ALL_STOPPED("ttsReadAllStopped"),
    ACTION_TTS_STOP_READ_ALL("ttsStopReadAll"),
    ACTION_TTS_CLEAR_NOTIFICATION("ttsClearNotification"),
    ACTION_TTS_DONE_READING_ENG_TEXT("ttsDoneReadingEngText"),
    ACTION_TTS_DONE_READING_KOR_TEXT("ttsDoneReadingKorText"),
    ACTION_TTS_DONE_READING_FLASH_CARD_TEXT("ttsDoneReadingFlashCardText"),
    ACTION_TTS_SERVICE_READ_EXTRA("ttsServiceReadExtra"),
    ACTION_TTS_FOREGROUND_READ_EXTRA("ttsForegroundReadExtra"),
    ACTION_TTS_SERVICE_REFRESH_SPEECH_RATE("ttsServiceRefreshSpeechRate"),
    ACTION_TTS_FOREGROUND_REFRESH_SPEECH_RATE("ttsForegroundRefreshSpeechRate"),
    /**
     * The string starts with ttsForeground, although the constant name has no FOREGROUND part.
     */
    ACTION_TTS_SCROLL_TO_ADAPTER_POSITION("ttsForegroundScrollToAdapterPosition"),
    ACTION_TTS_HIGHLIGHT_CARD("ttsHighlightCard"),
    ACTION_TTS_REMOVE_HIGHLIGHT_CARD("ttsRemoveHighlightCard"),
    ACTION_SET_CALLER_ON_TTS_PLAYER("setCallerOnTtsPlayer");

    private final String actionName;

    TtsAction(String actionName) {
        this.actionName = actionName;
    }

    /**
     * Returns the same string as getS; either accessor may be used.
     */
    public final String getActionName() {
        return actionName;
    }

    public final String getS() {
        return actionName;
    }
}
