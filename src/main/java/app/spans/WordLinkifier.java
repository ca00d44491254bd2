/*
 * Builds a SpannableString of a word's synonyms or antonyms and attaches a clickable WordSpan to
 * each listed word that SeenWordCache contains. Each span keeps a reference to this linkifier and
 * reads its listener through getListener when clicked, so setListener and clearListener take
 * effect even on text built earlier.
 */
package app.spans;

import android.text.SpannableString;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.WordCardItem;

import app.cache.SeenWordCache;

import java.util.List;

public final class WordLinkifier {
   private WordLinkifier.WordClickListener listener;

   private final void linkify(SpannableString text, List<String> wordList) {
      for (String word : wordList) {
         if (SeenWordCache.INSTANCE.contains(word)) {
            WordSpan wordSpan = new WordSpan(word, this);
            // Only the first occurrence in the whole text gets the span, and it may fall inside a
            // longer word; entries not found are skipped.
            int startIndex = text.toString().indexOf(word);
            if (startIndex != -1) {
               int endIndex = startIndex + word.length();
               // 33 = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
               text.setSpan(wordSpan, startIndex, endIndex, 33);
            }
         }
      }
   }

   public final SpannableString buildLinkedText(Word word, WordCardItem isSynOrAnt) {
      SpannableString linkedText;
      // Any other enum value returns null, and a null argument makes the switch throw
      // NullPointerException.
      switch(isSynOrAnt) {
      case SYNONYM:
         linkedText = new SpannableString(word.getCombinedSynString() + " ");
         break;
      case ANTONYM:
         linkedText = new SpannableString(word.getCombinedAntString() + " ");
         break;
      default:
         return null;
      }

      SpannableString spannableText = linkedText;
      List<String> linkedWords;
      // The list comes from a separate getter, so a span is added only where an entry appears
      // verbatim in the combined string.
      switch(isSynOrAnt) {
      case SYNONYM:
         linkedWords = word.getSynList();
         break;
      case ANTONYM:
         linkedWords = word.getAntList();
         break;
      default:
         return null;
      }

      List<String> wordList = linkedWords;
      this.linkify(spannableText, wordList);
      return spannableText;
   }

   public final void clearListener() {
      this.listener = null;
   }

   public final void setListener(WordLinkifier.WordClickListener listener) {
      this.listener = listener;
   }

   public static final WordLinkifier.WordClickListener getListener(WordLinkifier linkifier) {
      return linkifier.listener;
   }

   public interface WordClickListener {
      void onWordClicked(Word word);
   }
}
