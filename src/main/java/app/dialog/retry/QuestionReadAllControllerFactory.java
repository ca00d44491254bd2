package app.dialog.retry;

import android.content.Context;

import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;

import autoread.AutoReadManager;

/**
 * Every get() pulls each dependency from its provider again and builds a new controller.
 */
public final class QuestionReadAllControllerFactory implements ob.a_2 {
  private final ob.a_2<Context> contextProvider;

  private final ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider;

  private final ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider;

  private final ob.a_2<DialogListenerHolder> saveCurrentSettingsDialogProvider;

  private final ob.a_2<AutoReadManager> myAutoReadManagerProvider;

  public QuestionReadAllControllerFactory(
      ob.a_2<Context> contextProvider,
      ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider,
      ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider,
      ob.a_2<DialogListenerHolder> saveCurrentSettingsDialogProvider,
      ob.a_2<AutoReadManager> myAutoReadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoRepeatWordDialogProvider = autoRepeatWordDialogProvider;
    this.autoIntervalDialogProvider = autoIntervalDialogProvider;
    this.saveCurrentSettingsDialogProvider = saveCurrentSettingsDialogProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
  }

  public static QuestionReadAllControllerFactory create(
      ob.a_2<Context> contextProvider,
      ob.a_2<RepeatCountDialog> autoRepeatWordDialogProvider,
      ob.a_2<RepeatIntervalDialog> autoIntervalDialogProvider,
      ob.a_2<DialogListenerHolder> saveCurrentSettingsDialogProvider,
      ob.a_2<AutoReadManager> myAutoReadManagerProvider) {
    return new QuestionReadAllControllerFactory(
        contextProvider,
        autoRepeatWordDialogProvider,
        autoIntervalDialogProvider,
        saveCurrentSettingsDialogProvider,
        myAutoReadManagerProvider);
  }

  /**
   * Arguments are passed to the controller constructor in the same order.
   */
  public static QuestionReadAllController newInstance(
      Context context,
      RepeatCountDialog autoRepeatWordDialog,
      RepeatIntervalDialog autoIntervalDialog,
      DialogListenerHolder saveCurrentSettingsDialog,
      AutoReadManager myAutoReadManager) {
    return new QuestionReadAllController(
        context,
        autoRepeatWordDialog,
        autoIntervalDialog,
        saveCurrentSettingsDialog,
        myAutoReadManager);
  }

  /**
   * Providers are called in parameter order. Whether dialogs and the manager are shared between
   * controllers depends on what each provider returns.
   */
  @Override
  public QuestionReadAllController get() {
    return newInstance(
        contextProvider.get(),
        autoRepeatWordDialogProvider.get(),
        autoIntervalDialogProvider.get(),
        saveCurrentSettingsDialogProvider.get(),
        myAutoReadManagerProvider.get());
  }
}
