/*
 * Serialises two settings-style objects to JSON with a new default Gson for each call, which reads
 * their fields by reflection.
 */
package com.valriza.ielts.util.extensions;

import com.google.gson.Gson;

import com.valriza.ielts.ui.alarm.AlarmItem;

import app.settings.QuestionReadAllSettings;

import kotlin.jvm.internal.Intrinsics;

public final class JsonExtensionsKt {
    /**
     * Converts an [AlarmItem] instance to its JSON representation.
     */
    public static final String toJson2(AlarmItem alarmItem) {
        String json = new Gson().toJson(alarmItem);
        return json;
    }

    public static final String toJsonString(QuestionReadAllSettings $this$toJsonString) {
        // A null receiver throws NullPointerException here, whereas toJson2 passes null to Gson,
        // which returns the text null.
        Intrinsics.checkNotNullParameter($this$toJsonString, "<this>");
        String q = new Gson().toJson($this$toJsonString);
        Intrinsics.checkNotNullExpressionValue(q, "Gson().toJson(this)");
        return q;
    }
}
