/*
 * Supplies MenuActionHandler instances for injection: get() pulls a LiveDataCollection from the
 * wrapped provider on every call and passes it to newInstance, which can also be called directly
 * with an instance already in hand.
 */
package menu;

import com.valriza.ielts.util.LiveDataCollection;

public final class MenuActionHandlerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<LiveDataCollection> provider;

  public MenuActionHandlerFactory(javax.inject.Provider<LiveDataCollection> provider) {
    this.provider = provider;
  }

  @Override
  public MenuActionHandler get() {
    return newInstance(provider.get());
  }

  public static MenuActionHandlerFactory create(javax.inject.Provider<LiveDataCollection> provider) {
    return new MenuActionHandlerFactory(provider);
  }

  public static MenuActionHandler newInstance(LiveDataCollection myLiveDataCollection) {
    return new MenuActionHandler(myLiveDataCollection);
  }
}
