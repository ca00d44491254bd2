/*
 * Supplies a new RepeatCountDialog on each get(), built from the Context the injected provider
 * returns at that moment. newInstance builds one directly from a given Context.
 */
package app.flashcard2;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider<RepeatCountDialog> {
  private final Provider<Context> contextProvider;

  public ContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RepeatCountDialog get() {
    return newInstance(contextProvider.get());
  }

  public static ContextFactory create(Provider<Context> contextProvider) {
    return new ContextFactory(contextProvider);
  }

  public static RepeatCountDialog newInstance(Context context) {
    return new RepeatCountDialog(context);
  }
}
