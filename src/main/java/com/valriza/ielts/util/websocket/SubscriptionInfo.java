/*
 * Pairs a numeric status code and a name with optional SubCriteria. WebSocketClient parses server
 * data into it and branches on getCode alone. logInfo logs the criteria line first, when present,
 * then its own line.
 */
package com.valriza.ielts.util.websocket;

import kotlin.Unit;
import logging.Logger;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class SubscriptionInfo {
    public final int getCode() { return code; }
    private final int code;
    private String name;
    private final SubCriteria criteria;

    public SubscriptionInfo(int code, String name, SubCriteria criteria) {
        this.code = code;
        this.name = name;
        this.criteria = criteria;
    }

    public SubscriptionInfo(int code, String name) {
        this(code, name, null);
    }

    public final void logInfo(String tag) {
        int code = this.code;
        String name = this.name;
        SubCriteria subCriteria = this.criteria;
        // unit only records whether criteria were logged. The final line prints Unit's string form
        // when they were and null when they are absent.
        Unit unit;
        if (subCriteria == null) {
            unit = null;
        } else {
            subCriteria.logCriteria(tag);
            unit = Unit.INSTANCE;
        }
        Logger.debug("[" + tag + "] Code: " + code + ", Name: " + name + ", SubCriteria: " + unit);
    }
}
