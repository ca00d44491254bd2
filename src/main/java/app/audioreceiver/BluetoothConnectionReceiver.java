/*
 * Tracks whether a Bluetooth device is linked by passing ACL link broadcasts to the app-wide
 * mobile-ads volume manager: a connect sets its Bluetooth flag true, and a disconnect request or
 * finished disconnect sets it false.
 */
package app.audioreceiver;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valriza.ielts.WordApp;

import logging.Logger;

public final class BluetoothConnectionReceiver extends BroadcastReceiver
{
	@Override
	public void onReceive(
		Context context,
		Intent intent
	)
	{
		final String action = intent.getAction();
		final BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(
			BluetoothDevice.EXTRA_DEVICE
		);
		Logger.debug("action: " + action);
		Logger.debug("device: " + device);
		// An intent with no action, or with any other action, is only logged.
		if (action != null) {
			switch (action) {
				case BluetoothDevice.ACTION_ACL_CONNECTED:
					Logger.debug("ACTION_ACL_CONNECTED");
					WordApp.Companion.getInstance3().getMobileAdsVolumeManager().setBluetoothConnected(true);
					break;
				// Falling through lets a pending disconnect clear the flag before the link
				// actually drops.
				case BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED:
				case BluetoothDevice.ACTION_ACL_DISCONNECTED:
					Logger.debug("ACTION_ACL_DISCONNECT_REQUESTED OR DISCONNECTED");
					WordApp.Companion.getInstance3().getMobileAdsVolumeManager().setBluetoothConnected(false);
					break;
			}
		}
	}
}
