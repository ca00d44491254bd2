/*
 * Android Service that hosts the shared TtsPlayer instance and connects it to the rest of the app
 * through local broadcasts. onCreate registers two receivers, one forwarding read-extra intents
 * and one refreshing the speech rate. It then makes this service the player's caller and
 * initialises TTS. Start intents with ACTION_TTS are forwarded to the player the same way. As the
 * player's ProgressTracker, the service turns card highlights, finished readings and init failures
 * into local broadcasts. onDestroy calls removeBothTts2 on the player and then unregisters both
 * receivers.
 */
package com.valriza.ielts.util.tts;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.valriza.ielts.util.enums.TtsAction;
import com.valriza.ielts.util.enums.TtsIntentKey;
import com.valriza.ielts.util.enums.TtsResultCode;

import app.tts.CardLocationInfo;
import app.tts.TtsCard;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class TtsService extends Service implements ProgressTracker {
    /**
     * Set in onCreate. Every broadcasting callback checks it for null and silently skips the send
     * when it is missing.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Holds TtsPlayer.instance once onCreate finishes and is null before that, so the receivers
     * and onStartCommand do nothing until then.
     */
    private TtsPlayer2 ttsPlayer;

    /**
     * Sets the caller again before forwarding the intent, so progress returns to this service even
     * if another caller was set on the shared player since onCreate.
     */
    private final BroadcastReceiver readExtraReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context cContext, Intent cIntent) {
            Logger.debug("[tts] onReceived ACTION_TTS_READ_EXTRA");
            TtsPlayer2 ttsPlayer = TtsService.this.ttsPlayer;
            if (ttsPlayer != null) {
                ttsPlayer.setCaller(TtsService.this);
            }
            TtsPlayer2 ttsPlayer2 = TtsService.this.ttsPlayer;
            if (ttsPlayer2 == null) {
                return;
            }
            ttsPlayer2.setTtsIntentValue(cIntent);
        }
    };

    /**
     * Makes the player re-read its speech rate; the intent's contents are not used.
     */
    private final BroadcastReceiver refreshSpeechRateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context cContext, Intent cIntent) {
            Logger.debug("[tts] onReceived refreshTtsSpeechRate");
            TtsPlayer2 ttsPlayer = TtsService.this.ttsPlayer;
            if (ttsPlayer == null) {
                return;
            }
            ttsPlayer.initSpeechRate();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("[tts] entered onBind(), intent: " + intent);
        // Returning null means clients cannot bind; the service is driven only by start intents
        // and local broadcasts.
        return null;
    }

    @Override
    public void onCreate() {
        Logger.debug("[tts] entered onCreate");
        LocalBroadcastManager localBroadcastManager2 = LocalBroadcastManager.getInstance(this);
        this.localBroadcastManager = localBroadcastManager2;
        Intrinsics.checkNotNull(localBroadcastManager2);
        // Both filters use TtsAction strings, so senders must use the same action values for the
        // receivers to fire.
        localBroadcastManager2.registerReceiver(this.readExtraReceiver, new IntentFilter(TtsAction.ACTION_TTS_SERVICE_READ_EXTRA.getS()));
        LocalBroadcastManager localBroadcastManager3 = this.localBroadcastManager;
        Intrinsics.checkNotNull(localBroadcastManager3);
        localBroadcastManager3.registerReceiver(this.refreshSpeechRateReceiver, new IntentFilter(TtsAction.ACTION_TTS_SERVICE_REFRESH_SPEECH_RATE.getS()));
        // The player is a shared singleton. Registering this service as caller before initTts
        // means any callback raised during initialisation reaches this service.
        TtsPlayer ttsPlayer2 = TtsPlayer.instance;
        ttsPlayer2.setCaller(this);
        ttsPlayer2.initTts();

        this.ttsPlayer = ttsPlayer2;
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("[tts] entered onDestroy()");
        TtsPlayer2 ttsPlayer2 = this.ttsPlayer;
        if (ttsPlayer2 != null) {
            // Runs only when onCreate set a player; the two receivers are unregistered afterwards
            // either way.
            ttsPlayer2.removeBothTts2();
        }
        unregisterReceivers();
    }

    /**
     * The null checks make this do nothing if onCreate never obtained the manager.
     */
    private final void unregisterReceivers() {
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 != null) {
            localBroadcastManager2.unregisterReceiver(this.readExtraReceiver);
        }
        LocalBroadcastManager localBroadcastManager3 = this.localBroadcastManager;
        if (localBroadcastManager3 != null) {
            localBroadcastManager3.unregisterReceiver(this.refreshSpeechRateReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("[tts] entered onStartCommand");
        if (intent != null) {
            String action = intent.getAction();
            Logger.debug("[tts] action: " + action);
            if (Intrinsics.areEqual(action, TtsAction.ACTION_TTS.getS())) {
                Logger.debug("[tts] ttsPlayer: " + this.ttsPlayer);
                TtsPlayer2 ttsPlayer2 = this.ttsPlayer;
                if (ttsPlayer2 != null) {
                    ttsPlayer2.setCaller(this);
                }
                TtsPlayer2 ttsPlayer3 = this.ttsPlayer;
                if (ttsPlayer3 != null) {
                    ttsPlayer3.setTtsIntentValue(intent);
                }
            } else if (Intrinsics.areEqual(action, TtsAction.ACTION_TTS_INIT.getS())) {
                Logger.debug("[tts] entered ACTION_TTS_INIT");
                return 2;
            } else {
                Logger.error("[tts] something Wrong in onStartCommand() TTsService");
            }
        }
        return 2;
    }

    /**
     * Pause, resume and stop are accepted, but none of them produces a broadcast.
     */
    @Override
    public void onTtsPause() {
    }

    @Override
    public void onTtsResume() {
    }

    @Override
    public void onTtsStop() {
    }

    /**
     * Like the other done-reading callbacks, this sends a bare action with no extras. If onCreate
     * has not set the manager, the event is dropped.
     */
    @Override
    public void onDoneReadingEngText() {
        Logger.debug("[tts] callbackTTSDoneReadingEngText");
        Intent localIntent = new Intent(TtsAction.ACTION_TTS_DONE_READING_ENG_TEXT.getS());
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 == null) {
            return;
        }
        localBroadcastManager2.sendBroadcast(localIntent);
    }

    /**
     * Only validates the card; nothing is broadcast when a card starts.
     */
    @Override
    public void onCardStart(TtsCard ttsCard) {
        Intrinsics.checkNotNullParameter(ttsCard, "ttsCard");
    }

    @Override
    public void onInitFailure(TtsResultCode status) {
        Intrinsics.checkNotNullParameter(status, "status");
        Logger.debug("[tts_fail] callbackInitTTSFailure, name: " + status.name());
        // Each of five failure codes maps to its own local broadcast action; any other code is
        // only logged.
        switch (status) {
            case FAILED_ENGLISH_LANG_FILE_NOT_INSTALLED:
                LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
                if (localBroadcastManager2 == null) {
                    return;
                }
                localBroadcastManager2.sendBroadcast(new Intent(TtsAction.ACTION_TTS_ENGLISH_LANG_FILE_NOT_INSTALLED.getS()));
                return;
            case FAILED_KOREAN_LANG_FILE_NOT_INSTALLED:
                LocalBroadcastManager localBroadcastManager3 = this.localBroadcastManager;
                if (localBroadcastManager3 == null) {
                    return;
                }
                localBroadcastManager3.sendBroadcast(new Intent(TtsAction.ACTION_TTS_KOREAN_LANG_FILE_NOT_INSTALLED.getS()));
                return;
            case GOOGLE_TTS_NOT_INSTALLED:
                LocalBroadcastManager localBroadcastManager4 = this.localBroadcastManager;
                if (localBroadcastManager4 == null) {
                    return;
                }
                localBroadcastManager4.sendBroadcast(new Intent(TtsAction.ACTION_TTS_GOOGLE_TTS_NOT_INSTALLED.getS()));
                return;
            case FAILED_VOICE_DOES_NOT_EXIST:
                LocalBroadcastManager localBroadcastManager5 = this.localBroadcastManager;
                if (localBroadcastManager5 == null) {
                    return;
                }
                localBroadcastManager5.sendBroadcast(new Intent(TtsAction.ACTION_TTS_VOICE_DOES_NOT_EXIST.getS()));
                return;
            case FAILED_CANNOT_FIND_AVAILABLE_VOICE_DATA:
                LocalBroadcastManager localBroadcastManager6 = this.localBroadcastManager;
                if (localBroadcastManager6 == null) {
                    return;
                }
                localBroadcastManager6.sendBroadcast(new Intent(TtsAction.ACTION_TTS_CANNOT_FIND_AVAILABLE_VOICE.getS()));
                return;
            default:
        }
    }

    @Override
    public void showMessage(String title, String content) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    @Override
    public void onSingleStringDone() {
        Logger.debug("[tts] callbackTTSDoneSingleString ");
    }

    @Override
    public void onRemoveHighlight(TtsCard ttsCard) {
        Intrinsics.checkNotNullParameter(ttsCard, "ttsCard");
        Intent cIntent = new Intent();
        cIntent.setAction(TtsAction.ACTION_TTS_REMOVE_HIGHLIGHT_CARD.getS());
        cIntent.putExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.getS(), new Gson().toJson(ttsCard));
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 == null) {
            return;
        }
        localBroadcastManager2.sendBroadcast(cIntent);
    }

    @Override
    public void onDoneReadingCard() {
        Logger.debug("[tts] callbackTTSDoneReadingCard");
        Intent localIntent = new Intent(TtsAction.ACTION_TTS_DONE_READING_FLASH_CARD_TEXT.getS());
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 == null) {
            return;
        }
        localBroadcastManager2.sendBroadcast(localIntent);
    }

    @Override
    public void onHighlightCard(TtsCard ttsCard) {
        Intrinsics.checkNotNullParameter(ttsCard, "ttsCard");
        Logger.debug("entered highlightTtsCard, ttsCard: " + ttsCard);
        CardLocationInfo.CardLocationType cardType = null;
        CardLocationInfo cardLocationInfo = ttsCard.getCardLocationInfo();
        if (cardLocationInfo != null) {
            cardType = cardLocationInfo.getCardLocationType();
        }
        // Only cards located in a FRAGMENT get a highlight broadcast. A card without location info
        // yields a null type and is skipped too.
        if (cardType != CardLocationInfo.CardLocationType.FRAGMENT) {
            return;
        }
        Intent cIntent = new Intent();
        cIntent.setAction(TtsAction.ACTION_TTS_HIGHLIGHT_CARD.getS());
        cIntent.putExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.getS(), new Gson().toJson(ttsCard));
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 == null) {
            return;
        }
        localBroadcastManager2.sendBroadcast(cIntent);
    }

    @Override
    public void onDoneReadingKorText() {
        Logger.debug("[tts] callbackTTSDoneReadingKorText");
        Intent localIntent = new Intent(TtsAction.ACTION_TTS_DONE_READING_KOR_TEXT.getS());
        LocalBroadcastManager localBroadcastManager2 = this.localBroadcastManager;
        if (localBroadcastManager2 == null) {
            return;
        }
        localBroadcastManager2.sendBroadcast(localIntent);
    }
}
