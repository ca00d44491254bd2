/*
 * Provider that builds a WordVisibilityPresenter. It holds providers for the context, the
 * word-visibility content manager and the flash-card data manager. On each get() it resolves all
 * three and passes them to newInstance, which calls the presenter constructor. That constructor
 * wires the context and data manager into TextToSpeechBase. Each get() returns a new presenter,
 * and whether it shares its content manager with others depends on the injected provider.
 */
package app.tts2;

import android.content.Context;

import app.flashcard2.FlashCardDataManager;

import javax.inject.Provider;

import provider.WordVisibilityContentManager;

public final class WordVisibilityPresenterFactory implements Provider
{
   private final Provider<Context> contextProvider;
   private final Provider<WordVisibilityContentManager> wordVisibilityProvider;
   private final Provider<FlashCardDataManager> fcdProvider;

   public WordVisibilityPresenterFactory(Provider<Context> contextProvider,
                                         Provider<WordVisibilityContentManager> wordVisibilityProvider,
                                         Provider<FlashCardDataManager> fcdProvider)
   {
      this.contextProvider = contextProvider;
      this.wordVisibilityProvider = wordVisibilityProvider;
      this.fcdProvider = fcdProvider;
   }

   /**
    * Static shorthand for the constructor that keeps the same argument order.
    */
   public static WordVisibilityPresenterFactory create(Provider<Context> contextProvider,
                                                 Provider<WordVisibilityContentManager> wordVisibilityContentManager,
                                                 Provider<FlashCardDataManager> fcdProvider) {
      return new WordVisibilityPresenterFactory(contextProvider, wordVisibilityContentManager, fcdProvider);
   }

   /**
    * Builds the presenter from objects that are already resolved, without using the providers.
    */
   public static WordVisibilityPresenter newInstance(Context context,
                                                 WordVisibilityContentManager wordVisibilityContentManager,
                                                 FlashCardDataManager fcd) {
      return new WordVisibilityPresenter(context, wordVisibilityContentManager, fcd);
   }

   @Override
   public WordVisibilityPresenter get() {
      // Resolves the providers left to right; a provider that throws stops creation before the
      // presenter exists.
      return newInstance(contextProvider.get(), wordVisibilityProvider.get(), fcdProvider.get());
   }
}
