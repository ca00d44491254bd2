/*
 * Holds a provider that can be filled in later. get() forwards to the current delegate, and
 * listeners added before setDelegate are chained and told of the delegate when it arrives. An
 * instance from create() starts with a placeholder, and a second setDelegate call throws. An
 * instance from fromProvider already has its delegate, so any listener added to it is called at
 * once.
 */
package app.di3;

import deferred.Provider;
import deferred.ProviderSetter;
import deferred.ProviderSetter.SetterListener;

class DelegateProvider<T> implements Provider<T>, ProviderSetter<T> {

  /**
   * No-op head of every listener chain, so notifying needs no null check.
   */
  private static final SetterListener<Object> emptySetter = provider -> {};

  // Stands in for the delegate until setDelegate() is called.
  private static final Provider<Object> emptyProvider = () -> null;

  /**
   * Volatile so that the unlocked reads in get() and addListener see a delegate written under the
   * lock.
   */
  private volatile Provider<T> delegate;
  private SetterListener<T> listener;

  private DelegateProvider(SetterListener<T> listener, Provider<T> delegate) {
    this.listener = listener;
    this.delegate = delegate;
  }

  @SuppressWarnings("unchecked")
  static <T> DelegateProvider<T> create() {
    return new DelegateProvider<>(
        (SetterListener<T>) emptySetter,
        (Provider<T>) emptyProvider);
  }

  static <T> DelegateProvider<T> fromProvider(Provider<T> provider) {
    return new DelegateProvider<>(null, provider);
  }

  @Override
  public void addListener(SetterListener<T> newListener) {
    Provider<T> currentDelegate = this.delegate;
    // Fast path without locking once the delegate is in place.
    if (currentDelegate != emptyProvider) {
      newListener.onProvided(currentDelegate);
      return;
    }

    synchronized (this) {
      currentDelegate = this.delegate;
      // Checked again under the lock because setDelegate may have run since the first read.
      if (currentDelegate == emptyProvider) {
        SetterListener<T> oldListener = this.listener;
        // Wraps the previous chain, so adding A then B notifies A before B.
        listener = provider -> {
          notifyListeners(oldListener, newListener, provider);
        };
      }
    }

    // Covers a delegate set between the two reads; the listener is then called outside the lock.
    if (currentDelegate != emptyProvider && currentDelegate != null) {
      newListener.onProvided(currentDelegate);
    }
  }

  private static <T> void notifyListeners(
      SetterListener<T> oldListener,
      SetterListener<T> newListener,
      Provider<T> provider) {

    oldListener.onProvided(provider);
    newListener.onProvided(provider);
  }

  @Override
  public T get() {
    return delegate.get();
  }

  void setDelegate(Provider<T> provider) {
    if (delegate != emptyProvider) {
      throw new IllegalStateException("provide() can be called only once.");
    }

    SetterListener<T> listener;
    synchronized (this) {
      listener = this.listener;
      // Cleared so the chain is released; later addListener calls take the fast path.
      this.listener = null;
      delegate = provider;
    }
    // Listeners run outside the lock, so they can call back into this object.
    listener.onProvided(provider);
  }
}
