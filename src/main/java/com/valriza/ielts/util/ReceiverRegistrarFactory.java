/*
 * Supplies ReceiverRegistrar objects from six providers: one for the activity, four for the
 * receivers and one for an IntentFilter. create only wraps the providers in a new factory,
 * newInstance only calls the registrar constructor, and get ties the two together.
 */
package com.valriza.ielts.util;

import android.content.IntentFilter;

import javax.inject.Provider;

import app.audioreceiver.BluetoothConnectionReceiver;
import app.audioreceiver.HeadsetPlugReceiver;
import app.audioreceiver.VolumeReceiver;
import androidx.appcompat.app.AppCompatActivity;
import app.network.NetworkConnectionReceiver;

public final class ReceiverRegistrarFactory implements Provider {
    private final Provider<AppCompatActivity> activityProvider;

    private final Provider<NetworkConnectionReceiver> networkReceiverProvider;

    private final Provider<HeadsetPlugReceiver> headsetReceiverProvider;

    private final Provider<BluetoothConnectionReceiver> bluetoothReceiverProvider;

    private final Provider<VolumeReceiver> volumeReceiverProvider;

    /**
     * ReceiverRegistrar uses the filter from this provider for the network receiver only.
     */
    private final Provider<IntentFilter> intentFilterProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until get.
     */
    public ReceiverRegistrarFactory(Provider<AppCompatActivity> activityProvider, Provider<NetworkConnectionReceiver> networkReceiverProvider, Provider<HeadsetPlugReceiver> headsetReceiverProvider, Provider<BluetoothConnectionReceiver> bluetoothReceiverProvider, Provider<VolumeReceiver> volumeReceiverProvider, Provider<IntentFilter> intentFilterProvider) {
        this.activityProvider = activityProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.headsetReceiverProvider = headsetReceiverProvider;
        this.bluetoothReceiverProvider = bluetoothReceiverProvider;
        this.volumeReceiverProvider = volumeReceiverProvider;
        this.intentFilterProvider = intentFilterProvider;
    }

    public static ReceiverRegistrarFactory create(Provider<AppCompatActivity> activityProvider, Provider<NetworkConnectionReceiver> networkReceiverProvider, Provider<HeadsetPlugReceiver> headsetReceiverProvider, Provider<BluetoothConnectionReceiver> bluetoothReceiverProvider, Provider<VolumeReceiver> volumeReceiverProvider, Provider<IntentFilter> intentFilterProvider) {
        return new ReceiverRegistrarFactory(activityProvider, networkReceiverProvider, headsetReceiverProvider, bluetoothReceiverProvider, volumeReceiverProvider, intentFilterProvider);
    }

    /**
     * Passes its six arguments straight to the ReceiverRegistrar constructor, in the same order.
     */
    public static ReceiverRegistrar newInstance(AppCompatActivity activity, NetworkConnectionReceiver networkChangeReceiver, HeadsetPlugReceiver headsetPlugStatusReceiver, BluetoothConnectionReceiver bluetoothConnectionStatusReceiver, VolumeReceiver volumeChangeReceiver, IntentFilter intentFilter) {
        return new ReceiverRegistrar(activity, networkChangeReceiver, headsetPlugStatusReceiver, bluetoothConnectionStatusReceiver, volumeChangeReceiver, intentFilter);
    }

    /**
     * Calls each provider once per call, in the order activity, network, headset, Bluetooth,
     * volume, filter, then builds a new registrar; whether the activity and receivers are new
     * objects each time depends on those providers.
     */
    @Override public ReceiverRegistrar get() {
        return newInstance(activityProvider.get(), networkReceiverProvider.get(), headsetReceiverProvider.get(), bluetoothReceiverProvider.get(), volumeReceiverProvider.get(), intentFilterProvider.get());
    }
}
