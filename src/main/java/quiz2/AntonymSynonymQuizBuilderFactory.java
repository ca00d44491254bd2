/*
 * Supplies AntonymSynonymQuizBuilder instances for injection. get takes one LetterPicker and one
 * AllWordListRandomPicker from the stored providers and builds a new builder with them. The static
 * create and createBuilder build the factory or a builder without an instance.
 */
package quiz2;

import javax.inject.Provider;
import app.letters.LetterPicker;

public final class AntonymSynonymQuizBuilderFactory implements Provider<AntonymSynonymQuizBuilder> {
  private final Provider<LetterPicker> randomManagerProvider;

  private final Provider<AllWordListRandomPicker> allWordListRandomPickerProvider;

  public AntonymSynonymQuizBuilderFactory(Provider<LetterPicker> randomManagerProvider,
      Provider<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    this.randomManagerProvider = randomManagerProvider;
    this.allWordListRandomPickerProvider = allWordListRandomPickerProvider;
  }

  public static AntonymSynonymQuizBuilderFactory create(
      Provider<LetterPicker> randomManagerProvider,
      Provider<AllWordListRandomPicker> allWordListRandomPickerProvider) {
    return new AntonymSynonymQuizBuilderFactory(randomManagerProvider, allWordListRandomPickerProvider);
  }

  /**
   * Passes both arguments straight to the builder's constructor, which throws if either is null.
   */
  public static AntonymSynonymQuizBuilder createBuilder(LetterPicker randomManager,
      AllWordListRandomPicker allWordListRandomPicker) {
    return new AntonymSynonymQuizBuilder(randomManager, allWordListRandomPicker);
  }

  @Override
  public AntonymSynonymQuizBuilder get() {
    return createBuilder(randomManagerProvider.get(), allWordListRandomPickerProvider.get());
  }
}
