/*
 * ClickableSpan bound to one word. On click it logs, looks the word up in SeenWordCache, and then
 * either shows a cant_find_word toast when the lookup returns null or passes the Word to the
 * linkifier's current listener.
 */
package app.spans;

import android.text.style.ClickableSpan;
import android.view.View;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.entity.Word;

import logging.Logger;

import app.cache.SeenWordCache;

public final class WordSpan extends ClickableSpan {
   final String text;
   final WordLinkifier linkifier;

   WordSpan(String text, WordLinkifier linkifier) {
      super();
      this.text = text;
      this.linkifier = linkifier;
   }

   @Override
   public void onClick(View widget) {
      Logger.log("clicked on " + this.text);
      Word clickedWord = SeenWordCache.INSTANCE.findWord(this.text);
      String clickedEng = clickedWord != null ? clickedWord.getEng() : null;
      Logger.log("clickedWord: " + clickedEng + ", listener: " + WordLinkifier.getListener(this.linkifier));
      if (clickedWord == null) {
         WordApp.Companion.getInstance().getToastManager().show(R.string.cant_find_word);
      } else {
         // The listener is read at click time; if it was cleared, the click does nothing beyond
         // logging.
         WordLinkifier.WordClickListener listener = WordLinkifier.getListener(this.linkifier);
         if (listener != null) {
            listener.onWordClicked(clickedWord);
         }
      }
   }
}
