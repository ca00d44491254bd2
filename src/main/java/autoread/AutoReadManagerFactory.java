/*
 * Provider that creates a new AutoReadManager from app preferences on every get() call. Each new
 * manager starts with default counters, targets and interval. newInstance() builds one directly
 * from a preferences object that is already resolved.
 */
package autoread;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class AutoReadManagerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

  public AutoReadManagerFactory(
      javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static AutoReadManagerFactory create(
      javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    return new AutoReadManagerFactory(sharedPreferenceProvider);
  }

  public static AutoReadManager newInstance(AppPreferences sharedPreference) {
    return new AutoReadManager(sharedPreference);
  }

  @Override
  public AutoReadManager get() {
    // Each call returns a separate manager, so counters are shared only between holders of the
    // same instance.
    return newInstance(sharedPreferenceProvider.get());
  }
}
