package com.valriza.ielts.util;

import ads.banner.AdsManager;

/**
 * Each get builds a new BookmarkAdsController from the AdsManager the wrapped provider returns.
 * Nothing is cached between calls.
 */
public final class AdsManagerFactory implements ob.a_2<BookmarkAdsController> {
    private final ob.a_2<AdsManager> provider;

    public AdsManagerFactory(ob.a_2<AdsManager> provider) {
        this.provider = provider;
    }

    @Override
    public BookmarkAdsController get() {
        return newInstance(provider.get());
    }

    public static AdsManagerFactory create(ob.a_2<AdsManager> provider) {
        return new AdsManagerFactory(provider);
    }

    public static BookmarkAdsController newInstance(AdsManager adsManager) {
        return new BookmarkAdsController(adsManager);
    }
}
