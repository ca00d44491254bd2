/*
 * Empty class with only a public no-argument constructor; it holds no state.
 */
package com.valriza.ielts.util;

public final class NoOpHelper {
  public NoOpHelper() {
  }
}
