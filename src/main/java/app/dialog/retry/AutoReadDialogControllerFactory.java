/*
 * Provider that builds a new AutoReadDialogController on each get() call, taking each dependency
 * from its own provider at that moment. create() wraps the five providers, newInstance() builds a
 * controller straight from ready values, and get() passes fresh provider results into
 * newInstance(). The factory holds no controller, so every get() returns a controller with fresh
 * state fields. Whether the dialogs and the manager are shared between controllers is decided by
 * the providers it is given.
 */
package app.dialog.retry;

import android.content.Context;

import app.flashcard2.FlashCardSettingsDialog;
import app.flashcard2.RepeatCountDialog;
import app.flashcard2.RepeatIntervalDialog;

import autoread.AutoReadManager;

/**
 * Implements the raw Provider type, and get() narrows its return type to AutoReadDialogController.
 * Code that holds the raw type gets back a plain Object.
 */
public final class AutoReadDialogControllerFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider;

  private final javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider;

  private final javax.inject.Provider<FlashCardSettingsDialog> repeatCountWordListDialogProvider;

  private final javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider;

  public AutoReadDialogControllerFactory(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider,
      javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider,
      javax.inject.Provider<FlashCardSettingsDialog> repeatCountWordListDialogProvider,
      javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider) {
    // Only the providers are stored; nothing is resolved until get() is called.
    this.contextProvider = contextProvider;
    this.autoRepeatWordDialogProvider = autoRepeatWordDialogProvider;
    this.autoIntervalDialogProvider = autoIntervalDialogProvider;
    this.repeatCountWordListDialogProvider = repeatCountWordListDialogProvider;
    this.myAutoReadManagerProvider = myAutoReadManagerProvider;
  }

  public static AutoReadDialogControllerFactory create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<RepeatCountDialog> autoRepeatWordDialogProvider,
      javax.inject.Provider<RepeatIntervalDialog> autoIntervalDialogProvider,
      javax.inject.Provider<FlashCardSettingsDialog> repeatCountWordListDialogProvider,
      javax.inject.Provider<AutoReadManager> myAutoReadManagerProvider) {
    // Static entry point equivalent to the constructor, taking the same five providers in the same
    // order.
    return new AutoReadDialogControllerFactory(
        contextProvider,
        autoRepeatWordDialogProvider,
        autoIntervalDialogProvider,
        repeatCountWordListDialogProvider,
        myAutoReadManagerProvider);
  }

  public static AutoReadDialogController newInstance(
      Context context,
      RepeatCountDialog autoRepeatWordDialog,
      RepeatIntervalDialog autoIntervalDialog,
      FlashCardSettingsDialog repeatCountWordListDialog,
      AutoReadManager myAutoReadManager) {
    // Builds a controller directly from already-resolved values, so it can be used without any
    // provider.
    return new AutoReadDialogController(
        context,
        autoRepeatWordDialog,
        autoIntervalDialog,
        repeatCountWordListDialog,
        myAutoReadManager);
  }

  @Override
  public AutoReadDialogController get() {
    // Calls each provider exactly once per get(), in parameter order, and passes the results on to
    // newInstance().
    return newInstance(
        contextProvider.get(),
        autoRepeatWordDialogProvider.get(),
        autoIntervalDialogProvider.get(),
        repeatCountWordListDialogProvider.get(),
        myAutoReadManagerProvider.get());
  }
}
