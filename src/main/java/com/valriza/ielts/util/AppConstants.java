/*
 * Holds process-wide settings and resource-derived values in static fields, reached through the
 * single INSTANCE or through the static accessors. The static block fills the resource values
 * once, when the class is first used, by reading colors, a dimension, strings and integer arrays
 * through WordApp.Companion, so that object must already be able to resolve resources at that
 * point. The mutable values, such as the folder names, search query, daily target and flags, are
 * plain statics. Each setter and each direct write to a public field therefore changes the one
 * value every caller sees.
 */
package com.valriza.ielts.util;

import androidx.annotation.NonNull;

import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.util.enums.FlagColor;
import com.valriza.ielts.util.enums.NavItemViewType;

import java.util.Map;

import quiz.answer.AnswerData;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import app.quickaction.FolderItem;
import app.quiz.AnswerButton;
import app.quiz.InitQuizDisplay;

final public class AppConstants {
    /* App-linked(shared) vars */
    private static int todayCompleted;
    // It is a flag to keep track of whether the app is in auto-play mode
    private static boolean autoPlay;
    public static String searchQuery;
    public static String actionTitle;

    /**
     * Null means no reading speed has been set; getReadingSpeed hands it back unchanged, so
     * callers must handle null.
     */
    private static Float readingSpeed = null;
    /**
     * Created before the static block runs, since static initializers run in textual order; its
     * methods only touch static fields, so that order does no harm.
     */
    public static final AppConstants INSTANCE = new AppConstants();
    // Java callers reach the same object as AppConstants.Companion and AppConstants.instance.
    public static final AppConstants Companion = INSTANCE;
    public static final AppConstants instance = INSTANCE;

    static {
        WordApp.Companion app = WordApp.Companion;
        colorLime = app.getColor(R.color.lime);
        colorDarkYellow = app.getColor(R.color.dark_yellow);
        colorOrange = app.getColor(R.color.orange);
        colorRed = app.getColor(R.color.red);
        colorAccent = app.getColor(R.color.accent);
        colorCorrect =  app.getColor(R.color.correct);
        colorWrong = app.getColor(R.color.wrong);
        colorSecondaryText = app.getColor(R.color.secondary_text);
        app.getColor(R.color.selected_color);

        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density.
        marginBasic = app.getAppContext().getResources().getDimensionPixelSize(R.dimen.margin_basic);
        wordListTitle = "";
        selectedFolderName = "";
        searchQuery = "";
        actionTitle = "";
        lastFolderName = "";
        // Default daily target, kept until setDailyTarget or a direct write to the public field
        // replaces it.
        dailyTarget = 3;
        dontAskAgainOption = new FolderItem(NavItemViewType.NAV_ITEM_CHECK_BOX,
                "dont_ask_again", null, app.getString2(R.string.dont_ask_again),  app.getString2(R.string.able_to_change_in_settings), null, null,100, null);
        setAsTargetFolderOption = new FolderItem(NavItemViewType.NAV_ITEM_CHECK_BOX,
                "set_as_target_folder", null, app.getString2(R.string.set_target_folder),  app.getString2(R.string.target_folder_explanation), null, null,100, null);
        new FolderItem(NavItemViewType.NAV_ITEM_RADIO,
                "nothing_radio_button", null, app.getString2(R.string.none),  null, null, null,116, null);

        // zip pairs the two resource arrays by index and stops at the shorter one, and toMap keeps
        // the last label when a key repeats; keys {1, 2} with labels {"once", "twice"} give
        // {1="once", 2="twice"}.
        int[] keys = app.getAppContext().getResources().getIntArray(R.array.read_all_word_list_repeat_count_keys);
        repeatCountKeys = keys;
        String[] values = app.getAppContext().getResources().getStringArray(R.array.read_all_word_list_repeat_count_values);
        repeatCountValues = values;
        // pairs each repeat count key with its label
        repeatCountLabels = MapsKt.toMap(ArraysKt.zip(keys, values));

        app.getDrawable2(FlagColor.RED.getResId());
        app.getDrawable2(FlagColor.ORANGE.getResId());
        app.getDrawable2(FlagColor.YELLOW.getResId());
        app.getDrawable2(FlagColor.GREEN.getResId());
        app.getDrawable2(FlagColor.BLUE.getResId());
        app.getDrawable2(FlagColor.CLEAR.getResId());

        defaultSettingsState = new InitQuizDisplay(new AnswerButton("setReset", new AnswerData()),
                null, false, false, null, null, 62, null);
        // ReceiverRegistrar reads this action through getVolumeChangedAction and registers the
        // volume receiver for it.
        volumeChangedAction = "android.media.VOLUME_CHANGED_ACTION";
        // The order is word, kor, syn, ant, example, example_def, the same as indices 0 to 5 of
        // the flags in ReadAllContentSettings.
        wordContentViewIds = new int[]{R.id.word_content_word, R.id.word_content_kor, R.id.word_content_syn,
                R.id.word_content_ant, R.id.word_content_example, R.id.word_content_example_def};
    }
    // colors resolved from the color resources
    private static final int colorLime;
    private static final int colorDarkYellow;
    private static final int colorOrange;
    private static final int colorRed;
    public static final int colorAccent;
    private static final int colorCorrect;
    private static final int colorWrong;
    public static final int colorSecondaryText;

