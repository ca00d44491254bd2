/*
 * Assembles a QuizCreator from seven collaborators, each held as an injection provider. get()
 * resolves every provider once and passes the results to newInstance, which calls the QuizCreator
 * constructor with the same argument order. Whether repeated get() calls share collaborators
 * depends only on what each provider returns. The WordListFilter and AllWordListRandomPicker
 * providers in this document build a new object on every call.
 */
package quiz2;

public final class QuizFactory implements javax.inject.Provider {
    /**
     * Some field names differ from the types they supply: optionBuilder yields
     * SpellingQuizBuilder, matchingBuilder yields AntonymSynonymQuizBuilder, and questionGenerator
     * yields ChipQuizCreator.
     */
    private final javax.inject.Provider<WordListFilter> wordFilter;

    private final javax.inject.Provider<AllWordListRandomPicker> randomPicker;

    private final javax.inject.Provider<FillInBlankQuestionBuilder> fillInBlankBuilder;

    private final javax.inject.Provider<SpellingQuizBuilder> optionBuilder;

    private final javax.inject.Provider<SentenceBlankQuestionBuilder> sentenceBlankBuilder;

    private final javax.inject.Provider<AntonymSynonymQuizBuilder> matchingBuilder;

    private final javax.inject.Provider<ChipQuizCreator> questionGenerator;

    public QuizFactory(javax.inject.Provider<WordListFilter> wordFilter,
            javax.inject.Provider<AllWordListRandomPicker> randomPicker,
            javax.inject.Provider<FillInBlankQuestionBuilder> fillInBlankBuilder,
            javax.inject.Provider<SpellingQuizBuilder> optionBuilder,
            javax.inject.Provider<SentenceBlankQuestionBuilder> sentenceBlankBuilder,
            javax.inject.Provider<AntonymSynonymQuizBuilder> matchingBuilder,
            javax.inject.Provider<ChipQuizCreator> questionGenerator) {
        this.wordFilter = wordFilter;
        this.randomPicker = randomPicker;
        this.fillInBlankBuilder = fillInBlankBuilder;
        this.optionBuilder = optionBuilder;
        this.sentenceBlankBuilder = sentenceBlankBuilder;
        this.matchingBuilder = matchingBuilder;
        this.questionGenerator = questionGenerator;
    }

    @Override
    public QuizCreator get() {
        // Java evaluates these arguments left to right, so the providers are called in the listed
        // order. Nothing is cached between calls.
        return newInstance(wordFilter.get(), randomPicker.get(), fillInBlankBuilder.get(),
                optionBuilder.get(), sentenceBlankBuilder.get(), matchingBuilder.get(), questionGenerator.get());
    }

    /**
     * Takes the same parameter order as the constructor. It only wraps the providers, and nothing
     * is resolved until get().
     */
    public static QuizFactory create(
            javax.inject.Provider<WordListFilter> wordFilter,
            javax.inject.Provider<AllWordListRandomPicker> randomPicker,
            javax.inject.Provider<FillInBlankQuestionBuilder> fillInBlankBuilder,
            javax.inject.Provider<SpellingQuizBuilder> optionBuilder,
            javax.inject.Provider<SentenceBlankQuestionBuilder> sentenceBlankBuilder,
            javax.inject.Provider<AntonymSynonymQuizBuilder> matchingBuilder,
            javax.inject.Provider<ChipQuizCreator> questionGenerator) {
        return new QuizFactory(
                wordFilter, randomPicker, fillInBlankBuilder, optionBuilder, sentenceBlankBuilder, matchingBuilder, questionGenerator);
    }

    /**
     * Builds the QuizCreator directly from resolved instances, without going through any provider.
     */
    public static QuizCreator newInstance(WordListFilter wordFilter,
                                          AllWordListRandomPicker randomPicker,
                                          FillInBlankQuestionBuilder fillInBlankBuilder,
                                          SpellingQuizBuilder optionBuilder,
                                          SentenceBlankQuestionBuilder sentenceBlankBuilder,
                                          AntonymSynonymQuizBuilder matchingBuilder, ChipQuizCreator questionGenerator) {
        return new QuizCreator(wordFilter, randomPicker, fillInBlankBuilder, optionBuilder,
                sentenceBlankBuilder, matchingBuilder, questionGenerator
        );
    }
}
