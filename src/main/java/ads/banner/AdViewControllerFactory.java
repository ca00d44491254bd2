/*
 * Supplies BannerAdManager with no dependencies: get delegates to newInstance, which calls the
 * no-argument constructor, so every caller receives its own manager and none is cached.
 */
package ads.banner;

/**
 * Each get builds a new BannerAdManager.
 */
public final class AdViewControllerFactory implements javax.inject.Provider<BannerAdManager> {

    public AdViewControllerFactory() {
    }

    @Override
    public BannerAdManager get() {
        return newInstance();
    }

    public static AdViewControllerFactory create() {
        return new AdViewControllerFactory();
    }

    public static BannerAdManager newInstance() {
        return new BannerAdManager();
    }
}
