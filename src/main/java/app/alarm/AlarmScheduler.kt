/*
 * Keeps the user's alarms in a LiveData list mirrored to AppPreferences, and schedules each alarm
 * as an exact RTC wakeup broadcast to AlarmReceiver. Saving or removing an alarm cancels its
 * PendingIntent, updates the list, schedules if needed, persists the list and enables or disables
 * SimpleBootReceiver. checkAlarmIntent handles a launch caused by an alarm: it starts
 * AlarmAudioManager, reschedules that alarm for the next day and strips the alarm extras.
 * PendingIntents are keyed by alarm id, so cancelling rebuilds the same one created at scheduling.
 * loadAlarmItems must run first, because adding and removing do nothing while the LiveData value
 * is null.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.ui.alarm.AlarmItem
import com.valriza.ielts.ui.alarm.AlarmReceiver
import com.valriza.ielts.util.SimpleBootReceiver
import com.valriza.ielts.util.extensions.refreshLiveData
import timber.log.Timber
import java.util.Calendar

class AlarmScheduler(
        private val activity: AppCompatActivity,
        private val sharedPreference: AppPreferences,
        private val myAlarmAudioManager: AlarmAudioManager
) {
    private val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * The list inside is changed in place, and refreshLiveData is called after each change; it
     * stays null until loadAlarmItems.
     */
    val alarmItemsLiveData = MutableLiveData<ArrayList<AlarmItem>>()
    /**
     * The component switched on and off is SimpleBootReceiver, not the AlarmReceiver that the
     * broadcasts target.
     */
    private val alarmReceiverComponent = ComponentName(activity, SimpleBootReceiver::class.java)

    private fun addAlarmItemToArray(alarmItem: AlarmItem) {
        Timber.i("entered addAlarmItemToArray, ldAlarmItems.value: ${alarmItemsLiveData.value}, alarmItem: $alarmItem")
        alarmItemsLiveData.value?.add(alarmItem)
        refreshLiveData(alarmItemsLiveData)
    }

    private fun clearAlarmIntentFromActivity() {
        Timber.i("clearAlarmIntentInActivity")
        val intent = activity.getIntent()
        // With the extras gone, a later check of this intent's extras reads noOfQ as 0 and does
        // not start the alarm again.
        intent.removeExtra("sound")
        intent.removeExtra("noOfQ")
        intent.removeExtra("alarm_id")
        Timber.i("has intent extra sound : ${activity.getIntent().hasExtra("sound")}")
        Timber.i("has intent extra noOfQ : ${activity.getIntent().hasExtra("noOfQ")}")
        Timber.i("has intent extra alarm_id : ${activity.getIntent().hasExtra("alarm_id")}")
    }

    private fun createAlarmPendingIntent(alarmItem: AlarmItem): PendingIntent {
        val intent = Intent(activity, AlarmReceiver::class.java)
        intent.putExtra("sound", alarmItem.sound)
        intent.putExtra("noOfQ", alarmItem.noOfQuestions)
        intent.putExtra("alarm_id", alarmItem.id)
        Timber.d("createAlarmPendingIntent [id:" + alarmItem.id + ", sound:" + alarmItem.sound + "]")
        // The request code is the alarm id, because extras do not make PendingIntents distinct.
        // With no update flag, a matching PendingIntent that already exists is returned with its
        // old extras. FLAG_IMMUTABLE is required from Android 12 on.
        return PendingIntent.getBroadcast(activity, alarmItem.id, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Called only when the alarm list becomes empty or null.
     */
    private fun disableComponentState() {
        Timber.i("entered disableComponentState, alarmItems empty")
        activity.packageManager.setComponentEnabledSetting(alarmReceiverComponent,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
    }

    private fun enableComponentState() {
        Timber.i("entered enableComponentState, alarmItems !empty")
        activity.packageManager.setComponentEnabledSetting(alarmReceiverComponent,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
    }

    private fun removeAlarm(alarmItem: AlarmItem) {
        Timber.d("insideRemoveAlarm alarmId = ${alarmItem.id}, sound = ${alarmItem.sound}")
        // A PendingIntent with the same receiver class and request code matches the scheduled one;
        // it is cancelled and then the alarm itself is cancelled.
        val tmpAlarmIntent = createAlarmPendingIntent(alarmItem)
        Timber.d("get existing tmpAlarmIntents = $tmpAlarmIntent")
        tmpAlarmIntent.cancel()
        alarmManager.cancel(tmpAlarmIntent)
    }

    private fun removeAlarmItemFromArray(itemId: Int) {
        Timber.i("removeAlarmItemFromArray, itemId: $itemId")
        Timber.i("alarmsSize before removal: ${alarmItemsLiveData.value?.size}")

        // Position of the last item with the given id, -1 if none
        var foundPos = -1
        alarmItemsLiveData.value?.forEachIndexed { index, alarmItem ->
            if (alarmItem.id == itemId) {
                Timber.i("found itemId: $itemId")
                foundPos = index
            }
        }
        if (foundPos != -1) {
            alarmItemsLiveData.value?.removeAt(foundPos)
            refreshLiveData(alarmItemsLiveData)
            Timber.i("removeAt pos: $foundPos")
        }

        Timber.i("alarmsSize after removal: ${alarmItemsLiveData.value?.size}")
    }

    private fun resetAlarm(alarmItem: AlarmItem) {
        Timber.i("[alarm] resetAlarm, alarmItem: $alarmItem ")
        // The next day is always added here, because the alarm has just fired today. Example: an
        // alarm set for 07:00 that fires on day D gives D at 07:00:00, then D+1 at 07:00.
        val alarmIntent = createAlarmPendingIntent(alarmItem)

        val calendarAlarm = Calendar.getInstance()
        calendarAlarm.timeInMillis = System.currentTimeMillis()
        calendarAlarm.set(Calendar.HOUR_OF_DAY, alarmItem.hour)
        calendarAlarm.set(Calendar.MINUTE, alarmItem.minute)
        calendarAlarm.set(Calendar.SECOND, 0)
        calendarAlarm.add(Calendar.DATE, 1)
        Timber.i("[alarm] after setting values to calendarAlarm: $calendarAlarm")
        scheduleAlarm(calendarAlarm.timeInMillis, alarmIntent)
 }

    private fun resetCurrentAlarm(alarmId: Int) {
        // The lookup reads the saved preferences rather than the LiveData, so it works before
        // loadAlarmItems; a deleted id leaves nothing scheduled.
        val foundAlarmItem = sharedPreference.getAlarmItems().firstOrNull { it.id == alarmId }
        Timber.i("[alarm] resetCurrentAlarm -> foundAlarmItem: $foundAlarmItem")
        foundAlarmItem?.let { resetAlarm(it) }
    }

    private fun saveAlarmItemsToSharedPref() {
        Timber.i("entered saveAlarmItemsToSharedPref, ldAlarmItems.value: ${alarmItemsLiveData.value}")
        alarmItemsLiveData.value?.let { sharedPreference.saveAlarmItems(it) }
    }

    private fun setAlarm(alarmItem: AlarmItem) {
        Timber.i("[alarm] setAlarm, alarmItem: $alarmItem ")
        val alarmIntent = createAlarmPendingIntent(alarmItem)

        val calendarNow = Calendar.getInstance()
        val calendarAlarm = Calendar.getInstance()
        calendarAlarm.timeInMillis = System.currentTimeMillis()
        calendarAlarm.set(Calendar.HOUR_OF_DAY, alarmItem.hour)
        calendarAlarm.set(Calendar.MINUTE, alarmItem.minute)
        calendarAlarm.set(Calendar.SECOND, 0)
        Timber.i("[alarm] calendarAlarm: $calendarAlarm")
        // Example: at 08:30 an alarm for 07:15 is already past today and moves to 07:15 tomorrow,
        // while an alarm for 09:00 stays today.
        if (calendarAlarm.before(calendarNow)) {
            Timber.i("[alarm] calendarAlarm.before(calendarNow)")
            calendarAlarm.add(Calendar.DATE, 1)
        }
        Timber.i("[alarm] after setting values to calendarAlarm: $calendarAlarm")
        scheduleAlarm(calendarAlarm.timeInMillis, alarmIntent)
    }

    private fun scheduleAlarm(timeInMillis: Long, intent: PendingIntent) {
        // From API 23 the allow-while-idle variant is used so the alarm can still fire while the
        // device is idle.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, intent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, intent)
        }
    }

    /**
     * Returns true only when noOfQ is non-zero, because 0 is the default for a bundle with no
     * alarm extras; a sound of 0 is still a valid index.
     */
    fun checkAlarmIntent(savedInstanceState: Bundle?): Boolean {
        Timber.d("[alarm] entered checkAlarmIntent, bundle: $savedInstanceState")
        var hasReadIntentExtras = false
        savedInstanceState?.let {
            val alarmSound = it.getInt("sound", 0)
            val alarmNoOfQ = it.getInt("noOfQ", 0)
            val alarmId = it.getInt("alarm_id", 0)
            Timber.i("[alarm] alarmNoOfQ: $alarmNoOfQ")
            if (alarmNoOfQ != 0) {
                Timber.d("[alarm] startAlarmDialogWithSound")
                myAlarmAudioManager.startAlarm(IntPair(alarmSound, alarmNoOfQ, alarmId))
                // Each scheduled alarm fires once, so it is scheduled again here for the same time
                // on the next day.
                resetCurrentAlarm(alarmId)
                clearAlarmIntentFromActivity()
                hasReadIntentExtras = true
            }
        }
        return hasReadIntentExtras
    }

    fun loadAlarmItems() {
        alarmItemsLiveData.value = sharedPreference.getAlarmItems()
    }

    fun onSaveAlarmItem(operationType: Int, alarmItem: AlarmItem) {
        Timber.d("onSaveAlarmItem entered")
        alarmItem.logItem("onSaveAlarmItem")

        // 1: the item already exists and is replaced
        if (operationType == 1) {
            Timber.d("alarmItem is existing -> remove")
            removeAlarm(alarmItem)
            removeAlarmItemFromArray(alarmItem.id)
        }

        Timber.d("alarmItem add")
        addAlarmItemToArray(alarmItem)
        setAlarm(alarmItem)
        // The list is persisted after scheduling, and the boot receiver is enabled on every save.
        saveAlarmItemsToSharedPref()
        enableComponentState()
    }

    fun onRemoveAlarmItem(alarmItem: AlarmItem) {
        Timber.d("onRemoveAlarmItem entered")
        alarmItem.logItem("onRemoveAlarmItem")
        removeAlarm(alarmItem)
        removeAlarmItemFromArray(alarmItem.id)
        saveAlarmItemsToSharedPref()

        // The boot receiver is turned off only when no alarms remain.
        if (alarmItemsLiveData.value.isNullOrEmpty()) {
            disableComponentState()
        }
    }
}
