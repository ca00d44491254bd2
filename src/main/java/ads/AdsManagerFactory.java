/*
 * Wires AdsManager to its three collaborators through javax.inject providers. The factory stores
 * the providers unresolved, and only get asks each one for a value before handing all three to
 * newInstance, which calls the constructor. The public constructor and create build the factory in
 * the same way. newInstance lets a caller that already holds the three values skip the providers
 * entirely.
 */
package ads;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import ads.banner.AdsManager;
import ads.banner.BannerAdManager;
import ads.banner.InterstitialAdController;

/**
 * Each get builds a new AdsManager from the preferences, the interstitial controller and the banner manager.
 */
public final class AdsManagerFactory implements javax.inject.Provider<AdsManager> {
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;
    private final javax.inject.Provider<InterstitialAdController> interstitialAdControllerProvider;
    private final javax.inject.Provider<BannerAdManager> bannerAdManagerProvider;

    public AdsManagerFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<InterstitialAdController> interstitialAdControllerProvider, javax.inject.Provider<BannerAdManager> bannerAdManagerProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.interstitialAdControllerProvider = interstitialAdControllerProvider;
        this.bannerAdManagerProvider = bannerAdManagerProvider;
    }

    @Override
    public AdsManager get() {
        // Each call asks all three providers again and builds a new AdsManager, so two calls give
        // two managers even when the providers return the same collaborators.
        return newInstance(sharedPreferenceProvider.get(), interstitialAdControllerProvider.get(), bannerAdManagerProvider.get());
    }

    public static AdsManagerFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider, javax.inject.Provider<InterstitialAdController> interstitialAdControllerProvider, javax.inject.Provider<BannerAdManager> bannerAdManagerProvider) {
        return new AdsManagerFactory(sharedPreferenceProvider, interstitialAdControllerProvider, bannerAdManagerProvider);
    }

    public static AdsManager newInstance(AppPreferences sharedPreference, InterstitialAdController interstitialAdController, BannerAdManager bannerAdManager) {
        return new AdsManager(sharedPreference, interstitialAdController, bannerAdManager);
    }
}
