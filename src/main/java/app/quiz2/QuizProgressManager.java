/*
 * Drives one quiz run held in a single QuizProgress. Callers set the type and the questions,
 * record each answer, and post the next question's status to a LiveData for observers. Recording
 * advances the position, updates the counts and the Word's own tallies, and appends a QuizScore;
 * the word lists are then built from those scores. reset swaps in an all-default progress, and
 * setQuizProgress swaps in one loaded elsewhere.
 */
package app.quiz2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.util.enums.AnswerResult;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.QuestionType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import logging.Logger;

import app.quiz.QuizProgressStatus;
import app.quiz.QuizQuestion;

public final class QuizProgressManager {
  private QuizProgress progress;
  /**
   * Source of statuses; QuizRepository maps it and sets it back to null after each delivery.
   */
  private MutableLiveData<QuizProgressStatus> progressLiveData;
  /**
   * Ratio cut points for updateDifficulty: below 0.5 gives 1, from 0.5 up to 0.75 gives 2, and
   * anything higher gives 3.
   */
  private final double lowThreshold;
  private final double highThreshold;

  public QuizProgressManager() {
    this.lowThreshold = 0.5D;
    this.highThreshold = 0.75D;
    this.progress = new QuizProgress((List)null, (QuestionType)null, (List)null, 0, 0, 0, 0, 127, (DefaultConstructorMarker)null);
    this.progressLiveData = new MutableLiveData<>();
  }

  public final QuizProgress getQuizProgress() {
    return this.progress;
  }

  public final void setQuizProgress(QuizProgress quizProgress) {
    Intrinsics.checkNotNullParameter(quizProgress, "quizProgress");
    this.progress = quizProgress;
  }

  public final MutableLiveData<QuizProgressStatus> getProgressLiveData() {
    return this.progressLiveData;
  }

  public final void logProgress(String s) {
    Intrinsics.checkNotNullParameter(s, "s");
    this.progress.logProgress(s);
  }

  public final void postNewQuiz() {
    QuizProgressStatus quizProgressStatus = this.progress.getCurrentQuestion();
    quizProgressStatus.logProgress("dataQuizProgress loadNewQuiz");
    Logger.logf("quizProgressStatus: " + Unit.INSTANCE);
    this.progress.logProgress("loadNewQuiz");
    // postValue hands the value to the main thread later. If several posts arrive before it runs,
    // observers see only the last one.
    this.progressLiveData.postValue(quizProgressStatus);
  }

  public final void recordAnswer(AnswerResult answerResult, Word word) {
    Intrinsics.checkNotNullParameter(answerResult, "answerResult");
    Intrinsics.checkNotNullParameter(word, "word");
    QuizProgress quizProgress = this.progress;
    // Advances before scoring, so the next postNewQuiz shows the following question. After the
    // last answer the position equals the list size, and the next status reports the end.
    quizProgress.setCurrentPosition(quizProgress.getCurrentPosition() + 1);
    this.updateCounts(answerResult.getBoolValue());
    QuizScore score = new QuizScore(word, answerResult.getBoolValue());
    if (answerResult.getBoolValue()) {
      // Changes the Word object itself, so the caller's instance sees the new tally.
      score.getWord().setCorrect(score.getWord().getCorrect() + 1);
    } else {
      score.getWord().setWrong(score.getWord().getWrong() + 1);
    }

    // Entries are appended in answer order, so the same word answered twice gets two entries.
    this.progress.getWordScoreList().add(score);
  }

  public final void setQuestionType(QuestionType questionType) {
    Intrinsics.checkNotNullParameter(questionType, "questionType");
    this.progress.setQuestionType(questionType);
  }

  public final void setQuizModels(List<QuizQuestion> allQuizModels) {
    Intrinsics.checkNotNullParameter(allQuizModels, "allQuizModels");
    // Replaces only the list and keeps the position and counts; QuizRepository.initQuiz calls
    // reset first.
    this.progress.setAllQuizModels(allQuizModels);
  }

