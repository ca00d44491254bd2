package quiz2;

/**
 * Builds a QuizCreator from seven providers, one for each collaborator.
 */
public final class QuizFactory implements ob.a_2 {
    private final ob.a_2<WordListFilter> wordFilter;

    private final ob.a_2<AllWordListRandomPicker> randomPicker;

    private final ob.a_2<FillInBlankQuestionBuilder> fillInBlankBuilder;

    private final ob.a_2<SpellingQuizBuilder> optionBuilder;

    private final ob.a_2<SentenceBlankQuestionBuilder> sentenceBlankBuilder;

    private final ob.a_2<AntonymSynonymQuizBuilder> matchingBuilder;

    private final ob.a_2<ChipQuizCreator> questionGenerator;

    public QuizFactory(ob.a_2<WordListFilter> wordFilter,
            ob.a_2<AllWordListRandomPicker> randomPicker,
            ob.a_2<FillInBlankQuestionBuilder> fillInBlankBuilder,
            ob.a_2<SpellingQuizBuilder> optionBuilder,
            ob.a_2<SentenceBlankQuestionBuilder> sentenceBlankBuilder,
            ob.a_2<AntonymSynonymQuizBuilder> matchingBuilder,
            ob.a_2<ChipQuizCreator> questionGenerator) {
        this.wordFilter = wordFilter;
        this.randomPicker = randomPicker;
        this.fillInBlankBuilder = fillInBlankBuilder;
        this.optionBuilder = optionBuilder;
        this.sentenceBlankBuilder = sentenceBlankBuilder;
        this.matchingBuilder = matchingBuilder;
        this.questionGenerator = questionGenerator;
    }

    /**
     * Every get() resolves all seven providers anew. When wired to the providers in this package,
     * each QuizCreator receives its own new filter and picker, and that picker still needs
     * initialize() before it picks.
     */
    @Override
    public QuizCreator get() {
        return newInstance(wordFilter.get(), randomPicker.get(), fillInBlankBuilder.get(),
                optionBuilder.get(), sentenceBlankBuilder.get(), matchingBuilder.get(), questionGenerator.get());
    }

    /**
     * The seven parameters have different provider types, so a swapped argument fails to compile
     * instead of wiring the wrong collaborator.
     */
    public static QuizFactory create(
            ob.a_2<WordListFilter> wordFilter,
            ob.a_2<AllWordListRandomPicker> randomPicker,
            ob.a_2<FillInBlankQuestionBuilder> fillInBlankBuilder,
            ob.a_2<SpellingQuizBuilder> optionBuilder,
            ob.a_2<SentenceBlankQuestionBuilder> sentenceBlankBuilder,
            ob.a_2<AntonymSynonymQuizBuilder> matchingBuilder,
            ob.a_2<ChipQuizCreator> questionGenerator) {
        return new QuizFactory(
                wordFilter, randomPicker, fillInBlankBuilder, optionBuilder, sentenceBlankBuilder, matchingBuilder, questionGenerator);
    }

    /**
     * Arguments go to QuizCreator in the same order as in the constructor and create. When a
     * collaborator is added, all three parameter lists must be kept aligned.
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
