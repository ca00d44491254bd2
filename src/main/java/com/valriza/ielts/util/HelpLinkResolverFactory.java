/*
 * Injection provider that returns a new HelpLinkResolver on each get(); the provider itself is one
 * shared instance.
 */
package com.valriza.ielts.util;

public final class HelpLinkResolverFactory implements javax.inject.Provider<HelpLinkResolver> {

  public static HelpLinkResolverFactory getInstance() {
    return SingletonHolder.getInstance();
  }

  public static HelpLinkResolver newInstance() {
    return new HelpLinkResolver();
  }

  @Override
  public HelpLinkResolver get() {
    return newInstance();
  }

  /**
   * Holder idiom: INSTANCE is created on the first call to getInstance, when this class loads.
   */
  private static final class SingletonHolder {
    private static final HelpLinkResolverFactory INSTANCE =  new HelpLinkResolverFactory();

    static HelpLinkResolverFactory getInstance() {
      return INSTANCE;
    }
  }
}
