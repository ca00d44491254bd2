package menu;

import com.valriza.ielts.util.LiveDataCollection;

public final class MenuActionHandlerFactory implements ob.a_2 {
  private final ob.a_2<LiveDataCollection> provider;

  public MenuActionHandlerFactory(ob.a_2<LiveDataCollection> provider) {
    this.provider = provider;
  }

  /**
   * Each get() builds a new handler from the provider's current LiveDataCollection, and nothing is
   * cached.
   */
  @Override
  public MenuActionHandler get() {
    return newInstance(provider.get());
  }

  public static MenuActionHandlerFactory create(ob.a_2<LiveDataCollection> provider) {
    return new MenuActionHandlerFactory(provider);
  }

  /**
   * Lets callers build a handler directly, without a provider.
   */
  public static MenuActionHandler newInstance(LiveDataCollection myLiveDataCollection) {
    return new MenuActionHandler(myLiveDataCollection);
  }
}
