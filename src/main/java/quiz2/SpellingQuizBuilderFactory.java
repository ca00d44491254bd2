package quiz2;

import javax.inject.Provider;
import app.letters.LetterPicker;

/**
 * Each get builds a new SpellingQuizBuilder with fresh dependencies from both providers. The
 * static create and createBuilder give the same results without an instance.
 */
public final class SpellingQuizBuilderFactory implements a_2<SpellingQuizBuilder> {
  private final a_2<LetterPicker> randomManagerProvider;

  private final a_2<AllWordListRandomPicker> allWordListRandomPickerProvider;

  public SpellingQuizBuilderFactory(a_2<LetterPicker> randomManagerProvider,
      a_2<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    this.randomManagerProvider = randomManagerProvider;
    this.allWordListRandomPickerProvider = allWordListRandomPickerProvider;
  }

  public static SpellingQuizBuilderFactory create(a_2<LetterPicker> randomManagerProvider,
      a_2<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    return new SpellingQuizBuilderFactory(randomManagerProvider, allWordListRandomPickerProvider);
  }

  public static SpellingQuizBuilder createBuilder(LetterPicker randomManager,
      AllWordListRandomPicker allWordListRandomPicker) {
    return new SpellingQuizBuilder(randomManager, allWordListRandomPicker);
  }

  @Override
  public SpellingQuizBuilder get() {
    return createBuilder(randomManagerProvider.get(), allWordListRandomPickerProvider.get());
  }
}
