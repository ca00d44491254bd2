package com.valriza.ielts.util.websocket;

import com.google.gson.reflect.TypeToken;

/** Gson type token for {@link SocketResponse}. */
public final class SocketMessageTypeToken extends TypeToken<SocketResponse> {
    SocketMessageTypeToken() {
        // empty
    }
}
