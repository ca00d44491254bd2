/*
 * Supplies TtsController instances for dependency injection: each get() pulls a Context from the
 * injected provider and builds a new controller, so successive calls return separate instances,
 * each with its own listener and registrations.
 */
package com.valriza.ielts.util.tts;

import android.content.Context;

import javax.inject.Provider;

public final class TtsControllerFactory implements Provider<TtsController> {
    private final Provider<Context> contextProvider;

    public TtsControllerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public TtsController get() {
        return provideTtsController(contextProvider.get());

    }

    public static TtsControllerFactory create(Provider<Context> provider) {
        return new TtsControllerFactory(provider);
    }

    public static TtsController provideTtsController(Context context) {
        return new TtsController(context);
    }
}
