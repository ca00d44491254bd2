/*
 * Dagger factory that builds a ContextArgs from three injected providers. get() reads one value
 * from each provider on every call and passes them to newInstance, so each call creates a new
 * ContextArgs. The static create and newInstance let callers build the factory, or the object,
 * directly.
 */
package app.provider;

import android.content.Context;

public final class ContextArgsFactory implements dagger.internal.Factory<ContextArgs> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<String> nameProvider;
    private final javax.inject.Provider<Integer> countProvider;
    public ContextArgsFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> nameProvider,
                              javax.inject.Provider<Integer> countProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.countProvider = countProvider;
    }
    @Override
    public ContextArgs get() {
        // countProvider yields an Integer that is unboxed into newInstance's int parameter, so a
        // null from that provider throws NullPointerException here.
        return newInstance(contextProvider.get(), nameProvider.get(), countProvider.get());
    }
    public static ContextArgsFactory create(javax.inject.Provider<Context> contextProvider,
                                            javax.inject.Provider<String> nameProvider,
                                            javax.inject.Provider<Integer> countProvider) {
        return new ContextArgsFactory(contextProvider, nameProvider, countProvider);
    }
    public static ContextArgs newInstance(Context context, String name, int count) {
        return new ContextArgs(context, name, count);
    }
}
