/*
 * Builds a new DeviceTtsChecker from the Context that the wrapped provider supplies on each get
 * call, with create and newInstance as static shortcuts for making the factory and the checker.
 */
package com.valriza.ielts.util;

import android.content.Context;

import javax.inject.Provider;

/**
 * A creation functor for types that depend on a single Android {@link android.content.Context}
 * instance.
 */
public final class ContextBasedFactory implements Provider {
    private final Provider<Context> contextProvider;

    public ContextBasedFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBasedFactory create(Provider<Context> contextProvider) {
        return new ContextBasedFactory(contextProvider);
    }

    public static DeviceTtsChecker newInstance(Context context) {
        return new DeviceTtsChecker(context);
    }

    @Override public DeviceTtsChecker get() {
        return newInstance(contextProvider.get());
    }
}
