package quiz2;

import autoread.ChipSelectorManager;

public final class QuestionGeneratorProvider implements ob.a_2 {
    private final ob.a_2<ChipSelectorManager> wordStoreProvider;

    public QuestionGeneratorProvider(ob.a_2<ChipSelectorManager> wordStoreProvider) {
        this.wordStoreProvider = wordStoreProvider;
    }

    /**
     * Each get() builds a new ChipQuizCreator from the ChipSelectorManager the provider returns at
     * that moment.
     */
    @Override
    public ChipQuizCreator get() {
        return newInstance(wordStoreProvider.get());
    }

    public static QuestionGeneratorProvider create(ob.a_2<ChipSelectorManager> wordStoreProvider) {
        return new QuestionGeneratorProvider(wordStoreProvider);
    }

    public static ChipQuizCreator newInstance(ChipSelectorManager wordStore) {
        return new ChipQuizCreator(wordStore);

    }
}
