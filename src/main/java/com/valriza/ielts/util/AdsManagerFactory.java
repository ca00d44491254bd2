/*
 * Supplies BookmarkAdsController objects for dependency injection. get pulls an AdsManager from
 * the wrapped provider and passes it to newInstance, so each get call builds a new controller.
 */
package com.valriza.ielts.util;

import ads.banner.AdsManager;

public final class AdsManagerFactory implements javax.inject.Provider<BookmarkAdsController> {
    private final javax.inject.Provider<AdsManager> provider;

    public AdsManagerFactory(javax.inject.Provider<AdsManager> provider) {
        this.provider = provider;
    }

    @Override
    public BookmarkAdsController get() {
        return newInstance(provider.get());
    }

    public static AdsManagerFactory create(javax.inject.Provider<AdsManager> provider) {
        return new AdsManagerFactory(provider);
    }

    /**
     * Builds a controller directly from an AdsManager already in hand, with no provider involved.
     */
    public static BookmarkAdsController newInstance(AdsManager adsManager) {
        return new BookmarkAdsController(adsManager);
    }
}
