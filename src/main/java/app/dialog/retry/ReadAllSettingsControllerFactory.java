/*
 * Provider that creates a new ReadAllSettingsController on every get(), taking the context and the
 * auto-read manager from their providers at call time. newInstance() builds one directly from
 * values that are already resolved.
 */
package app.dialog.retry;

import android.content.Context;

import autoread.AutoReadManager;

public final class ReadAllSettingsControllerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AutoReadManager> autoReadManagerProvider;

  public ReadAllSettingsControllerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AutoReadManager> autoReadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoReadManagerProvider = autoReadManagerProvider;
  }

  public static ReadAllSettingsControllerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AutoReadManager> autoReadManagerProvider) {
    return new ReadAllSettingsControllerFactory(contextProvider, autoReadManagerProvider);
  }

  public static ReadAllSettingsController newInstance(
      Context context, AutoReadManager autoReadManager) {
    return new ReadAllSettingsController(context, autoReadManager);
  }

  @Override
  public ReadAllSettingsController get() {
    // Each call resolves both providers, so whether controllers share one manager is decided by
    // the manager provider.
    return newInstance(contextProvider.get(), autoReadManagerProvider.get());
  }
}
