/*
 * On every broadcast it receives, reads the current music-stream volume and tells the app's
 * mobile-ads volume manager whether that volume is zero.
 */
package app.audioreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.extensions.BundleStringExtensionsKt
import androidx.appcompat.app.AppCompatActivity
import logging.Logger

class VolumeReceiver(private val activity: AppCompatActivity) : BroadcastReceiver() {
    private fun updateVolumeZero(streamVolume: Int) {
        Logger.d("setIsVolumeZero, streamVolume: $streamVolume")

        // Only exactly 0 counts as zero; a volume of 1 reports false.
        val isVolumeZero = streamVolume == 0
        WordApp.instance.mobileAdsVolumeManager.setIsVolumeZero(isVolumeZero)
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("intent: " + BundleStringExtensionsKt.intentToString(intent))

        // The AudioManager comes from the held activity, not from the context passed to onReceive.
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        Logger.d("audioManager: $audioManager")

        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        updateVolumeZero(streamVolume)
    }
}
