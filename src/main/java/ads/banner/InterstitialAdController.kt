/*
 * Holds at most one InterstitialAd object at a time and replaces it after each close. The attached
 * activity serves as both the load context and the receiver of close callbacks, so loading needs
 * attach first. show does nothing until the ad reports loaded, and setUserPaid either drops the ad
 * or requests one when the paid state changes.
 */
package ads.banner

import android.app.Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.InterstitialAd
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import logging.Logger

/**
 * Full-screen ad shown after every few screen changes to users who have not paid. The attached
 * activity hears of a closed ad through Listener.
 */
class InterstitialAdController(private val sharedPreference: AppPreferences) {
    interface Listener {
        fun interstitialAdClosed()
    }

    private val screensPerAd = 5
    private var activity: Activity? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Read once at construction; later changes reach this object only through setUserPaid.
     */
    private var userPaid = sharedPreference.getBoolean("PAID_STATUS")
    private var paused = false
    private var screenChanges = 0

    fun attach(activity: Activity) {
        this.activity = activity
        load()
    }

    fun detach() {
        activity = null
    }

    fun resume() {
        paused = false
    }

    fun pause() {
        paused = true
    }

    fun destroy() {
        interstitialAd = null
    }

    fun setUserPaid(isPaid: Boolean) {
        userPaid = isPaid
        if (isPaid) interstitialAd = null else load()
    }

    fun onScreenChange() {
        // With screensPerAd at 5, changes 5, 10 and 15 call show; if the ad is not loaded at
        // change 5, the next chance comes at change 10.
        screenChanges++
        if (screenChanges % screensPerAd == 0) show()
    }

    fun show() {
        val ad = interstitialAd ?: return
        if (userPaid || paused || !ad.isLoaded) return
        Logger.info("show interstitial ad")
        ad.show()
    }

    private fun load() {
        val context = activity ?: return
        if (userPaid || interstitialAd != null) return
        interstitialAd = InterstitialAd(context).apply {
            adUnitId = WordApp.getString(R.string.ad_interstitial_id)
            adListener = object : AdListener() {
                override fun onAdClosed() {
                    (activity as? Listener)?.interstitialAdClosed()
                    // Clearing comes before load() because load() returns early while an ad object
                    // exists; the new request then runs only if an activity is still attached.
                    interstitialAd = null
                    load()
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    Logger.info("interstitial ad failed to load: $errorCode")
                    interstitialAd = null
                }
            }
            loadAd(AdsManager.adRequest())
        }
    }
}
