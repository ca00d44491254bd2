/*
 * Provider that creates a fresh StringChoicePopup on each get call, using a Context from another
 * Provider; the static create and newInstance methods build the same objects directly.
 */
package popup;

import android.content.Context;

import javax.inject.Provider;

public final class StringChoicePopupProvider implements Provider {

  private final Provider<Context> provider;

  public StringChoicePopupProvider(Provider<Context> provider) {
    this.provider = provider;
  }

  public static StringChoicePopupProvider create(Provider<Context> provider) {
    return new StringChoicePopupProvider(provider);
  }

  public static StringChoicePopup newInstance(Context context) {
    return new StringChoicePopup(context);
  }

  @Override
  public StringChoicePopup get() {
    return newInstance(provider.get());
  }
}
