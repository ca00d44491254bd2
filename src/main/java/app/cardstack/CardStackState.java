/*
 * Holds per-swipe mutable state; reset clears the offsets and both flags but leaves startPoint as
 * it was.
 */
package app.cardstack;

import android.graphics.Point;

public class CardStackState {
  public int offsetX = 0;
  public int offsetY = 0;
  public Point startPoint;
  public boolean isSwiping = false;
  public boolean isSwiped = false;

  public void reset() {
    offsetX = 0;
    offsetY = 0;
    isSwiping = false;
    isSwiped = false;
  }
}
