/*
 * Supplies SpellingQuizBuilder instances for injection. get takes one LetterPicker and one
 * AllWordListRandomPicker from the stored providers and builds a new builder with them, while the
 * static create and createBuilder build the factory or a builder directly.
 */
package quiz2;

import javax.inject.Provider;
import app.letters.LetterPicker;

public final class SpellingQuizBuilderFactory implements Provider<SpellingQuizBuilder> {
  private final Provider<LetterPicker> randomManagerProvider;

  private final Provider<AllWordListRandomPicker> allWordListRandomPickerProvider;

  public SpellingQuizBuilderFactory(Provider<LetterPicker> randomManagerProvider,
      Provider<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    this.randomManagerProvider = randomManagerProvider;
    this.allWordListRandomPickerProvider = allWordListRandomPickerProvider;
  }

  public static SpellingQuizBuilderFactory create(Provider<LetterPicker> randomManagerProvider,
      Provider<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    return new SpellingQuizBuilderFactory(randomManagerProvider, allWordListRandomPickerProvider);
  }

  /**
   * Hands both arguments to the builder's constructor, which throws if either is null.
   */
  public static SpellingQuizBuilder createBuilder(LetterPicker randomManager,
      AllWordListRandomPicker allWordListRandomPicker) {
    return new SpellingQuizBuilder(randomManager, allWordListRandomPicker);
  }

  @Override
  public SpellingQuizBuilder get() {
    return createBuilder(randomManagerProvider.get(), allWordListRandomPickerProvider.get());
  }
}
