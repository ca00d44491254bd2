/*
 * Offers nine fixed speech-rate labels. On a pick, it applies the matching float from a resource
 * TypedArray to the shared TTS LiveData and to the stored preferences. The labels are hard-coded
 * while the values come from R.array.speech_rate_values, so the two are paired only by position.
 * The resource must list its rates in the same order as the labels.
 */
package app.dialog.retry;

import android.content.Context;
import android.content.res.TypedArray;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.extensions.AppStrings;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.analytics3.AnalyticsEvent2;
import kotlin.Unit;
import logging.Logger;

public final class SpeechRateDialog {
    private final Context context;
    private final LiveDataCollection liveDataCollection;
    private final AppPreferences sharedPreference;
    private final String[] speedLabels;
    /**
     * Obtained once in the constructor and indexed by the position of the chosen label.
     */
    private final TypedArray speedValues;

    public SpeechRateDialog(Context context, LiveDataCollection myLiveDataCollection, AppPreferences sharedPreference) {
        this.context = context;
        this.liveDataCollection = myLiveDataCollection;
        this.sharedPreference = sharedPreference;
        this.speedLabels = new String[]{"0.1 \uBC30\uC18D", "0.25 \uBC30\uC18D", "0.5 \uBC30\uC18D", "0.75 \uBC30\uC18D", "1 \uBC30\uC18D", "1.25 \uBC30\uC18D", "1.5 \uBC30\uC18D", "1.75 \uBC30\uC18D", "2 \uBC30\uC18D"};
        TypedArray obtainTypedArray = context.getResources().obtainTypedArray(R.array.speech_rate_values);
        this.speedValues = obtainTypedArray;
    }

    /**
     * Updates the LiveData first so observers get the rate at once, then passes the same value to
     * setTtsSpeed on the preferences.
     */
    private final void setSpeechRate(float rate) {
        this.liveDataCollection.getLdTtsSpeechRate().setValue(rate);
        this.sharedPreference.setTtsSpeed(rate);
    }

    public final void show() {
        String[] strArr = this.speedLabels;
        int length = strArr.length;
        for (int i = 0; i < length; i++) {
            String str = strArr[i];
            System.out.println((Object) str);
        }
        Logger.debug("ttsSpeechRateContent: " + Unit.INSTANCE);
        WordApp.Companion.getBookmarkManager().getFirebaseAnalyticsManager().logEvent(AnalyticsEvent2.DIALOG_TTS_SPEED);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.context);
        builder.setTitle(R.string.tts_speed);
        // The chosen item closes the dialog through the default list behaviour, so there is no
        // explicit dismiss here.
        builder.setItems(this.speedLabels, (dialogInterface, i) -> {
            Logger.debug("selected: " + this.speedLabels[i]);
            // getFloat falls back to 1.0 when the entry at position i holds no value, so a gap in
            // the resource gives normal speed.
            setSpeechRate(this.speedValues.getFloat(i, 1.0f));
        });
        // Cancel leaves both the LiveData and the stored preference unchanged.
        builder.setNegativeButton(AppStrings.getCancelText(), (dialogInterface, i) -> {
            /* no-op */
        });
        builder.show();
    }
}
