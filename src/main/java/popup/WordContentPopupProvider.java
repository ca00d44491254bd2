/*
 * Provider that makes a new WordContentPopup on each get call from a Context supplied by another
 * Provider; the static create and newInstance methods offer the same construction directly.
 */
package popup;

import android.content.Context;

import javax.inject.Provider;

public final class WordContentPopupProvider implements Provider {

  private final Provider<Context> provider;

  public WordContentPopupProvider(Provider<Context> provider) {
    this.provider = provider;
  }

  public static WordContentPopupProvider create(Provider<Context> provider) {
    return new WordContentPopupProvider(provider);
  }

  public static WordContentPopup newInstance(Context context) {
    return new WordContentPopup(context);
  }

  @Override
  public WordContentPopup get() {
    return newInstance(provider.get());
  }
}
