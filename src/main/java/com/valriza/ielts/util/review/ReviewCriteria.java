/*
 * Decides whether an in-app review prompt should be shown, using five counters that other code
 * updates through the mutators here. isReviewDialogNeeded runs the private threshold checks in a
 * fixed order. A just-paid flag wins outright. Otherwise at least two days must have passed since
 * the date stored by setLastReviewDialogOpenedDate, and only then can a question score of exactly
 * 3, ten completed flash cards or enough accumulated usage time trigger it. clearValues resets the
 * counters but keeps the date, so the two-day gate still applies afterwards.
 */
package com.valriza.ielts.util.review;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.valriza.ielts.util.DaysCalculator;

import logging.Logger;

public final class ReviewCriteria {
    /**
     * Never null: the constructor and the setter both reject null, and the default constructor
     * stores "" instead. A blank value makes the day gate fail.
     */
    private String lastReviewDialogOpenedDate;
    private int questionScore;
    private int noOfFlashCardComplete;
    private boolean userJustPaidForApp;
    private long appUsageTime;

    public ReviewCriteria(String lastReviewDialogOpenedDate, int questionScore, int noOfFlashCardComplete, boolean userJustPaidForApp, long appUsageTime) {
        Intrinsics.checkNotNullParameter(lastReviewDialogOpenedDate, "lastReviewDialogOpenedDate");
        this.lastReviewDialogOpenedDate = lastReviewDialogOpenedDate;
        this.questionScore = questionScore;
        this.noOfFlashCardComplete = noOfFlashCardComplete;
        this.userJustPaidForApp = userJustPaidForApp;
        this.appUsageTime = appUsageTime;
    }

    /**
     * Passes when the accumulated appUsageTime reaches 3600000, inclusive: 3599999 fails and
     * 3600000 passes.
     */
    private final boolean isAppUsageTimePassed() {
        long time = 3600000;
        boolean doesItPass = (this.appUsageTime >= time);
        Logger.debug("appUsageTime: " + this.appUsageTime + ", criteria: " + time);
        Logger.debug("doesItPassAppUsageTime isPassed: " + doesItPass);
        return doesItPass;
    }

    /**
     * Passes only on an exact match with 3, so a stored score of 2 or of 4 fails.
     */
    private final boolean isQuestionScorePassed() {
        int score = 3;
        boolean isPassed = (this.questionScore == score);
        Logger.debug("questionScore : " + this.questionScore + ", isPassed: " + isPassed);
        return isPassed;
    }

    /**
     * A blank date returns false before DaysCalculator is built, so a fresh instance with the
     * default "" never passes this gate. Otherwise it passes when daysSince reports 2 or more; 1
     * fails.
     */
    private final boolean isLastDialogOpenedDaysPassed() {
        Logger.debug("lastReviewDialogOpenedDate: " + this.lastReviewDialogOpenedDate);
        if (StringsKt.isBlank(this.lastReviewDialogOpenedDate)) {
            Logger.debug("lastReviewDialogOpenedDate is blank -> return false");
            return false;
        }

        int criteria = 2;
        DaysCalculator daysCalculator = new DaysCalculator();
        int daysPassedSinceLastDialogOpened = daysCalculator.daysSince(this.lastReviewDialogOpenedDate);

        boolean isPassed = (daysPassedSinceLastDialogOpened >= criteria);
        Logger.debug("daysPassedSinceLastDialogOpened: " + daysPassedSinceLastDialogOpened);
        Logger.debug("isPassed: " + isPassed);

        return isPassed;
    }

    /**
     * Inclusive: 10 completed cards pass and 9 do not.
     */
    private final boolean isFlashCardCompletePassed() {
        int criteria = 10;
        boolean isPassed = (this.noOfFlashCardComplete >= criteria);
        Logger.debug("noOfFlashCardComplete: " + this.noOfFlashCardComplete + ", criteria: " + criteria);
        Logger.debug("doesItPassNoOfFlashCardComplete isPassed: " + isPassed);
        return isPassed;
    }

    private final boolean isUserJustPaidPassed() {
        boolean isPassed = this.userJustPaidForApp;
        Logger.debug("doesItPassUserJustPaidForApp isPassed: " + isPassed);
        return isPassed;
    }

    /**
     * Resets only the four counters; lastReviewDialogOpenedDate keeps its value.
     */
    public final void clearValues() {
        Logger.debug("entered clearValues");
        this.questionScore = 0;
        this.noOfFlashCardComplete = 0;
        this.userJustPaidForApp = false;
        this.appUsageTime = 0;
    }

