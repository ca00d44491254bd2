package app.quizcategory;

import android.content.Context;

import javax.inject.Provider;

/**
 * Each get() wraps whatever Context the provider returns at that moment in a new ContextHolder.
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
    * Builds a holder directly from a Context that is already resolved.
    */
   public static ContextHolder newInstance(Context context) {
      return new ContextHolder(context);
   }

   @Override
   public ContextHolder get() {
      return newInstance(this.contextProvider.get());
   }
}
