/*
 * Provider that builds a new WordVisibilityContentManager from app preferences on every get()
 * call. newInstance() builds one directly from a preferences object that is already resolved.
 */
package provider;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class SharedPrefWrapperFactory implements javax.inject.Provider {
  private final javax.inject.Provider<AppPreferences> sharedPreferencesProvider;

  public SharedPrefWrapperFactory(javax.inject.Provider<AppPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static SharedPrefWrapperFactory create(
      javax.inject.Provider<AppPreferences> sharedPreferencesProvider) {
    return new SharedPrefWrapperFactory(sharedPreferencesProvider);
  }

  public static WordVisibilityContentManager newInstance(AppPreferences sharedPreferences) {
    return new WordVisibilityContentManager(sharedPreferences);
  }

  @Override
  public WordVisibilityContentManager get() {
    // Resolves the preferences afresh on each call and returns a separate manager each time.
    return newInstance(sharedPreferencesProvider.get());
  }
}
