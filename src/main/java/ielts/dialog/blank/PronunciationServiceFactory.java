/*
 * Provides PronunciationService objects for javax.inject. The constructor and create only store
 * the context provider, so no Context is read until get runs. Each get then asks that provider for
 * a Context and passes it to newInstance.
 */
package ielts.dialog.blank;

import android.content.Context;

/**
 * Each get builds a new PronunciationService.
 */
public final class PronunciationServiceFactory implements javax.inject.Provider<PronunciationService> {
    private final javax.inject.Provider<Context> contextProvider;

    public PronunciationServiceFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PronunciationService get() {
        return newInstance(contextProvider.get());
    }

    public static PronunciationServiceFactory create(javax.inject.Provider<Context> contextProvider) {
        return new PronunciationServiceFactory(contextProvider);
    }

    public static PronunciationService newInstance(Context context) {
        return new PronunciationService(context);
    }
}
