package app.analytics3;

import android.content.Context;
import javax.inject.Provider;

public final class CacheFactory implements a_2 {
  private final a_2<Context> contextProvider;

  public CacheFactory(a_2<Context> contextProvider) {
      this.contextProvider = contextProvider;
  }


  public static CacheFactory create(a_2<Context> contextProvider) {
      return new CacheFactory(contextProvider);
  }

  public static EventTracker provideCache(Context context) {
      return new EventTracker(context);
  }

  @Override
  public EventTracker get() {
    // Every call builds a fresh EventTracker from the provider's context; no instance is kept
    // between calls.
    return provideCache(contextProvider.get());
  }
}
