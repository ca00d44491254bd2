/*
 * Gives the injector InterstitialAdController objects built on the preferences provider. get
 * resolves the provider each time and passes the preferences to newInstance, which can also be
 * called directly when the preferences are already at hand.
 */
package ads.banner;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Each get builds a new InterstitialAdController from the preferences.
 */
public final class InterstitialAdControllerFactory implements javax.inject.Provider<InterstitialAdController> {
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

    public InterstitialAdControllerFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public InterstitialAdController get() {
        // No instance is kept, so each call yields a separate controller with its own ad and
        // counters.
        return newInstance(sharedPreferenceProvider.get());
    }

    public static InterstitialAdControllerFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        return new InterstitialAdControllerFactory(sharedPreferenceProvider);
    }

    public static InterstitialAdController newInstance(AppPreferences sharedPreference) {
        return new InterstitialAdController(sharedPreference);
    }
}
