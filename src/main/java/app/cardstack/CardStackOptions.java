package app.cardstack;

import java.util.List;

import com.valriza.ielts.util.cardstackview.CardStackDirectionMode;
import com.valriza.ielts.util.cardstackview.SwipeDirection;

/**
 * Public mutable settings. Each instance starts with the defaults shown. swipeDirections starts as
 * the shared FREEDOM list itself, so assign a new list rather than modifying it in place.
 */
public class CardStackOptions {

    /**
     * It controls the visibility of cards.
     * The default is 3.
     */
    public int visibleCount = 3;
    /**
     * It controls the threshold whether the top card was swiped far enough
     * to disappear or to come back to its original position.
     * The default is 0.75f.
     */
    public float swipeThreshold = 0.75f;
    /**
     * It controls the translation interval between cards.
     * The default is 12.0f
     */
    public float translationInterval = 12.0f;
    /**
     * It controls the scale interval between cards.
     * The default is 0.02f
     */
    public float scaleInterval = 0.02f;
    /**
     * The default is {@link CardStackDirectionMode#DEFAULT}
     */
    public CardStackDirectionMode stackFrom = CardStackDirectionMode.DEFAULT;
    /**
     * Both horizontal swipe flags default to true.
     */
    public boolean leftSwipeEnabled = true;
    public boolean rightSwipeEnabled = true;
    /**
     * All four paddings default to 0.
     */
    public int paddingTop = 0;
    public int paddingLeft = 0;
    public int paddingRight = 0;
    public int paddingBottom = 0;
    /**
     * It provides available swipe directions. It is used to control accessible swipe direction.
     * By default, the value is {@link SwipeDirection#FREEDOM}
     */
    public List<SwipeDirection> swipeDirections = SwipeDirection.FREEDOM;
}
