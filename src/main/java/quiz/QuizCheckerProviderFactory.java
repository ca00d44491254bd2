/*
 * Supplies a new QuizDisplayManager on each get, built from the AppPreferences that the injected
 * provider returns at that moment. The static create and provideChecker let wiring code build the
 * factory or the manager directly.
 */
package quiz;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import javax.inject.Provider;

public final class QuizCheckerProviderFactory  implements Provider<QuizDisplayManager> {
    private final Provider<AppPreferences> sharedPreferenceProvider;
    public QuizCheckerProviderFactory(Provider<AppPreferences> provider) {
        sharedPreferenceProvider = provider;
    }

    @Override
    public QuizDisplayManager get() {
        return provideChecker(sharedPreferenceProvider.get());
    }

    public static QuizCheckerProviderFactory create(Provider<AppPreferences> provider) {
        return new QuizCheckerProviderFactory(provider);
    }

    public static QuizDisplayManager provideChecker(AppPreferences appPreferences) {
        return new QuizDisplayManager(appPreferences);
    }
}
