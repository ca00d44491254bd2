/*
 * Supplies SentenceBlankQuestionBuilder instances for injection: each get call asks the stored
 * provider for an AllWordListRandomPicker and wraps it in a new builder, while the static create
 * and createPicker build the factory or a builder directly.
 */
package quiz2;

import javax.inject.Provider;

public final class AllWordListPickerFactory implements Provider<SentenceBlankQuestionBuilder> {
  private final Provider<AllWordListRandomPicker> allWordListPickerProvider;

  public AllWordListPickerFactory(Provider<AllWordListRandomPicker> allWordListPickerProvider) {
    this.allWordListPickerProvider = allWordListPickerProvider;
  }

  public static AllWordListPickerFactory create(
      Provider<AllWordListRandomPicker> allWordListPickerProvider) {
    return new AllWordListPickerFactory(allWordListPickerProvider);
  }

  public static SentenceBlankQuestionBuilder createPicker(
      AllWordListRandomPicker allWordListRandomPicker) {
    return new SentenceBlankQuestionBuilder(allWordListRandomPicker);
  }

  @Override
  public SentenceBlankQuestionBuilder get() {
    return createPicker(allWordListPickerProvider.get());
  }
}
