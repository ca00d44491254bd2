package listener;

import com.valriza.ielts.util.tts.TtsController;

/**
 * The one listener TtsController passes the TTS services' broadcasts to (MainActivity).
 */
public interface TtsCallbackListener {

    void onTtsEvent(TtsController.TtsEvent event);

    /**
     * The scroll and highlight events, with the TtsCard they name.
     */
    void onTtsEventWithCard(TtsController.TtsEvent event, Object card);
}
