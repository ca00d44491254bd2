/*
 * Stateless provider of ChipSelectorManager. create() returns one shared factory held in a nested
 * holder class, which is initialised the first time it is accessed. get() and newInstance() build
 * a new manager on every call.
 */
package autoread;

public final class ObjectFactory implements javax.inject.Provider {
  @Override
  public ChipSelectorManager get() {
    return newInstance();
  }

  public static ObjectFactory create() {
    return SingletonHolder.instance();
  }

  public static ChipSelectorManager newInstance() {
    return new ChipSelectorManager();
  }

  private static final class SingletonHolder {
    private static final ObjectFactory INSTANCE = new ObjectFactory();

    static ObjectFactory instance() {
      return INSTANCE;
    }
  }
}
