/*
 * Star filter values: 0 to 3 match a star count, while NO_FILTER takes 4, just past that range.
 */
package com.valriza.ielts.util.enums;

public enum StarFilter {
    NO_STAR(0),
    ONE_STAR(1),
    TWO_STAR(2),
    THREE_STAR(3),
    NO_FILTER(4);

    private final int value;

    StarFilter(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
