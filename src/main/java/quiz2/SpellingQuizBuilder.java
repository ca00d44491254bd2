/*
 * Builds true-or-false questions from a word list. For each word, one random bit picks the kind:
 * kind 0 shows the meaning with the English spelled right or with one letter replaced, and kind 1
 * shows the English with its own meaning or a distractor option's meaning. A second bit decides
 * right or wrong, and the answer is the matching mark. The LetterPicker holds per-question state:
 * it is given the word before a letter position is drawn, and finishQuestion resets its used
 * positions after each returned question.
 */
package quiz2;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.extensions.AppStrings;
import com.valriza.ielts.util.extensions.StringExtensionKt;

import quiz.answer.AnswerData;
import app.letters.LetterPicker;
import app.quiz.QuizQuestion;

import java.util.ArrayList;
import java.util.List;

public final class SpellingQuizBuilder {
    private LetterPicker randomManager;

    private AllWordListRandomPicker allWordListRandomPicker;

    public SpellingQuizBuilder(LetterPicker randomManager, AllWordListRandomPicker allWordListRandomPicker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomManager, "randomManager");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allWordListRandomPicker, "allWordListRandomPicker");
        this.randomManager = randomManager;
        this.allWordListRandomPicker = allWordListRandomPicker;
    }

    /**
     * Progress uses each word's input position, so skipped words leave gaps in the numbering.
     */
    public final List<QuizQuestion> buildQuestions(List<Word> userSelectedWords) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedWords, "userSelectedWords");
        List<QuizQuestion> questions = new ArrayList<>();
        final List<Word> words = userSelectedWords;
        int nextIndex = 0;
        for (Object item : words) {
            int index = nextIndex;
            nextIndex++;
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            Word word = (Word) item;
            QuizQuestion quizQuestion = buildSpellingQuestion(word);
            if (quizQuestion != null) {
                QuizQuestion question = quizQuestion;
                question.setProgress(((index + 1) + " / ") + userSelectedWords.size());
                questions.add(question);
            }
        }
        return questions;
    }

    private final QuizQuestion buildSpellingQuestion(Word word) {
        // Options come from pickDistractorKors of the word's meaning, and that lookup runs before
        // the empty-English check, even for words that are then skipped.
        QuizQuestion quizQuestion = new QuizQuestion(word, 0, "", "", "", new AnswerData(), this.allWordListRandomPicker.pickDistractorKors(word.getKor()), null, "");
        QuizQuestion question = quizQuestion;
        if (word.getEng().length() == 0) {
            return null;
        }
        int mode = randomFlag();
        if (mode != 0) {
            if (mode == 1) {
                // Shows the word with either its own meaning or a distractor's meaning
                String kor;
                if (randomFlag() == 0) {
                    // In the wrong case the first option's meaning is shown instead of the word's
                    // own; checkNotNull throws if the options list is null.
                    question.setDataAnswer(new AnswerData("", AppStrings.getWrongMark(), 1, -1));
                    List<Word> optionWords = question.getOptions();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(optionWords);
                    kor = optionWords.get(0).getKor();
                } else {
                    question.setDataAnswer(new AnswerData("", AppStrings.getRightMark(), 0, -1));
                    kor = word.getKor();
                }
                question.setQuiz(StringExtensionKt.formatEngKor(word.getEng(), kor));
            }
        } else {
            // Shows the word either correctly spelled or with one letter replaced
            String shownEng;
            if (randomFlag() == 0) {
                // recordWord runs before pickReplacementPosition so the position is drawn for this
                // word. A position of -1 drops the question; otherwise only that letter changes,
                // so for cat at position 1 the a is replaced and c and t stay.
                question.setDataAnswer(new AnswerData("", AppStrings.getWrongMark(), 1, -1));
                recordWord(word.getEng());
                int position = ((Number) pickReplacementPosition().getFirst()).intValue();
                if (position == -1) {
                    return null;
                }
                StringBuilder replacedEng = new StringBuilder(word.getEng());
                replacedEng.setCharAt(position, replacementLetter(word.getEng().charAt(position)));
                shownEng = replacedEng.toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shownEng, "replacedEng.toString()");
            } else {
                question.setDataAnswer(new AnswerData("", AppStrings.getRightMark(), 0, -1));
                shownEng = word.getEng();
            }
            // Meaning is passed first to formatKorEng here, while kind 1 passes the English first
            // to formatEngKor.
            question.setQuiz(StringExtensionKt.formatKorEng(word.getKor(), shownEng));
        }
        finishQuestion();
        return question;
    }

    private final int randomFlag() {
        int flag = this.randomManager.randomBinary();
        return flag;
    }

    /**
     * The caller uses only the pair's first element, the letter position.
     */
    private final kotlin.Pair<Integer, Character> pickReplacementPosition() {
        kotlin.Pair<Integer, Character> nextHint = this.randomManager.nextHint();
        return nextHint;
    }

    /**
     * Passes the original letter to randomDifferentConsonant and returns the letter the picker
     * gives back.
     */
    private final char replacementLetter(char original) {
        char consonant = this.randomManager.randomDifferentConsonant(original);
        return consonant;
    }

    private final void recordWord(String word) {
        this.randomManager.setWord(word);
    }

    /**
     * Called once for each returned question to reset the picker's used positions.
     */
    private final void finishQuestion() {
        this.randomManager.resetUsedPositions();
    }
}
