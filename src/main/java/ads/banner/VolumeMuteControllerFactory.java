/*
 * Builds VolumeMuteController objects from a provider of MobileAdsInitManager. The provider is
 * asked anew on each get, and the result goes to newInstance, which is the plain constructor call.
 */
package ads.banner;

/**
 * Each get builds a new VolumeMuteController for the MobileAdsInitManager.
 */
public final class VolumeMuteControllerFactory implements javax.inject.Provider<VolumeMuteController> {
    private final javax.inject.Provider<MobileAdsInitManager> mobileAdsInitManagerProvider;

    public VolumeMuteControllerFactory(javax.inject.Provider<MobileAdsInitManager> mobileAdsInitManagerProvider) {
        this.mobileAdsInitManagerProvider = mobileAdsInitManagerProvider;
    }

    @Override
    public VolumeMuteController get() {
        // Each new controller starts with every flag false and keeps its own state, so mute
        // reports sent to one controller are not seen by another.
        return newInstance(mobileAdsInitManagerProvider.get());
    }

    public static VolumeMuteControllerFactory create(javax.inject.Provider<MobileAdsInitManager> mobileAdsInitManagerProvider) {
        return new VolumeMuteControllerFactory(mobileAdsInitManagerProvider);
    }

    public static VolumeMuteController newInstance(MobileAdsInitManager mobileAdsInitManager) {
        return new VolumeMuteController(mobileAdsInitManager);
    }
}
