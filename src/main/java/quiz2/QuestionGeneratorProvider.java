/*
 * Injection provider that builds a new ChipQuizCreator on each get(), passing it a
 * ChipSelectorManager requested from the wrapped provider; create wraps a provider, and
 * newInstance builds a creator from an instance already in hand.
 */
package quiz2;

import autoread.ChipSelectorManager;

public final class QuestionGeneratorProvider implements javax.inject.Provider {
    private final javax.inject.Provider<ChipSelectorManager> wordStoreProvider;

    public QuestionGeneratorProvider(javax.inject.Provider<ChipSelectorManager> wordStoreProvider) {
        this.wordStoreProvider = wordStoreProvider;
    }

    @Override
    public ChipQuizCreator get() {
        return newInstance(wordStoreProvider.get());
    }

    public static QuestionGeneratorProvider create(javax.inject.Provider<ChipSelectorManager> wordStoreProvider) {
        return new QuestionGeneratorProvider(wordStoreProvider);
    }

    public static ChipQuizCreator newInstance(ChipSelectorManager wordStore) {
        return new ChipQuizCreator(wordStore);

    }
}
