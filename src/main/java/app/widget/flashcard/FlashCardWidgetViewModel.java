/*
 * Holds one widget's FlashCardAppWidgetData, together with the folder list that the configuration
 * screen offers. loadConfigValues2 has to run before most other methods, because they dereference
 * the data field, which starts as null. setFolderInfoList supplies the folders that
 * getFolderNames, findSubFolder, indexOfFolder and addFolder read. The setters change the
 * in-memory data only, and saveConfigValues writes it to preferences and logs an analytics event
 * with its JSON.
 */
package app.widget.flashcard;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.wordlist2.WordListViewModel2;
import app.widget.data.FlashCardAppWidgetData;
import app.widget.data.FlashCardWidgetKt;
import app.widget.data.FlashCardWidgetReadData;
import app.analytics3.AnalyticsEvent2;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.room.viewmodel.ActivityCallback;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.ui.widget.service.FlashCardAppWidgetService;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.dialog.sweetalertdialog.SweetDialogManager;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.WidgetFolderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import logging.Logger;

public final class FlashCardWidgetViewModel extends AndroidViewModel {

    public LiveDataCollection myLiveDataCollection;
    public AppPreferences sharedPreference;
    /**
     * null until loadConfigValues2; getters and setters that use it throw NullPointerException
     * before that call.
     */
    private FlashCardAppWidgetData flashCardAppWidgetData;
    public ActivityCallback activityCallback;
    /**
     * Starts as an empty list, so before setFolderInfoList the folder queries give an empty name
     * list, -1, or null.
     */
    private List<? extends FolderDao.FolderInfo> folderInfoList = CollectionsKt.emptyList();


    // -------------------------------------------------------------- //
    // ---------- init and core ------------------------------------ //

    public FlashCardWidgetViewModel(Application app) {
        super(app);
    }


    // -------------------------------------------------------------- //
    // ---------- get ---------------------------------------------- //

    public final boolean isDataReady() {
        return FlashCardWidgetKt.hasBothSides(flashCardAppWidgetData);
    }

    public final FlashCardAppWidgetData getFlashCardAppWidgetData() {
        return flashCardAppWidgetData;
    }

    public final int indexOfFolder(FolderDao.FolderInfo folderInfo) {
        // Matches through FolderInfo's equals and returns -1 when the folder isn't in the loaded
        // list.
        return this.folderInfoList.indexOf(folderInfo);
    }

    public final String getWidgetTitle() {
        return flashCardAppWidgetData.getRootFolderName();
    }

    public final String getWordReadAreaSummary() {
        return FlashCardWidgetKt.getReadSummary(flashCardAppWidgetData);
    }

    public final FlashCardWidgetReadData getReadData() {
        return flashCardAppWidgetData.getReadData();
    }

    public final int getSelectedRootFolderPosition() {
        int selectedRootFolderPosition = FlashCardWidgetKt.spinnerPositionFromType(flashCardAppWidgetData);
        Logger.log("selectedRootFolderPosition: " + selectedRootFolderPosition);
        return selectedRootFolderPosition;
    }

    // names of the loaded folders, taken from the folder or looked up by the folder type
    public final List<String> getFolderNames() {
        // The root spinner position chosen by setWidgetPosition decides how each loaded folder is
        // turned into a display name.
        int widgetFolderType = flashCardAppWidgetData.getRootFolderSpinnerPos();
        if (widgetFolderType == WidgetFolderType.WIDGET_FOLDER_MY.getType()) {
            Iterable folders = this.folderInfoList;
            // The capacity comes from collectionSizeOrDefault, which is the list's size when the
            // Iterable is a Collection and 10 otherwise.
            Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
            Iterator iterator = folders.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                FolderDao.FolderInfo it = (FolderDao.FolderInfo) item;
                Object name = it.folderName;
                names.add(name);
            }

            // The result is a new list, so changing it doesn't touch folderInfoList.
            List result = CollectionsKt.toList(names);
            return result;
        } else if (widgetFolderType == WidgetFolderType.WIDGET_FOLDER_SMART.getType()) {
            Iterable folders = this.folderInfoList;
            Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
            Iterator iterator = folders.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                FolderDao.FolderInfo it = (FolderDao.FolderInfo) item;
                // Smart folders are named by the string library's full folder title, built from
                // the whole FolderInfo rather than its stored name.
                Object name = WordApp.Companion.getInstance3().getStringLibrary().getFullFolderTitle(it);
                names.add(name);
            }

