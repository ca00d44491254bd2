/*
 * Extension functions on WordListReadAllSettings, compiled as static methods that take the
 * receiver as the first argument. One builds a display label from the repeat count, and the other
 * serializes the settings to JSON with Gson.
 */
package app.wordlist;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.valriza.ielts.util.extensions.AppStrings;

public final class WordListSettingsKt {
    public static final String toLabel(WordListReadAllSettings wordListReadAllSettings) {
        Intrinsics.checkNotNullParameter(wordListReadAllSettings, "<this>");
        String valueOf;
        // A count of exactly 100 shows maxRepeatText() instead of a number. Any other count, such
        // as 5, becomes "5" followed by repeatCountSuffix(), and either form gets repeatTitle()
        // and ": " in front.
        if (wordListReadAllSettings.getRepeatEntireWordListCount() == 100) {
            valueOf = AppStrings.maxRepeatText();
        } else {
            valueOf = wordListReadAllSettings.getRepeatEntireWordListCount() + AppStrings.repeatCountSuffix();
        }

        return AppStrings.repeatTitle() + ": " + valueOf;
    }

    public static final String toJson4(WordListReadAllSettings wordListReadAllSettings) {
        Intrinsics.checkNotNullParameter(wordListReadAllSettings, "<this>");
        // A new Gson is created on every call and serializes both fields under their field names.
        // The result is checked for null before it is returned.
        String json = new Gson().toJson(wordListReadAllSettings);
        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
        return json;
    }
}
