/*
 * Tracks two folders: the working folder (currentFolderInfo) and the folder picked for saving a
 * word (selectedFolderInfo). It also exposes two LiveData views of MyFolderListManager's target
 * folder. The working folder is replaced by createNewFolderInfo, setFolderInfo, setAllFolderInfo
 * or loadFolderInfo, changed in place by increaseFolderInfoIfNew and setWordCount, and persisted
 * under the preference key "FOLDER_INFO". saveWordToFolder checks the folder list and target
 * folder, opening the folder selector dialog when a check fails. Otherwise it selects the mapped
 * target folder, which posts a SelectionMode to the shared LiveDataCollection.
 */
package com.valriza.ielts.util.level;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.valriza.ielts.R;
import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.dao.FolderDao;
import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.FolderKind;
import com.valriza.ielts.util.enums.SelectionMode;
import com.valriza.ielts.util.enums.ToastMessage;
import com.valriza.ielts.util.extensions.FolderInfoExtensionsKt;
import com.valriza.ielts.util.extensions.FolderLogExtensionsKt;
import com.valriza.ielts.util.extensions.StringExtensionKt;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import app.dialog.retry.BaseDialogData;
import folder.MyFolderListManager;
import logging.Logger;
import kotlin.Unit;
import report.ErrorReporter;

import org.jetbrains.annotations.NotNull;

import java.lang.reflect.Type;

public final class FolderManager {
    private final MyFolderListManager folderListManager;
    private final LiveDataCollection liveDataCollection;
    private final AppPreferences sharedPreference;
    private final String logTag = "[FolderManager] ";

    public FolderManager(@NotNull MyFolderListManager myFolderListManager, @NotNull LiveDataCollection myLiveDataCollection, @NotNull AppPreferences sharedPreference) {
        Intrinsics.checkNotNullParameter(myFolderListManager, "myFolderListManager");
        Intrinsics.checkNotNullParameter(myLiveDataCollection, "myLiveDataCollection");
        Intrinsics.checkNotNullParameter(sharedPreference, "sharedPreference");
        this.folderListManager = myFolderListManager;
        this.liveDataCollection = myLiveDataCollection;
        this.sharedPreference = sharedPreference;
        // Transformations.map returns a LiveData whose value follows the source only while
        // something observes it. So folderInfoLiveData.getValue() in saveWordToFolder sees only
        // what the mapping has produced so far.
        LiveData folderInfoData = Transformations.map(this.folderListManager.getTargetFolderLiveData(), new FolderInfoMapper());
        Intrinsics.checkNotNullExpressionValue(folderInfoData, "Transformations.map(this) { transform(it) }");
        this.folderInfoLiveData = folderInfoData;
        // Maps the same target folder to the display text "label: name". A null folder or a null
        // or empty name shows the no-folder label.
        LiveData folderNameData = Transformations.map(this.folderListManager.getTargetFolderLiveData(), new FolderNameMapper());
        Intrinsics.checkNotNullExpressionValue(folderNameData, "Transformations.map(this) { transform(it) }");
        this.folderNameLiveData = folderNameData;
        // Both start as blank FolderInfo objects, so the getters have an object to read before
        // anything is set or loaded. loadFolderInfoIfEmpty tests this starting state with
        // isEmptyFolder.
        this.selectedFolderInfo = new FolderDao.FolderInfo();
        this.currentFolderInfo = new FolderDao.FolderInfo();
    }

    /**
     * Deletes the persisted copy. loadFolderInfoIfEmpty calls it right after restoring, so the
     * saved folder is used up by that restore.
     */
    private void clearSavedFolderInfo() {
        Logger.info("clearSavedFolderInfo");
        this.sharedPreference.removeKey("FOLDER_INFO");
    }

    /**
     * The folder is stored before the mode is posted. LiveData.setValue notifies observers at
     * once, so an observer reacting to the mode can already read it through getSelectedFolderInfo.
     */
    public void selectFolder(@NotNull SelectionMode folderSelectorDialogType, @NotNull FolderDao.FolderInfo folderInfo) {
        Intrinsics.checkNotNullParameter(folderSelectorDialogType, "folderSelectorDialogType");
        Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
        Logger.info("[save] folderSelected, type: " + folderSelectorDialogType.name() + ", folderInfo: " + folderInfo.folderName);
        this.selectedFolderInfo = folderInfo;
        this.liveDataCollection.getFolderTypeSelected().setValue(folderSelectorDialogType);
    }

