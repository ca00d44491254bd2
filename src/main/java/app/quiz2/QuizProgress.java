/*
 * Holds the state of one quiz run: the questions, their type, a score entry per answer, the answer
 * counts, a difficulty score and the index of the next question. getCurrentQuestion turns that
 * index into a QuizProgressStatus and reports the end once the index reaches the list size.
 * Equality, hashing, copying and toString all cover the same seven fields, so two runs with equal
 * lists and counts are equal.
 */
package app.quiz2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.util.enums.QuestionType;

import java.util.ArrayList;
import java.util.List;

import app.quiz.QuizProgressStatus;
import app.quiz.QuizQuestion;
import kotlin.collections.CollectionsKt;
import logging.Logger;

public final class QuizProgress {
  /**
   * Questions in play order; currentPosition indexes into this list.
   */
  private List<QuizQuestion> allQuizModels;
  private QuestionType questionType;
  /**
   * Grows by one entry per recorded answer; callers change it in place through getWordScoreList.
   */
  private List<QuizScore> wordScoreList;
  private int correctCount;
  private int wrongCount;
  private int score;
  /**
   * Index of the next unanswered question; it equals allQuizModels.size() once every question has
   * been answered.
   */
  private int currentPosition;

  public QuizProgress(List<QuizQuestion> allQuizModels, QuestionType questionType, List<QuizScore> wordScoreList, int correctCount, int wrongCount, int score, int currentPosition) {
    Intrinsics.checkNotNullParameter(allQuizModels, "allQuizModels");
    Intrinsics.checkNotNullParameter(questionType, "questionType");
    Intrinsics.checkNotNullParameter(wordScoreList, "wordScoreList");

    this.allQuizModels = allQuizModels;
    this.questionType = questionType;
    this.wordScoreList = wordScoreList;
    this.correctCount = correctCount;
    this.wrongCount = wrongCount;
    this.score = score;
    this.currentPosition = currentPosition;
  }

  // Each bit set in mask replaces the matching argument with its default value.
  public QuizProgress(List allQuizModels, QuestionType questionType, List wordScoreList, int correctCount, int wrongCount, int score, int currentPosition, int mask, DefaultConstructorMarker marker) {
    // For example, mask 2 keeps every argument except questionType, which becomes NONE; the no-arg
    // constructor's 127 sets all seven bits.
    this((mask & 1) != 0 ? new ArrayList() : allQuizModels,
        (mask & 2) != 0 ? QuestionType.NONE : questionType,
        (mask & 4) != 0 ? new ArrayList() : wordScoreList,
        (mask & 8) != 0 ? 0 : correctCount,
        (mask & 16) != 0 ? 0 : wrongCount,
        (mask & 32) != 0 ? 0 : score,
        (mask & 64) != 0 ? 0 : currentPosition);
  }

  public QuizProgress() {
    // With mask 127, every null or zero argument is replaced, so none of them is stored.
    this((List) null, (QuestionType) null, (List) null, 0, 0, 0, 0, 127, (DefaultConstructorMarker) null);
  }

  public int getCorrectCount() {
    return this.correctCount;
  }

  public void setCorrectCount(int correctCount) {
    this.correctCount = correctCount;
  }

  public int getCurrentPosition() {
    return this.currentPosition;
  }

  public void setCurrentPosition(int currentPosition) {
    this.currentPosition = currentPosition;
  }

  public QuizProgressStatus getCurrentQuestion() {
    QuizProgressStatus status;
    Logger.logf("currentPosition: " + this.currentPosition + ", allQuizModels.size: " + this.allQuizModels.size());
    // Only exact equality means finished. A position past the end, or a negative one, reaches
    // getOrNull, which gives null instead of throwing.
    if(this.currentPosition == this.allQuizModels.size()) {
      // The finished status carries true and no question.
      status = new QuizProgressStatus(true, null, 2, null);
    } else {
      status = new QuizProgressStatus(false, (QuizQuestion)CollectionsKt.getOrNull(this.allQuizModels, this.currentPosition));
    }

    return status;
  }

  public int getScore() {
    return this.score;
  }

  public void setScore(int score) {
    this.score = score;
  }

  /**
   * Returns the live list, not a copy, so QuizProgressManager.recordAnswer adds straight into this
   * object.
   */
  public List<QuizScore> getWordScoreList() {
    return this.wordScoreList;
  }

  public int getWrongCount() {
    return this.wrongCount;
  }

  public void setWrongCount(int wrongCount) {
    this.wrongCount = wrongCount;
  }

