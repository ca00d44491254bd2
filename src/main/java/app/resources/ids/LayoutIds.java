/*
 * Holds four int constants set in the static initializer, so reading one triggers class
 * initialization.
 */
package app.resources.ids;

public final class LayoutIds {
  public static final int layoutFour;
  public static final int layoutOne;
  public static final int layoutThree;
  public static final int layoutTwo;

  static {
    layoutOne = 2131493030;
    layoutTwo = 2131493032;
    layoutThree = 2131493034;
    layoutFour = 2131493039;
  }
}
