/*
 * Keeps one ReviewData in memory and loads it lazily on the first getReviewData call. Loading
 * reads the JSON string stored under APP_REVIEW_DATA through the app-wide preferences from WordApp
 * and parses it with Gson. When nothing is stored, it creates an empty ReviewData and copies the
 * review-done flag from the injected AppPreferences. setReviewData replaces the cached object and
 * writes it back through the injected preferences, but only while the review is not complete.
 */
package com.valriza.ielts.util.review;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import java.lang.reflect.Type;

import logging.Logger;

/**
 * Review data store: loads/persists {@link ReviewData} to SharedPreferences
 * under the key {@code "APP_REVIEW_DATA"}.
 */
public final class ReviewDataStore {
    private final AppPreferences sharedPreference;
    private ReviewData reviewData;

    public ReviewDataStore(AppPreferences sharedPreference) {
        Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
        this.sharedPreference = sharedPreference;
    }

    /**
     * Called only right after createEmptyReviewData, so reviewData is already set whenever this
     * runs.
     */
    private final void syncReviewCompleteFromPref() {
        ReviewData reviewData = this.reviewData;
        if (reviewData != null) {
            reviewData.setReviewComplete(this.sharedPreference.isReviewDone());
        }
    }

    private final void createEmptyReviewData() {
        this.reviewData = new ReviewData(false, null, 3, null);
    }

    private final void loadReviewDataFromPrefs() {
        TypeToken<ReviewData> typeToken = new ReviewDataTypeToken();
        Type v = typeToken.getType();
        Intrinsics.checkNotNullExpressionValue(v, "typeToken");
        Logger.debug("loadCustomType, k: APP_REVIEW_DATA, v: " + v);

        String sObj = WordApp.Companion.getInstance3().getSharedPreference().getRawString("APP_REVIEW_DATA");
        Logger.debug("sObj: " + sObj);

        // A null or empty string skips parsing and leaves cObj null, which leads to the empty-data
        // path below.
        ReviewData cObj = sObj == null || sObj.length() == 0 ? null : new Gson().fromJson(sObj, v);
        ReviewData reviewData = cObj;
        if (reviewData != null) {
            this.reviewData = reviewData;
        }

        Unit unit = null;
        ReviewData reviewData2 = this.reviewData;
        if (reviewData2 != null) {
            reviewData2.logReviewData();
            unit = Unit.INSTANCE;
        }
        Logger.debug("reviewData is not null, reviewData: " + unit);

        // Reached only when nothing could be loaded. A loaded object keeps the reviewComplete
        // value from its JSON rather than the preference flag.
        if (this.reviewData == null) {
            Logger.debug("reviewData is null, create empty and fill in values");
            createEmptyReviewData();
            syncReviewCompleteFromPref();
        }
    }

    /**
     * Once reviewComplete is true nothing is written, so the stored JSON keeps the last state
     * saved before completion.
     */
    private final void saveReviewData() {
        ReviewData reviewData = this.reviewData;
        if (reviewData == null) {
            Logger.error("왜 reviewData가 null 일까??");
            return;
        }
        if (reviewData != null && !reviewData.isReviewComplete()) {
            this.sharedPreference.saveCustomType("APP_REVIEW_DATA", this.reviewData);
        }
    }

    public final ReviewData getReviewData() {
        Logger.debug("getReviewData, reviewData: " + this.reviewData);
        // Loads only once; later calls return the cached object, and loading always leaves it
        // non-null.
        if (this.reviewData == null) {
            loadReviewDataFromPrefs();
        }
        ReviewData reviewData = this.reviewData;
        Intrinsics.checkNotNull(reviewData);
        return reviewData;
    }

    /**
     * The new object becomes the cache even when saveReviewData skips the write.
     */
    public final void setReviewData(ReviewData newReviewData) {
        Intrinsics.checkNotNullParameter(newReviewData, "newReviewData");
        this.reviewData = newReviewData;
        saveReviewData();
    }
}
