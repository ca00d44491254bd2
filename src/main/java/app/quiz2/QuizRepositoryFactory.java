/*
 * Builds a QuizRepository for injection and pulls preferences and a progress manager from two
 * Providers on every get(). When the manager provider is a QuizProgressManagerFactory, each
 * repository gets its own manager, because that factory builds a new one per call.
 */
package app.quiz2;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import javax.inject.Provider;

public final class QuizRepositoryFactory implements Provider {

    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<QuizProgressManager> quizProgressManagerProvider;

    public QuizRepositoryFactory(Provider<AppPreferences> sharedPreferenceProvider, Provider<QuizProgressManager> quizProgressManagerProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.quizProgressManagerProvider = quizProgressManagerProvider;
    }

    public static QuizRepositoryFactory create(Provider<AppPreferences> sharedPreferenceProvider, Provider<QuizProgressManager> quizProgressManagerProvider) {
        return new QuizRepositoryFactory(sharedPreferenceProvider, quizProgressManagerProvider);
    }

    /**
     * Lets a caller that already holds both dependencies build a repository directly; get() also
     * goes through here.
     */
    public static QuizRepository newInstance(AppPreferences sharedPreference, QuizProgressManager quizProgressManager) {
        return new QuizRepository(sharedPreference, quizProgressManager);
    }

    @Override
    public QuizRepository get() {
        AppPreferences sharedPreference = sharedPreferenceProvider.get();
        // The manager's LiveData is what the new repository maps, so sharing a manager provider
        // means sharing that stream.
        QuizProgressManager quizProgressManager = quizProgressManagerProvider.get();
        return newInstance(sharedPreference, quizProgressManager);
    }
}
