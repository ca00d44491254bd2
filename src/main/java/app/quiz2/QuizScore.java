/*
 * Pairs a Word with whether it was answered correctly. QuizProgressManager appends one per answer
 * and filters on getCorrect to build the correct and wrong word lists.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

import com.valriza.ielts.data.room.entity.Word;

public final class QuizScore {
  private Word word;
  private boolean correct;

  public QuizScore(Word word, boolean correct) {
    Intrinsics.checkNotNullParameter(word, "word");

    this.word = word;
    this.correct = correct;
  }

  public Word getWord() {
    return this.word;
  }

  public boolean getCorrect() {
    return this.correct;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof QuizScore)) {
      return false;
    }
    QuizScore quizScore = (QuizScore) other;
    // Uses the Word's own equals, so two answers for the same word with the same result are equal,
    // which affects contains and remove on the score list.
    if (!Intrinsics.areEqual(this.word, quizScore.word)) {
      return false;
    }

    return this.correct == quizScore.correct;
  }

  @Override
  public int hashCode() {
    int hash = this.word.hashCode();
    int correct = this.correct ? 1 : 0;
    return hash * 31 + correct;
  }

  @Override
  public String toString() {
    Word word = this.word;
    boolean correct = this.correct;
    // The printed label is DataQuizScore, not the class name.
    return "DataQuizScore(word=" + word + ", isCorrect=" + correct + ")";
  }
}
