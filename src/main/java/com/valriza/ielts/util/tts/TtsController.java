/*
 * Connects UI code with two text-to-speech services through in-process local broadcasts and
 * explicit service starts. For outbound requests, each start method first checks whether the
 * target service is running. If it is, the request goes out as a local broadcast whose action is
 * that service's read-extra action; if not, the service is started with an explicit intent that
 * carries the same extras. For inbound events, registerTtsService stores one TtsCallbackListener
 * and registers fourteen receivers, each turning one broadcast action into a TtsEvent; three of
 * them also decode a TtsCard from JSON. All receivers share the listener field,
 * unregisterServiceForTts2 removes the registrations, and removeTtsCallbackListener2 silences the
 * receivers without removing them.
 */
package com.valriza.ielts.util.tts;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.tts.TtsCard;

import com.google.gson.Gson;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.TtsAction;
import com.valriza.ielts.util.enums.TtsIntentKey;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import logging.Logger;

import listener.TtsCallbackListener;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import static com.valriza.ielts.util.enums.TtsAction.*;
import static com.valriza.ielts.util.enums.TtsIntentExtra.*;

public final class TtsController {
    static {
        new Companion(null);
    }

    /**
     * Used both to ask whether a service class is running and to build and start explicit service
     * intents.
     */
    private final Context context;
    /**
     * Fetched once from the context; it carries every outbound request and delivers every inbound
     * TTS event, so this traffic never leaves the app's process.
     */
    private final LocalBroadcastManager localBroadcastManager;
    /**
     * Set by registerTtsService and cleared by removeTtsCallbackListener2. Each receiver reads it
     * when a broadcast arrives and only logs when it is null, so receivers can stay registered
     * after the listener is gone.
     */
    private TtsCallbackListener callbackListener;

