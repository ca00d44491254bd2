/*
 * Runs dialog-related work in new coroutine scopes so each call returns at once. It saves the last
 * dialog type on the IO dispatcher, picks a quiz-completion step by stage on the main thread, pads
 * and applies word-visibility flags, and advances the level before opening a flash-card or
 * question session. Every scope is created without a parent job, so its work is not cancelled
 * along with the caller.
 */
package com.valriza.ielts.util.dialog.sweetalertdialog

import app.quiz2.QuizScore
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.TtsReadTarget
import com.valriza.ielts.util.DialogType
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MySweetDialogManager {

//region showDialog
  fun showDialog(dialogType : DialogType) {
    // The save runs off the caller's thread and may finish after this method returns.
    CoroutineScope(Dispatchers.IO).launch {
      WordApp.appData().saveLastDialogType(dialogType.name)
    }
  }
//endregion


//region quiz score flow
  fun showQuestionCompleteDialog(
    stage: Int,
    clickedLevel: Int,
    nextLevel: Int,
    quizScore: List<QuizScore>,
  ) {
    CoroutineScope(Dispatchers.Main).launch {
      // Only stages 1 to 4 launch a step, and only stage 2 receives the level numbers. Any other
      // stage does nothing.
      when (stage) {
        1 -> launch { showQuestionCompleteFirst(quizScore) }
        2 -> launch { showQuestionCompleteSecond(clickedLevel, nextLevel, quizScore) }
        3 -> launch { showQuestionCompleteThird(quizScore) }
        4 -> launch { showQuestionCompleteFourth(quizScore) }
        else -> Unit
      }
    }
  }
//endregion

//region word visibility selector
  fun showWordContentSelectorDialog(answerBoolList : MutableList<Boolean>) {
    CoroutineScope(Dispatchers.Main).launch {
      val presenter = wordVisibilityPresenter
      // pad missing or older four-entry selections up to six entries, all visible
      if (answerBoolList.isEmpty()) {
        repeat(6) { answerBoolList.add(true) }
      }
      // The caller's list is changed in place. Five or seven entries pass through unchanged.
      if (answerBoolList.size == 4) {
        repeat(2) { answerBoolList.add(true) }
      }
      // Each call gets its own copy, so later changes to the list do not reach the presenter.
      presenter.applyWordVisibility(answerBoolList.toList())
      presenter.storeWordVisibility(answerBoolList.toList())
      presenter.setReadTarget(TtsReadTarget.WORD_VISIBILITY_DECIDER)
    }
  }
  //endregion

//region go to next level: start a flash card session or question session
  fun userClickedOnGoToNextLevel(
    nextLevelSource: NextLevelSource,
  ) {
    CoroutineScope(Dispatchers.IO).launch {
      // Any other source returns here, before any level state is reset.
      if (nextLevelSource != NextLevelSource.FLASH_CARD && nextLevelSource != NextLevelSource.QUESTION) {
        Logger.debug("  neither FLASH NOR QUESTION")
        return@launch
      }
      // Reset and advance happen before reading the current level, so the words are loaded for the
      // new level.
      levelProgress.reset()
      levelManager.moveToNextLevel()
      val level = levelManager.currentLevel()
      val words = loadWordsForLevel(level)
      // The UI start and the session clear run on the main thread after the words are loaded.
      CoroutineScope(Dispatchers.Main).launch {
        when (nextLevelSource) {
          NextLevelSource.FLASH_CARD -> flashCardStarter.startFlashCard(words)
          NextLevelSource.QUESTION -> questionDialogStarter.showQuestionSelectionDialogManager(words)
          else -> Unit
        }
        WordApp.appData().levelSession().clear()
      }
      // This may log before the main-thread block above has run.
      analytics.logOnClick("userClickedOnGoToNextLevel")
    }
  }

  //endregion
}
