/*
 * Decides when to ask the user for a review, using criteria state loaded once from
 * ReviewDataStore. Purchase, score and completion events update that state, save it and run the
 * criteria check; when the criteria are met, the check stores today's date and raises a one-shot
 * flag that the caller reads through consumeReviewDialogFlag. onAppResumed records a start time
 * that onAppPaused turns into elapsed usage time.
 */
package com.valriza.ielts.util.review

import com.valriza.ielts.util.DaysCalculator
import com.valriza.ielts.util.TimeFormatter
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewManager(
    private val reviewIO: ReviewDataStore
) {
    /**
     * Set only by the criteria check and cleared on read, so each met check gives one true result.
     */
    private var reviewDialogFlag = false

    /**
     * Loaded on first use; every later change mutates this one object and writes it back whole.
     */
    private val reviewState by lazy { reviewIO.getReviewData() }
    private val clock by lazy { DaysCalculator() }
    /**
     * Stays zero until setStartingTimeForAppUsage runs; elapsed usage is measured from this value.
     */
    private var startingTime = 0L

    private fun saveAppUsageTime() {
        CoroutineScope(Dispatchers.Default).launch {
            Timber.i("startingTime: $startingTime")
            val timePassed = clock.millisSince(startingTime)
            Timber.i("timePassed: $timePassed")
            Timber.i("second passed: ${TimeFormatter.toSeconds(timePassed)}")
            reviewState.reviewCriteriaStatus.updateAppUsageTime(timePassed)

            saveReviewState()
        }
    }

    private fun saveReviewState() {
        reviewIO.setReviewData(reviewState)
    }

    fun setStartingTimeForAppUsage() {
        CoroutineScope(Dispatchers.Default).launch {
            startingTime = clock.getCurrentTimeMillis()
            Timber.i("startingTime: $startingTime")
        }
    }

    private fun turnOnReviewDialogFlagIfCriteriaMet() {
        CoroutineScope(Dispatchers.Default).launch {
            // Once the review is complete, the criteria are never checked again.
            if (reviewState.isReviewComplete) return@launch

            if (reviewState.reviewCriteriaStatus.isReviewDialogNeeded().not()) {
                Timber.i("criteria is not met -> return")
                return@launch
            }

            Timber.i("criteria is MET")
            reviewState.reviewCriteriaStatus.clearValues()
            reviewState.reviewCriteriaStatus.setLastReviewDialogOpenedDate(DaysCalculator().getTodayDateString())
            saveReviewState()
            reviewDialogFlag = true
        }
    }

    /**
     * Reads and clears the review dialog request.
     * Returns true once per request.
     */
    fun consumeReviewDialogFlag(): Boolean {
        Timber.i("flagShowReviewDialog: $reviewDialogFlag")
        if (reviewDialogFlag.not()) return false
        reviewDialogFlag = false
        return true
    }

    private fun updateReviewState() {
        turnOnReviewDialogFlagIfCriteriaMet()
        // Saves the event's change at once, because the check above runs in a coroutine and
        // returns without saving when the criteria are unmet.
        saveReviewState()
    }

    fun onPurchasesUpdated() {
        if (reviewState.isReviewComplete) return
        reviewState.reviewCriteriaStatus.markUserJustPaidForApp()
        updateReviewState()
    }

    fun recordEvent(count: Int) {
        if (reviewState.isReviewComplete) return
        reviewState.reviewCriteriaStatus.setQuestionScore(count)
        updateReviewState()
    }

    fun recordCompletion() {
        if (reviewState.isReviewComplete) return
        reviewState.reviewCriteriaStatus.updateNoOfFlashCardComplete()
        updateReviewState()
    }

    fun onAppPaused() {
        Timber.i("entered")
        saveAppUsageTime()
    }

    fun onAppResumed() {
        Timber.i("entered userEnteredAppForeground")
        if (reviewState.isReviewComplete) return
        turnOnReviewDialogFlagIfCriteriaMet()
        setStartingTimeForAppUsage()
    }
}
