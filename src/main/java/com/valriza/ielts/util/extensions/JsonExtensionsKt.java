package com.valriza.ielts.util.extensions;

import com.google.gson.Gson;

import com.valriza.ielts.ui.alarm.AlarmItem;

public final class JsonExtensionsKt {
    /**
     * Converts an [AlarmItem] instance to its JSON representation.
     */
    public static final String toJson2(AlarmItem alarmItem) {
        // A default Gson is built on every call, so null fields are left out of the JSON.
        String json = new Gson().toJson(alarmItem);
        return json;
    }
}
