/*
 * Holds one int constant, assigned once in the static initializer.
 */
package app.resources.ids;

public final class ItemIds {
  public static final int itemId;

  static {
    itemId = 2131361796;
  }
}
