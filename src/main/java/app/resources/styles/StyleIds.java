/*
 * Holds a single int constant assigned in the static initializer.
 */
package app.resources.styles;

public final class StyleIds {
  public static final int themeStyle;

  static {
    themeStyle = 2131952482;
  }
}
