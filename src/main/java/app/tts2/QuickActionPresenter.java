/*
 * A TextToSpeechBase variant for the quick-action flow. The constructor stores its three
 * collaborators and the shared LiveData collection, then passes the context, flash-card data
 * manager and adapter to the base class. setWordContentSelector sends the chosen content flags by
 * the base's current read target: plain content reads go to a LiveData list, and flash-card reads
 * go to the base's applyWordContentSelector. onFinish does nothing.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.TtsReadTarget;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import timber.log.Timber;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import quickaction2.QuickActionAdapter;

public final class QuickActionPresenter extends TextToSpeechBase
{
   private final Context                  context;
   private final LiveDataCollection       liveDataCollection;
   private final FlashCardDataManager     fcd;
   private final QuickActionAdapter       quickActNavAdapter;

   public QuickActionPresenter(Context context,
                               LiveDataCollection myLiveDataCollection,
                               FlashCardDataManager fcd,
                               QuickActionAdapter quickActNavAdapter) {
      this.context               = context;
      this.liveDataCollection    = myLiveDataCollection;
      this.fcd                   = fcd;
      this.quickActNavAdapter    = quickActNavAdapter;

      // Runs after every field is assigned, because it reads them; the base is fully set up when
      // the constructor returns.
      initialize();
   }

   private void initialize() {
      setContext(context);
      setFlashCardDataManager(fcd);
      setQuickActNavAdapter(quickActNavAdapter);
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void setWordContentSelector(boolean[] booleanArray) {
      WordExtensionsKt.logBooleanArray(booleanArray, "");
      Timber.d("[read] setWordContentSelectorToAdapter, entered, booleanArray: " + Unit.INSTANCE);

      TtsReadTarget readTarget = getReadTarget();
      // With a null read target, or any target other than the two cases below, the selection is
      // dropped.
      if (readTarget != null) {
         switch (readTarget) {
            case TTS_READ_CONTENT:
               // ArraysKt.toList turns the primitive array into a List of Booleans, the form this
               // LiveData holds.
               liveDataCollection.getLdReadAllContentCriteria().setValue(ArraysKt.toList(booleanArray));
               break;
            case TTS_READ_CONTENT_FLASH_CARD:
               applyWordContentSelector(booleanArray);
               break;
         }
      }
   }

}
