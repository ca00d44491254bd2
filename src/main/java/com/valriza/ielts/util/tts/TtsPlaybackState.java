/*
 * Holds the read type, the text, the repeat count and the listener flag for one TTS readout.
 * loadFromBundle fills these from an Android Bundle, and logging getters read them back. Until a
 * bundle is loaded the getters return the defaults: null strings, 0 and false.
 */
package com.valriza.ielts.util.tts;

import android.os.Bundle;

import com.valriza.ielts.util.enums.TtsIntentExtra;

import logging.Logger;

/**
 * Responsible for tracking the current TTS playback context:
 * - What type of readout is active.
 * - The current string being read.
 * - The repeat count.
 * - Whether an UtteranceProgressListener is needed.
 * Also provides reset logic and bundle loading.
 */

public final class TtsPlaybackState {

   private String ttsReadType;
   private String ttsReadString;
   private int ttsRepeatCount;
   private boolean isUtteranceProgressListenerNeeded;

   public final void loadFromBundle(Bundle myBundle) {
      // A null bundle is only logged, and every field keeps its previous value, so data from an
      // earlier load stays readable.
      if (myBundle == null) {
         Logger.error("[ttsplayer] bundle == null");
      } else {
         this.ttsReadType = myBundle.getString(TtsIntentExtra.INTENT_VAL_TTS_READ_TYPE.getS());
         // Missing keys fall back to the Bundle defaults: false for the flag, 0 for the count and
         // null for the strings.
         this.isUtteranceProgressListenerNeeded = myBundle.getBoolean(TtsIntentExtra.INTENT_VAL_IS_UTTERANCE_PROGRESS_LISTENER_NEEDED.getS());
         this.ttsReadString = myBundle.getString(TtsIntentExtra.INTENT_VAL_TTS_STRING_TO_READ.getS());
         this.ttsRepeatCount = myBundle.getInt(TtsIntentExtra.INTENT_VAL_TTS_REPEAT_COUNT.getS());
         Logger.debug("[ttsplayer] ttsReadType: " + this.ttsReadType + ", isUPLN: " + this.isUtteranceProgressListenerNeeded + ", ttsReadString: " + this.ttsReadString);
      }
   }

   public final void clearTtsReadType() {
      // Only the type is cleared; the text, the count and the flag stay until the next load.
      this.ttsReadType = null;
   }

public final boolean getIsUtteranceProgressListenerNeeded() {
	Logger.debug("[ttsplayer] getIsUtteranceProgressListenerNeeded(): " + isUtteranceProgressListenerNeeded);
	return isUtteranceProgressListenerNeeded;
	}
   public final String getTtsReadString() {
      String loggedString = this.ttsReadString;
      Logger.debug("[ttsplayer] getTtsReadString(): " + loggedString);
      String readString = this.ttsReadString;

      return readString;
   }

public final String getTtsReadType() {
   Logger.debug("[ttsplayer] getTtsReadType(): " + this.ttsReadType);
   String type = this.ttsReadType;

   return type;
}

   /**
    * Returns the count as loaded; nothing here lowers it, so callers must track how many repeats
    * remain.
    */
   public final int getTtsRepeatCount() {
      Logger.debug("[ttsplayer] entered getTtsRepeatCount(), ttsRepeatCount: " + this.ttsRepeatCount);
      return this.ttsRepeatCount;
   }
}