  public void logProgress(String tag) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Logger.logf(tag + " sizeAllQuizModels: " + this.allQuizModels.size());
    Logger.logf(tag + " questionType: " + this.questionType);
    Logger.logf(tag + " wordScoreList.size: " + this.wordScoreList.size());
    Logger.logf(tag + " correctCount: " + this.correctCount);
    Logger.logf(tag + " wrongCount: " + this.wrongCount);
    Logger.logf(tag + " score: " + this.score);
    Logger.logf(tag + " currentPosition: " + this.currentPosition);
  }

  public void setAllQuizModels(List<QuizQuestion> allQuizModels) {
    // A null argument throws here, so both lists and the type stay non-null for hashCode and
    // logProgress.
    Intrinsics.checkNotNullParameter(allQuizModels, "<set-?>");
    this.allQuizModels = allQuizModels;
  }

  public void setQuestionType(QuestionType questionType) {
    Intrinsics.checkNotNullParameter(questionType, "<set-?>");
    this.questionType = questionType;
  }

  // Copies source, taking its value for every argument whose bit is set in mask.
  public static QuizProgress copy$default(QuizProgress source, List allQuizModels, QuestionType questionType, List wordScoreList, int correctCount, int wrongCount, int score, int currentPosition, int mask, Object marker) {
    // For example, mask 61 (bits 1, 4, 8, 16 and 32) keeps source's lists and counts and takes
    // only the given questionType and currentPosition.
    return source.copy((mask & 1) != 0 ? source.allQuizModels : allQuizModels,
        (mask & 2) != 0 ? source.questionType : questionType,
        (mask & 4) != 0 ? source.wordScoreList : wordScoreList,
        (mask & 8) != 0 ? source.correctCount : correctCount,
        (mask & 16) != 0 ? source.wrongCount : wrongCount,
        (mask & 32) != 0 ? source.score : score,
        (mask & 64) != 0 ? source.currentPosition : currentPosition);
  }

  /**
   * The lists are shared by reference with the new object, so adding to one adds to both.
   */
  public QuizProgress copy(List<QuizQuestion> allQuizModels, QuestionType questionType, List<QuizScore> wordScoreList, int correctCount, int wrongCount, int score, int currentPosition) {
    Intrinsics.checkNotNullParameter(allQuizModels, "allQuizModels");
    Intrinsics.checkNotNullParameter(questionType, "questionType");
    Intrinsics.checkNotNullParameter(wordScoreList, "wordScoreList");
    QuizProgress quizProgress = new QuizProgress(allQuizModels, questionType, wordScoreList, correctCount, wrongCount, score, currentPosition);
    return quizProgress;
  }

  @Override
  public boolean equals(Object other) {
    // The same object is equal at once; otherwise every field must match, and the lists are
    // compared with their own equals.
    if(this != other) {
      if(!(other instanceof QuizProgress)) {
        return false;
      }

      QuizProgress quizProgress = (QuizProgress)other;
      if(!Intrinsics.areEqual(this.allQuizModels, quizProgress.allQuizModels)) {
        return false;
      }

      if(this.questionType != quizProgress.questionType) {
        return false;
      }

      if(!Intrinsics.areEqual(this.wordScoreList, quizProgress.wordScoreList)) {
        return false;
      }

      if(this.correctCount != quizProgress.correctCount) {
        return false;
      }

      if(this.wrongCount != quizProgress.wrongCount) {
        return false;
      }

      if(this.score != quizProgress.score) {
        return false;
      }

      if(this.currentPosition != quizProgress.currentPosition) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same seven fields with multiplier 31, so equal progresses hash alike. Adding to a
    // list changes the hash.
    int result = this.allQuizModels.hashCode();
    result = result * 31 + this.questionType.hashCode();
    result = result * 31 + this.wordScoreList.hashCode();
    result = result * 31 + this.correctCount;
    result = result * 31 + this.wrongCount;
    result = result * 31 + this.score;
    result = result * 31 + this.currentPosition;
    return result;
  }

  @Override
  public String toString() {
    List<QuizQuestion> allQuizModels = this.allQuizModels;
    QuestionType questionType = this.questionType;
    List<QuizScore> wordScoreList = this.wordScoreList;
    int correctCount = this.correctCount;
    int wrongCount = this.wrongCount;
    int score = this.score;
    int currentPosition = this.currentPosition;
    // Prints whole lists, so long quizzes make long strings.
    return "QuizProgress(allQuizModels=" + allQuizModels + ", questionType=" + questionType + ", wordScoreList=" + wordScoreList + ", correctCount=" + correctCount + ", wrongCount=" + wrongCount + ", score=" + score + ", currentPosition=" + currentPosition + ")";
  }
}
