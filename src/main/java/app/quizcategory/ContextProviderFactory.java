package app.quizcategory;

import android.content.Context;

import quizcategory.ToastManager;

import javax.inject.Provider;

/**
 * Each get() builds a new ToastManager on whatever Context the provider returns at that moment.
 */
public final class ContextProviderFactory implements Provider
{
   private final Provider<Context> contextProvider;

   public ContextProviderFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ContextProviderFactory create(Provider<Context> contextProvider) {
      return new ContextProviderFactory(contextProvider);
   }

   /**
    * Builds a toast manager directly from a Context that is already resolved.
    */
   public static ToastManager newInstance(Context context) {
      return new ToastManager(context);
   }

   @Override
   public ToastManager get() {
      return newInstance(this.contextProvider.get());
   }
}
