/*
 * Adapts the AddWordManager constructor to the javax.inject Provider contract: the factory holds
 * the preferences provider unresolved, and get resolves it only when asked, then passes the
 * preferences to newInstance.
 */
package addword;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Each get builds a new AddWordManager from the preferences.
 */
public final class AddWordManagerFactory implements javax.inject.Provider<AddWordManager> {
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

    public AddWordManagerFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public AddWordManager get() {
        // The new manager holds whatever the preferences provider returns at the moment of this
        // call.
        return newInstance(sharedPreferenceProvider.get());
    }

    public static AddWordManagerFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        return new AddWordManagerFactory(sharedPreferenceProvider);
    }

    public static AddWordManager newInstance(AppPreferences sharedPreference) {
        return new AddWordManager(sharedPreference);
    }
}
