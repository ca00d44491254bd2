/*
 * Sort orders numbered 0 to 5: random, English ascending or descending, rate ascending or
 * descending, and frequency.
 */
package com.valriza.ielts.util.enums;

public enum WordSortOrder {
    RANDOM(0),
    ENG_ASC(1),
    ENG_DESC(2),
    RATE_ASC(3),
    RATE_DESC(4),
    FREQUENCY(5);

    private final int type;

    WordSortOrder(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
