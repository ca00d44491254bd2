/*
 * Registers and unregisters an activity's broadcast receivers in two groups. The network receiver
 * uses the injected IntentFilter and is paired with WordApp's foreground and background marks. The
 * headset, Bluetooth and volume receivers are registered together, each with a filter built at
 * call time. Every register and unregister call goes through a helper that catches any exception,
 * prints its stack trace and returns, so one failing receiver does not stop the rest;
 * unregistering a receiver that is not registered, which Android reports with
 * IllegalArgumentException, ends up there too.
 */
package com.valriza.ielts.util;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.valriza.ielts.WordApp;

import app.audioreceiver.BluetoothConnectionReceiver;
import app.audioreceiver.HeadsetPlugReceiver;
import app.audioreceiver.VolumeReceiver;
import androidx.appcompat.app.AppCompatActivity;
import logging.Logger;
import app.network.NetworkConnectionReceiver;

public final class ReceiverRegistrar {

    private final AppCompatActivity activity;

    private final NetworkConnectionReceiver networkChangeReceiver;

    private final HeadsetPlugReceiver headsetPlugStatusReceiver;

    private final BluetoothConnectionReceiver bluetoothConnectionStatusReceiver;

    private final VolumeReceiver volumeChangeReceiver;

    /**
     * Used only for the network receiver; the other receivers get filters built in their own
     * register methods.
     */
    private final IntentFilter intentFilter;

    public ReceiverRegistrar(AppCompatActivity activity, NetworkConnectionReceiver networkChangeReceiver, HeadsetPlugReceiver headsetPlugStatusReceiver, BluetoothConnectionReceiver bluetoothConnectionStatusReceiver, VolumeReceiver volumeChangeReceiver, IntentFilter intentFilter) {
        this.activity = activity;
        this.networkChangeReceiver = networkChangeReceiver;
        this.headsetPlugStatusReceiver = headsetPlugStatusReceiver;
        this.bluetoothConnectionStatusReceiver = bluetoothConnectionStatusReceiver;
        this.volumeChangeReceiver = volumeChangeReceiver;
        this.intentFilter = intentFilter;
    }

    /**
     * Listens for the ACL connected, disconnect-requested and disconnected broadcasts from
     * BluetoothDevice.
     */
    private final void registerBluetoothReceiver() {
        IntentFilter btPlugFilter = new IntentFilter();
        btPlugFilter.addAction(android.bluetooth.BluetoothDevice.ACTION_ACL_CONNECTED);
        btPlugFilter.addAction(android.bluetooth.BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
        btPlugFilter.addAction(android.bluetooth.BluetoothDevice.ACTION_ACL_DISCONNECTED);
        registerReceiverWithFilter(bluetoothConnectionStatusReceiver, btPlugFilter);
    }

    private final void registerHeadsetReceiver() {
        IntentFilter headsetPlugFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiverWithFilter(headsetPlugStatusReceiver, headsetPlugFilter);
    }

    /**
     * Same as registerReceiverWithFilter, except that it always uses the injected intentFilter
     * field.
     */
    private final void registerWithActivity(BroadcastReceiver broadcastReceiver) {
        try {
            activity.registerReceiver(broadcastReceiver, intentFilter);
            Logger.logDebug("registerReceiver, broadcastReceiver: " + broadcastReceiver + ", activity: " + activity);
        }  catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private final void registerReceiverWithFilter(BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        try {
            activity.registerReceiver(broadcastReceiver, intentFilter);
            Logger.logDebug("registerReceiver, broadcastReceiver: " + broadcastReceiver + ", intentFilter: " + intentFilter);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    private final void registerVolumeReceiver() {
        // The action string comes from AppConstants, and ringer mode changes are added so one
        // receiver hears both.
        IntentFilter volumeFilter = new IntentFilter(AppConstants.INSTANCE.getVolumeChangedAction());
        volumeFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiverWithFilter(volumeChangeReceiver, volumeFilter);
    }

    private final void unregisterBluetoothReceiver() {
        unregisterReceiver(bluetoothConnectionStatusReceiver);
    }

    private final void unregisterHeadsetReceiver() {
        unregisterReceiver(headsetPlugStatusReceiver);
    }

    /**
     * All unregister paths share this helper; an exception from the activity, such as one for a
     * receiver not currently registered, is printed and swallowed.
     */
    private final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        try {
            activity.unregisterReceiver(broadcastReceiver);
            Logger.logDebug("unRegisterReceiver, broadcastReceiver: " + broadcastReceiver + ", activity: " + activity);
        }  catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private final void unregisterVolumeReceiver() {
        unregisterReceiver(volumeChangeReceiver);
    }

    /**
     * Marks the app foregrounded before registering, even if the registration then fails.
     */
    public final void registerNetworkReceiver() {
        WordApp.companion.markForegrounded();
        registerWithActivity(networkChangeReceiver);
    }

    /**
     * Runs headset, Bluetooth, volume in that order; each registers on its own, so a failure in
     * one leaves the others registered.
     */
    public final void registerAllReceivers() {
        registerHeadsetReceiver();
        registerBluetoothReceiver();
        registerVolumeReceiver();
    }

    /**
     * Marks the app backgrounded first, then removes the network receiver.
     */
    public final void unregisterNetworkReceiver() {
        WordApp.companion.markBackgrounded();
        unregisterReceiver(networkChangeReceiver);
    }

    public final void unregisterAllReceivers() {
        unregisterHeadsetReceiver();
        unregisterBluetoothReceiver();
        unregisterVolumeReceiver();
    }
}
