package autoread;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class AutoReadManagerFactory implements ob.a_2 {
  private final ob.a_2<AppPreferences> sharedPreferenceProvider;

  public AutoReadManagerFactory(
      ob.a_2<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static AutoReadManagerFactory create(
      ob.a_2<AppPreferences> sharedPreferenceProvider) {
    return new AutoReadManagerFactory(sharedPreferenceProvider);
  }

  /**
   * Each call creates a separate manager, so counters and settings are not shared between
   * instances made here.
   */
  public static AutoReadManager newInstance(AppPreferences sharedPreference) {
    return new AutoReadManager(sharedPreference);
  }

  @Override
  public AutoReadManager get() {
    return newInstance(sharedPreferenceProvider.get());
  }
}
