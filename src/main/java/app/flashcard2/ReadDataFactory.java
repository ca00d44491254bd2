/*
 * Creates a new RepeatIntervalDialog on each get(), resolving the Context and AppPreferences
 * providers only at that call. create wraps the two providers in a factory. newInstance builds a
 * dialog directly from given objects, skipping the providers.
 */
package app.flashcard2;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class ReadDataFactory implements Provider<RepeatIntervalDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefProvider;

  public ReadDataFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public RepeatIntervalDialog get() {
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static ReadDataFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    return new ReadDataFactory(contextProvider, prefProvider);
  }

  public static RepeatIntervalDialog newInstance(Context context, AppPreferences sharedPreference) {
    return new RepeatIntervalDialog(context, sharedPreference);
  }
}
