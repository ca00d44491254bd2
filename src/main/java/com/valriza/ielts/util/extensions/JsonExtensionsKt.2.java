package com.valriza.ielts.util.extensions;

import com.google.gson.Gson;

import app.settings.QuestionReadAllSettings;

import kotlin.jvm.internal.Intrinsics;

public final class JsonExtensionsKt {
    public static final String toJsonString(QuestionReadAllSettings $this$toJsonString) {
        Intrinsics.checkNotNullParameter($this$toJsonString, "<this>");
        // Creates a new Gson on each call and serializes the object's fields. Gson omits null
        // fields by default.
        String q = new Gson().toJson($this$toJsonString);
        Intrinsics.checkNotNullExpressionValue(q, "Gson().toJson(this)");
        return q;
    }
}
