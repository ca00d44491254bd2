/*
 * Provider that builds a QuickActionPresenter from four injected providers: context, LiveData
 * collection, flash-card data manager and quick-action adapter. create and the constructor only
 * store the providers. get() resolves all four and hands them to newInstance, which calls the
 * presenter constructor. That constructor also wires them into TextToSpeechBase. Each get() yields
 * a new presenter.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

import quickaction2.QuickActionAdapter;

public final class QuickActionPresenterFactory implements Provider
{
   /**
    * Stored unresolved; each provider is asked only when get() runs.
    */
   private final Provider<Context> contextProvider;
   private final Provider<LiveDataCollection> liveDataProvider;
   private final Provider<FlashCardDataManager> fcdProvider;
   private final Provider<QuickActionAdapter> adapterProvider;

   public QuickActionPresenterFactory(Provider<Context> contextProvider,
                                      Provider<LiveDataCollection> liveDataProvider,
                                      Provider<FlashCardDataManager> fcdProvider,
                                      Provider<QuickActionAdapter> adapterProvider) {
      this.contextProvider = contextProvider;
      this.liveDataProvider = liveDataProvider;
      this.fcdProvider = fcdProvider;
      this.adapterProvider = adapterProvider;
   }

   /**
    * Static shorthand for the constructor that keeps the same argument order.
    */
   public static QuickActionPresenterFactory create(Provider<Context> contextProvider,
                                                    Provider<LiveDataCollection> liveDataCollection,
                                                    Provider<FlashCardDataManager> fcd,
                                                    Provider<QuickActionAdapter> adapter) {
      return new QuickActionPresenterFactory(contextProvider, liveDataCollection, fcd, adapter);
   }

   /**
    * Use with objects already resolved; the presenter is ready on return, since its constructor
    * does the base-class setup.
    */
   public static QuickActionPresenter newInstance(Context context,
                                                  LiveDataCollection liveDataCollection,
                                                  FlashCardDataManager fcd,
                                                  QuickActionAdapter adapter) {
      return new QuickActionPresenter(context, liveDataCollection, fcd, adapter);
   }

   @Override
   public QuickActionPresenter get() {
      // Arguments are resolved left to right. If one provider throws, the providers after it are
      // not called and no presenter is built.
      return newInstance(contextProvider.get(), liveDataProvider.get(), fcdProvider.get(), adapterProvider.get());
   }
}
