/*
 * Maps wired headset plug broadcasts onto the headset flag of the app-wide mobile-ads volume
 * manager, reading the intent's integer "state" extra.
 */
package app.audioreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.valriza.ielts.WordApp;

import logging.Logger;

import kotlin.text.StringsKt;

public final class HeadsetPlugReceiver extends BroadcastReceiver
{
	/**
	 * Set once in the instance initializer; 0 and 1 are the unplugged and plugged values of the
	 * headset broadcast's state extra.
	 */
	final private int disconnectedState;
	final private int connectedState;
	{
		disconnectedState = 0;
		connectedState = 1;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		Logger.debug("received HeadsetPlugStatus, intent: " + intent);
		final String action = intent.getAction();
		// Case-sensitive prefix test, since ignoreCase is false; other actions are only logged.
		if (StringsKt.startsWith(action,
				AudioManager.ACTION_HEADSET_PLUG,
				false
				)
		) {
			Logger.debug("intent equals ACTION_HEADSET_PLUG");
			// -1 marks a missing extra; it and any value besides 0 or 1 reach the error branch,
			// which clears the flag.
			final int state = intent.getIntExtra("state", -1);
			Logger.debug("state: " + state);
			if (state == disconnectedState) {
				Logger.debug("state == 0 (Disconnect)");
				WordApp.Companion.getInstance3().getMobileAdsVolumeManager().setHeadsetConnected(false);
			}
			else if (state == connectedState) {
				Logger.debug("state == 1 (Connect)");
				WordApp.Companion.getInstance3().getMobileAdsVolumeManager().setHeadsetConnected(true);
			}
			else {
				Logger.error("Something went wrong in headsetPlugStatusReceiver");
				WordApp.Companion.getInstance3().getMobileAdsVolumeManager().setHeadsetConnected(false);
			}
		}
	}
}
