/*
 * Provider that builds a new QuestionReadAllController on each get(), resolving its five
 * dependencies from their providers at call time. create() wraps the providers, newInstance()
 * builds a controller directly from resolved values, and get() joins the two. No controller is
 * kept, so each get() returns one with its repeat count starting at 1 and its interval at 0.
 */
package app.dialog.retry;

import android.content.Context;

import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;

import autoread.AutoReadManager;

/**
 * Implements the raw Provider type; get() narrows its return type to QuestionReadAllController.
 */
public final class QuestionReadAllControllerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider;

  private final javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider;

  /**
   * Supplies the save-settings holder, which the controller registers itself with when show()
   * runs.
   */
  private final javax.inject.Provider<DialogListenerHolder> saveCurrentSettingsDialogProvider;

  private final javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider;

  public QuestionReadAllControllerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider,
      javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider,
      javax.inject.Provider<DialogListenerHolder> saveCurrentSettingsDialogProvider,
      javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider) {
    this.contextProvider = contextProvider;
    this.autoRepeatWordDialogProvider = autoRepeatWordDialogProvider;
    this.autoIntervalDialogProvider = autoIntervalDialogProvider;
    this.saveCurrentSettingsDialogProvider = saveCurrentSettingsDialogProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
  }

  public static QuestionReadAllControllerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider,
      javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider,
      javax.inject.Provider<DialogListenerHolder> saveCurrentSettingsDialogProvider,
      javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider) {
    return new QuestionReadAllControllerFactory(
        contextProvider,
        autoRepeatWordDialogProvider,
        autoIntervalDialogProvider,
        saveCurrentSettingsDialogProvider,
        myAutoReadManagerProvider);
  }

  /**
   * Builds a controller directly from values that are already resolved.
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

  @Override
  public QuestionReadAllController get() {
    // Calls each of the five providers once per get(), in parameter order.
    return newInstance(
        contextProvider.get(),
        autoRepeatWordDialogProvider.get(),
        autoIntervalDialogProvider.get(),
        saveCurrentSettingsDialogProvider.get(),
        myAutoReadManagerProvider.get());
  }
}
