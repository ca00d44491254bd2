/*
 * Provider that creates a fresh NotificationIntervalDialog on every get, using the current Context
 * and NotificationManager supplied by its two providers. The static create builds the factory
 * itself, and newInstance constructs a dialog directly when both dependencies are already at hand.
 */
package app.notification;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.NotificationManager;

import javax.inject.Provider;

public final class NotificationIntervalDialogFactory implements Provider<NotificationIntervalDialog> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> managerProvider;

  public NotificationIntervalDialogFactory(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider) {
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public NotificationIntervalDialog get() {
    // Both providers are queried on every call, so each dialog gets whatever instances they return
    // at that time.
    return newInstance(contextProvider.get(), managerProvider.get());
  }

  public static NotificationIntervalDialogFactory create(Provider<Context> contextProvider,
      Provider<NotificationManager> managerProvider) {
    return new NotificationIntervalDialogFactory(contextProvider, managerProvider);
  }

  public static NotificationIntervalDialog newInstance(Context context,
      NotificationManager manager) {
    return new NotificationIntervalDialog(context, manager);
  }
}
