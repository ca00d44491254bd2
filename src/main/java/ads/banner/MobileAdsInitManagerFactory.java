/*
 * Builds MobileAdsInitManager objects from a provider of AdsManager, which is resolved inside get
 * rather than in the constructor; newInstance wraps the constructor for callers that already hold
 * an AdsManager.
 */
package ads.banner;

/**
 * Each get builds a new MobileAdsInitManager for the AdsManager.
 */
public final class MobileAdsInitManagerFactory implements javax.inject.Provider<MobileAdsInitManager> {
    private final javax.inject.Provider<AdsManager> adsManagerProvider;

    public MobileAdsInitManagerFactory(javax.inject.Provider<AdsManager> adsManagerProvider) {
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public MobileAdsInitManager get() {
        // Each call makes a new manager with its own initialized and muted flags.
        return newInstance(adsManagerProvider.get());
    }

    public static MobileAdsInitManagerFactory create(javax.inject.Provider<AdsManager> adsManagerProvider) {
        return new MobileAdsInitManagerFactory(adsManagerProvider);
    }

    public static MobileAdsInitManager newInstance(AdsManager adsManager) {
        return new MobileAdsInitManager(adsManager);
    }
}
