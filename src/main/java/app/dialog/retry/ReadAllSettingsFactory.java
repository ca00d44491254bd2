/*
 * Provider that builds a new WordListReadAllSettingsDialog on every get() call. It wires in the
 * context, app preferences, a string-choice popup, a ReadAllSettingsController and a TTS view
 * model, each resolved from its own provider at call time. create() wraps the five providers and
 * newInstance() builds the dialog from values that are already resolved. Since the controller also
 * comes from a provider, each dialog gets whatever controller that provider yields, fresh or
 * shared.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.TtsViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import popup.StringChoicePopup;

/**
 * Implements the raw Provider type; get() narrows its return type to
 * WordListReadAllSettingsDialog.
 */
public final class ReadAllSettingsFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

  private final javax.inject.Provider<StringChoicePopup> dataSourceProvider;

  /**
   * Source of the controller that the dialog is built with.
   */
  private final javax.inject.Provider<ReadAllSettingsController> readAllControllerProvider;

  private final javax.inject.Provider<TtsViewModel> ttsViewModelProvider;

  public ReadAllSettingsFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> sharedPreferenceProvider,
      javax.inject.Provider<StringChoicePopup> dataSourceProvider,
      javax.inject.Provider<ReadAllSettingsController> readAllControllerProvider,
      javax.inject.Provider<TtsViewModel> ttsViewModelProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.readAllControllerProvider = readAllControllerProvider;
    this.ttsViewModelProvider = ttsViewModelProvider;
  }

  public static ReadAllSettingsFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppPreferences> sharedPreferenceProvider,
      javax.inject.Provider<StringChoicePopup> dataSourceProvider,
      javax.inject.Provider<ReadAllSettingsController> readAllControllerProvider,
      javax.inject.Provider<TtsViewModel> ttsViewModelProvider) {
    return new ReadAllSettingsFactory(
        contextProvider,
        sharedPreferenceProvider,
        dataSourceProvider,
        readAllControllerProvider,
        ttsViewModelProvider);
  }

  /**
   * Builds the dialog directly from resolved values, passing all five arguments in the same order
   * as the constructor.
   */
  public static WordListReadAllSettingsDialog newInstance(
      Context context,
      AppPreferences sharedPreference,
      StringChoicePopup dataSource,
      ReadAllSettingsController readAllController,
      TtsViewModel ttsViewModel) {
    return new WordListReadAllSettingsDialog(
        context, sharedPreference, dataSource, readAllController, ttsViewModel);
  }

  @Override
  public WordListReadAllSettingsDialog get() {
    // Calls each provider once per get(), so a new dialog is paired with the controller and view
    // model current at that moment.
    return newInstance(
        contextProvider.get(),
        sharedPreferenceProvider.get(),
        dataSourceProvider.get(),
        readAllControllerProvider.get(),
        ttsViewModelProvider.get());
  }

}
