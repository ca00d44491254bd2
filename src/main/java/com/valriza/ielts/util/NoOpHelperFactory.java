/*
 * Injection provider that returns a new NoOpHelper on every get(); the provider itself is one
 * shared instance.
 */
package com.valriza.ielts.util;

public final class NoOpHelperFactory implements javax.inject.Provider<NoOpHelper> {

  public static NoOpHelperFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static NoOpHelper newInstance() {
    return new NoOpHelper();
  }

  @Override
  public NoOpHelper get() {
    return newInstance();
  }

  /**
   * INSTANCE is created when this holder class first loads, on the first getInstance call.
   */
  private static final class SingletonHolder {
    private static final NoOpHelperFactory INSTANCE =  new NoOpHelperFactory();

    static NoOpHelperFactory getInstance() {
      return INSTANCE;
    }
  }
}
