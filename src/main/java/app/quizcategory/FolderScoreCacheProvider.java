/*
 * Supplies FolderScoreCache objects for injection. The provider itself is a single shared
 * instance, created on first use through a holder class, but each get() returns a new, empty
 * cache.
 */
package app.quizcategory;

import javax.inject.Provider;

public final class FolderScoreCacheProvider implements Provider
{
   private static final class InstanceHolder {

      private static final FolderScoreCacheProvider INSTANCE = new FolderScoreCacheProvider();

      static FolderScoreCacheProvider getInstance() {
         return INSTANCE;
      }
   }

   public static FolderScoreCacheProvider getInstance() {
      return InstanceHolder.getInstance();
   }

   public static FolderScoreCache newFolderScoreCache() {
      return new FolderScoreCache();
   }

   @Override
   public FolderScoreCache get() {
      return newFolderScoreCache();
   }
}
