/*
 * Records today's date from DateHelper at construction and passes that string through
 * parseIsoDate.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.extensions.StringExtensionKt;

public final class AppInfoInitializer {
    private final String appName;

    public AppInfoInitializer(AppPreferences sharedPreference) {
        this.appName = new DateHelper().getTodayDate();
        StringExtensionKt.parseIsoDate(appName);
    }
}
