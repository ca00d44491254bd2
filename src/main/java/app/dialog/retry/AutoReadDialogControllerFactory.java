package app.dialog.retry;

import android.content.Context;

import app.flashcard2.FlashCardSettingsDialog;
import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;

import autoread.AutoReadManager;

/**
 * Every get() pulls each dependency from its provider again and builds a new controller.
 */
public final class AutoReadDialogControllerFactory implements ob.a_2 {
  private final ob.a_2<Context> contextProvider;

  private final ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider;

  private final ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider;

  private final ob.a_2<FlashCardSettingsDialog> repeatCountWordListDialogProvider;

  private final ob.a_2<AutoReadManager> myAutoReadManagerProvider;

  public AutoReadDialogControllerFactory(
      ob.a_2<Context> contextProvider,
      ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider,
      ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider,
      ob.a_2<FlashCardSettingsDialog> repeatCountWordListDialogProvider,
      ob.a_2<AutoReadManager> myAutoReadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoRepeatWordDialogProvider = autoRepeatWordDialogProvider;
    this.autoIntervalDialogProvider = autoIntervalDialogProvider;
    this.repeatCountWordListDialogProvider = repeatCountWordListDialogProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
  }

  public static AutoReadDialogControllerFactory create(
      ob.a_2<Context> contextProvider,
      ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider,
      ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider,
      ob.a_2<FlashCardSettingsDialog> repeatCountWordListDialogProvider,
      ob.a_2<AutoReadManager> myAutoReadManagerProvider) {
    return new AutoReadDialogControllerFactory(
        contextProvider,
        autoRepeatWordDialogProvider,
        autoIntervalDialogProvider,
        repeatCountWordListDialogProvider,
        myAutoReadManagerProvider);
  }

  /**
   * Arguments are passed to the controller constructor in the same order.
   */
  public static AutoReadDialogController newInstance(
      Context context,
      RepeatCountDialog autoRepeatWordDialog,
      RepeatIntervalDialog autoIntervalDialog,
      FlashCardSettingsDialog repeatCountWordListDialog,
      AutoReadManager myAutoReadManager) {
    return new AutoReadDialogController(
        context,
        autoRepeatWordDialog,
        autoIntervalDialog,
        repeatCountWordListDialog,
        myAutoReadManager);
  }

  /**
   * Providers are called in parameter order. Whether dialogs and the manager are shared between
   * controllers depends on what each provider returns.
   */
  @Override
  public AutoReadDialogController get() {
    return newInstance(
        contextProvider.get(),
        autoRepeatWordDialogProvider.get(),
        autoIntervalDialogProvider.get(),
        repeatCountWordListDialogProvider.get(),
        myAutoReadManagerProvider.get());
  }
}
