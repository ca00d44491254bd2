/*
 * Hands out words from a shuffled copy of the seen-word cache by walking a cursor through them.
 * initialize must run first: it copies the cache, resets the cursor, fixes wordCount to the copy's
 * size and passes the copy to shuffleWords. Each pick method loops over nextWord until a word
 * passes its test. Once the cursor reaches wordCount, nextWord yields only empty Words until
 * initialize runs again.
 */
package quiz2;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.WordListUtilsKt;

import app.cache.SeenWordCache;
import logging.Logger;

import java.util.ArrayList;
import java.util.List;

public final class AllWordListRandomPicker {
    private List<Word> words = new ArrayList<>();
    private int index;
    private int wordCount;

    // hands out an empty Word once every word has been picked
    private Word nextWord() {
        if (words.isEmpty()) return new Word();

        if (wordCount == 0) return new Word();

        if (index >= wordCount) return new Word();

        // getOrNull guards the index, and a null result is also turned into an empty Word.
        Word word = kotlin.collections.CollectionsKt.getOrNull(words, this.nextIndex());
        return word == null ? new Word() : word;
    }

    private Word pickWordExcludingKor(String kor) {
        Word word;
        do {
            word = this.nextWord();
        } while (kotlin.jvm.internal.Intrinsics.areEqual(word.getKor(), kor));
        return word;
    }

    /**
     * This is true only when the cursor equals wordCount exactly; nextIndex uses it to wrap back
     * to 0.
     */
    private boolean isExhausted() {
        return this.index == this.wordCount;
    }

    private void resetIndex() {
        this.index = 0;
    }

    private boolean containsAnyPhrase(String text, List<String> phrases) {
        for (String phrase : phrases) {
            if (kotlin.text.StringsKt.contains(text, phrase, false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes the list to shuffleWords, and the order it leaves is the order in which nextWord
     * walks the words.
     */
    private void clearWords() {
        WordListUtilsKt.shuffleWords(words);
    }

    /**
     * Strips wrapping quotes, then returns the first word whose eng equals the result exactly.
     * Otherwise it returns a new Word with eng set to the stripped text, so the result is never
     * null.
     */
    public final Word findWordByEng(String eng) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eng, "eng");
        String formatEng = StringExtensionKt.stripQuotesWrap(eng);
        for (Word w : this.words) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(w.getEng(), formatEng)) {
                return w;
            }
        }

        Word word = new Word();
        word.setEng(formatEng);
        return word;
    }

    /**
     * The cursor is post-incremented: with wordCount 3, successive calls give 0, 1, 2, and the
     * next call wraps to 0.
     */
    public final int nextIndex() {
        boolean reachedMax = isExhausted();
        if (reachedMax) {
            resetIndex();
        }
        return index++;
    }

    /**
     * Skips any word whose eng appears in combinedEngString, or any of whose getAnt phrases does,
     * using case-sensitive matching. A Word equal to new Word() means nothing is left to draw, so
     * it is returned at once and the loop ends.
     */
    public final Word pickWordAvoidingAnt(String combinedEngString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combinedEngString, "combinedEngString");
        Word word;
        do {
            word = this.nextWord();
            if (kotlin.jvm.internal.Intrinsics.areEqual(word, new Word())) { //Word() constructor가 리턴되면 즉각 리턴하자.
                return word;
            }
        } while (kotlin.text.StringsKt.contains(combinedEngString, word.getEng(), false)
                || this.containsAnyPhrase(combinedEngString, word.getAnt()));

        return word;
    }

    /**
     * Uses the same loop as pickWordAvoidingAnt, but tests the getSyn phrases instead.
     */
    public final Word pickWordAvoidingSyn(String combinedEngString) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(combinedEngString, "combinedEngString");
        Word word;
        do {
            word = this.nextWord();
            if (kotlin.jvm.internal.Intrinsics.areEqual(word, new Word())) { //Word() constructor가 리턴되면 즉각 리턴하자.
                return word;
            }
        } while (kotlin.text.StringsKt.contains(combinedEngString, word.getEng(), false)
                || this.containsAnyPhrase(combinedEngString, word.getSyn()));

        return word;

    }

    /**
     * Makes three draws, each skipping words whose kor equals the given kor. Every draw advances
     * the shared cursor.
     */
    public final List<Word> pickDistractorKors(String kor) {
        Word word1 = this.pickWordExcludingKor(kor);
        Word word2 = this.pickWordExcludingKor(kor);
        Word word3 = this.pickWordExcludingKor(kor);
        return kotlin.collections.CollectionsKt.listOf(new Word[]{word1, word2, word3});
    }

    public final void initialize() {
        Logger.trace("entered AllWordListRandomPicker init()");

        // toMutableList makes a new list, so shuffling never reorders the cache's own list.
        this.words = kotlin.collections.CollectionsKt.toMutableList(SeenWordCache.INSTANCE.getSeenWords());

        this.resetIndex();

        // wordCount must be set after the copy so that the cursor bounds match this list.
        this.wordCount = this.words.size();

        this.clearWords();
    }
}
