package quiz2;

import javax.inject.Provider;

public final class AllWordListPickerFactory implements a_2<SentenceBlankQuestionBuilder> {
  private final a_2<AllWordListRandomPicker> allWordListPickerProvider;

  public AllWordListPickerFactory(a_2<AllWordListRandomPicker> allWordListPickerProvider) {
    this.allWordListPickerProvider = allWordListPickerProvider;
  }

  public static AllWordListPickerFactory create(
      a_2<AllWordListRandomPicker> allWordListPickerProvider) {
    return new AllWordListPickerFactory(allWordListPickerProvider);
  }

  public static SentenceBlankQuestionBuilder createPicker(
      AllWordListRandomPicker allWordListRandomPicker) {
    return new SentenceBlankQuestionBuilder(allWordListRandomPicker);
  }

  /**
   * Each call builds a new SentenceBlankQuestionBuilder, not a picker, and draws a fresh
   * AllWordListRandomPicker from allWordListPickerProvider for it.
   */
  @Override
  public SentenceBlankQuestionBuilder get() {
    return createPicker(allWordListPickerProvider.get());
  }
}
