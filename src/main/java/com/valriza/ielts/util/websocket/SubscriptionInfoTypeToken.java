package com.valriza.ielts.util.websocket;

import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link SubscriptionInfo}. */
public final class SubscriptionInfoTypeToken extends TypeToken<SubscriptionInfo> {
    SubscriptionInfoTypeToken() {
        // empty
    }
}
