/*
 * Provider that builds a DbCoroutine from an AppPreferences provider. Each get() call asks that
 * provider for preferences and constructs a new DbCoroutine, so nothing is cached here.
 */
package com.valriza.ielts.data.room;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class DbCoroutine_Factory implements Provider<DbCoroutine> {
  private final Provider<AppPreferences> sharedPreferenceProvider;

  public DbCoroutine_Factory(Provider<AppPreferences> sharedPreferenceProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
  }

  @Override
  public DbCoroutine get() {
    return newInstance(sharedPreferenceProvider.get());
  }

  public static DbCoroutine_Factory create(Provider<AppPreferences> sharedPreferenceProvider) {
    return new DbCoroutine_Factory(sharedPreferenceProvider);
  }

  /**
   * Static path that constructs directly from a preferences object; create instead wraps a
   * provider for later get() calls.
   */
  public static DbCoroutine newInstance(AppPreferences sharedPreferenceProvider) {
    return new DbCoroutine(sharedPreferenceProvider);
  }
}
