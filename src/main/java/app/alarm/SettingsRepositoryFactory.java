package app.alarm;

import app.billing.BillingSession;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Builds an AlarmScheduler despite the class name. Every get() creates a new one.
 */
public final class SettingsRepositoryFactory implements ob.a_2<AlarmScheduler> {
    private final ob.a_2<BillingSession> appProvider;

    private final ob.a_2<AppPreferences> sharedPrefsProvider;

    private final ob.a_2<AlarmAudioManager> folderContentsProvider;

    public SettingsRepositoryFactory(ob.a_2<BillingSession> appProvider, ob.a_2<AppPreferences> sharedPrefsProvider, ob.a_2<AlarmAudioManager> folderContentsProvider) {
        this.appProvider = appProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.folderContentsProvider = folderContentsProvider;
    }

    public static SettingsRepositoryFactory create(ob.a_2<BillingSession> appProvider, ob.a_2<AppPreferences> sharedPrefsProvider, ob.a_2<AlarmAudioManager> folderContentsProvider) {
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
