/*
 * Creates a fresh FlashCardSettingsDialog on each get(). The Context and AppPreferences providers
 * are resolved only at that call, so each dialog gets whatever instances they return then. create
 * wraps two providers in a factory, while newInstance builds a dialog straight from given objects
 * without any provider.
 */
package app.flashcard2;

import android.content.Context;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class DisplayDataFactory implements Provider<FlashCardSettingsDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> prefProvider;

  public DisplayDataFactory(Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public FlashCardSettingsDialog get() {
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static DisplayDataFactory create(Provider<Context> contextProvider,
      Provider<AppPreferences> prefProvider) {
    return new DisplayDataFactory(contextProvider, prefProvider);
  }

  public static FlashCardSettingsDialog newInstance(Context context,
      AppPreferences sharedPreference) {
    return new FlashCardSettingsDialog(context, sharedPreference);
  }
}
