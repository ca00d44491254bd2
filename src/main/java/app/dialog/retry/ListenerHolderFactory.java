package app.dialog.retry;

import android.content.Context;

import di.InstanceProvider;

/**
 * Each get() asks the context provider again and returns a new holder, so a listener set on one
 * holder never reaches another.
 */
public final class ListenerHolderFactory implements InstanceProvider {
    private final InstanceProvider<Context> contextProvider;

    public ListenerHolderFactory(InstanceProvider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ListenerHolderFactory create(InstanceProvider<Context> provider) {
        return new ListenerHolderFactory(provider);
    }

    public static DialogListenerHolder newInstance(Context context) {
        return new DialogListenerHolder(context);
    }

    @Override // di.InstanceProvider
    public DialogListenerHolder get() {
        return newInstance(this.contextProvider.get());
    }
}
