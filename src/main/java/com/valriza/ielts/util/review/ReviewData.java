/*
 * Pairs a review-complete flag with the ReviewCriteria counters, so ReviewDataStore can cache and
 * persist both as one JSON object. The criteria object is held by reference and returned by
 * getReviewCriteriaStatus. Callers therefore change it in place, and equals and hashCode reflect
 * those changes.
 */
package com.valriza.ielts.util.review;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Data class: wraps a review-complete flag + a ReviewCriteria status.
 */
public final class ReviewData {
    private boolean reviewComplete;
    /**
     * Never null: the constructor rejects null, and the default paths create a fresh
     * ReviewCriteria.
     */
    private ReviewCriteria reviewCriteriaStatus;

    public ReviewData(boolean isReviewComplete, ReviewCriteria reviewCriteriaStatus) {
        Intrinsics.checkNotNullParameter(reviewCriteriaStatus, "reviewCriteriaStatus");
        this.reviewComplete = isReviewComplete;
        this.reviewCriteriaStatus = reviewCriteriaStatus;
    }

    public final void logReviewData() {
        // Logs the flag together with the criteria counters from describe; describe leaves out the
        // stored date.
        Logger.debug("isReviewComplete: " + this.reviewComplete + ", reviewCriteria: " + this.reviewCriteriaStatus.describe());
    }

    public final ReviewCriteria getReviewCriteriaStatus() {
        return this.reviewCriteriaStatus;
    }

    public final boolean isReviewComplete() {
        return this.reviewComplete;
    }

    public final void setReviewComplete(boolean reviewComplete) {
        this.reviewComplete = reviewComplete;
    }

    /**
     * Bit 1 of mask defaults the flag to false. Bit 2 replaces the criteria with a new all-default
     * ReviewCriteria, so null may be passed when that bit is set.
     */
    public ReviewData(boolean isReviewComplete, ReviewCriteria reviewCriteriaStatus, int mask, DefaultConstructorMarker _defaultArgs) {
        this((mask & 1) != 0 ? false : isReviewComplete, (mask & 2) != 0 ? new ReviewCriteria(null, 0, 0, false, 0, 31, null) : reviewCriteriaStatus);
    }

    public ReviewData() {
        // Mask 3 defaults both arguments, giving false and an empty criteria.
        this(false, null, 3, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewData)) {
            return false;
        }
        ReviewData that = (ReviewData) other;
        if (this.reviewComplete != that.reviewComplete) {
            return false;
        }
        return Intrinsics.areEqual(this.reviewCriteriaStatus, that.reviewCriteriaStatus);
    }

    @Override
    public int hashCode() {
        // Multiplies 1 or 0 for the flag by 31, then adds the criteria's hash.
        return ((this.reviewComplete ? 1 : 0) != 0 ? 1 : 0) * 31 + this.reviewCriteriaStatus.hashCode();
    }

    @Override
    public String toString() {
        return "ReviewData(isReviewComplete=" + this.reviewComplete + ", reviewCriteriaStatus=" + this.reviewCriteriaStatus + ")";
    }
}
