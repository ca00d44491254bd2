/*
 * Supplies MyFolderListManager objects from a single AppPreferences provider. Each get asks that
 * provider for the preferences and passes them to the manager constructor through newInstance, so
 * every call returns a separate manager, whether or not the preferences object is shared.
 */
package folder;

import com.valriza.ielts.data.sharedpref.AppPreferences;

/**
 * Each get builds a new MyFolderListManager from the preferences.
 */
public final class MyFolderListManagerFactory implements javax.inject.Provider<MyFolderListManager> {
    private final javax.inject.Provider<AppPreferences> sharedPreferenceProvider;

    public MyFolderListManagerFactory(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    @Override
    public MyFolderListManager get() {
        return newInstance(sharedPreferenceProvider.get());
    }

    public static MyFolderListManagerFactory create(javax.inject.Provider<AppPreferences> sharedPreferenceProvider) {
        return new MyFolderListManagerFactory(sharedPreferenceProvider);
    }

    public static MyFolderListManager newInstance(AppPreferences sharedPreference) {
        return new MyFolderListManager(sharedPreference);
    }
}