    /**
     * Same as selectFolder, but derives the mode from the flag: true gives SINGLE_WORD and false
     * gives MULTIPLE_WORD.
     */
    public void selectFolderByWordType(boolean isSingleWord, @NotNull FolderDao.FolderInfo folderInfo) {
        Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
        Logger.info("[save] folderSelected, isSingleWord: " + isSingleWord + ", folderInfo: " + folderInfo.folderName);
        this.selectedFolderInfo = folderInfo;
        this.liveDataCollection.getFolderTypeSelected().setValue(isSingleWord ? SelectionMode.SINGLE_WORD : SelectionMode.MULTIPLE_WORD);
    }

    @NotNull
    public FolderDao.FolderInfo getSelectedFolderInfo() {
        return this.selectedFolderInfo;
    }

    /**
     * Logs whether the working folder is a NewFolderInfo, a MyFolderInfo or another kind. It
     * returns the field itself, so a caller that edits the result edits the manager's state.
     */
    @NotNull
    public FolderDao.FolderInfo getFolderInfo() {
        FolderDao.FolderInfo currentInfo = this.currentFolderInfo;
        if (currentInfo instanceof FolderDao.NewFolderInfo) {
            Logger.info(this.logTag + " this folder is NewFolderInfo");
        } else if (currentInfo instanceof FolderDao.MyFolderInfo) {
            Logger.info(this.logTag + " this folder is MyFolderInfo");
        } else {
            Logger.info(this.logTag + " this folder is " + currentInfo);
        }
        Logger.info(this.logTag + " getFolderInfo, " + FolderLogExtensionsKt.folderInfoToString(this.currentFolderInfo));
        return this.currentFolderInfo;
    }

    @NotNull
    public String getFolderName() {
        String folderName = this.currentFolderInfo.folderName;
        Intrinsics.checkNotNullExpressionValue(folderName, "folderInfo.folderName");
        return folderName;
    }

    public int getFolderNo() {
        return this.currentFolderInfo.folderNo;
    }

    public int getFolderType() {
        return this.currentFolderInfo.type;
    }

    @NotNull
    public LiveData<FolderDao.FolderInfo> getFolderInfoLiveData() {
        return this.folderInfoLiveData;
    }

    @NotNull
    public LiveData<String> getFolderNameLiveData() {
        return this.folderNameLiveData;
    }

    /**
     * Only computes currentFolderNo + 1 and leaves the folder unchanged; for example, folderNo 3
     * gives 4. isCurrentFolderNoMax is the separate bound check.
     */
    public int getNextFolderNo() {
        int nextFolderNo = this.currentFolderInfo.folderNo + 1;
        Logger.info("nextFolderNo: " + nextFolderNo);
        return nextFolderNo;
    }

    /**
     * Works only on new-word folders. One that isNewFolderType rejects is reported through
     * ErrorReporter and left as is, and a type other than ALPHA_NEW or FREQ_NEW returns without
     * change.
     */
    public void increaseFolderInfoIfNew() {
        if (!FolderInfoExtensionsKt.isNewFolderType(this.currentFolderInfo)) {
            ErrorReporter.INSTANCE.report("SOMETHING WENT WRONG IN increaseFolderInfoIfFolderTypeNew, folderInfo: " + FolderLogExtensionsKt.folderInfoToString(this.currentFolderInfo));
            return;
        }
        int type = this.currentFolderInfo.type;
        boolean isAlpha;
        if (type == FolderKind.ALPHA_NEW.getFolderType()) {
            isAlpha = true;
        } else {
            if (type != FolderKind.FREQ_NEW.getFolderType()) {
                return;
            }
            isAlpha = false;
        }
        FolderDao.FolderInfo info = this.currentFolderInfo;
        // The pre-increment raises folderNo before the title is built. For example, folderNo 2
        // with ALPHA_NEW becomes 3 and gets the alphabetical title for 3.
        info.folderName = StringExtensionKt.getNewWordListTitle(++info.folderNo, isAlpha);
        FolderDao.FolderInfo logInfo = this.currentFolderInfo;
        Logger.info("entered increaseFolderInfoIfFolderTypeNew(), folderNo: " + logInfo.folderNo + ", folderName: " + logInfo.folderName + ", type: " + logInfo.type);
    }

