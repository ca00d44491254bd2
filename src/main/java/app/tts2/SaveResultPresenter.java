/*
 * A TextToSpeechBase variant that stores a context, a flash-card data manager and an adapter, then
 * passes all three to the base class in its constructor. setWordContentSelector logs the flags and
 * applies them through the base. onFinish only logs the base's checked word items and does not
 * store them.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import com.valriza.ielts.util.extensions.WordExtensionsKt;

import timber.log.Timber;

import kotlin.Unit;

import quickaction2.QuickActionAdapter;

public final class SaveResultPresenter extends TextToSpeechBase
{
   private final Context context;
   private final FlashCardDataManager fcd;
   private final QuickActionAdapter adapter;

   public SaveResultPresenter(Context context,
                              FlashCardDataManager fcd,
                              QuickActionAdapter quickActNavAdapter) {
      super();

      this.context   = context;
      this.fcd       = fcd;
      this.adapter   = quickActNavAdapter;

      // Called last, because it reads the fields just assigned.
      initialize();
   }

   private final void initialize() {
      setContext(context);
      setFlashCardDataManager(fcd);
      setQuickActNavAdapter(adapter);
   }

   @Override
   public void onFinish() {
      Timber.i("saveResult");
      // Logs the current checked-item flags from the base under the "saveResult" tag.
      WordExtensionsKt.logBooleanArray(getCheckedWordItems(), "saveResult");
      Timber.i("checkedWordItems: " + Unit.INSTANCE);
   }

   @Override
   public void setWordContentSelector(boolean[] booleanArray) {
      WordExtensionsKt.logBooleanArray(booleanArray, "wordReadAllSelectorFlashCardWidgetDialog");
      Timber.d("[read] setWordContentSelectorToAdapter, entered, booleanArray: " + Unit.INSTANCE);
      // Unlike QuickActionPresenter, every selection goes to the base class whatever the read
      // target is.
      applyWordContentSelector(booleanArray);
   }
}
