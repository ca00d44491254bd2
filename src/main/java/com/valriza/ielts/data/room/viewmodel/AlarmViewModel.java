/*
 * Connects alarm UI actions to the alarm scheduler, the lock-screen helper, the permission manager
 * and the shared live data collection. Reading the alarm list, loading, saving and removing go
 * straight to AlarmScheduler, with saves and removals logged first. The add button either posts a
 * dialog item built from the current time or requests the overlay permission. A bundle that the
 * scheduler recognises as an alarm intent enables showing over the lock screen. Beyond the four
 * injected collaborators, no state is held.
 */
package com.valriza.ielts.data.room.viewmodel;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

import app.alarm.AlarmScheduler;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.ui.alarm.AlarmDialogItem;
import com.valriza.ielts.ui.alarm.AlarmItem;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.LockScreenHelper;
import com.valriza.ielts.util.extensions.WordExtensionsKt;

import logging.Logger;

import java.util.ArrayList;

import permission.PermissionManager;

public final class AlarmViewModel {

    private final PermissionManager myPermissionManager;
    private final LiveDataCollection myLiveDataCollection;
    private final AlarmScheduler myAlarmItemManager;
    private final LockScreenHelper myWindowManager;

    public AlarmViewModel(PermissionManager myPermissionManager, LiveDataCollection myLiveDataCollection,
            AlarmScheduler myAlarmItemManager, LockScreenHelper myWindowManager) {
        this.myPermissionManager = myPermissionManager;
        this.myLiveDataCollection = myLiveDataCollection;
        this.myAlarmItemManager = myAlarmItemManager;
        this.myWindowManager = myWindowManager;
    }

    /**
     * Asks the scheduler whether the bundle is an alarm intent and returns its answer unchanged.
     */
    private final boolean checkAlarmIntent(Bundle bundle) {
        if (myAlarmItemManager.checkAlarmIntent(bundle)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the scheduler's own LiveData object, so observers attached here see the same list
     * the scheduler updates.
     */
    public final MutableLiveData<ArrayList<AlarmItem>> getLdAlarmItems() {
        return myAlarmItemManager.getAlarmItemsLiveData();
    }


    public final void loadAlarmItemsFromSharedPref() {
        myAlarmItemManager.loadAlarmItems();
    }

    /**
     * dialogType is forwarded unchanged. processAddAlarmClick creates its dialog items with type
     * 0.
     */
    public final void onAddAlarmItem(int dialogType, AlarmItem alarmItem) {
        Logger.log("onAddAlarmItem, type: " + dialogType + ", alarmItem: " + alarmItem);
        myAlarmItemManager.onSaveAlarmItem(dialogType, alarmItem);
    }

    public final void onRemoveAlarmItem(AlarmItem alarmItem) {
        Logger.log("onRemoveAlarmItem, alarmItem: " + alarmItem);
        myAlarmItemManager.onRemoveAlarmItem(alarmItem);
    }

    // The alarm dialog is only shown once the overlay permission is granted (API 23+).
    public final void processAddAlarmClick() {
        // The version test runs first and short-circuits, so canDrawOverlays, which exists only
        // from API 23, is never called on older devices.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(WordApp.Companion.getAppContext())) {
            // setValue must run on the main thread. The new value opens the selector with dialog
            // type 0 and an AlarmItem preset to the current hour and minute, followed by the fixed
            // arguments 0 and 3 and a generated random number.
            myLiveDataCollection.getLdShowAlarmSelectorDialog().setValue(new AlarmDialogItem(0,
                    new AlarmItem(WordExtensionsKt.currentHour(), WordExtensionsKt.currentMinute(), 0, 3,
                            WordExtensionsKt.randomNumber())));
        } else {
            // No dialog value is posted on this path; only the permission request is made.
            myPermissionManager.requestOverlayPermission();
        }
    }

    /**
     * Bundles the scheduler does not recognise leave the window unchanged; only alarm intents
     * switch on showing over the lock screen.
     */
    public final void turnScreenOnIfAlarmIntent(Bundle bundle) {
        if (checkAlarmIntent(bundle)) {
            Logger.log("[alarm] is checkAlarmIntent -> turnScreenOnIfClosed");
            myWindowManager.enableShowOnLockScreen();
        }
    }
}
