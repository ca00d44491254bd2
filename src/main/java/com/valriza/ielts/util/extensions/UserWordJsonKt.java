/*
 * Serializes a user-created word to a JSON string, using a new Gson instance on each call.
 */
package com.valriza.ielts.util.extensions;

import com.google.gson.Gson;
import com.valriza.ielts.data.room.entity.UserCreatedWord;

import kotlin.jvm.internal.Intrinsics;

public final class UserWordJsonKt {
    public static final String userWordToJson(UserCreatedWord $this$userWordToJson) {
        String q = new Gson().toJson($this$userWordToJson);
        // Throws if Gson returns null, so callers never get a null string.
        Intrinsics.checkNotNullExpressionValue(q, "Gson().toJson(this)");
        return q;
    }
}
