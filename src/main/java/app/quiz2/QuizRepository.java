/*
 * Sits between callers and QuizProgressManager, adds saving and loading through AppPreferences,
 * and exposes the manager's status stream as a mapped LiveData. A run starts with initQuiz for
 * fresh questions or restoreProgress for saved state. It then alternates postNewQuiz and
 * recordAnswer, and saveProgress writes the current progress back. The word-list and difficulty
 * queries are handed straight to the manager.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.enums.AnswerResult;
import com.valriza.ielts.util.enums.QuestionType;

import java.util.List;

import kotlin.Unit;

import app.quiz.QuizProgressStatus;
import app.quiz.QuizQuestion;
import logging.Logger;

public final class QuizRepository {
  private AppPreferences sharedPreference;
  private QuizProgressManager quizProgressManager;
  private LiveData<QuizProgressStatus> progressLiveData;

  public QuizRepository(AppPreferences sharedPreference, QuizProgressManager quizProgressManager) {
    Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
    Intrinsics.checkNotNullParameter(quizProgressManager, "quizProgressManager");

    this.sharedPreference = sharedPreference;
    this.quizProgressManager = quizProgressManager;
    // Passes each status on once and clears the source so it is not delivered again.
    Function<QuizProgressStatus, QuizProgressStatus> mapFunction = new Function<QuizProgressStatus, QuizProgressStatus>() {

      @Override
      public final QuizProgressStatus apply(QuizProgressStatus it) {
        Logger.logf("mapLdQuizProgressStatus, " + (it != null ? it.getDataQuizModel() : null));

        QuizProgressStatus result;
        if (it != null) {
          QuizProgressManager manager = QuizRepository.getQuizProgressManager(QuizRepository.this);
          // Runs on the main thread, where the map function is called, so setValue is allowed.
          // Clearing the source means an observer that attaches later is not handed the same
          // question again.
          manager.getProgressLiveData().setValue(null);
          result = it;
        } else {
          result = null;
        }

        return result;
      }
    };
    // The function runs only while the returned LiveData has an active observer; until then,
    // posted statuses wait in the source.
    LiveData<QuizProgressStatus> mapped = Transformations.map(quizProgressManager.getProgressLiveData(), mapFunction);
    Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
    this.progressLiveData = mapped;
  }

  /**
   * Static accessor the anonymous function uses to reach the manager field.
   */
  public static final QuizProgressManager getQuizProgressManager(QuizRepository repository) {
    return repository.quizProgressManager;
  }

  public final int getWordFolderType(int k) {
    // Returns the 0 to 3 result of updateDifficulty, which also stores that value as the progress
    // score.
    return this.quizProgressManager.updateDifficulty(k);
  }

  public final List<Word> getCorrectWords() {
    return this.quizProgressManager.getCorrectWords();
  }

  public final LiveData<QuizProgressStatus> getProgressLiveData() {
    return this.progressLiveData;
  }

  public final List<Word> getAllWords() {
    return this.quizProgressManager.getAllWords();
  }

  public final List<QuizScore> getWordScores() {
    return this.quizProgressManager.getWordScores();
  }

  public final List<Word> getWrongWords() {
    return this.quizProgressManager.getWrongWords();
  }

  public final void initQuiz(QuestionType questionType, List<QuizQuestion> allQuizModels) {
    Intrinsics.checkNotNullParameter(questionType, "questionType");
    Intrinsics.checkNotNullParameter(allQuizModels, "allQuizModels");
    int size = allQuizModels.size();
    String message = "[quiz] initDataQuizProgress, questionType: " + questionType + ", allQuizModels.size: " + size;
    Logger.logf(message);
    // Reset comes first, so the counts, scores and position from an earlier run do not carry into
    // the new questions.
    this.quizProgressManager.reset();
    this.quizProgressManager.setQuestionType(questionType);
    this.quizProgressManager.setQuizModels(allQuizModels);
  }

  public final void restoreProgress() {
    Logger.logf("loadCurrentProgress");
    QuizProgressManager manager = this.quizProgressManager;
    // Replaces the whole progress with what was loaded; a null result throws in setQuizProgress's
    // check.
    QuizProgress savedProgress = this.sharedPreference.loadQuizProgress();
    manager.setQuizProgress(savedProgress);
    this.quizProgressManager.logProgress("loadCurrentProgress");
    Logger.logf("quizProgressManager: " + Unit.INSTANCE);
  }

  public final void postNewQuiz() {
    this.quizProgressManager.postNewQuiz();
  }

  public final void saveProgress() {
    // Writes the current progress object with its scores and counts; an answer recorded after this
    // call is not part of what was written.
    this.sharedPreference.saveQuizProgress(this.quizProgressManager.getQuizProgress());
  }

  public final void recordAnswer(AnswerResult answerResult, Word word) {
    Intrinsics.checkNotNullParameter(answerResult, "answerResult");
    Intrinsics.checkNotNullParameter(word, "word");
    this.quizProgressManager.recordAnswer(answerResult, word);
  }

}
