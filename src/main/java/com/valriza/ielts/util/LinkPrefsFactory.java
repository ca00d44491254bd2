/*
 * Injection provider that builds a new MyTtsHighlightManager from the AppPreferences its provider
 * supplies, making a new manager on every get().
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class LinkPrefsFactory implements javax.inject.Provider<MyTtsHighlightManager> {
  private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

  public LinkPrefsFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static LinkPrefsFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
    return new LinkPrefsFactory(sharedPreferenceProvider);
  }

  public static MyTtsHighlightManager newInstance(AppPreferences sharedPreference) {
    return new MyTtsHighlightManager(sharedPreference);
  }

  @Override
  public MyTtsHighlightManager get() {
    // The preferences provider is queried on each call, so whether one shared instance is used
    // depends on how it is bound.
    return newInstance(sharedPreferenceProvider.get());
  }
}
