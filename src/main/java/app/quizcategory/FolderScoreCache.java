/*
 * Keeps two score maps keyed by folder number and two folder lists, and chooses between the level
 * and frequency side either by a boolean or by a folder-type code. The put methods merge score
 * entries into the chosen map, and the clear methods empty it, so callers clear first to drop
 * stale folders. The open-count updaters find a cached entry through findCounter and increment its
 * counter in place. The getters hand out the live collections, not copies, so later puts, clears
 * and setFolders calls show through them.
 */
package app.quizcategory;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.util.enums.FolderKind;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Holds per-folder scores (keyed by folder number) and folder lists for the level and frequency views.
public final class FolderScoreCache
{
   /**
    * Read by findCounter for the ALPHA_NEW folder type, while freqScores serves FREQ_NEW.
    */
   private final SparseArray<FolderDao.NewFolderInfo> levelScores = new SparseArray<>();
   private final SparseArray<FolderDao.NewFolderInfo> freqScores = new SparseArray<>();
   private final List<FolderDao.FolderInfo> levelFolders = new ArrayList<>();
   private final List<FolderDao.FolderInfo> freqFolders = new ArrayList<>();

   /**
    * Clearing and refilling the same list object keeps any list already returned by getFolders in
    * step with the new contents; a null argument clears the list and then throws from addAll.
    */
   private void setLevelFolders(final List<FolderDao.FolderInfo> list) {
      levelFolders.clear();
      levelFolders.addAll(list);
   }

   private void setFreqFolders(final List<FolderDao.FolderInfo> list) {
      freqFolders.clear();
      freqFolders.addAll(list);
   }

   /**
    * The put methods only merge, so without this call folders missing from a newer score list
    * would keep their old entries.
    */
   public final void clearFreqScores() {
      freqScores.clear();
   }

   public final void clearLevelScores() {
      levelScores.clear();
   }

   @SuppressLint("BinaryOperationInTimber")
   public final void putLevelScores(final List<? extends FolderDao.NewFolderInfo> levelScoreList) {
      // A folder number that appears twice takes the later entry, because SparseArray.put replaces
      // an existing key.
      Iterator iterator = levelScoreList.iterator();
      while(iterator.hasNext()) {
         final FolderDao.NewFolderInfo ofi = (FolderDao.NewFolderInfo)iterator.next();
         final SparseArray<FolderDao.NewFolderInfo> map = this.levelScores;
         int key = ofi.folderNo;
         FolderDao.NewFolderInfo value = new FolderDao.NewFolderInfo();

         // Only the score fields are copied; the folder number is the key.
         value.score         = ofi.score;
         // Only the reference is copied, so an open-count increment made through this cache also
         // changes the caller's counter object.
         value.folderCounter = ofi.folderCounter;
         value.wordCount     = ofi.wordCount;

         map.put(key, value);
      }
   }

   /**
    * Works like putLevelScores, but fills freqScores.
    */
   public final void putFreqScores(final List<? extends FolderDao.NewFolderInfo> freqScoreList) {
      Iterator iterator = freqScoreList.iterator();
      while(iterator.hasNext()) {
         final FolderDao.NewFolderInfo ofi = (FolderDao.NewFolderInfo)iterator.next();
         final SparseArray<FolderDao.NewFolderInfo> map = this.freqScores;
         int key = ofi.folderNo;
         FolderDao.NewFolderInfo value = new FolderDao.NewFolderInfo();

         value.score         = ofi.score;
         value.folderCounter = ofi.folderCounter;
         value.wordCount     = ofi.wordCount;

         map.put(key, value);
      }
   }

   /**
    * true selects the level list and false the frequency list; the list itself is returned, so
    * callers must not change it.
    */
   public final List<FolderDao.FolderInfo> getFolders(boolean isLevel) {
      return isLevel ? this.levelFolders : this.freqFolders;
   }

   public final SparseArray<FolderDao.NewFolderInfo> getLevelScores() {
      return this.levelScores;
   }

   public final SparseArray<FolderDao.NewFolderInfo> getFreqScores() {
      return this.freqScores;
   }

   public final void setFolders(final boolean isLevel, final List<FolderDao.FolderInfo> list) {
      if (isLevel)  {
         setLevelFolders(list);
      }
      else {
         setFreqFolders(list);
      }
   }

   /**
    * Example: with the ALPHA_NEW type and folder 5, levelScores entry 5 has its wordListOpenCount
    * raised by one; a folder that is not cached is left alone.
    */
   public final void updateWordListOpenCount(int folderType, int folderNo) {
      FolderDao.FolderCounter counter = findCounter(folderType, folderNo);
      if (counter != null) counter.wordListOpenCount++;
   }

   public final void updateFlashCardOpenCount(int folderType, int folderNo) {
      FolderDao.FolderCounter counter = findCounter(folderType, folderNo);
      if (counter != null) counter.flashCardOpenCount++;
   }

   public final void updateQuestionOpenCount(int folderType, int folderNo) {
      FolderDao.FolderCounter counter = findCounter(folderType, folderNo);
      if (counter != null) counter.questionOpenCount++;
   }

   // The cached counters of a new-word chapter (alphabet or frequency); null for other kinds or
   // chapters not cached.
   private FolderDao.FolderCounter findCounter(int folderType, int folderNo) {
      FolderDao.NewFolderInfo info = null;
      // Any other folder type leaves info null, so the update methods do nothing for it.
      if (folderType == FolderKind.ALPHA_NEW.getFolderType()) info = levelScores.get(folderNo);
      else if (folderType == FolderKind.FREQ_NEW.getFolderType()) info = freqScores.get(folderNo);
      return info == null ? null : info.folderCounter;
   }
}
