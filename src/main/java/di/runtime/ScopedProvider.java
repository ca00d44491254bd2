package di.runtime;

import javax.inject.Provider;

/** A {@link Provider} implementation which memoizes the result of another {@link Provider}. */
public final class ScopedProvider<T extends Object> implements Provider<T> {
  /**
   * A private sentinel that no provider can return. A null result still counts as initialized and
   * is cached.
   */
  private static final Object UNINITIALIZED = new Object();

  /**
   * Thread-safe was achieved by using double-checked locking
   * The provider reference becomes null once the scoped instance is retrieved
   */
  private volatile Object value = UNINITIALIZED;
  private volatile Provider<T> provider;

  private ScopedProvider(Provider<T> delegate) {
    this.provider = delegate;
  }

  public static <P extends Provider<T>, T extends Object> Provider<T> of(P delegate) {
    Preconditions.checkNotNull(delegate);
    // A provider that is already scoped is returned unchanged, which avoids a second lock and
    // cache.
    return delegate instanceof ScopedProvider ? delegate : new ScopedProvider<>(delegate);
  }

  // This cast is safe as long as we only cast when provider is initialized.
  @SuppressWarnings("unchecked")
  @Override
  public T get() {
    Object result = value;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = value;
        if (result == UNINITIALIZED) {
          result = provider.get();
          value = checkNonRecursive(value, result);
          /* Null out provider to free the reference to the provider. */
          provider = null;
        }
      }
    }
    // Once value is set, this path skips the lock. The volatile read makes the stored instance
    // visible to other threads.
    return (T) result;
  }

  /**
   * Returns the provided value unless expected is already set to a different object.
   */
  public static Object checkNonRecursive(Object expected, Object provided) {
    boolean initialized = !(expected == UNINITIALIZED);
    if (initialized && expected != provided) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning "
              + "different results: "
              + expected
              + " & "
              + provided
              + ". This is likely due to a "
              + "circular dependency.");
    }

    return provided;
  }
}
