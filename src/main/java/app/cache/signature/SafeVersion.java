package app.cache.signature;

/**
 * Callers must handle a null result.
 */
public final class SafeVersion {
  public static String toStringOrNull() {
    try {
      return kotlin.KotlinVersion.CURRENT.toString();
    } catch (NoClassDefFoundError e) {
      // The class may be missing at runtime.
      return null;
    }
  }
}
