/*
 * Turns each word into a fill-in-the-blank question. The LetterPicker is given the word's eng and
 * returns a hint position and letter; that position becomes an underscore, and four letter options
 * are drawn. The picker keeps state, so the call order is setWord, nextHint, getLetterChoices,
 * then nextUnusedIndex. resetUsedPositions runs after each question that is built. The early null
 * returns happen before any nextUnusedIndex call, so they leave no used positions behind.
 * buildQuestions labels the questions that survive with their progress.
 */
package quiz2;

import app.letters.LetterPicker;
import app.quiz.QuizQuestion;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valriza.ielts.data.room.entity.Word;
import quiz.answer.AnswerData;

import java.util.ArrayList;
import java.util.List;

public final class FillInBlankQuestionBuilder {
    private final LetterPicker randomManager;

    public FillInBlankQuestionBuilder(LetterPicker randomManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(randomManager, "randomManager");
        this.randomManager = randomManager;
    }

    private final QuizQuestion buildQuestion(Word word) {
        QuizQuestion question = new QuizQuestion(word, 0, "", "", "", new AnswerData(),
                null, null, "");
        randomManager.setWord(word.getEng());
        kotlin.Pair<Integer, Character> hint = randomManager.nextHint();
        // if the hint index is the same as the placeholder's, skip the word
        if (hint.getFirst().intValue() == ((Number) randomManager.getPlaceholder().getFirst()).intValue()) {
            return null;
        }
        char answerChar = hint.getSecond().charValue();
        StringBuilder replacedEng = new StringBuilder(word.getEng());
        // A hint position past the end of eng throws here. The exception is recorded with
        // Crashlytics and the word is dropped, so the rest of the batch continues.
        try {
            replacedEng.setCharAt(hint.getFirst().intValue(), '_');
        } catch (StringIndexOutOfBoundsException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
            return null;
        }
        ArrayList<Character> options = randomManager.getLetterChoices(answerChar);
        // Four nextUnusedIndex calls choose four entries from options. The answer's position among
        // them is looked up afterwards with indexOf, which gives its first occurrence.
        List<String> charOptions = kotlin.collections.CollectionsKt.listOf(new String[]{String.valueOf(options.get(nextRandomIndex()).charValue()),
                String.valueOf(options.get(nextRandomIndex()).charValue()),
                String.valueOf(options.get(nextRandomIndex()).charValue()),
                String.valueOf(options.get(nextRandomIndex()).charValue())});
        String replacedString = replacedEng.toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(replacedString, "replacedEng.toString()");
        question.setQuiz(replacedString);
        question.setDataAnswer(new AnswerData("", String.valueOf(answerChar), charOptions.indexOf(String.valueOf(answerChar)), -1));
        question.setCharOptions(charOptions);
        // Clears the picker's used positions so that the next word's four draws start fresh.
        this.resetRandom();
        return question;
    }

    private final int nextRandomIndex() {
        return randomManager.nextUnusedIndex();
    }

    private final void resetRandom() {
        randomManager.resetUsedPositions();
    }

    public final List<QuizQuestion> buildQuestions(List<Word> userSelectedWords) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedWords, "userSelectedWords");
        List<QuizQuestion> questions = new ArrayList<>();
        int index = 0;

        // index counts every input word, including dropped ones, so labels keep the input
        // numbering: with 5 words and the 2nd dropped, the labels are 1 / 5, 3 / 5, 4 / 5 and 5 /
        // 5.
        for (Word word : userSelectedWords) {
            int i = index++;
            // i becomes negative only after Integer.MAX_VALUE words, and then the Kotlin helper
            // throws.
            if (i < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            QuizQuestion question = buildQuestion(word);
            if (question != null) {
                question.setProgress(index + " / " + userSelectedWords.size());
                questions.add(question);
            }

        }

        return questions;
    }
}
