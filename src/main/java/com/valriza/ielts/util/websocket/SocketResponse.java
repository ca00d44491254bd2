/*
 * Gson target for incoming frames. For subscription replies, its data string is JSON that is
 * parsed a second time.
 */
package com.valriza.ielts.util.websocket;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class SocketResponse {
    private int actionType;
    public final int getActionType() { return actionType; }
    private String data;
    public final String getData() { return data; }
}
