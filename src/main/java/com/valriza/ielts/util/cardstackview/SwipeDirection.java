package com.valriza.ielts.util.cardstackview;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The directions a card can leave the stack in. FREEDOM allows all four.
 */
public enum SwipeDirection {
    Left, Right, Top, Bottom;

    public static final List<SwipeDirection> FREEDOM = Collections.unmodifiableList(Arrays.asList(Left, Right, Top, Bottom));
}
