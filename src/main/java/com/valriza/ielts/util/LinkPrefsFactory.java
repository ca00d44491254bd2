package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Builds a new MyTtsHighlightManager from the AppPreferences provider on each get(). Nothing is
 * cached here.
 */
public final class LinkPrefsFactory implements ob.a_2<MyTtsHighlightManager> {
  private final ob.a_2<AppPreferences> sharedPreferenceProvider;

  public LinkPrefsFactory(ob.a_2<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static LinkPrefsFactory create(ob.a_2<AppPreferences> sharedPreferenceProvider) {
    return new LinkPrefsFactory(sharedPreferenceProvider);
  }

  public static MyTtsHighlightManager newInstance(AppPreferences sharedPreference) {
    return new MyTtsHighlightManager(sharedPreference);
  }

  @Override
  public MyTtsHighlightManager get() {
    return newInstance(sharedPreferenceProvider.get());
  }
}
