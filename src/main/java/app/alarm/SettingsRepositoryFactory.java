/*
 * Supplies AlarmScheduler instances for dependency injection. get() pulls an AppCompatActivity, an
 * AppPreferences and an AlarmAudioManager from its three providers and hands them to
 * provideSettingsRepository, which constructs a new AlarmScheduler. The AlarmAudioManager
 * provider's type is one that FolderContentsFactory implements, and that factory creates a fresh
 * manager per call.
 */
package app.alarm;

import androidx.appcompat.app.AppCompatActivity;

import com.valriza.ielts.data.sharedpref.AppPreferences;

public final class SettingsRepositoryFactory implements javax.inject.Provider<AlarmScheduler> {
    private final javax.inject.Provider<AppCompatActivity> appProvider;

    private final javax.inject.Provider<AppPreferences> sharedPrefsProvider;

    private final javax.inject.Provider<AlarmAudioManager> folderContentsProvider;

    public SettingsRepositoryFactory(javax.inject.Provider<AppCompatActivity> appProvider, javax.inject.Provider<AppPreferences> sharedPrefsProvider, javax.inject.Provider<AlarmAudioManager> folderContentsProvider) {
        this.appProvider = appProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.folderContentsProvider = folderContentsProvider;
    }

    public static SettingsRepositoryFactory create(javax.inject.Provider<AppCompatActivity> appProvider, javax.inject.Provider<AppPreferences> sharedPrefsProvider, javax.inject.Provider<AlarmAudioManager> folderContentsProvider) {
        return new SettingsRepositoryFactory(appProvider, sharedPrefsProvider, folderContentsProvider);
    }

    public static AlarmScheduler provideSettingsRepository(AppCompatActivity app, AppPreferences sharedPrefs, AlarmAudioManager folderContentsRepository) {
        return new AlarmScheduler(app, sharedPrefs, folderContentsRepository);
    }

    @Override
    public AlarmScheduler get() {
        // Each call asks all three providers again and returns a new AlarmScheduler; nothing is
        // kept between calls.
        return provideSettingsRepository(appProvider.get(), sharedPrefsProvider.get(), folderContentsProvider.get());
    }
}