    /**
     * Assigned once, in the static block; the only accessor is the static getMarginBasic.
     */
    private static int marginBasic;
    public static String wordListTitle;
    public static String selectedFolderName;
    public static String lastFolderName;
    /**
     * Public and non-final, so setDailyTarget and direct assignment write the same value.
     */
    public static int dailyTarget;
    public static boolean speakingEnabled;
    public static final FolderItem dontAskAgainOption;
    public static final FolderItem setAsTargetFolderOption;

    /**
     * Private so INSTANCE is the only object; every getter and setter works on static state, so it
     * makes no difference which of the three references is used.
     */
    private AppConstants() {}

    public final void setReadingSpeed(Float value) {readingSpeed = value;}

    public final Float getReadingSpeed() {return readingSpeed;}

    public final void setTodayCompleted(int todayCompleted) {
        AppConstants.todayCompleted = todayCompleted;
    }

    public final void setDailyTarget(int value) {dailyTarget = value;}


    public final int getDailyTarget() {
        return dailyTarget;
    }
    public final int getTodayCompleted() { return todayCompleted; }

    public final void setAutoPlay(boolean isAutoPlay) {
        AppConstants.autoPlay = isAutoPlay;
    }

    /**
     * Static, unlike setAutoPlay, so it can be called without INSTANCE; both touch the same static
     * flag.
     */
    public static boolean isAutoPlay() {
        return autoPlay;
    }

    /**
     * Returns the shared array itself, so changing an element changes it for every caller.
     */
    @NonNull
    public final int[] getWordContentViewIds() {return wordContentViewIds;}
    public final void setWordListTitle(@NonNull String wordListTitle) {
        AppConstants.wordListTitle = wordListTitle;
    }
    @NonNull
    public static String getWordListTitle() {return wordListTitle;}

    @NonNull
    public final String getSelectedFolderName() {
        return AppConstants.selectedFolderName;
    }

    public final void setSpeakingEnabled(boolean speakingEnabled) {AppConstants.speakingEnabled = speakingEnabled;}

    public final boolean isSpeakingEnabled() {
        return AppConstants.speakingEnabled;
    }

    public final void setSelectedFolderName(@NonNull String selectedFolderName) {
        AppConstants.selectedFolderName = selectedFolderName;
    }

    @NonNull
    public final String getLastFolderName() {
        return AppConstants.lastFolderName;
    }

    public final void setLastFolderName(@NonNull String lastFolderName) {
        AppConstants.lastFolderName = lastFolderName;
    }


    public final void setSearchQuery(@NonNull String searchQuery) {
        AppConstants.searchQuery = searchQuery;
    }

    @NonNull
    public final String getSearchQuery() {
        return searchQuery;
    }

    @NonNull
    public final String getVolumeChangedAction() {return volumeChangedAction;}


    public final void setActionTitle(@NonNull String actionTitle) {
        AppConstants.actionTitle = actionTitle;
    }



    @NonNull
    public final String getActionTitle() {
        return actionTitle;
    }

    /**
     * Static like getMarginBasic and isAutoPlay, while the other color getters go through
     * INSTANCE.
     */
    public static int getColorAccent() {
        return colorAccent;
    }

    public final int getColorCorrect() {
        return colorCorrect;
    }

    public final int getColorLime() {
        return colorLime;
    }

    public final int getColorOrange() {
        return colorOrange;
    }

    public final int getColorRed() {
        return colorRed;
    }

    public final int getColorSecondaryText() {
        return colorSecondaryText;
    }

    public final int getColorWrong() {
        return colorWrong;
    }

    public final int getColorDarkYellow() {
        return colorDarkYellow;
    }
    @NonNull
    public final FolderItem getDontAskAgainOption() {
        return dontAskAgainOption;
    }

    @NonNull
    public final FolderItem getSetAsTargetFolderOption() {
        return setAsTargetFolderOption;
    }

    /**
     * Returns the same map as the public field repeatCountLabels, keyed by the integers from the
     * resource array.
     */
    public final Map<Integer, String> getRepeatCountLabels() {
        return repeatCountLabels;
    }

    public static int getMarginBasic() {
        return marginBasic;
    }

    public final InitQuizDisplay getDefaultSettingsState() {
        return defaultSettingsState;
    }

    private static final int[] repeatCountKeys;
    private static final String[] repeatCountValues;

    public static final Map<Integer, String> repeatCountLabels;

    private static final InitQuizDisplay defaultSettingsState;

    private static final String volumeChangedAction;

    private static final int[] wordContentViewIds;
}