    /**
     * Only stores the context and looks up its broadcast manager; no receiver is registered until
     * registerTtsService runs.
     */
    public TtsController(Context context) {

        this.context = context;
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * This receiver and the plain ones after it ignore the intent's extras and map the single
     * action bound to them in registerTtsService to one fixed TtsEvent.
     */
    private final BroadcastReceiver englishLangNotInstalledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived TTS_ENGLISH_LANG_FILE_NOT_INSTALLED");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_ENGLISH_LANG_FILE_NOT_INSTALLED);
            }
        }
    };

    private final BroadcastReceiver koreanLangNotInstalledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived TTS_KOREAN_LANG_FILE_NOT_INSTALLED");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_KOREAN_LANG_FILE_NOT_INSTALLED);
            }
        }
    };

    private final BroadcastReceiver voiceNotExistReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_VOICE_DOES_NOT_EXIST");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_VOICE_NOT_EXIST);
            }
        }
    };

    private final BroadcastReceiver cannotFindVoiceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived CANNOT_FIND_AVAILABLE_TTS_VOICE");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.CANNOT_FIND_AVAILABLE_TTS_VOICE);
            }
        }
    };

    /**
     * Reports TTS_NOT_INSTALLED, the same event registerTtsService sends directly when no engine
     * is found, so the listener sees a single event for both cases.
     */
    private final BroadcastReceiver googleTtsNotInstalledReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_GOOGLE_TTS_NOT_INSTALLED");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_NOT_INSTALLED);
            }
        }
    };

    private final BroadcastReceiver readAllStartedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_READ_ALL_STARTED");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_READ_ALL_STARTED);
            }
        }
    };

    private final BroadcastReceiver readAllStoppedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_READ_ALL_STOPPED");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_READ_ALL_STOPPED);
            }
        }
    };

    private final BroadcastReceiver doneReadingEngTextReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_DONE_READING_ENG_TEXT");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_DONE_READING_ENG_TEXT);
            }
        }
    };

    private final BroadcastReceiver doneReadingKorTextReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_DONE_READING_KOR_TEXT");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_DONE_READING_KOR_TEXT);
            }
        }
    };

    private final BroadcastReceiver doneReadingFlashCardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logs the listener as well, which shows whether this completion event is about to be
            // dropped.
            Logger.debug("[tts] onReceived ACTION_TTS_DONE_READING_FLASH_CARD_TEXT, callbackListener: " + callbackListener);
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_DONE_READING_FLASH_CARD_TEXT);
            }
        }
    };

    private final BroadcastReceiver notificationSettingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_NOTIFICATION_SETTINGS_TTS");
            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_NOTIFICATION_CLICKED_SETTINGS);
            }
        }
    };

    /**
     * Reads the JSON string stored under INTENT_TTS_CARD_LOCATION_INFO and decodes it into a
     * TtsCard. A null intent or a missing extra ends the call quietly, while malformed JSON makes
     * Gson throw out of onReceive. The decoding runs before the listener check, so it happens even
     * when no listener will receive the card.
     */
    private final BroadcastReceiver scrollToAdapterPositionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_SCROLL_TO_ADAPTER_POSITION");
            if (intent != null) {
                String readExtra = intent.getStringExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.getS());
                if (readExtra != null) {
                    // TypeToken takes TtsCard from the generic superclass argument of
                    // ScrollToPositionType, and getType() returns it; a new Gson instance is built
                    // for each broadcast.
                    TtsCard cardLocationInfo = new Gson().fromJson(readExtra, new ScrollToPositionType().getType());
                    if (callbackListener != null) {
                        callbackListener.onTtsEventWithCard(TtsEvent.TTS_SCROLL_TO_ADAPTER_POSITION, cardLocationInfo);
                    }
                }
            }
        }
    };

    /**
     * Uses the same decode path as the scroll receiver and reports TTS_HIGHLIGHT_CARD with the
     * parsed card.
     */
    private final BroadcastReceiver highlightCardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.debug("[tts] onReceived ACTION_TTS_HIGHLIGHT_CARD");
            if (intent != null) {
                String readExtra = intent.getStringExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.getS());
                if (readExtra != null) {
                    TtsCard cardLocationInfo = new Gson().fromJson(readExtra, new HighlightCardType().getType());
                    if (callbackListener != null) {
                        callbackListener.onTtsEventWithCard(TtsEvent.TTS_HIGHLIGHT_CARD, cardLocationInfo);
                    }
                }
            }
        }
    };

    private final BroadcastReceiver removeHighlightCardReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Logs the raw extras Bundle, or null when there is no intent, before any parsing.
            Logger.debug("[tts] onReceived ACTION_TTS_REMOVE_HIGHLIGHT_CARD, intent: " + (intent == null ? null : intent.getExtras()));
            if (intent != null) {
                String readExtra = intent.getStringExtra(TtsIntentKey.INTENT_TTS_CARD_LOCATION_INFO.getS());
                if (readExtra != null) {
                    TtsCard cardLocationInfo = new Gson().fromJson(readExtra, new RemoveHighlightCardType().getType());
                    if (callbackListener != null) {
                        callbackListener.onTtsEventWithCard(TtsEvent.TTS_REMOVE_HIGHLIGHT_CARD, cardLocationInfo);
                    }
                }
            }
        }
    };

    /**
     * Maps a read-extra action string to its service class and asks isServiceRunning about that
     * class. Only ACTION_TTS_SERVICE_READ_EXTRA (TtsService) and ACTION_TTS_FOREGROUND_READ_EXTRA
     * (TtsForegroundService) are recognised. Intrinsics.areEqual compares null-safely, so a null
     * or any other string logs an error and returns false.
     */
    private final boolean isTtsServiceRunning(String whichTtsService) {
        boolean r = false;
        if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_SERVICE_READ_EXTRA.getS())) {
            r = WordExtensionsKt.isServiceRunning(context, TtsService.class);
        } else if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_FOREGROUND_READ_EXTRA.getS())) {
            r = WordExtensionsKt.isServiceRunning(context, TtsForegroundService.class);
        } else {
            Logger.error("[tts] Something went wrong");
        }
        return r;
    }

    // Forwards the read request to an already running service via local broadcast
    private final void sendReadExtraIntent(String whichTtsService,
                                   String ttsReadType,
                                   Boolean isUtteranceProgressListenerNeeded,
                                   String stringToRead,
                                   int repeatCount) {

        Logger.debug("[tts] entered readExtraTts(), stringToRead: " + stringToRead);
        // The service-specific action string is the broadcast action and no component is set, so
        // the request only arrives if the running service registered a receiver for that action.
        Intent readExtraIntent = new Intent(whichTtsService);
        readExtraIntent.putExtra(INTENT_VAL_TTS_READ_TYPE.getS(), ttsReadType);
        // The value is a Boolean object, so Intent picks its Serializable putExtra overload and a
        // null stays null instead of becoming false.
        readExtraIntent.putExtra(INTENT_VAL_IS_UTTERANCE_PROGRESS_LISTENER_NEEDED.getS(), isUtteranceProgressListenerNeeded);
        readExtraIntent.putExtra(INTENT_VAL_TTS_STRING_TO_READ.getS(), stringToRead);
        // Callers other than startForegroundTts always pass 0 here.
        readExtraIntent.putExtra(INTENT_VAL_TTS_REPEAT_COUNT.getS(), repeatCount);
        localBroadcastManager.sendBroadcast(readExtraIntent);
    }

    // Starts the matching service with the read request
    private final void launchTtsIntent(String whichTtsService,
                                    String ttsReadType,
                                    Boolean isUtteranceProgressListenerNeeded,
                                    String stringToRead,
                                    int repeatCount) {

        Logger.debug("[tts] startTtsWithIntent, serviceType: " + whichTtsService);
        // Stays null for an unrecognised action. The start branches below test the same two
        // strings, so a null intent never reaches startService.
        Intent ttsIntent = null;
        if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_SERVICE_READ_EXTRA.getS())) {
            ttsIntent = new Intent(context, TtsService.class);
        } else if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_FOREGROUND_READ_EXTRA.getS())) {
            ttsIntent = new Intent(context, TtsForegroundService.class);
        }
        if (ttsIntent != null) {
            // Explicit starts use the generic ACTION_TTS action rather than the service-specific
            // one. The four extras match sendReadExtraIntent key for key, so the service sees the
            // same request shape on either path.
            ttsIntent.setAction(TtsAction.ACTION_TTS.getS());
            ttsIntent.putExtra(INTENT_VAL_TTS_READ_TYPE.getS(), ttsReadType);
            ttsIntent.putExtra(INTENT_VAL_IS_UTTERANCE_PROGRESS_LISTENER_NEEDED.getS(), isUtteranceProgressListenerNeeded);
            ttsIntent.putExtra(INTENT_VAL_TTS_STRING_TO_READ.getS(), stringToRead);
            ttsIntent.putExtra(INTENT_VAL_TTS_REPEAT_COUNT.getS(), repeatCount);
        }

        if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_SERVICE_READ_EXTRA.getS())) {
            Logger.info("[tts] ACTION_TTS_SERVICE_READ_EXTRA -> startService()");
            context.startService(ttsIntent);
        }  else if (Intrinsics.areEqual(whichTtsService, TtsAction.ACTION_TTS_FOREGROUND_READ_EXTRA.getS())) {
            // The SDK level is wrapped in an Object array to feed the logger's format-argument
            // call.
            Object[] os = new Object[1];
            int versionCode = Build.VERSION.SDK_INT;
            os[0] = versionCode;
            Logger.debug("versionCode: %s", os);

            // startForegroundService exists from API 26. For example, on API 30 with the
            // foreground service stopped, startForegroundTts with type T and count 3 arrives here
            // with extras (T, null, null, 3); below API 26 the else branch uses plain
            // startService.
            if (versionCode >= 26) {
                Logger.info("[tts] ACTION_TTS_FOREGROUND_READ_EXTRA -> startForegroundService()");
                context.startForegroundService(ttsIntent);
            } else {
                Logger.info("[tts] ACTION_TTS_FOREGROUND_READ_EXTRA -> startService()");
                context.startService(ttsIntent);
            }
        }

        Logger.debug("[tts] entered startTtsWithIntent");
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker ctor) {
            this();
        }
    }

    /**
     * Only broadcasts the request and returns nothing. If no receiver is registered for
     * ACTION_TTS_READ_ALL_GET_CURRENT_STATUS, the broadcast is simply not delivered.
     */
    public final void requestCurrentTtsStatus() {
        Logger.debug("[tts] entered getCurrentTtsReadStatus()");
        Intent getStatusIntent = new Intent(ACTION_TTS_READ_ALL_GET_CURRENT_STATUS.getS());
        localBroadcastManager.sendBroadcast(getStatusIntent);
    }

    /**
     * Checks TtsForegroundService only; whether TtsService is running is not considered.
     */
    public final boolean isForegroundTtsRunning() {
        return isTtsServiceRunning(ACTION_TTS_FOREGROUND_READ_EXTRA.getS());
    }

    /**
     * Sends both refresh actions, one per service, without checking which service is running; a
     * broadcast with no registered receiver goes nowhere.
     */
    public final void refreshTtsSpeechRate() {
        Logger.tag("SpeechRate").info("entered refreshTtsSpeechRateIfTtsServiceExists()");

        Intent refreshTtsSpeechRateIntent = new Intent(ACTION_TTS_FOREGROUND_REFRESH_SPEECH_RATE.getS());
        localBroadcastManager.sendBroadcast(refreshTtsSpeechRateIntent);

        Intent refreshSpeechRateIntent = new Intent(ACTION_TTS_SERVICE_REFRESH_SPEECH_RATE.getS());
        localBroadcastManager.sendBroadcast(refreshSpeechRateIntent);
    }

    /**
     * Leaves all fourteen receivers registered; they keep receiving but drop every event until
     * registerTtsService sets a listener again.
     */
    public final void removeTtsCallbackListener2() {
        Logger.info("[tts] called removeTtsCallbackListener()");
        callbackListener = null;
    }

    /**
     * A broadcast only; it neither stops a service nor touches receivers.
     */
    public final void removeTtsNotification() {
        Logger.info("[tts] called removeTtsNotification");
        Intent removeTtsNotificationIntent = new Intent(ACTION_TTS_CLEAR_NOTIFICATION.getS());
        localBroadcastManager.sendBroadcast(removeTtsNotificationIntent);
    }

    /**
     * The listener is stored before the engine check, so it gets TTS_NOT_INSTALLED even on the
     * early return. In that case no receiver is registered, and later service broadcasts do not
     * reach it. Call unregisterServiceForTts2 before registering again.
     */
    public final void registerTtsService(TtsCallbackListener myLocalBroadcastManagerListener) {
        // Throws NullPointerException for a null listener, so the value stored on the next lines
        // is never null.
        Intrinsics.checkNotNullParameter(myLocalBroadcastManagerListener, "myLocalBroadcastManagerListener");
        Logger.debug("[tts] entered setupServiceForTts(), myLocalBroadcastManagerListener: " + myLocalBroadcastManagerListener);
        callbackListener = (TtsCallbackListener) myLocalBroadcastManagerListener;

        // hasTtsEngine is read fresh on every call through the app singleton's package manager
        // wrapper.
        boolean ttsPackageIsNotInstalled = !WordApp.Companion
                .getInstance()
                .getMyPackageManager()
                .hasTtsEngine();
        if (ttsPackageIsNotInstalled) {
            Logger.debug("ttsPackageIsNotInstalled -> return");

            if (callbackListener != null) {
                callbackListener.onTtsEvent(TtsEvent.TTS_NOT_INSTALLED);
            }

            return;
        }

        // Each receiver is bound to one action through its own IntentFilter; this set must match
        // the one removed in unregisterServiceForTts2 receiver for receiver.
        localBroadcastManager.registerReceiver(englishLangNotInstalledReceiver, new IntentFilter(ACTION_TTS_ENGLISH_LANG_FILE_NOT_INSTALLED.getS()));
        localBroadcastManager.registerReceiver(koreanLangNotInstalledReceiver, new IntentFilter(ACTION_TTS_KOREAN_LANG_FILE_NOT_INSTALLED.getS()));
        localBroadcastManager.registerReceiver(googleTtsNotInstalledReceiver, new IntentFilter(ACTION_TTS_GOOGLE_TTS_NOT_INSTALLED.getS()));
        localBroadcastManager.registerReceiver(voiceNotExistReceiver, new IntentFilter(ACTION_TTS_VOICE_DOES_NOT_EXIST.getS()));
        localBroadcastManager.registerReceiver(cannotFindVoiceReceiver, new IntentFilter(ACTION_TTS_CANNOT_FIND_AVAILABLE_VOICE.getS()));
        localBroadcastManager.registerReceiver(readAllStartedReceiver, new IntentFilter(ACTION_TTS_READ_ALL_STARTED.getS()));
        localBroadcastManager.registerReceiver(readAllStoppedReceiver, new IntentFilter(ACTION_TTS_READ_ALL_STOPPED.getS()));
        localBroadcastManager.registerReceiver(doneReadingEngTextReceiver, new IntentFilter(ACTION_TTS_DONE_READING_ENG_TEXT.getS()));
        localBroadcastManager.registerReceiver(doneReadingKorTextReceiver, new IntentFilter(ACTION_TTS_DONE_READING_KOR_TEXT.getS()));
        localBroadcastManager.registerReceiver(doneReadingFlashCardReceiver, new IntentFilter(ACTION_TTS_DONE_READING_FLASH_CARD_TEXT.getS()));
        localBroadcastManager.registerReceiver(notificationSettingsReceiver, new IntentFilter(ACTION_NOTIFICATION_SETTINGS_TTS.getS()));
        localBroadcastManager.registerReceiver(scrollToAdapterPositionReceiver, new IntentFilter(ACTION_TTS_SCROLL_TO_ADAPTER_POSITION.getS()));
        localBroadcastManager.registerReceiver(highlightCardReceiver, new IntentFilter(ACTION_TTS_HIGHLIGHT_CARD.getS()));
        localBroadcastManager.registerReceiver(removeHighlightCardReceiver, new IntentFilter(ACTION_TTS_REMOVE_HIGHLIGHT_CARD.getS()));
    }

    /**
     * Sends only the read type and repeat count; the utterance flag and the text go out as null
     * extras. Whether the foreground service is running decides between broadcasting and starting
     * it.
     */
    public final void startForegroundTts(TtsServiceData ttsServiceData) {
        Intrinsics.checkNotNullParameter(ttsServiceData, "ttsServiceData");
        Logger.info("[tts] called startTtsForegroundService");

        if (isTtsServiceRunning(ACTION_TTS_FOREGROUND_READ_EXTRA.getS())) {
            Logger.info("[tts] service is running");
            sendReadExtraIntent(ACTION_TTS_FOREGROUND_READ_EXTRA.getS(),
                                ttsServiceData.getType(),
                                null,
                                null,
                                ttsServiceData.getCount());
        } else {
            Logger.info("[tts] service is not running");
            launchTtsIntent(ACTION_TTS_FOREGROUND_READ_EXTRA.getS(),
                            ttsServiceData.getType(),
                            null,
                            null,
                            ttsServiceData.getCount());

        }
    }

    /**
     * Sends the text and the utterance-progress flag with a fixed repeat count of 0, using
     * identical extras whether TtsService is broadcast to or started.
     */
    public final void startTtsService(TtsServiceData ttsServiceData) {
        Intrinsics.checkNotNullParameter(ttsServiceData, "ttsServiceData");
        Logger.info("[tts] called startTtsService");

        if (isTtsServiceRunning(ACTION_TTS_SERVICE_READ_EXTRA.getS())) {
            sendReadExtraIntent(ACTION_TTS_SERVICE_READ_EXTRA.getS(),
                                ttsServiceData.getType(),
                                ttsServiceData.isEnabled(),
                                ttsServiceData.getStringToRead(),
                                0);
        } else {
            launchTtsIntent(ACTION_TTS_SERVICE_READ_EXTRA.getS(),
                            ttsServiceData.getType(),
                            ttsServiceData.isEnabled(),
                            ttsServiceData.getStringToRead(),
                            0);
        }
    }

    /**
     * Like startTtsService, but the text extra is null, so only the read type and the flag carry
     * information to TtsService.
     */
    public final void startTtsServiceFlashCard(TtsServiceData ttsServiceData) {
        Intrinsics.checkNotNullParameter(ttsServiceData, "ttsServiceData");
        Logger.info("[tts] called startTtsServiceFlashCard, ttsServiceData: " + ttsServiceData + ", callbackListener: " + callbackListener);

        if (isTtsServiceRunning(ACTION_TTS_SERVICE_READ_EXTRA.getS())) {
            Logger.info("[tts] readExtraTts");
            sendReadExtraIntent(ACTION_TTS_SERVICE_READ_EXTRA.getS(),
                                ttsServiceData.getType(),
                                ttsServiceData.isEnabled(),
                                null,
                                0);
        } else {
            Logger.info("[tts] startTtsWithIntent");
            launchTtsIntent(ACTION_TTS_SERVICE_READ_EXTRA.getS(),
                            ttsServiceData.getType(),
                            ttsServiceData.isEnabled(),
                            null,
                            0);
        }
    }

    /**
     * Only broadcasts the stop action; neither service is stopped directly here.
     */
    public final void stopTtsReadAll() {
        Logger.info("[tts] called stopTtsReadAllService");
        Intent stopIntent = new Intent(ACTION_TTS_STOP_READ_ALL.getS());
        localBroadcastManager.sendBroadcast(stopIntent);
    }

    /**
     * Removes the same fourteen receivers that registerTtsService adds, but keeps
     * callbackListener. LocalBroadcastManager ignores a receiver that was never registered, so
     * this is harmless after registerTtsService returned early.
     */
    public final void unregisterServiceForTts2() {
        Logger.debug("[tts] entered unregisterServiceForTts()");

        localBroadcastManager.unregisterReceiver(englishLangNotInstalledReceiver);
        localBroadcastManager.unregisterReceiver(koreanLangNotInstalledReceiver);
        localBroadcastManager.unregisterReceiver(voiceNotExistReceiver);
        localBroadcastManager.unregisterReceiver(cannotFindVoiceReceiver);
        localBroadcastManager.unregisterReceiver(googleTtsNotInstalledReceiver);
        localBroadcastManager.unregisterReceiver(readAllStartedReceiver);
        localBroadcastManager.unregisterReceiver(readAllStoppedReceiver);
        localBroadcastManager.unregisterReceiver(doneReadingEngTextReceiver);
        localBroadcastManager.unregisterReceiver(doneReadingKorTextReceiver);
        localBroadcastManager.unregisterReceiver(doneReadingFlashCardReceiver);
        localBroadcastManager.unregisterReceiver(notificationSettingsReceiver);
        localBroadcastManager.unregisterReceiver(scrollToAdapterPositionReceiver);
        localBroadcastManager.unregisterReceiver(highlightCardReceiver);
        localBroadcastManager.unregisterReceiver(removeHighlightCardReceiver);
    }

    /**
     * Events delivered to TtsCallbackListener. The last three arrive through onTtsEventWithCard
     * together with a decoded TtsCard; all others come through onTtsEvent without data.
     */
    public static enum TtsEvent {
        TTS_NOT_INSTALLED,
        TTS_ENGLISH_LANG_FILE_NOT_INSTALLED,
        TTS_KOREAN_LANG_FILE_NOT_INSTALLED,
        TTS_VOICE_NOT_EXIST,
        CANNOT_FIND_AVAILABLE_TTS_VOICE,
        TTS_READ_ALL_STOPPED,
        TTS_READ_ALL_STARTED,
        TTS_DONE_READING_ENG_TEXT,
        TTS_DONE_READING_KOR_TEXT,
        TTS_DONE_READING_FLASH_CARD_TEXT,
        TTS_NOTIFICATION_CLICKED_SETTINGS,
        TTS_SCROLL_TO_ADAPTER_POSITION,
        TTS_HIGHLIGHT_CARD,
        TTS_REMOVE_HIGHLIGHT_CARD;
    }
}
