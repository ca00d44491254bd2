/*
 * Holds two int arrays and position constants, all assigned in the static initializer; the values
 * 0 to 6 span the seven slots of attributeIds, and 0 to 1 span the two slots of pairIds.
 */
package app.resources.styles;

public final class StyleableIds {
  public static final int[] attributeIds;

  public static final int bottomIndex;

  public static final int centerIndex;

  public static final int colorIndex;
  public static final int[] pairIds;
  public static final int endIndex;

  public static final int leftIndex;

  public static final int rightIndex;

  public static final int sizeIndex;

  public static final int startIndex;

  public static final int topIndex;

  static {
    // Several positions share a value, such as leftIndex and topIndex, which are both 0.
    leftIndex = 0;
    rightIndex = 1;
    topIndex = 0;
    bottomIndex = 1;
    centerIndex = 2;
    startIndex = 3;
    endIndex = 4;
    sizeIndex = 5;
    colorIndex = 6;
    pairIds = new int[]{2130969090, 2130969438};
    attributeIds = new int[]{16842931, 2130969101, 2130969102, 2130969103, 2130969148, 2130969157, 2130969158};
  }
}
