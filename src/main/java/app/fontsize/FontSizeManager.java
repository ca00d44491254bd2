package app.fontsize;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import logging.Logger;

/**
 * Font size manager stores the text size step of the application.
 */
public final class FontSizeManager {

    /**
     * Shared preference for saving and getting text size step.
     */
    private final AppPreferences preferences;

    /**
     * Text size step for the app.
     */
    private float textSizeStep;

    public FontSizeManager(Context context, AppPreferences sharedPreference) {
        this.preferences = sharedPreference;
        // The step is read from preferences once; later writes made elsewhere are not seen by this
        // instance.
        this.textSizeStep = preferences.getTextSizeStep();
    }

    public float getTextSizeStep() {
        Logger.info("[fontSize] getTextSizeStep: " + textSizeStep);
        return this.textSizeStep;
    }

    public void setTextSizeStep(float textSizeStep) {
        Logger.info("[fontSize] setTextSizeStep, textSizeStep: " + textSizeStep);
        // Memory is updated before persisting, so a failed write still leaves the new value in the
        // getter.
        this.textSizeStep = textSizeStep;
        this.preferences.setTextSizeStep(this.textSizeStep);
    }
}
