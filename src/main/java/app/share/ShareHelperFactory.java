package app.share;

import android.content.Context;

/**
 * Creates a new ShareHelper on every get(), bound to whichever context the provider returns at
 * that moment.
 */
public final class ShareHelperFactory implements ob.a_2<ShareHelper> {
    private final ob.a_2<Context> contextProvider;

    public ShareHelperFactory(ob.a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ShareHelperFactory create(ob.a_2<Context> contextProvider) {
        return new ShareHelperFactory(contextProvider);
    }

    public static ShareHelper provideShareHelper(Context context) {
        return new ShareHelper(context);
    }

    @Override
    public ShareHelper get() {
        return provideShareHelper(contextProvider.get());
    }
}
