package com.valriza.ielts.util.cardstackview;

/**
 * Where the cards under the top card show: DEFAULT stacks them below it.
 */
public enum CardStackDirectionMode {
    DEFAULT
}
