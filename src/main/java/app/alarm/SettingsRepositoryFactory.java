package app.alarm;

import app.billing.BillingSession;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Builds an AlarmScheduler despite the class name. Every get() creates a new one.
 */
public final class SettingsRepositoryFactory implements javax.inject.Provider<AlarmScheduler> {
    private final javax.inject.Provider<BillingSession> appProvider;

    private final javax.inject.Provider<AppPreferences> sharedPrefsProvider;

    private final javax.inject.Provider<AlarmAudioManager> folderContentsProvider;

    public SettingsRepositoryFactory(javax.inject.Provider<BillingSession> appProvider, javax.inject.Provider<AppPreferences> sharedPrefsProvider, javax.inject.Provider<AlarmAudioManager> folderContentsProvider) {
        this.appProvider = appProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.folderContentsProvider = folderContentsProvider;
    }

    public static SettingsRepositoryFactory create(javax.inject.Provider<BillingSession> appProvider, javax.inject.Provider<AppPreferences> sharedPrefsProvider, javax.inject.Provider<AlarmAudioManager> folderContentsProvider) {
        return new SettingsRepositoryFactory(appProvider, sharedPrefsProvider, folderContentsProvider);
    }

    /**
     * Argument order must match AlarmScheduler's constructor.
     */
    public static AlarmScheduler provideSettingsRepository(BillingSession app, AppPreferences sharedPrefs, AlarmAudioManager folderContentsRepository) {
        return new AlarmScheduler(app, sharedPrefs, folderContentsRepository);
    }

    @Override
    public AlarmScheduler get() {
        // All three providers are queried again on each call.
        return provideSettingsRepository(appProvider.get(), sharedPrefsProvider.get(), folderContentsProvider.get());
    }
}
