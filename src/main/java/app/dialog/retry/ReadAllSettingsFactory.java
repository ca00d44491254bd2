package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.TtsViewModel;
import com.valriza.ielts.data.sharedpref.AppPreferences;

import popup.StringChoicePopup;

/**
 * Produces WordListReadAllSettingsDialog instances, a new one on every get().
 */
public final class ReadAllSettingsFactory implements ob.a_2 {
  private final ob.a_2<Context> contextProvider;

  private final ob.a_2<AppPreferences> sharedPreferenceProvider;

  private final ob.a_2<StringChoicePopup> dataSourceProvider;

  private final ob.a_2<ReadAllSettingsController> readAllControllerProvider;

  private final ob.a_2<TtsViewModel> ttsViewModelProvider;

  public ReadAllSettingsFactory(
      ob.a_2<Context> contextProvider,
      ob.a_2<AppPreferences> sharedPreferenceProvider,
      ob.a_2<StringChoicePopup> dataSourceProvider,
      ob.a_2<ReadAllSettingsController> readAllControllerProvider,
      ob.a_2<TtsViewModel> ttsViewModelProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.readAllControllerProvider = readAllControllerProvider;
    this.ttsViewModelProvider = ttsViewModelProvider;
  }

  public static ReadAllSettingsFactory create(
      ob.a_2<Context> contextProvider,
      ob.a_2<AppPreferences> sharedPreferenceProvider,
      ob.a_2<StringChoicePopup> dataSourceProvider,
      ob.a_2<ReadAllSettingsController> readAllControllerProvider,
      ob.a_2<TtsViewModel> ttsViewModelProvider) {
    return new ReadAllSettingsFactory(
        contextProvider,
        sharedPreferenceProvider,
        dataSourceProvider,
        readAllControllerProvider,
        ttsViewModelProvider);
  }

  /**
   * Arguments are passed to the dialog constructor in the same order, without providers.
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

  /**
   * Each call asks every provider again, so the dialog gets whatever controller and view model
   * those providers return at that moment.
   */
  @Override
  public WordListReadAllSettingsDialog get() {
    return newInstance(
        contextProvider.get(),
        sharedPreferenceProvider.get(),
        dataSourceProvider.get(),
        readAllControllerProvider.get(),
        ttsViewModelProvider.get());
  }

}
