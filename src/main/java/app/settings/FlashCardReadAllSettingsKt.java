/*
 * Turns FlashCardReadAllSettings into text: either a three-line display string built from
 * AppStrings labels, or a JSON string produced by Gson.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.valriza.ielts.util.extensions.AppStrings;

public final class FlashCardReadAllSettingsKt {
    public static final String toDisplayText(FlashCardReadAllSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "<this>");
        // The interval must be one of AppStrings.getIntervalValues(), and the label at the same
        // index is shown. An unknown interval makes indexOf return -1, so the lookup on the next
        // line goes out of bounds.
        int index = kotlin.collections.ArraysKt.indexOf(AppStrings.getIntervalValues(), settings.getIntervalBetweenWord());
        String intervalName = AppStrings.getIntervalLabels()[index];
        return AppStrings.getRepeatCountLabel() + ": " + settings.getRepeatPerWordCount() + AppStrings.getTimesSuffix()+ "\n" + AppStrings.getIntervalLabel() + ": " + intervalName + "\n" + AppStrings.getEntireListRepeatLabel() + ": " + settings.getRepeatEntireWordListCount() + AppStrings.getTimesSuffix();
    }

    public static final String toJson3(FlashCardReadAllSettings settings) {
        Intrinsics.checkNotNullParameter(settings, "<this>");
        String question = new Gson().toJson(settings);
        Intrinsics.checkNotNullExpressionValue(question, "Gson().toJson(this)");
        return question;
    }
}
