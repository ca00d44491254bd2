package com.valriza.ielts.util.tts;

import android.content.Context;

import javax.inject.Provider;

/**
 * Provides a TtsController built from the Context that contextProvider supplies.
 */
public final class TtsControllerFactory implements a_2 {
    private final a_2<Context> contextProvider;

    public TtsControllerFactory(a_2<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public TtsController get() {
        // Every call builds a new TtsController. Receivers and the listener are not shared between
        // instances.
        return provideTtsController(contextProvider.get());

    }

    public static TtsControllerFactory create(a_2<Context> provider) {
        return new TtsControllerFactory(provider);
    }

    public static TtsController provideTtsController(Context context) {
        return new TtsController(context);
    }
}
