/*
 * Supplies ShareHelper for dependency injection. On every call, get() asks the context provider
 * for a Context and builds a new ShareHelper around it. The static methods do the same without
 * needing an instance.
 */
package app.share;

import android.content.Context;

public final class ShareHelperFactory implements javax.inject.Provider<ShareHelper> {
    private final javax.inject.Provider<Context> contextProvider;

    public ShareHelperFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ShareHelperFactory create(javax.inject.Provider<Context> contextProvider) {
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
