/*
 * Provider that creates a new DialogPresenter on every get(), resolving the dialog manager and the
 * activity from their providers at call time. newInstance() builds a presenter directly from
 * values that are already resolved.
 */
package app.dialog.retry;

import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;

/**
 * Implements the raw Provider type; get() narrows its return type to DialogPresenter.
 */
public final class DialogPresenterFactory implements javax.inject.Provider {
  private final javax.inject.Provider<SweetDialogManager> sweetDialogManagerProvider;

  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  public DialogPresenterFactory(
      javax.inject.Provider<SweetDialogManager> sweetDialogManagerProvider,
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    this.sweetDialogManagerProvider = sweetDialogManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static DialogPresenterFactory create(
      javax.inject.Provider<SweetDialogManager> sweetDialogManagerProvider,
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider) {
    return new DialogPresenterFactory(sweetDialogManagerProvider, activityProvider);
  }

  public static DialogPresenter newInstance(
      SweetDialogManager sweetDialogManager, androidx.appcompat.app.AppCompatActivity activity) {
    return new DialogPresenter(sweetDialogManager, activity);
  }

  @Override
  public DialogPresenter get() {
    // Each call resolves both providers, so the presenter is bound to whatever activity the
    // provider returns at that moment.
    return newInstance(sweetDialogManagerProvider.get(), activityProvider.get());
  }
}
