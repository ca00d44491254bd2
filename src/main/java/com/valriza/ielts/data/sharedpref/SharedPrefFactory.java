/*
 * Supplies AppPreferences through the javax.inject Provider interface: get() takes a Context from
 * the wrapped provider and passes it to the static provide(), which builds a new AppPreferences on
 * every call.
 */
package com.valriza.ielts.data.sharedpref;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPrefFactory implements Provider<AppPreferences> {
  private final Provider<Context> contextProvider;

  public SharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provide(contextProvider.get());
  }

  public static SharedPrefFactory create(Provider<Context> contextProvider) {
    return new SharedPrefFactory(contextProvider);
  }

  public static AppPreferences provide(Context context) {
    return new AppPreferences(context);
  }
}
