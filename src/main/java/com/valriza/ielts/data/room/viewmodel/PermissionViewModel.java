/*
 * Turns permission outcomes into actions, keyed by PermissionRequestCode. A read-storage grant
 * opens file selection through ImportFileController, a write-storage grant takes a screenshot, and
 * an overlay grant publishes an alarm selector dialog request on the shared LiveDataCollection.
 * onPermissionsResult handles answers to a request, permissionAlreadyGranted handles codes that
 * needed no prompt, and permissionNotGrantedShowExplanation shows the matching explanation dialog
 * through DialogPresenter. The PermissionManager is only held here; callers attach its listener
 * through setPermissionManagerListener and reach it through getMyPermissionManager.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;

import capture.Screenshot;

import com.valriza.ielts.ui.alarm.AlarmDialogItem;
import com.valriza.ielts.ui.alarm.AlarmItem;
import com.valriza.ielts.util.DialogType;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.enums.PermissionRequestCode;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import app.dialog.retry.DialogPresenter;

import app.csvimport.ImportFileController;

import permission.PermissionManager;
import permission.PermissionManagerListener;

import logging.Logger;

public final class PermissionViewModel {
    private final Screenshot screenshot;
    private final ImportFileController myFileImportManager;
    private final LiveDataCollection myLiveDataCollection;
    private final DialogPresenter myDialogShowRoom;

    private final PermissionManager myPermissionManager;

    public PermissionViewModel(Screenshot screenshot, ImportFileController myFileImportManager, LiveDataCollection myLiveDataCollection, DialogPresenter myDialogShowRoom, PermissionManager myPermissionManager) {
        Intrinsics.checkNotNullParameter(screenshot, "screenshot");
        Intrinsics.checkNotNullParameter(myFileImportManager, "myFileImportManager");
        Intrinsics.checkNotNullParameter(myLiveDataCollection, "myLiveDataCollection");
        Intrinsics.checkNotNullParameter(myDialogShowRoom, "myDialogShowRoom");
        Intrinsics.checkNotNullParameter(myPermissionManager, "myPermissionManager");

        this.screenshot = screenshot;
        this.myFileImportManager = myFileImportManager;
        this.myLiveDataCollection = myLiveDataCollection;
        this.myDialogShowRoom = myDialogShowRoom;
        this.myPermissionManager = myPermissionManager;
    }

    private final void selectFileFromFileImportManager() {
        myFileImportManager.selectFile();
    }

    public final PermissionManager getMyPermissionManager() {
        return myPermissionManager;
    }

    /**
     * Only the first grant result is checked, so a request covering several permissions succeeds
     * when the first one is granted. An empty array, which Android delivers when the request is
     * cancelled, counts as denied. The overlay code has no branch here, and any unknown code is
     * ignored without logging.
     */
    public final void onPermissionsResult(int requestCode, int[] grantResults) {
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        if (requestCode == PermissionRequestCode.REQUEST_READ_EXTERNAL_STORAGE.getCode()) {
            if (!(grantResults.length == 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Logger.logDebug("onRPR(), permission granted");

                selectFileFromFileImportManager();
            } else {
                Logger.logDebug("onRPR(), permission denied");
            }
        } else if (requestCode == PermissionRequestCode.REQUEST_WRITE_EXTERNAL_STORAGE.getCode()) {
            if (!(grantResults.length == 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Logger.logDebug("onRPR(), permission granted");

                screenshot.takeScreenshot();
            } else {
                Logger.logDebug("onRPR(), permission denied");
            }
        }
    }

    /**
     * Unlike onPermissionsResult, this also covers the overlay code. Unknown codes only produce
     * the log line.
     */
    public final void permissionAlreadyGranted(int requestCode) {
        Logger.logDebug("permissionAlreadyGranted, code: " + requestCode);

        if (requestCode == PermissionRequestCode.REQUEST_READ_EXTERNAL_STORAGE.getCode()) {
            selectFileFromFileImportManager();
        } else if (requestCode == PermissionRequestCode.REQUEST_WRITE_EXTERNAL_STORAGE.getCode()) {
            screenshot.takeScreenshot();
        } else if (requestCode == PermissionRequestCode.REQUEST_OVERLAY_PERMISSION.getCode()) {
            Logger.logInfo("REQUEST_OVERLAY_PERMISSION");

            // The dialog request starts at the current hour and minute and carries a value from
            // WordExtensionsKt.randomNumber. The fixed 0, 0 and 3 arguments are passed unchanged.
            myLiveDataCollection.getLdShowAlarmSelectorDialog().setValue(new AlarmDialogItem(0, new AlarmItem(WordExtensionsKt.currentHour(), WordExtensionsKt.currentMinute(), 0, 3, WordExtensionsKt.randomNumber())));
        }
    }

    /**
     * Each of the three known codes maps to its own DialogType. Any other code shows no dialog.
     */
    public final void permissionNotGrantedShowExplanation(int requestCode) {
        Logger.logDebug("entered permissionNotGrantedShowExplanation(), code: " + requestCode);

        if (requestCode == PermissionRequestCode.REQUEST_READ_EXTERNAL_STORAGE.getCode()) {
            myDialogShowRoom.showDialog(DialogType.REQUEST_READ_EXTERNAL_STORAGE);
        } else if (requestCode == PermissionRequestCode.REQUEST_WRITE_EXTERNAL_STORAGE.getCode()) {
            myDialogShowRoom.showDialog(DialogType.REQUEST_WRITE_EXTERNAL_STORAGE);
        } else if (requestCode == PermissionRequestCode.REQUEST_OVERLAY_PERMISSION.getCode()) {
            Logger.logInfo("REQUEST_OVERLAY_PERMISSION");
            myDialogShowRoom.showDialog(DialogType.REQUEST_OVERLAY_PERMISSION);
        }
    }

    public final void setPermissionManagerListener(PermissionManagerListener myPermissionManagerListener) {
        Intrinsics.checkNotNullParameter(myPermissionManagerListener, "myPermissionManagerListener");
        myPermissionManager.setListener(myPermissionManagerListener);
    }
}