    public final String describe() {
        return "\nquestionScore: " + this.questionScore + ", \nnoOfFlashCardComplete: " + this.noOfFlashCardComplete + ", \nuserJustPaidForApp: " + this.userJustPaidForApp + ", \nappUsageTime: " + this.appUsageTime;
    }

    /**
     * Order matters: the paid flag is checked before the day gate, so a paying user gets true even
     * with a blank date. Example: a date three days old, score 0 and 12 cards gives day gate pass,
     * score fail, cards pass, so the result is true.
     */
    public final boolean isReviewDialogNeeded() {
        Logger.debug("entered isReviewDialogNeeded");
        if (isUserJustPaidPassed()) {
            return true;
        }
        if (!isLastDialogOpenedDaysPassed()) {
            return false;
        }
        if (isQuestionScorePassed()) {
            return true;
        }
        if (isFlashCardCompletePassed()) {
            return true;
        }
        if (isAppUsageTimePassed()) {
            return true;
        }
        Logger.debug("REVIEW DIALOG NOT NEEDED -> RETURN false");
        return false;
    }

    /**
     * Accumulates, so the total is the sum of every addition since construction or since the last
     * clearValues.
     */
    public final void updateAppUsageTime(long additionalAppUsageTime) {
        Logger.debug("updateAppUsageTime, before: " + this.appUsageTime);
        this.appUsageTime += additionalAppUsageTime;
        Logger.debug("updateAppUsageTime, after update: " + this.appUsageTime);
    }

    public final void setLastReviewDialogOpenedDate(String dateInString) {
        Intrinsics.checkNotNullParameter(dateInString, "dateInString");
        this.lastReviewDialogOpenedDate = dateInString;
    }

    /**
     * Adds exactly one per call; clearValues is the only way to lower the count.
     */
    public final void updateNoOfFlashCardComplete() {
        Logger.debug("BEFORE updateNoOfFlashCardComplete: " + this.noOfFlashCardComplete);
        this.noOfFlashCardComplete++;
        Logger.debug("AFTER updateNoOfFlashCardComplete: " + this.noOfFlashCardComplete);
    }

    /**
     * A negative score is ignored and the previous score stays; zero or above replaces it.
     */
    public final void setQuestionScore(int score) {
        if (score < 0) {
            return;
        }
        this.questionScore = score;
    }

    public final void markUserJustPaidForApp() {
        this.userJustPaidForApp = true;
    }

    /**
     * Default-argument constructor: each set bit of mask swaps one argument for its default. Bit 1
     * sets the date to "", bit 2 the score, bit 4 the card count, bit 8 the paid flag and bit 16
     * the usage time.
     */
    public ReviewCriteria(String lastReviewDialogOpenedDate, int questionScore, int noOfFlashCardComplete, boolean userJustPaidForApp, long appUsageTime, int mask, DefaultConstructorMarker _defaultArgs) {
        this((mask & 1) != 0 ? "" : lastReviewDialogOpenedDate, (mask & 2) != 0 ? 0 : questionScore, (mask & 4) != 0 ? 0 : noOfFlashCardComplete, (mask & 8) != 0 ? false : userJustPaidForApp, (mask & 16) != 0 ? 0L : appUsageTime);
    }

    /**
     * Mask 31 sets all five bits, so the null date becomes "" before the null check runs, and
     * every field gets its default.
     */
    public ReviewCriteria() {
        this(null, 0, 0, false, 0, 31, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewCriteria)) {
            return false;
        }
        ReviewCriteria that = (ReviewCriteria) other;
        if (!Intrinsics.areEqual(this.lastReviewDialogOpenedDate, that.lastReviewDialogOpenedDate)) {
            return false;
        }
        if (this.questionScore != that.questionScore) {
            return false;
        }
        if (this.noOfFlashCardComplete != that.noOfFlashCardComplete) {
            return false;
        }
        if (this.userJustPaidForApp != that.userJustPaidForApp) {
            return false;
        }
        return this.appUsageTime == that.appUsageTime;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the usual multiplier 31; the paid flag
        // adds 1 or 0. The date cannot throw here because it is never null.
        return ((((this.lastReviewDialogOpenedDate.hashCode() * 31 + this.questionScore) * 31 + this.noOfFlashCardComplete) * 31 + ((this.userJustPaidForApp ? 1 : 0) != 0 ? 1 : 0)) * 31) + Long.hashCode(this.appUsageTime);
    }

    @Override
    public String toString() {
        return "ReviewCriteria(lastReviewDialogOpenedDate=" + this.lastReviewDialogOpenedDate + ", questionScore=" + this.questionScore + ", noOfFlashCardComplete=" + this.noOfFlashCardComplete + ", userJustPaidForApp=" + this.userJustPaidForApp + ", appUsageTime=" + this.appUsageTime + ")";
    }
}
