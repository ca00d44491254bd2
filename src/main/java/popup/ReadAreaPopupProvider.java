/*
 * Provider that builds a new ReadAreaPopup on each get call, using a Context taken from another
 * Provider; create and newInstance are static shortcuts for the same construction.
 */
package popup;

import android.content.Context;

import javax.inject.Provider;

public final class ReadAreaPopupProvider implements Provider {

  private final Provider<Context> provider;

  public ReadAreaPopupProvider(Provider<Context> provider) {
    this.provider = provider;
  }

  public static ReadAreaPopupProvider create(Provider<Context> provider) {
    return new ReadAreaPopupProvider(provider);
  }

  public static ReadAreaPopup newInstance(Context context) {
    return new ReadAreaPopup(context);
  }

  @Override
  public ReadAreaPopup get() {
    return newInstance(provider.get());
  }
}
