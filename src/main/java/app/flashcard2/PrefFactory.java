/*
 * Supplies a new FlashCardDataManager on each get(), passing it the AppPreferences the injected
 * provider returns at that moment. newInstance builds one from a given AppPreferences without
 * going through a provider.
 */
package app.flashcard2;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class PrefFactory implements Provider<FlashCardDataManager> {
  private final Provider<AppPreferences> prefProvider;

  public PrefFactory(Provider<AppPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public FlashCardDataManager get() {
    return newInstance(prefProvider.get());
  }

  public static PrefFactory create(Provider<AppPreferences> prefProvider) {
    return new PrefFactory(prefProvider);
  }

  public static FlashCardDataManager newInstance(AppPreferences sharedPreference) {
    return new FlashCardDataManager(sharedPreference);
  }
}
