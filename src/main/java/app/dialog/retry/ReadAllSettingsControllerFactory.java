package app.dialog.retry;

import android.content.Context;

import autoread.AutoReadManager;

/**
 * Every get() pulls both dependencies from the providers and builds a new controller.
 */
public final class ReadAllSettingsControllerFactory implements ob.a_2 {
  private final ob.a_2<Context> contextProvider;

  private final ob.a_2<AutoReadManager> autoReadManagerProvider;

  public ReadAllSettingsControllerFactory(
      ob.a_2<Context> contextProvider,
      ob.a_2<AutoReadManager> autoReadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoReadManagerProvider = autoReadManagerProvider;
  }

  public static ReadAllSettingsControllerFactory create(
      ob.a_2<Context> contextProvider,
      ob.a_2<AutoReadManager> autoReadManagerProvider) {
    return new ReadAllSettingsControllerFactory(contextProvider, autoReadManagerProvider);
  }

  public static ReadAllSettingsController newInstance(
      Context context, AutoReadManager autoReadManager) {
    return new ReadAllSettingsController(context, autoReadManager);
  }

  /**
   * Whether controllers share one AutoReadManager depends on what the provider returns.
   */
  @Override
  public ReadAllSettingsController get() {
    return newInstance(contextProvider.get(), autoReadManagerProvider.get());
  }
}
