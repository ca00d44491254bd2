/*
 * A javax.inject Provider that builds a ReviewManager from the ReviewDataStore given by the
 * wrapped provider. Each get call requests a store and passes it to a new ReviewManager;
 * newInstance does the same for a store the caller already holds.
 */
package com.valriza.ielts.util.review;

import javax.inject.Provider;

public final class ReviewRepository_Factory implements Provider<ReviewManager> {

    private final Provider<ReviewDataStore> provider;

    public ReviewRepository_Factory(Provider<ReviewDataStore> provider) {
        this.provider = provider;
    }

    public static ReviewRepository_Factory create(Provider<ReviewDataStore> provider) {
        return new ReviewRepository_Factory(provider);
    }

    public static ReviewManager newInstance(ReviewDataStore reviewInfoDataStore) {
        return new ReviewManager(reviewInfoDataStore);
    }

    @Override
    public ReviewManager get() {
        return newInstance(provider.get());
    }
}
