/*
 * Injection provider for FillInBlankQuestionBuilder: each get() requests a LetterPicker from the
 * wrapped provider and builds a new builder around it, so two builders share a picker only if that
 * provider returns the same one. create and newInstance are static shortcuts that build the
 * provider or a builder directly.
 */
package quiz2;

import app.letters.LetterPicker;

public final class FillInBlankQuestionBuilderProvider implements javax.inject.Provider {
    private final javax.inject.Provider<LetterPicker> randomManagerProvider;

    public FillInBlankQuestionBuilderProvider(javax.inject.Provider<LetterPicker> randomManagerProvider) {
        this.randomManagerProvider = randomManagerProvider;
    }

    @Override
    public FillInBlankQuestionBuilder get() {
        return newInstance(randomManagerProvider.get());
    }

    public static FillInBlankQuestionBuilderProvider create(javax.inject.Provider<LetterPicker> randomManagerProvider) {
        return new FillInBlankQuestionBuilderProvider(randomManagerProvider);
    }

    public static FillInBlankQuestionBuilder newInstance(LetterPicker randomManager) {
        return new FillInBlankQuestionBuilder(randomManager);
    }
}
