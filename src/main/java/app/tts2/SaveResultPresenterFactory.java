/*
 * Provider that builds a SaveResultPresenter. It stores providers for the context, the flash-card
 * data manager and the quick-action adapter. On each get() it resolves all three and passes them
 * to newInstance, which calls the presenter constructor, where they are wired into
 * TextToSpeechBase. Each call returns a new presenter.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import javax.inject.Provider;

import quickaction2.QuickActionAdapter;

public final class SaveResultPresenterFactory implements Provider
{
   private final Provider<Context> contextProvider;
   private final Provider<FlashCardDataManager> fcdProvider;
   private final Provider<QuickActionAdapter> adapterProvider;

   public SaveResultPresenterFactory(Provider<Context> contextProvider,
                                     Provider<FlashCardDataManager> fcdProvider,
                                     Provider<QuickActionAdapter> adapterProvider)
   {
      this.contextProvider  = contextProvider;
      this.fcdProvider = fcdProvider;
      this.adapterProvider = adapterProvider;
   }

   /**
    * Static shorthand for the constructor, with the same argument order.
    */
   public static SaveResultPresenterFactory create(Provider<Context> contextProvider,
                                                   Provider<FlashCardDataManager> fcdProvider,
                                                   Provider<QuickActionAdapter> adapterProvider)
   {
      return new SaveResultPresenterFactory(contextProvider, fcdProvider, adapterProvider);
   }

   /**
    * Builds the presenter directly from objects that are already resolved, without using the
    * providers.
    */
   public static SaveResultPresenter newInstance(Context context,
                                                 FlashCardDataManager fcd,
                                                 QuickActionAdapter adapter)
   {
      return new SaveResultPresenter(context, fcd, adapter);
   }

   @Override
   public SaveResultPresenter get() {
      // Resolves context, then data manager, then adapter; a provider that throws stops creation.
      return newInstance(contextProvider.get(), fcdProvider.get(), adapterProvider.get());
   }
}
