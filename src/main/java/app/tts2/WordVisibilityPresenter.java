/*
 * A TextToSpeechBase variant that hands only the context and the flash-card data manager to the
 * base class, and no adapter. Content flags go into the visibility LiveData of the
 * WordVisibilityContentManager, and onFinish asks that manager to save its result.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import provider.WordVisibilityContentManager;

public final class WordVisibilityPresenter extends TextToSpeechBase
{
   private final Context context;
   private final WordVisibilityContentManager wordVisibilityContentManager;
   private final FlashCardDataManager fcd;

   public WordVisibilityPresenter(Context context,
                                  WordVisibilityContentManager wordVisibilityContentManager,
                                  FlashCardDataManager fcd) {
      super();

      this.context                         = context;
      this.wordVisibilityContentManager    = wordVisibilityContentManager;
      this.fcd                             = fcd;

      // Runs after the fields are assigned, because it reads context and fcd.
      initialize();
   }

   private final void initialize() {
      setContext(context);
      setFlashCardDataManager(fcd);
   }

   @Override
   public void onFinish() {
      wordVisibilityContentManager.saveResult();
   }

   @Override
   public void setWordContentSelector(boolean[] booleanArray) {
      // The array is posted as it is, so the LiveData holds the caller's array object.
      wordVisibilityContentManager.getVisibility().setValue(booleanArray);
   }
}
