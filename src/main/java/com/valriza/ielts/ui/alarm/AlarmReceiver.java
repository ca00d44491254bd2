/*
 * Runs when an alarm broadcast arrives. It reads the sound, question count and alarm id extras and
 * starts MainActivity with the same three extras. If MainActivity.Companion.isActivityStarted() is
 * true, it uses a plain ACTION_MAIN intent. Otherwise it starts from the package's launch intent,
 * falls back to ACTION_MAIN if there is none, and also excludes the task from recents.
 */
package com.valriza.ielts.ui.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.ui.main.MainActivity;
import logging.Logger;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.forTag("AlarmReceiver").log("ALARM RUNNING!!!!");
        // Missing extras default to sound 0, one question and id 0; 0 is the id that
        // AlarmItem.fixAlarmId treats as unset.
        int alarm_sound = intent.getIntExtra("sound", 0);
        int alarm_numOfQ = intent.getIntExtra("noOfQ", 1);
        int alarm_id = intent.getIntExtra("alarm_id", 0);
        Logger.forTag("AlarmReceiver").log("alarm sound = %s", Integer.valueOf(alarm_sound));
        if (MainActivity.Companion.isActivityStarted()) {
            Logger.forTag("AlarmReceiver").log("[alarm] Received while app ON");
            Intent mainScreen = new Intent(Intent.ACTION_MAIN);
            mainScreen.setClass(context, MainActivity.class);
            // NEW_TASK is required because a receiver's Context is not an Activity, and
            // startActivity from such a context needs this flag.
            mainScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainScreen.putExtra("sound", alarm_sound);
            mainScreen.putExtra("noOfQ", alarm_numOfQ);
            mainScreen.putExtra("alarm_id", alarm_id);
            context.startActivity(mainScreen);
            return;
        }
        Logger.forTag("AlarmReceiver").log("[alarm] Received while app OFF");
        // getLaunchIntentForPackage returns null when the package named by the bookmark manager
        // has no launcher activity, which is why the fallback below exists.
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(WordApp.Companion.getBookmarkManager().getPackageName());
        if (launchIntent == null) {
            launchIntent = new Intent(Intent.ACTION_MAIN);
        }
        // setClass points the intent at MainActivity whatever activity the launch intent
        // originally named.
        launchIntent.setClass(context, MainActivity.class);
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags above replaced any flags the launch intent carried, so this adds
        // exclude-from-recents on top of NEW_TASK only.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        launchIntent.putExtra("sound", alarm_sound);
        launchIntent.putExtra("noOfQ", alarm_numOfQ);
        launchIntent.putExtra("alarm_id", alarm_id);
        context.startActivity(launchIntent);
    }
}
