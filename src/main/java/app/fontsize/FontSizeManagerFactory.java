/*
 * Supplies FontSizeManager objects through the javax.inject Provider interface. get pulls a
 * Context and an AppPreferences from the two stored providers on each call. It hands them to the
 * static provide, which builds a new manager. create is a static shortcut for the constructor.
 */
package app.fontsize;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class FontSizeManagerFactory implements Provider<FontSizeManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public FontSizeManagerFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public FontSizeManager get() {
    // Nothing is cached. Each call yields a new manager that reads the text size step from
    // preferences again.
    return provide(contextProvider.get(), preferencesProvider.get());
  }

  public static FontSizeManagerFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new FontSizeManagerFactory(contextProvider, preferencesProvider);
  }

  public static FontSizeManager provide(Context context, AppPreferences sharedPreference) {
    return new FontSizeManager(context, sharedPreference);
  }
}
