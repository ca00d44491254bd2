/*
 * Holds the mutable state of one flash-card app widget: its id, loading stage and save flags, the
 * pending flip command and card action, the chosen folder names and spinner position, the word
 * list, the side now shown, and display and read settings. Callers read and change it through
 * getters and setters, but the id and both save flags have neither, so they keep the values the
 * constructor gave them. equals and hashCode cover all fourteen fields, so two instances compare
 * by value, and toString prints every field.
 */
package app.widget.data;

import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService.CardAction;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService.FlipDirection;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService.LoadState;
import com.valriza.ielts.util.enums.CardSide;

import java.util.List;
import java.util.Objects;

public final class FlashCardAppWidgetData {
   /**
    * Fixed after construction; the no-argument constructor leaves it at 0.
    */
   private int appWidgetId;
   private LoadState loadingStatus;
   /**
    * Both save flags can be set only through the full constructor, yet they still count in equals,
    * hashCode and toString.
    */
   private boolean isSaveInProgress;
   private boolean saveCalledWhileInProgress;
   private FlipDirection widgetDisplayCommand;
   private CardAction widgetWordListOperator;
   private FolderDao.FolderInfo folderInfo;
   private int rootFolderSpinnerPos;
   private String rootFolderName;
   private String sub1FolderName;
   /**
    * May be null, as it is after the no-argument constructor; hashCode is the only method here
    * that checks for that.
    */
   private List<Word> wordList;
   private CardSide currentFlipStatus;
   /**
    * This reference never changes after construction, unlike readData, which setReadData can
    * replace.
    */
   private final FlashCardWidgetDisplayData displayData;
   private FlashCardWidgetReadData readData;

   /**
    * Stores every argument as given, with no checks or copies, so the instance shares the caller's
    * list and objects and sees any later changes to them.
    */
   public FlashCardAppWidgetData(int appWidgetId,
         LoadState loadingStatus,
         boolean isSaveInProgress,
         boolean saveCalledWhileInProgress,
         FlipDirection widgetDisplayCommand,
         CardAction widgetWordListOperator,
         FolderDao.FolderInfo folderInfo,
         int rootFolderSpinnerPos,
         String rootFolderName,
         String sub1FolderName,
         List<Word> wordList,
         CardSide currentFlipStatus,
         FlashCardWidgetDisplayData displayData,
         FlashCardWidgetReadData readData) {
      this.appWidgetId = appWidgetId;
      this.loadingStatus = loadingStatus;
      this.isSaveInProgress = isSaveInProgress;
      this.saveCalledWhileInProgress = saveCalledWhileInProgress;
      this.widgetDisplayCommand = widgetDisplayCommand;
      this.widgetWordListOperator = widgetWordListOperator;
      this.folderInfo = folderInfo;
      this.rootFolderSpinnerPos = rootFolderSpinnerPos;
      this.rootFolderName = rootFolderName;
      this.sub1FolderName = sub1FolderName;
      this.wordList = wordList;
      this.currentFlipStatus = currentFlipStatus;
      this.displayData = displayData;
      this.readData = readData;
   }

   // Starts with the database still to be loaded and the card showing its front side.
   public FlashCardAppWidgetData() {
      // Each default instance gets its own new FolderInfo, display and read objects. The names
      // start empty rather than null, which keeps hashCode from throwing; only wordList starts
      // null.
      this(0, LoadState.INIT_DATABASE, false, false, FlipDirection.FLIP_TO_FRONT, CardAction.DONE,
            new FolderDao.FolderInfo(), 0, "", "", null, CardSide.FRONT,
            new FlashCardWidgetDisplayData(), new FlashCardWidgetReadData());
   }

   public final int getAppWidgetId() {
      return this.appWidgetId;
   }

   public final CardSide getCurrentFlipStatus() {
      return this.currentFlipStatus;
   }

   public final FlashCardWidgetDisplayData getDisplayData() {
      return this.displayData;
   }

   public final FolderDao.FolderInfo getFolderInfo() {
      return this.folderInfo;
   }

   public final LoadState getLoadingStatus() {
      return this.loadingStatus;
   }

   public final FlashCardWidgetReadData getReadData() {
      return this.readData;
   }

   public final String getRootFolderName() {
      return this.rootFolderName;
   }

   public final int getRootFolderSpinnerPos() {
      return this.rootFolderSpinnerPos;
   }

   public final String getSub1FolderName() {
      return this.sub1FolderName;
   }

   public final FlipDirection getWidgetDisplayCommand() {
      return this.widgetDisplayCommand;
   }

   public final CardAction getWidgetWordListOperator() {
      return this.widgetWordListOperator;
   }

   /**
    * Returns the stored list itself rather than a copy, so edits made through it change this
    * object's equals and hashCode results.
    */
   public final List<Word> getWordList() {
      return this.wordList;
   }

   public final void setCurrentFlipStatus(CardSide currentFlipStatus) {
      this.currentFlipStatus = currentFlipStatus;
   }

