/*
 * Integer request codes, read through getI: 0 to 6 in sequence, then RC_SIGN_IN at 9001 and
 * USER_PURCHASED at 1001. All nine values are distinct.
 */
package com.valriza.ielts.util.enums;

public enum RequestCode {
    ALARM(0),
    NOTIFICATION(1),
    QUESTION_STARTED_WITH_RESULT(2),
    PAYMENT(3),
    LOGIN(4),
    RESTART_APP(5),
    FLASH_CARD_STARTED_WITH_RESULT(6),
    RC_SIGN_IN(9001),
    USER_PURCHASED(1001);

    private final int code;

    RequestCode(int code) {
        this.code = code;
    }

    public final int getI() {
        return code;
    }
}
