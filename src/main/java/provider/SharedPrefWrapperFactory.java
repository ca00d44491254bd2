package provider;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class SharedPrefWrapperFactory implements ob.a_2 {
  private final ob.a_2<AppPreferences> sharedPreferencesProvider;

  public SharedPrefWrapperFactory(ob.a_2<AppPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static SharedPrefWrapperFactory create(
      ob.a_2<AppPreferences> sharedPreferencesProvider) {
    return new SharedPrefWrapperFactory(sharedPreferencesProvider);
  }

  /**
   * Builds a new manager on every call; nothing is cached here.
   */
  public static WordVisibilityContentManager newInstance(AppPreferences sharedPreferences) {
    return new WordVisibilityContentManager(sharedPreferences);
  }

  /**
   * Fetches the preferences from the provider on each call, then delegates to newInstance.
   */
  @Override
  public WordVisibilityContentManager get() {
    return newInstance(sharedPreferencesProvider.get());
  }
}
