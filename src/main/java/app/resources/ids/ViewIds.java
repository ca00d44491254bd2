/*
 * Four int constants assigned in the static block, so they are not compile-time constants for
 * callers.
 */
package app.resources.ids;

public final class ViewIds {
  public static final int firstId;
  public static final int fourthId;
  public static final int secondId;
  public static final int thirdId;

  static {
    firstId = 2131296305;
    secondId = 2131296476;
    thirdId = 2131296581;
    fourthId = 2131296756;
  }
}