            return (List) CollectionsKt.toList(names);
        } else {
            // Wrong, All and any unknown type all give a new empty list; only Alphabet and
            // Frequency continue to the chapter-label branch.
            if (widgetFolderType != WidgetFolderType.WIDGET_FOLDER_ALPHABET.getType() && widgetFolderType != WidgetFolderType.WIDGET_FOLDER_FREQUENCY.getType()) {
                if (widgetFolderType != WidgetFolderType.WIDGET_FOLDER_WRONG.getType() && widgetFolderType != WidgetFolderType.WIDGET_FOLDER_ALL.getType()) {
                    return new ArrayList();
                } else {
                    return new ArrayList();
                }
            } else {
                Iterable folders = this.folderInfoList;
                Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(folders, 10));
                Iterator iterator = folders.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    FolderDao.FolderInfo it = (FolderDao.FolderInfo) item;
                    int folderNo = it.folderNo;
                    // Alphabet and Frequency folders are labelled by their folder number, so two
                    // folders with the same number get the same label.
                    Object name = WordApp.Companion.getInstance3().getStringLibrary().getChapterLabel(folderNo);
                    names.add(name);
                }

                return (List) CollectionsKt.toList(names);
            }
        }
    }

    public final LiveDataCollection getMyLiveDataCollection() {
        return this.myLiveDataCollection;
    }

    public final AppPreferences getSharedPreference() {
        return this.sharedPreference;
    }

    // finds the stored sub folder among the loaded folders, or null if it is not among them; the
    // stored folder stays as the widget shows it
    public final FolderDao.FolderInfo findSubFolder() {
        FolderDao.FolderInfo foundSubfolder = null;
        // The first folder whose type and number match wins; the day and level-band folders share
        // their number and are told apart by name. The result is null when nothing matches.
        for (FolderDao.FolderInfo it : this.folderInfoList) {
            // The range is inclusive at both ends: a type equal to DATE's or FREQ_CORRECT's folder
            // type also needs its name to match.
            boolean byName = FolderKind.DATE.getFolderType() <= it.type && it.type <= FolderKind.FREQ_CORRECT.getFolderType();
            // Compares folderNo with getFolderIcon and type with getFolderBadge of the stored
            // data; the stored folder name is read only for types in the range above.
            if (it.folderNo == FlashCardWidgetKt.getFolderIcon(flashCardAppWidgetData) && it.type == FlashCardWidgetKt.getFolderBadge(flashCardAppWidgetData)
                    && (!byName || it.folderName.equals(flashCardAppWidgetData.getFolderInfo().folderName))) {
                foundSubfolder = it;
                break;
            }
        }

        Logger.log("foundSubFolder: " + foundSubfolder);
        return foundSubfolder;
    }

    public final List<Integer> getSelectedFolderNos() {
        return FlashCardWidgetKt.getDisplayArea(flashCardAppWidgetData);
    }

    public final boolean isFolderListEmpty() {
        return this.folderInfoList.isEmpty();
    }


    // -------------------------------------------------------------- //
    // ---------- set ---------------------------------------------- //

    public final void loadConfigValues2(int appWidgetId) {
        // Always loads under the prefix "appwidget_", so data that saveConfigValues wrote under
        // another prefix isn't read back here.
        this.flashCardAppWidgetData = this.getSharedPreference().loadFlashCardAppWidgetData("appwidget_", appWidgetId);
        Logger.log("[fcwd] loadConfigValues(), flashCardAppWidgetData: " + this.flashCardAppWidgetData);
    }

    public final void saveConfigValues(String prefPrefixKey, int appWidgetId) {
        this.getSharedPreference().saveFlashCardAppWidgetData(prefPrefixKey, appWidgetId, this.flashCardAppWidgetData);
        // The event is logged after the save and carries the whole data as JSON under the key
        // "flash_card_app_widget_data".
        WordApp.Companion.logFirebaseEvent(AnalyticsEvent2.SET_FLASH_CARD_APP_WIDGET_DATA, "flash_card_app_widget_data", FlashCardWidgetKt.toJson(flashCardAppWidgetData));
    }

    public final void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    public final void setWidgetWordListLoadingStatus(FlashCardAppWidgetService.LoadState widgetWordListLoadingStatus) {
        this.flashCardAppWidgetData.setLoadingStatus(widgetWordListLoadingStatus);
    }

    public final void setReadData(FlashCardWidgetReadData readData) {
        this.flashCardAppWidgetData.setReadData(readData);
    }

    public final void setSelectedFolderNos(List<Integer> selectedFolderNos) {
        // Stored through setWordContentDisplayArea and read back by getSelectedFolderNos through
        // getDisplayArea.
        FlashCardWidgetKt.setWordContentDisplayArea(this.flashCardAppWidgetData, selectedFolderNos);
    }

    /**
     * independentSelectedFolderPosition must be a valid index into folderInfoList, or get throws
     * IndexOutOfBoundsException. The chosen folder's number and name are stored; a smart folder
     * keeps its own type (date, top 10, ...), the other kinds take the type of their spinner
     * position.
     */
    public final void addFolder(int spinnerPos, int independentSelectedFolderPosition) {
        // A new FolderInfo is built, so the stored folder doesn't share the object held in
        // folderInfoList. Example: with the smart spinner position, a chosen date folder keeps its
        // own type; any other position takes the type that typeFromSpinnerPosition maps it to.
        FolderDao.FolderInfo temp = new FolderDao.FolderInfo();
        FolderDao.FolderInfo chosen = folderInfoList.get(independentSelectedFolderPosition);
        temp.type = spinnerPos == WidgetFolderType.WIDGET_FOLDER_SMART.getType() ? chosen.type : FlashCardWidgetKt.typeFromSpinnerPosition(flashCardAppWidgetData, spinnerPos);
        temp.folderNo = chosen.folderNo;
        temp.folderName = chosen.folderName;
        this.flashCardAppWidgetData.setFolderInfo(temp);
    }

    public final void setFolderInfoList(List<? extends FolderDao.FolderInfo> folderInfoList) {
        // Keeps the caller's list itself, so later changes to it show up in every folder query.
        this.folderInfoList = folderInfoList;
    }

    public final void setMyLiveDataCollection(LiveDataCollection myLiveDataCollection) {
        this.myLiveDataCollection = myLiveDataCollection;
    }

    public final void setSharedPreference(AppPreferences sharedPreference) {
        this.sharedPreference = sharedPreference;
    }

    public final void setWidgetTitle(String s) {
        this.flashCardAppWidgetData.setRootFolderName(s);
    }

    public final void setWidgetPosition(int pos) {
        this.flashCardAppWidgetData.setRootFolderSpinnerPos(pos);
    }

    public final void setWidgetLabel(String s) {
        this.flashCardAppWidgetData.setSub1FolderName(s);
    }

    public final void setDialogHelper(SweetDialogManager dialogManager) {

    }

    public final void setLoader(WordListViewModel2 loader) {

    }
}
