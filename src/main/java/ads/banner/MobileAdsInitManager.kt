package ads.banner

import com.google.android.gms.ads.MobileAds
import com.valriza.ielts.WordApp

/**
 * Starts the Mobile Ads SDK for users who have not paid, and applies the mute state once it runs.
 */
class MobileAdsInitManager(private val adsManager: AdsManager) {
    private var initialized = false
    private var muted = false

    fun initialize() {
        if (initialized || adsManager.isSubscribed()) return
        MobileAds.initialize(WordApp.appContext)
        initialized = true
        MobileAds.setAppMuted(muted)
    }

    fun setAppMuted(muted: Boolean) {
        this.muted = muted
        // The SDK takes the mute only once it runs, so a reported mute starts it first.
        if (initialized) MobileAds.setAppMuted(muted) else initialize()
    }
}
