/*
 * Runs one widget's flash-card session: it loads that widget's FlashCardAppWidgetData, carries out
 * the pending card action stored in it, and exposes values the widget service needs to draw. Each
 * action resets the pending operator to DONE so it runs only once, and the rotate and remove
 * actions also queue a flip back to the front. When the list runs out, new-word folders move on to
 * the next folder number, while any other folder only notifies the listener.
 * initFlashCardAppWidgetData should run before the rest, since the constructor starts from a blank
 * state. Changes reach preferences only through saveFlashWidgetData or setLoadingStatus.
 */
package app.widget.data;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.entity.Word;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.ui.widget.FlashCardAppWidget;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.tts.TtsPlayer;

import logging.Logger;
import app.settings.FolderContents;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlashCardWidgetController {
    private final int widgetId;
    private final AppPreferences sharedPreference;
    private final FolderChangeListener listener;
    /**
     * Prefixes every log line from this controller; for widget id 5 it reads "[widget,
     * dataManager, 5]".
     */
    private String logTag;
    /**
     * The one mutable state this controller works on; every helper in FlashCardWidgetKt is passed
     * this object and edits it in place.
     */
    private FlashCardAppWidgetData widgetState;

    /**
     * Called whenever the widget should show a different folder, either after a level change or
     * when a non-new folder's list is empty, so the owner can reload words.
     */
    public interface FolderChangeListener {
        void onFolderChanged(FolderDao.FolderInfo folderInfo);
    }

    /**
     * Starts from a fresh FlashCardAppWidgetData; the real state is only read in by
     * initFlashCardAppWidgetData.
     */
    public FlashCardWidgetController(int widgetId, AppPreferences appPreferences, FolderChangeListener folderChangeListener) {
        Intrinsics.checkNotNullParameter(appPreferences, "sharedPreference");
        Intrinsics.checkNotNullParameter(folderChangeListener, "listener");
        this.widgetId = widgetId;
        this.sharedPreference = appPreferences;
        this.listener = folderChangeListener;
        this.logTag = "[widget, dataManager, " + widgetId + "]";
        this.widgetState = new FlashCardAppWidgetData();
    }

    // Only acts once the word list has run out
    private final void handleEmptyWordList() {
        if (!FlashCardWidgetKt.isWordListEmpty(this.widgetState)) {
            return;
        }
        // Checks the raw type field of the folder info to decide between advancing a level and
        // simply asking the listener to reload the same folder.
        int type = this.widgetState.getFolderInfo().type;
        if (type == FolderKind.ALPHA_NEW.getFolderType() || type == FolderKind.FREQ_NEW.getFolderType()) {
            moveToNextLevel();
        } else {
            this.listener.onFolderChanged(this.widgetState.getFolderInfo());
        }
    }

    /**
     * Changes nothing and calls no listener unless the folder's type, as read by getFolderBadge,
     * is one of the two new-word kinds, so the GO_TO_NEXT_LEVEL action is a no-op on other
     * folders.
     */
    private final void moveToNextLevel() {
        FlashCardAppWidgetData folderFromType = this.widgetState;
        int folderBadge = FlashCardWidgetKt.getFolderBadge(folderFromType);
        if (folderBadge == FolderKind.ALPHA_NEW.getFolderType() || folderBadge == FolderKind.FREQ_NEW.getFolderType()) {
            // Wrap back to folder 0 after folder 436
            if (FlashCardWidgetKt.getFolderIcon(folderFromType) == 436) {
                FlashCardWidgetKt.setFolderField(folderFromType, 0);
            } else {
                FlashCardWidgetKt.advanceFolder(folderFromType);
            }
            // The subtitle is rebuilt from the new folder number, so it must run after the number
            // changes.
            FlashCardWidgetKt.updateTitle(folderFromType);
            this.listener.onFolderChanged(this.widgetState.getFolderInfo());
        }
    }

    /**
     * Appending the first word and then removing index 0 rotates the list: [a, b, c] becomes [a,
     * b, c, a] and then [b, c, a]. A one-word list stays [a], so after this step the list is only
     * empty if it was empty before.
     */
    private final void advanceCard() {
        FlashCardWidgetKt.moveFirstWordToEnd(this.widgetState);
        FlashCardWidgetKt.removeFirstWord(this.widgetState);
        // Each card change also steps the app-wide ad text picker to its next entry.
        WordApp.Companion.getInstance().getAdTextPicker().pickNext();
    }

    private final void removeCurrentCard() {
        // Unlike advanceCard the word is dropped for good, so a one-word list becomes empty and
        // the following handleEmptyWordList call acts.
        FlashCardWidgetKt.removeFirstWord(this.widgetState);
        WordApp.Companion.getInstance().getAdTextPicker().pickNext();
    }

    /**
     * Out-of-range or empty lists yield a blank Word; building the data also rewrites the progress
     * string stored in the state.
     */
    public final FlashCardWidgetDisplayData getDisplayData(int index) {
        return FlashCardWidgetKt.buildDisplayData(this.widgetState, index);
    }

    public final FolderDao.FolderInfo getFolderInfo() {
        return this.widgetState.getFolderInfo();
    }

    public final FlashCardAppWidgetService.LoadState getLoadingStatus() {
        return this.widgetState.getLoadingStatus();
    }

    /**
     * Returns the pending flip command, not the side currently shown; applyFlipStatus copies one
     * into the other.
     */
    public final FlashCardAppWidgetService.FlipDirection getFlipStatus() {
        return this.widgetState.getWidgetDisplayCommand();
    }

    public final int getWordCount() {
        return FlashCardWidgetKt.getWordCount(this.widgetState);
    }

    /**
     * Prefers the object already held in FlashCardAppWidget's in-memory map, so edits here change
     * that shared entry; only when the widget id is absent is the state read from preferences
     * under the "appwidget_" prefix.
     */
    public final void initFlashCardAppWidgetData() {
        Logger.log(this.logTag + " initFlashCardAppWidgetData");
        FlashCardAppWidget.Companion companion = FlashCardAppWidget.Companion;
        this.widgetState = companion.getWidgetDataMap().containsKey(Integer.valueOf(this.widgetId))
                ? MapsKt.getValue(companion.getWidgetDataMap(), Integer.valueOf(this.widgetId))
                : this.sharedPreference.loadFlashCardAppWidgetData("appwidget_", this.widgetId);
    }

    public final void widgetWordListOperator() {
        Logger.log(this.logTag + " widgetWordListOperator: " + this.widgetState.getWidgetWordListOperator().name());
        // Operators without a case here, such as DONE, leave the state untouched, so calling this
        // repeatedly after an action is harmless.
        switch (this.widgetState.getWidgetWordListOperator()) {
            case MOVE_CARD_TO_BACK:
                advanceCard();
                handleEmptyWordList();
                this.widgetState.setWidgetWordListOperator(FlashCardAppWidgetService.CardAction.DONE);
                // After a rotate or remove the next card is always shown front first.
                this.widgetState.setWidgetDisplayCommand(FlashCardAppWidgetService.FlipDirection.FLIP_TO_FRONT);
                break;
            case REMOVE_CARD:
                removeCurrentCard();
                handleEmptyWordList();
                this.widgetState.setWidgetWordListOperator(FlashCardAppWidgetService.CardAction.DONE);
                this.widgetState.setWidgetDisplayCommand(FlashCardAppWidgetService.FlipDirection.FLIP_TO_FRONT);
                break;
            case GO_TO_NEXT_LEVEL:
                // Unlike the card cases, this branch neither checks for an empty list nor queues a
                // flip.
                moveToNextLevel();
                this.widgetState.setWidgetWordListOperator(FlashCardAppWidgetService.CardAction.DONE);
                break;
            case READ_CARD: {
                WordApp.Companion companion = WordApp.Companion;
                // Pausing first stops any earlier reading before the session is swapped for one
                // built from this widget's folder and cards.
                companion.getInstance().pauseTts();
                TtsPlayer.INSTANCE.setReadSession(new FolderContents(getFolderInfo(), FlashCardWidgetKt.buildWordCards(this.widgetState)));
                companion.getInstance().startTtsReadCardItem(true);
                this.widgetState.setWidgetWordListOperator(FlashCardAppWidgetService.CardAction.DONE);
                break;
            }
            default:
                break;
        }
    }

    public final void saveFlashWidgetData() {
        this.sharedPreference.saveFlashCardAppWidgetData("appwidget_", this.widgetId, this.widgetState);
    }

    public final void applyFlipStatus() {
        FlashCardWidgetKt.applyFlipStatus(this.widgetState);
    }

    /**
     * The only setter that persists straight away, so the load status is stored even if no later
     * save happens.
     */
    public final void setLoadingStatus(FlashCardAppWidgetService.LoadState loadingStatus) {
        Intrinsics.checkNotNullParameter(loadingStatus, "loadingStatus");
        this.widgetState.setLoadingStatus(loadingStatus);
        saveFlashWidgetData();
    }

    public final void setWordList(List<Word> wordList) {
        Intrinsics.checkNotNullParameter(wordList, "wordList");
        // Not saved here; the caller must call saveFlashWidgetData to keep the new list.
        this.widgetState.setWordList(wordList);
    }
}
