/*
 * Holds one dialog key; getType returns its string, "network_dialog_type", identifying the network
 * dialog type.
 */
package com.valriza.ielts.util.enums;

public enum DialogTypeKey {
    NETWORK_DIALOG_TYPE("network_dialog_type");

    private final String type;

    DialogTypeKey(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
