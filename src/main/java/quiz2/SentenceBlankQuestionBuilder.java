/*
 * Builds sentence questions from each word. The quiz text is the word's ex1 with eng blanked out,
 * and the question carries def1, kor, eng as the answer, and three kor distractors from the shared
 * AllWordListRandomPicker. Draws come from whatever list the picker was last initialized with;
 * before initialize it yields only empty Words. Words with an empty eng are dropped, and survivors
 * are labelled by their input position.
 */
package quiz2;

import app.quiz.QuizQuestion;
import com.valriza.ielts.data.room.entity.Word;
import quiz.answer.AnswerData;

import java.util.ArrayList;
import java.util.List;

public final class SentenceBlankQuestionBuilder {
    private AllWordListRandomPicker randomPicker;

    public SentenceBlankQuestionBuilder(AllWordListRandomPicker allWordListRandomPicker) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allWordListRandomPicker, "allWordListRandomPicker");
        this.randomPicker = allWordListRandomPicker;
    }

    /**
     * Every occurrence is replaced regardless of case: ex1 "A Cat and a cat" with eng "cat" gives
     * "A ______ and a ______".
     */
    private final String makeBlankSentence(Word word) {
        // Passes ex1, eng, a six-underscore blank and true (ignoreCase) to StringsKt.replace.
        return kotlin.text.StringsKt.replace(word.getEx1(), word.getEng(), "______", true);
    }


    /**
     * The question, including its three distractor draws, is built before the empty-eng check, so
     * a dropped word still uses up draws from the picker.
     */
    private final QuizQuestion buildQuestion(Word word) {
        QuizQuestion quizQuestion = new QuizQuestion(word, 0,
                this.makeBlankSentence(word), word.getDef1(), word.getKor(),
                new AnswerData("", word.getEng(), -1, -1), this.randomPicker.pickDistractorKors(word.getKor()),
                null, "");
        if (!word.getEng().isEmpty()) {
            return quizQuestion;
        }
        return null;
    }

    public final List<QuizQuestion> buildQuestions(List<Word> userSelectedWords) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userSelectedWords, "userSelectedWords");
        List<QuizQuestion> questions = new ArrayList<>();
        int index = 0;

        // Dropped words still advance index, so progress labels keep the input numbering, as in
        // the fill-in-blank builder.
        for (Word word : userSelectedWords) {
            int i = index++;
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
