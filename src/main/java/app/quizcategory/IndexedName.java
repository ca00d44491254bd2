/*
 * Pairs an int index with a name; both are set only by the constructor and are read through
 * getters.
 */
package app.quizcategory;

public final class IndexedName
{
   private int index;
   private String name;

   public IndexedName(int index, String name) {
      this.index = index;
      this.name  = name;
   }

   public final int getIndex() {
      return index;
   }

   public final String getName() {
      return name;
   }
}
