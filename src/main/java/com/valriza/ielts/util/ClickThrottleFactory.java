/*
 * Injection provider that hands out a new ClickThrottle on every get(); the provider itself is one
 * shared instance held in a nested holder class.
 */
package com.valriza.ielts.util;

public final class ClickThrottleFactory implements javax.inject.Provider<ClickThrottle> {

  public static ClickThrottleFactory getInstance() {
    // The holder class is loaded, and its instance created, only on the first call here.
    return SingletonHolder.getInstance();
  }

  public static ClickThrottle newInstance() {
    return new ClickThrottle();
  }

  @Override
  public ClickThrottle get() {
    // Each call yields a separate throttle with its own last-click time, so throttling is not
    // shared between callers.
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final ClickThrottleFactory INSTANCE =  new ClickThrottleFactory();

    static ClickThrottleFactory getInstance() {
      return INSTANCE;
    }
  }
}