    public boolean isCurrentFolderNoMax() {
        Logger.info("currentFolderNo : " + this.currentFolderInfo.folderNo);
        return WordExtensionsKt.isLastFolderNo(this.currentFolderInfo.folderNo);
    }

    /**
     * Reads the JSON text from WordApp's preference instance rather than the injected
     * sharedPreference, and Gson decodes it as FolderInfo. A null or empty string leaves
     * currentFolderInfo as it was, and malformed JSON makes Gson throw.
     */
    public void loadFolderInfo() {
        Logger.info("loadFolderInfo");
        Type type = new FolderInfoTypeToken().getType();
        Intrinsics.checkNotNullExpressionValue(type, "typeToken");
        Logger.info("loadCustomType, k: FOLDER_INFO, v: " + type);
        String rawString = WordApp.instance.getSharedPreference().getRawString("FOLDER_INFO");
        Logger.info("sObj: " + rawString);
        FolderDao.FolderInfo info = (FolderDao.FolderInfo) ((rawString == null || rawString.length() == 0) ? null : new Gson().fromJson(rawString, type));
        Logger.info("loadedFolderInfo: " + info);
        if (info != null) {
            this.currentFolderInfo = info;
        }
        FolderInfoExtensionsKt.logFolderInfo(this.currentFolderInfo, "loadFolderInfo");
    }

    /**
     * Restores only when the working folder is empty, then removes the saved key. A second call
     * after a restore finds nothing to load, and a non-empty folder leaves both memory and storage
     * untouched.
     */
    public void loadFolderInfoIfEmpty() {
        Logger.info("loadFolderInfoIfEmpty");
        FolderInfoExtensionsKt.logFolderInfo(this.currentFolderInfo, "folderManager loadFolderInfoIfEmpty");
        if (!FolderInfoExtensionsKt.isEmptyFolder(this.currentFolderInfo)) {
            Logger.info("folderInfo is not Blank -> return");
            return;
        }
        loadFolderInfo();
        clearSavedFolderInfo();
    }

    /**
     * Writes under the same key that loadFolderInfo reads. The copy stays until
     * loadFolderInfoIfEmpty restores and removes it.
     */
    public void saveFolderInfo() {
        Logger.info("saveFolderInfo");
        FolderInfoExtensionsKt.logFolderInfo(this.currentFolderInfo, "saveFolderInfo");
        this.sharedPreference.saveCustomType("FOLDER_INFO", this.currentFolderInfo);
    }

    /**
     * Three guards run in order: the folder list is empty (which also shows a toast), no target
     * folder is set, or the target folder is not in the list. Each one opens the folder selector
     * with the same mode and returns before anything is selected.
     */
    public void saveWordToFolder(@NotNull SelectionMode folderSelectorDialogType) {
        Intrinsics.checkNotNullParameter(folderSelectorDialogType, "folderSelectorDialogType");
        Logger.info("[save] saveWordToFolder, folderSelectorDialogType: " + folderSelectorDialogType.name() + " ");
        if (this.folderListManager.isMyFolderListEmpty()) {
            Logger.info("myFolderListManager.isMyFolderListEmpty()");
            WordApp.instance.getToastManager().show(ToastMessage.FolderListEmpty.getMainText());
            showFolderSelectorDialog(folderSelectorDialogType);
            return;
        }
        if (!this.folderListManager.isTargetFolderSet()) {
            Logger.info("targetFolder is not set");
            showFolderSelectorDialog(folderSelectorDialogType);
            return;
        }
        if (!this.folderListManager.isTargetFolderInMyFolderList()) {
            Logger.info("targetFolder is not in MyFolderList");
            showFolderSelectorDialog(folderSelectorDialogType);
            return;
        }
        boolean isSingleWord = folderSelectorDialogType == SelectionMode.SINGLE_WORD;
        Logger.info("mapTargetFolder: " + String.valueOf(this.folderInfoLiveData.getValue()));
        // If the mapped value is null, nothing is selected and no mode is posted.
        FolderDao.FolderInfo info = this.folderInfoLiveData.getValue();
        if (info != null) {
            selectFolderByWordType(isSingleWord, info);
        }
    }

