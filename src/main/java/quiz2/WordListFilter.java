/*
 * Narrows a word list to the words usable for one question type. filterForQuestion copies the
 * input into the words field, runs the pass or passes chosen by the type, and returns that field.
 * Every pass has the same shape: it collects passing words into filtered, copies them into result,
 * then clears words and refills it from result, keeping the original order. Each call starts from
 * a new copy, so a list returned earlier is not changed by later calls.
 */
package quiz2;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.QuestionType;

import logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class WordListFilter {
    private List<Word> words = new ArrayList<>();

    // keeps only words that have both an example sentence and a definition
    private final void retainCompleteSentenceWords() {
        List<Word> result = new ArrayList<>();
        List<Word> filtered = new ArrayList<>();

        for (Word it : this.words) {
            String ex1 = it.getEx1();
            // requireNonNull throws on a null ex1 or def1, so such a word makes the whole call
            // fail instead of being dropped. def1 is read only when ex1 is non-empty.
            Objects.requireNonNull(ex1);
            boolean isMissing = true;
            if (ex1.length() != 0) {
                String def1 = it.getDef1();
                Objects.requireNonNull(def1);
                if (def1.length() != 0) {
                    isMissing = false;
                }
            }

            if (!isMissing) {
                filtered.add(it);
            }
        }

        Collection<Boolean> addedFlags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Word it : filtered) {
            addedFlags.add(result.add(it));
        }

        // words is cleared and refilled rather than reassigned, so it stays the same list object
        // across the two passes of SELECT_WORD_IN_SENTENCE.
        this.words.clear();
        this.words.addAll(result);
    }

    /**
     * Keeps a word when getSyn or getAnt is non-empty, and getAnt is read and null-checked only
     * when getSyn is empty. For example, syn [] with ant ["x"] is kept, while syn [] with ant []
     * is dropped.
     */
    private final void removeEmptyMinoTo() {
        Logger.log("entered removeEmptyEx1Def1FromWordList");
        Logger.log("before removing empty, userSelectedWords.size() = " + this.words.size());
        List<Word> result = new ArrayList<>();
        List<Word> filtered = new ArrayList<>();

        for (Word it : this.words) {
            boolean isBothSynAndAntEmpty;

            List<String> syn = it.getSyn();
            Objects.requireNonNull(syn);
            if (syn.isEmpty()) {
                List<String> ant = it.getAnt();
                Objects.requireNonNull(ant);
                isBothSynAndAntEmpty = ant.isEmpty();
            } else {
                isBothSynAndAntEmpty = false;
            }
            if (!isBothSynAndAntEmpty) {
                filtered.add(it);
            }
        }

        Collection<Boolean> addedFlags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Word it : filtered) {
            addedFlags.add(result.add(it));
        }

        this.words.clear();
        this.words.addAll(result);
        Logger.log("after removing empty, userSelectedWords.size = " + this.words.size());
    }

    /**
     * Keeps words whose eng contains at least one ASCII letter anywhere: "3-D" is kept and "123"
     * is dropped. Letters outside A-Z and a-z, such as accented ones, do not count.
     */
    private final void retainAlphabeticWords() {
        List<Word> result = new ArrayList<>();
        List<Word> filtered = new ArrayList<>();

        for (Word it : this.words) {
            String findStr = it.getEng();
            String pattern = "[A-Za-z]";
            kotlin.text.Regex regex = new kotlin.text.Regex(pattern);
            boolean hasLetter = regex.containsMatchIn(findStr);
            if (hasLetter) {
                filtered.add(it);
            }
        }

        Collection<Boolean> addedFlags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Word it : filtered) {
            addedFlags.add(result.add(it));
        }

        this.words.clear();
        this.words.addAll(result);
    }

    /**
     * Keeps words whose ex1 contains eng, ignoring case. A substring match is enough, so eng "run"
     * passes in "Running late".
     */
    private final void removeWordsWithoutEngInExample() {
        Logger.log("entered removeWordWhereExDoesNotIncludeEng()");
        Logger.log("before removing empty, userSelectedWords.size() = " + this.words.size());
        List<Word> result = new ArrayList<>();
        List<Word> filtered = new ArrayList<>();

        for (Word it : this.words) {
            boolean containsEng = kotlin.text.StringsKt.contains(it.getEx1(), it.getEng(), true);
            if (containsEng) {
                filtered.add(it);
            }
        }

        Collection<Boolean> addedFlags = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (Word it : filtered) {
            addedFlags.add(result.add(it));
        }

        this.words.clear();
        this.words.addAll(result);
        Logger.log("after removing empty, userSelectedWords.size = " + this.words.size());
    }

    public final List<Word> filterForQuestion(QuestionType typeOfQuestion, List<Word> userSelectedWords) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeOfQuestion, "typeOfQuestion");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedWords, "userSelectedWords");
        // The input is copied, so the caller's own list is never shrunk.
        this.words = kotlin.collections.CollectionsKt.toMutableList(userSelectedWords);
        switch(typeOfQuestion){
            case FILL_IN_BLANK_WORD:
                this.retainAlphabeticWords();
                break;
            case SYN_ANT:
                this.removeEmptyMinoTo();
                break;
            case COMPLETE_SENTENCE:
                this.retainCompleteSentenceWords();
                break;
            // The complete-sentence pass runs first and the eng-in-example pass runs on its
            // survivors, so a word must satisfy both.
            case SELECT_WORD_IN_SENTENCE:
                this.retainCompleteSentenceWords();
                this.removeWordsWithoutEngInExample();
                break;
            // Any other type returns the copy unfiltered.
            default:
                break;
        }

        return this.words;
    }

}
