/*
 * Builds a new EventTracker on each get() call, from the Context the injected Provider supplies at
 * that moment. The static create and provideCache methods give the same construction without an
 * instance.
 */
package app.analytics3;

import android.content.Context;
import javax.inject.Provider;

public final class CacheFactory implements Provider<EventTracker> {
  private final Provider<Context> contextProvider;

  public CacheFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
  }


  public static CacheFactory create(Provider<Context> contextProvider) {
      return new CacheFactory(contextProvider);
  }

  public static EventTracker provideCache(Context context) {
      return new EventTracker(context);
  }

  @Override
  public EventTracker get() {
    return provideCache(contextProvider.get());
  }
}
