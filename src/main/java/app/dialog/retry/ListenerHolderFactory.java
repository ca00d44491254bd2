/*
 * Supplies DialogListenerHolder objects through javax.inject.Provider. Each get call asks the held
 * Context provider for a context and builds a fresh holder through the static newInstance, which
 * callers can also use directly.
 */
package app.dialog.retry;

import android.content.Context;

import javax.inject.Provider;

public final class ListenerHolderFactory implements Provider {
    private final Provider<Context> contextProvider;

    public ListenerHolderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ListenerHolderFactory create(Provider<Context> provider) {
        return new ListenerHolderFactory(provider);
    }

    public static DialogListenerHolder newInstance(Context context) {
        return new DialogListenerHolder(context);
    }

    @Override // di.Provider
    public DialogListenerHolder get() {
        return newInstance(this.contextProvider.get());
    }
}
