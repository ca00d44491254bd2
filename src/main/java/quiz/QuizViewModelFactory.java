/*
 * Builds a QuizManager from six dependencies, each obtained from its own Provider at the moment
 * get runs. Nothing is cached: every get asks all six providers again and constructs a new
 * QuizManager. Whether collaborators are shared therefore depends on the providers passed in; for
 * example, QuizAnswerCheckerFactory yields a fresh checker per call. The constructor and create
 * take the providers by position, and provideViewModel takes the resolved values in the same
 * order.
 */
package quiz;

import autoread.ChipSelectorManager;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import app.quiz2.QuizRepository;
import javax.inject.Provider;
import quiz2.QuizCreator;

public final class QuizViewModelFactory implements Provider<QuizManager> {
    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<QuizAnswerChecker> quizAnswerCheckerProvider;
    private final Provider<QuizCreator> quizCreatorProvider;
    private final Provider<QuizDisplayManager> quizDisplayManagerProvider;
    private final Provider<QuizRepository> quizRepositoryProvider;
    private final Provider<ChipSelectorManager> chipSelectorManagerProvider;

    /**
     * The numbered parameters map in order to preferences, answer checker, quiz creator, display
     * manager, repository and chip selector manager.
     */
    public QuizViewModelFactory(Provider<AppPreferences> provider, Provider<QuizAnswerChecker> provider2, Provider<QuizCreator> provider3, Provider<QuizDisplayManager> provider4, Provider<QuizRepository> provider5, Provider<ChipSelectorManager> provider6) {
        sharedPreferenceProvider = provider;
        quizAnswerCheckerProvider = provider2;
        quizCreatorProvider = provider3;
        quizDisplayManagerProvider = provider4;
        quizRepositoryProvider = provider5;
        chipSelectorManagerProvider = provider6;
    }

    @Override
    public QuizManager get() {
        // Providers are queried left to right in argument order, preferences first and chip
        // selector manager last. If any provider throws, the build stops before QuizManager is
        // constructed.
        return provideViewModel(sharedPreferenceProvider.get(),
                quizAnswerCheckerProvider.get(),
                quizCreatorProvider.get(),
                quizDisplayManagerProvider.get(),
                quizRepositoryProvider.get(),
                chipSelectorManagerProvider.get());
    }

    public static QuizViewModelFactory create(Provider<AppPreferences> provider,
                                              Provider<QuizAnswerChecker> provider2,
                                              Provider<QuizCreator> provider3,
                                              Provider<QuizDisplayManager> provider4,
                                              Provider<QuizRepository> provider5,
                                              Provider<ChipSelectorManager> provider6) {
        return new QuizViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static QuizManager provideViewModel(AppPreferences appPreferences,
                                               QuizAnswerChecker quizAnswerChecker,
                                               QuizCreator quizCreator,
                                               QuizDisplayManager quizDisplayManager,
                                               QuizRepository quizRepository,
                                               ChipSelectorManager chipSelectorManager) {
        return new QuizManager(appPreferences, quizAnswerChecker, quizCreator, quizDisplayManager, quizRepository, chipSelectorManager);
    }
}
