package com.valriza.ielts.data.sharedpref;

import android.content.Context;

import inject.InstanceProvider;

/**
 * Builds a new AppPreferences on every get(), so nothing is cached and each call returns a
 * distinct instance.
 */
public final class SharedPrefFactory implements InstanceProvider<AppPreferences> {
  private final InstanceProvider<Context> contextProvider;

  public SharedPrefFactory(InstanceProvider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provide(contextProvider.get());
  }

  public static SharedPrefFactory create(InstanceProvider<Context> contextProvider) {
    return new SharedPrefFactory(contextProvider);
  }

  public static AppPreferences provide(Context context) {
    return new AppPreferences(context);
  }
}
