package com.valriza.ielts.util;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Builds a new MyTtsAutoScrollManager from the AppPreferences provider on each get(). Nothing is
 * cached here.
 */
public final class PrefHelperFactory implements ob.a_2<MyTtsAutoScrollManager> {
  private final ob.a_2<AppPreferences> sharedPreferenceProvider;

  public PrefHelperFactory(ob.a_2<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  public static PrefHelperFactory create(ob.a_2<AppPreferences> sharedPreferenceProvider) {
    return new PrefHelperFactory(sharedPreferenceProvider);
  }

  public static MyTtsAutoScrollManager newInstance(AppPreferences sharedPreference) {
    return new MyTtsAutoScrollManager(sharedPreference);
  }

  @Override
  public MyTtsAutoScrollManager get() {
    return newInstance(sharedPreferenceProvider.get());
  }
}
