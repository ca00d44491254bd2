/*
 * Geometry helpers for card swipes: getDirection classifies a drag into a Corner, getAngle gives
 * its acute angle from the horizontal, and getTargetPoint combines the two into a point 2000 units
 * away along the drag. dpToPx converts density-independent units to pixels.
 */
package app.cardstack;

import android.content.Context;
import android.graphics.Point;

import com.valriza.ielts.util.cardstackview.internal.Corner;

public class CardStackMath {
  public static Corner getDirection(float startX, float startY, float endX, float endY) {
    // Ties fall to the else sides: an equal X counts as left and an equal Y counts as top.
    if (endX > startX) {
      if (endY > startY) {
        // right bottom (will be)
        return Corner.BottomRight;
      } else {
        // right top (will be)
        return Corner.TopRight;
      }
    } else {
      if (endY > startY) {
        // left bottom (will be)
        return Corner.BottomLeft;
      } else {
        // left top (will be)
        return Corner.TopLeft;
      }
    }
  }

  public static double getAngle(float startX, float startY, float endX, float endY) {
    // This is float division, so an equal X gives Infinity (angle pi/2) and equal points give NaN.
    double rad = Math.atan((double) (Math.abs(startY - endY) / Math.abs(endX - startX)));
    return rad;
  }

  public static Point getTargetPoint(float startX, float startY, float endX, float endY) {
    double angle = getAngle(startX, startY, endX, endY);
    Corner corner = getDirection(startX, startY, endX, endY);
    double radius;
    if (corner == Corner.TopLeft) {
      radius = Math.toRadians(180.0 - Math.toDegrees(angle));
    } else if (corner == Corner.BottomLeft) {
      radius = Math.toRadians(180.0 + Math.toDegrees(angle));
    } else if (corner == Corner.BottomRight) {
      radius = Math.toRadians(360.0 - Math.toDegrees(angle));
    } else {
      radius = Math.toRadians(Math.toDegrees(angle));
    }

    // Example: a drag from (0,0) to (100,-100) is TopRight with angle pi/4, giving
    // Point(1414,1414); y comes out positive for upward drags.
    double x1 = (Math.cos(radius)) * 2000;
    double y1 = (Math.sin(radius)) * 2000;
    return new Point((int) x1, (int) y1);
  }

  public static float dpToPx(Context context, float dp) {
    // Adds 0.5 without truncating, so 8dp at density 2 gives 16.5.
    return (dp * context.getResources().getDisplayMetrics().density) + 0.5f;
  }
}
