/*
 * Gives each connectivity event a fixed lowercase string tag, returned unchanged by getType.
 */
package com.valriza.ielts.util.enums;

public enum ConnectionEvent {
    LOST_CONNECTION("lost_connection"),
    VERIFY_CONNECTION("verify_connection");

    private final String type;

    ConnectionEvent(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