    /**
     * Replaces the working folder with a NewFolderInfo. For example, (5, true) gives type
     * ALPHA_NEW, folderNo 5 and the alphabetical title for 5. wordCount stays -1 until
     * setWordCount supplies a count.
     */
    public void createNewFolderInfo(int newFolderNo, boolean useAlphaName) {
        String name = StringExtensionKt.getNewWordListTitle(newFolderNo, useAlphaName);
        Logger.info("selected name: " + name);
        FolderDao.FolderInfo info = new FolderDao.NewFolderInfo();
        info.type = useAlphaName ? FolderKind.ALPHA_NEW.getFolderType() : FolderKind.FREQ_NEW.getFolderType();
        info.folderNo = newFolderNo;
        info.folderName = name;
        info.wordCount = -1;
        Unit unit = Unit.INSTANCE;
        this.currentFolderInfo = info;
    }

    /**
     * fillFolderName runs on the caller's object before it is kept, so the caller and the manager
     * share one instance.
     */
    public void setFolderInfo(@NotNull FolderDao.FolderInfo folderInfo) {
        Intrinsics.checkNotNullParameter(folderInfo, "folderInfo");
        Logger.info(this.logTag + " setFolderInfo, " + FolderLogExtensionsKt.folderInfoToString(folderInfo));
        FolderInfoExtensionsKt.fillFolderName(folderInfo);
        this.currentFolderInfo = folderInfo;
    }

    /**
     * Builds a folder of kind ALL with folderNo -1, wordCount -1 and the localized "all" string as
     * its name, and makes it the working folder.
     */
    public void setAllFolderInfo() {
        FolderDao.FolderInfo info = new FolderDao.FolderInfo();
        info.type = FolderKind.ALL.getFolderType();
        info.folderNo = -1;
        info.folderName = WordApp.instance.getString(R.string.retry_question_all);
        info.wordCount = -1;
        Unit unit = Unit.INSTANCE;
        this.currentFolderInfo = info;
    }

    /**
     * Writes into the working folder object itself, so any caller holding it from getFolderInfo
     * sees the new count.
     */
    public void setWordCount(int wordCount) {
        this.currentFolderInfo.wordCount = wordCount;
    }

    /**
     * Requests the FOLDER_SELECTOR dialog by posting a BaseDialogData that carries the mode to the
     * LiveDataCollection's dialog LiveData.
     */
    public void showFolderSelectorDialog(@NotNull SelectionMode folderSelectorDialogType) {
        Intrinsics.checkNotNullParameter(folderSelectorDialogType, "folderSelectorDialogType");
        Logger.info("[save] clickedShowFolderSelectorDialog, folderSelectorDialogType: " + folderSelectorDialogType.name() + " ");
        this.liveDataCollection.getLdBaseDialogData().setValue(new BaseDialogData(DialogType.FOLDER_SELECTOR, null, null, null, folderSelectorDialogType, 14, null));
    }

    /**
     * Same request as showFolderSelectorDialog, but posts TARGET_FOLDER_SELECTOR to the separate
     * simple-dialog LiveData, so a different observer receives it.
     */
    public void showTargetFolderSelectorDialog(@NotNull SelectionMode folderSelectorDialogType) {
        Intrinsics.checkNotNullParameter(folderSelectorDialogType, "folderSelectorDialogType");
        Logger.info("[save] clickedShowFolderSelectorDialog, folderSelectorDialogType: " + folderSelectorDialogType.name() + " ");
        this.liveDataCollection.getLdSimpleBaseDialogData().setValue(new BaseDialogData(DialogType.TARGET_FOLDER_SELECTOR, null, null, null, folderSelectorDialogType, 14, null));
    }

    @NotNull
    private LiveData<FolderDao.FolderInfo> folderInfoLiveData;
    @NotNull
    private LiveData<String> folderNameLiveData;
    /**
     * Set only by selectFolder and selectFolderByWordType; it is not linked to currentFolderInfo.
     */
    @NotNull
    private FolderDao.FolderInfo selectedFolderInfo;
    /**
     * The folder the getters, increase and save methods act on; never null.
     */
    @NotNull
    private FolderDao.FolderInfo currentFolderInfo;
}
