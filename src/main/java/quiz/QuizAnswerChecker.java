/*
 * Decides whether the answer stored in a QuizQuestion is correct for the given QuestionType.
 * evaluateAnswer stores the question in a field, and then a switch picks a helper that reads that
 * field. checkAnswer maps the resulting boolean to AnswerResult CORRECT or WRONG. Most types end
 * in the question's own exact-match check, COMPLETE_SENTENCE uses its case-insensitive check, and
 * SYN_ANT compares the user input with the answer string directly.
 */
package quiz;

import app.quiz.QuizQuestion;
import com.valriza.ielts.util.enums.AnswerResult;
import com.valriza.ielts.util.enums.QuestionType;

import java.util.Objects;

public final class QuizAnswerChecker {
   /**
    * Set at the start of every evaluateAnswer and read by the helpers. Because it is shared, one
    * instance should not evaluate two questions at the same time.
    */
   private QuizQuestion refQuizModel;

   public final AnswerResult checkAnswer(QuestionType typeOfQuestion, QuizQuestion dataQuizModel) {
      return this.evaluateAnswer(typeOfQuestion, dataQuizModel) ? AnswerResult.CORRECT : AnswerResult.WRONG;
   }

   public final boolean evaluateAnswer(QuestionType typeOfQuestion, QuizQuestion dataQuizModel) {
      this.refQuizModel = dataQuizModel;
      switch (typeOfQuestion) {
         case INPUT_WORD:
            return this.getStrInputWordAnswerResult();
         case COMPLETE_SENTENCE:
            return this.isCompleteSentenceCorrect();
         case SELECT_DEFINITION:
            return this.isSelectDefinitionCorrect();
         case TRUE_OR_FALSE:
            return this.isTrueOrFalseCorrect();
         case FILL_IN_BLANK_WORD:
            return this.isFillInInBlankWordCorrect();
         case SYN_ANT:
            return this.isSynAntonymCorrect();
         case SELECT_WORD_IN_SENTENCE:
            return this.getSelectWordInSentenceAnswerResult();
         // Any type without a case here counts as wrong.
         default:
            return false;
      }
   }

   private final boolean getStrInputWordAnswerResult() {
      return this.isRetrievedAnswerCorrect();
   }

   private final boolean getSelectWordInSentenceAnswerResult() {
      return this.isRetrievedAnswerCorrect();
   }

   // Synonym/antonym answers are compared as text.
   private final boolean isSynAntonymCorrect() {
      // Objects.equals is case-sensitive and counts two null strings as a match, so a missing user
      // input matches a missing answer string.
      String userAnswer = this.refQuizModel.getDataAnswer().getUserInputString();
      return Objects.equals(userAnswer, this.refQuizModel.getDataAnswer().getAnswerString());
   }

   private final boolean isCompleteSentenceCorrect() {
      return this.isUserInputSentenceCorrect();
   }

   private final boolean isUserInputSentenceCorrect() {
      return this.refQuizModel.isAnswerCaseInsensitiveMatch();
   }

   private final boolean isFillInInBlankWordCorrect() {
      return this.isRetrievedAnswerCorrect();
   }

   private final boolean isSelectDefinitionCorrect() {
      return this.isRetrievedAnswerCorrect();
   }

   private final boolean isTrueOrFalseCorrect() {
      return this.isRetrievedAnswerCorrect();
   }

   private final boolean isRetrievedAnswerCorrect() {
      return this.refQuizModel.isAnswerExactMatch();
   }
}
