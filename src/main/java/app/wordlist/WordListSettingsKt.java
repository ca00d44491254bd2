package app.wordlist;

import util.collections.i_2;

import com.google.gson.Gson;
import com.valriza.ielts.util.extensions.AppStrings;

public final class WordListSettingsKt {
    public static final String toLabel(WordListReadAllSettings wordListReadAllSettings) {
        i_2.e(wordListReadAllSettings, "<this>");
        String valueOf;
        // Only exactly 100 shows the max-repeat text. 99 or 101 print as a number with the suffix.
        if (wordListReadAllSettings.getRepeatEntireWordListCount() == 100) {
            valueOf = AppStrings.maxRepeatText();
        } else {
            valueOf = wordListReadAllSettings.getRepeatEntireWordListCount() + AppStrings.repeatCountSuffix();
        }

        return AppStrings.repeatTitle() + ": " + valueOf;
    }

    public static final String toJson4(WordListReadAllSettings wordListReadAllSettings) {
        i_2.e(wordListReadAllSettings, "<this>");
        // Gson writes the private fields under their field names, e.g.
        // {"repeatEntireWordListCount":2,"dontShowDialog":true}.
        String json = new Gson().toJson(wordListReadAllSettings);
        i_2.d(json, "Gson().toJson(this)");
        return json;
    }
}
