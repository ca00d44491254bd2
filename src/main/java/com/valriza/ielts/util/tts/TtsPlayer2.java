/*
 * Control interface of the TTS player that TtsService drives. It registers a ProgressTracker
 * through setCaller, takes request intents, refreshes the speech rate and is told to call
 * removeBothTts2 on shutdown.
 */
package com.valriza.ielts.util.tts;

import android.content.Intent;

import com.valriza.ielts.data.room.dao.FolderDao;

import app.tts.TtsReadData;

public interface TtsPlayer2 {

    void setCaller(ProgressTracker progressTracker);

    void removeBothTts2();

    void stopReadAllTTS();

    void initSpeechRate();

    void resumeReadEngKorText2();

    void setTtsIntentValue(Intent intent);

    boolean isReadAllInProgress();

    FolderDao.FolderInfo getFolderInfo();

    TtsReadData getCurrentUtterance();
}
