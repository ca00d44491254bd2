/*
 * Numbers server message kinds from 0 to 3 through getI, with 0 standing for an error message.
 */
package com.valriza.ielts.util.enums;

public enum  ServerMessageType {

    MsgError(0),
    GetUserSubInfo(1),
    GetUserProductPurchaseInfo(2),
    SetUUID(3);

    private final int code;

    ServerMessageType(int code) {
        this.code = code;
    }

    public final int getI() {
        return code;
    }
}
