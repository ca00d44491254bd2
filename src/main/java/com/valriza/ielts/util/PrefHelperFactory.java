/*
 * Injection provider that builds a new MyTtsAutoScrollManager on every get(), from the
 * AppPreferences its provider supplies.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class PrefHelperFactory implements javax.inject.Provider<MyTtsAutoScrollManager> {
  private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

  public PrefHelperFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static PrefHelperFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    return new PrefHelperFactory(sharedPreferenceProvider);
  }

  public static MyTtsAutoScrollManager newInstance(AppPreferences sharedPreference) {
    return new MyTtsAutoScrollManager(sharedPreference);
  }

  @Override
  public MyTtsAutoScrollManager get() {
    // Preferences are fetched again for each manager, so sharing depends on how the preferences
    // provider is bound.
    return newInstance(sharedPreferenceProvider.get());
  }
}