   public final void setFolderInfo(FolderDao.FolderInfo folderInfo) {
      this.folderInfo = folderInfo;
   }

   public final void setLoadingStatus(LoadState loadingStatus) {
      this.loadingStatus = loadingStatus;
   }

   public final void setReadData(FlashCardWidgetReadData readData) {
      this.readData = readData;
   }

   public final void setRootFolderName(String rootFolderName) {
      this.rootFolderName = rootFolderName;
   }

   public final void setRootFolderSpinnerPos(int rootFolderSpinnerPos) {
      this.rootFolderSpinnerPos = rootFolderSpinnerPos;
   }

   public final void setSub1FolderName(String sub1FolderName) {
      this.sub1FolderName = sub1FolderName;
   }

   public final void setWidgetDisplayCommand(FlipDirection widgetDisplayCommand) {
      this.widgetDisplayCommand = widgetDisplayCommand;
   }

   public final void setWidgetWordListOperator(CardAction widgetWordListOperator) {
      this.widgetWordListOperator = widgetWordListOperator;
   }

   public final void setWordList(List<Word> wordList) {
      this.wordList = wordList;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order as result * 31 + fieldHash and lets int overflow
      // wrap. Every field except wordList must be non-null, or this throws NullPointerException.
      // For example, with appWidgetId 2 the start is 62 plus the load state's hash, and a false
      // save flag then just multiplies by 31 and adds 0. Enum hashes are identity-based, so the
      // total can differ between runs.
      int result = this.appWidgetId * 31 + this.loadingStatus.hashCode();
      result = result * 31 + (this.isSaveInProgress ? 1 : 0);
      result = result * 31 + (this.saveCalledWhileInProgress ? 1 : 0);
      result = result * 31 + this.widgetDisplayCommand.hashCode();
      result = result * 31 + this.widgetWordListOperator.hashCode();
      result = result * 31 + this.folderInfo.hashCode();
      result = result * 31 + this.rootFolderSpinnerPos;
      result = result * 31 + this.rootFolderName.hashCode();
      result = result * 31 + this.sub1FolderName.hashCode();
      // A null word list adds 0, in line with equals, which treats two null lists as equal.
      result = result * 31 + (this.wordList == null ? 0 : this.wordList.hashCode());
      result = result * 31 + this.currentFlipStatus.hashCode();
      result = result * 31 + this.displayData.hashCode();
      return result * 31 + this.readData.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlashCardAppWidgetData)) {
         return false;
      }
      FlashCardAppWidgetData data = (FlashCardAppWidgetData) other;
      // Checks fields in declaration order and returns false at the first one that differs.
      if (this.appWidgetId != data.appWidgetId) {
         return false;
      } else if (this.loadingStatus != data.loadingStatus) {
         return false;
      } else if (this.isSaveInProgress != data.isSaveInProgress) {
         return false;
      } else if (this.saveCalledWhileInProgress != data.saveCalledWhileInProgress) {
         return false;
      } else if (this.widgetDisplayCommand != data.widgetDisplayCommand) {
         return false;
      } else if (this.widgetWordListOperator != data.widgetWordListOperator) {
         return false;
      } else if (!Objects.equals(this.folderInfo, data.folderInfo)) {
         return false;
      } else if (this.rootFolderSpinnerPos != data.rootFolderSpinnerPos) {
         return false;
      } else if (!Objects.equals(this.rootFolderName, data.rootFolderName)) {
         return false;
      } else if (!Objects.equals(this.sub1FolderName, data.sub1FolderName)) {
         return false;
      } else if (!Objects.equals(this.wordList, data.wordList)) {
         return false;
      } else if (this.currentFlipStatus != data.currentFlipStatus) {
         return false;
      } else if (!Objects.equals(this.displayData, data.displayData)) {
         return false;
      } else {
         return Objects.equals(this.readData, data.readData);
      }
   }

   @Override
   public String toString() {
      // Prints the whole word list and the nested objects through their own toString, so the
      // output grows with the size of the list.
      return "FlashCardAppWidgetData(appWidgetId="
         + this.appWidgetId
         + ", loadingStatus="
         + this.loadingStatus
         + ", isSaveInProgress="
         + this.isSaveInProgress
         + ", saveCalledWhileInProgress="
         + this.saveCalledWhileInProgress
         + ", widgetDisplayCommand="
         + this.widgetDisplayCommand
         + ", widgetWordListOperator="
         + this.widgetWordListOperator
         + ", folderInfo="
         + this.folderInfo
         + ", rootFolderSpinnerPos="
         + this.rootFolderSpinnerPos
         + ", rootFolderName="
         + this.rootFolderName
         + ", sub1FolderName="
         + this.sub1FolderName
         + ", wordList="
         + this.wordList
         + ", currentFlipStatus="
         + this.currentFlipStatus
         + ", displayData="
         + this.displayData
         + ", readData="
         + this.readData
         + ")";
   }
}
