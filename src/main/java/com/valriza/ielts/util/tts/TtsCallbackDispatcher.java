/*
 * Turns TtsController events into UI effects: error events open a dialog through DialogPresenter,
 * and playback events set LiveData flags or post TtsCard values in LiveDataCollection for
 * observers. callbackWithValues handles events that carry a card and passes events with no value
 * to callbackTtsServiceManagerReceived, so one entry point serves both kinds.
 */
package com.valriza.ielts.util.tts;

import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;

import app.dialog.retry.DialogPresenter;

import app.tts.TtsCard;

import logging.Logger;

public final class TtsCallbackDispatcher {

   private final DialogPresenter dialogShowRoom;
   private final LiveDataCollection liveDataCollection;

   public TtsCallbackDispatcher(DialogPresenter myDialogShowRoom, LiveDataCollection myLiveDataCollection, MyNavController myNavController) {
      super();
      this.dialogShowRoom = myDialogShowRoom;
      this.liveDataCollection = myLiveDataCollection;
   }

   public final void callbackTtsServiceManagerReceived(TtsController.TtsEvent ttsServiceManagerListenerCallbackMessage) {
      Logger.debug("[tts] entered callbackTtsServiceManagerReceived: " + ttsServiceManagerListenerCallbackMessage.name());
      // Several events share one dialog: both language-file events show
      // TTS_LANG_FILE_NOT_INSTALLED, and a missing voice and no usable voice both show
      // TTS_CANNOT_FIND_VOICE. Events with no case here, such as the card events, are ignored.
      switch(ttsServiceManagerListenerCallbackMessage) {
      case TTS_NOT_INSTALLED:
         this.dialogShowRoom.showDialog(DialogType.TTS_NOT_INSTALLED);
         break;
      case TTS_ENGLISH_LANG_FILE_NOT_INSTALLED:
      case TTS_KOREAN_LANG_FILE_NOT_INSTALLED:
         this.dialogShowRoom.showDialog(DialogType.TTS_LANG_FILE_NOT_INSTALLED);
         break;
      case TTS_VOICE_NOT_EXIST:
      case CANNOT_FIND_AVAILABLE_TTS_VOICE:
         this.dialogShowRoom.showDialog(DialogType.TTS_CANNOT_FIND_VOICE);
         break;
      case TTS_READ_ALL_STARTED:
         this.liveDataCollection.getLdIsTtsReadAllRunning().setValue(true);
         break;
      case TTS_READ_ALL_STOPPED:
         this.liveDataCollection.getLdIsTtsReadAllRunning().setValue(false);
         break;
      case TTS_DONE_READING_ENG_TEXT:
         // The done-reading events only ever set true here; nothing in this class sets these flags
         // back to false.
         this.liveDataCollection.getLdTtsDoneReadingEngText().setValue(true);
         break;
      case TTS_DONE_READING_FLASH_CARD_TEXT:
    	  this.liveDataCollection.getLdTtsReadFlashCardTextComplete().setValue(true);
    	  break;
      case TTS_DONE_READING_KOR_TEXT:
          this.liveDataCollection.getLdTtsDoneReadingKorText().setValue(true);
          break;
      }

   }

   public final void callbackWithValues(TtsController.TtsEvent ttsServiceManagerListenerCallbackMessage, Object callbackValues) {
      // A null payload is treated as a plain event and routed to the switch above, so
      // TTS_READ_ALL_STARTED with null sets the running flag. TTS_HIGHLIGHT_CARD with null does
      // nothing, because that switch has no case for it.
      if (callbackValues == null) {
         this.callbackTtsServiceManagerReceived(ttsServiceManagerListenerCallbackMessage);
      } else {
         switch(ttsServiceManagerListenerCallbackMessage) {
         case TTS_SCROLL_TO_ADAPTER_POSITION:
            // A payload that is not a TtsCard is dropped silently and leaves the LiveData
            // unchanged.
            if (callbackValues instanceof TtsCard) {
               Logger.debug("callbackValues is TtsCard -> ldTtsAutoScrollInAdapter");
               this.liveDataCollection.getLdTtsAutoScrollInAdapter().setValue((TtsCard) callbackValues);
            }
            break;
         case TTS_HIGHLIGHT_CARD:
            if (callbackValues instanceof TtsCard) {
               Logger.debug("callbackValues is TtsCard -> ldTtsHighlightText");
               this.liveDataCollection.getLdTtsHighlightText().setValue((TtsCard) callbackValues);
            }
            break;
         case TTS_REMOVE_HIGHLIGHT_CARD:
            if (callbackValues instanceof TtsCard) {
               Logger.debug("callbackValues is TtsCard -> ldTtsClearHighlightedText");
               this.liveDataCollection.getLdTtsClearHighlightedText().setValue((TtsCard) callbackValues);
            }
         }
      }

   }
}