  public final void reset() {
    // Builds a new object instead of clearing fields, so holders of the old progress keep its
    // data.
    this.progress = new QuizProgress((List)null, (QuestionType)null, (List)null, 0, 0, 0, 0, 127, (DefaultConstructorMarker)null);
  }

  // Scores the new-word folders 1 to 3 by the share of correct answers; other folders get 0.
  public final int updateDifficulty(int k) {
    if (k != FolderKind.FREQ_NEW.getFolderType() && k != FolderKind.ALPHA_NEW.getFolderType()) {
      return 0;
    }
    Logger.log("new_word / correctCount = " + this.progress.getCorrectCount() + " / wrongCount = " + this.progress.getWrongCount());
    float correctCount = (float)this.progress.getCorrectCount();
    float answeredCount = (float)(this.progress.getCorrectCount() + this.progress.getWrongCount());
    // For example, 3 correct and 2 wrong give 0.6, which lies in [0.5, 0.75), so the score is 2; 4
    // correct out of 4 give 1.0 and a score of 3.
    float ratio = correctCount / answeredCount;
    if (0.0F <= ratio && ratio < (double)this.lowThreshold) {
      this.progress.setScore(1);
    } else if (this.lowThreshold <= (double)ratio && ratio < (double)this.highThreshold) {
      this.progress.setScore(2);
    } else {
      this.progress.setScore(3);
    }

    return this.progress.getScore();
  }

  /**
   * Keeps answer order and any duplicates from the score list.
   */
  public final List<Word> getAllWords() {
    Iterable<QuizScore> wordScores = this.progress.getWordScoreList();
    ArrayList<Word> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wordScores, 10));
    Iterator<QuizScore> iterator = wordScores.iterator();

    while(iterator.hasNext()) {
      QuizScore quizScore = iterator.next();
      Word scoredWord = quizScore.getWord();
      words.add(scoredWord);
    }

    return words;
  }

  public final List<QuizScore> getWordScores() {
    return this.progress.getWordScoreList();
  }

  /**
   * Keeps the scores marked correct, then maps them to their words in answer order; getWrongWords
   * does the same with the opposite test.
   */
  public final List<Word> getCorrectWords() {
    Iterable<QuizScore> wordScores = this.progress.getWordScoreList();
    List<QuizScore> correctScores = new ArrayList<>();
    Iterator<QuizScore> iterator = wordScores.iterator();

    while(iterator.hasNext()) {
      QuizScore quizScore = iterator.next();
      if (quizScore.getCorrect()) {
        correctScores.add(quizScore);
      }
    }

    ArrayList<Word> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(correctScores, 10));
    iterator = correctScores.iterator();

    while(iterator.hasNext()) {
      QuizScore quizScore = iterator.next();
      Word scoredWord = quizScore.getWord();
      words.add(scoredWord);
    }

    return words;
  }

  public final List<Word> getWrongWords() {
    Iterable<QuizScore> wordScores = this.progress.getWordScoreList();
    List<QuizScore> wrongScores = new ArrayList<>();
    Iterator<QuizScore> iterator = wordScores.iterator();

    while(iterator.hasNext()) {
      QuizScore quizScore = iterator.next();
      if (!quizScore.getCorrect()) {
        wrongScores.add(quizScore);
      }
    }

    ArrayList<Word> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(wrongScores, 10));
    iterator = wrongScores.iterator();

    while(iterator.hasNext()) {
      QuizScore quizScore = iterator.next();
      Word scoredWord = quizScore.getWord();
      words.add(scoredWord);
    }

    return words;
  }

  /**
   * Only one of the two counters moves per answer, so their sum equals the number of recorded
   * answers.
   */
  private final void updateCounts(boolean setCorrect) {
    if (setCorrect) {
      QuizProgress quizProgress = this.progress;
      quizProgress.setCorrectCount(quizProgress.getCorrectCount() + 1);
    } else {
      QuizProgress quizProgress = this.progress;
      quizProgress.setWrongCount(quizProgress.getWrongCount() + 1);
    }
  }
}
