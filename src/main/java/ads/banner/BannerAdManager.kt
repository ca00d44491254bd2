/*
 * Keeps one lazily built banner AdView and moves it into whichever ConstraintLayout container is
 * attached at the moment. initiate builds and loads the view, and the listener marks when it has
 * loaded. attachAdViewContainer saves the container and starts a main-looper task that checks
 * every 500 ms until the load has finished, then reparents the view. detachAdViewContainer clears
 * the container and takes the view out of its parent. The companion's size is shared by all
 * instances and is read only when the view is first built.
 */
package ads.banner

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.DateHelper
import api.events.EventDisplayedAd
import api.events.EventDisplayedAdData
import logging.Logger

class BannerAdManager {

    private var handler: Handler? = null
    private val retryDelayMs: Long = 500
    private var adView: AdView? = null
    private var adContainer: ConstraintLayout? = null
    /**
     * Set to true only by onAdLoaded, and reset by a failed load or a close; it decides both
     * whether to attach and whether to reload.
     */
    private var adViewLoaded: Boolean = false

    companion object {
        /**
         * A null size falls back to AdSize.BANNER when the view is built.
         */
        private var bannerAdSize: AdSize? = null
        fun setAdSize(size: AdSize?) { bannerAdSize = size }
    }

    // Retries until the banner has loaded, then moves it into the current container.
    private val attachAdView = object : Runnable {
        // If the ad has loaded but no container is attached, the view is only removed from its
        // parent before polling stops.
        override fun run() {
            if (adViewLoaded) {
                adView?.let {
                    Logger.debug("removeAdView && addView, adView: $it")
                    removeAdViewFromParent(it) ; adContainer?.addView(it)
                }
                stopRepeatingAttachAdViewTask()
            } else handler?.postDelayed(this, retryDelayMs)
        }
    }

    private fun stopRepeatingAttachAdViewTask() {
        Logger.debug("stopRepeatingAttachAdViewTask, isAdViewLoaded: $adViewLoaded, handler: ${handler}")
        handler?.removeCallbacks(attachAdView)
    }

    private fun startRepeatingAttachAdViewTask() {
        Logger.debug("startRepeatingAttachAdViewTask")
        handler = Handler(Looper.getMainLooper())
        // The first check runs at once on the caller's thread, and later retries run on the main
        // looper.
        attachAdView.run()
    }

    private fun removeAdViewFromParent(it: AdView) {
        Logger.debug("removeAdViewFromParent(), adView: $it, adView.parent: ${it.parent}")
        // Android will not add a View that still has a parent to another ViewGroup, so the view
        // must be detached from the old container first.
        if (it.parent != null) (it.parent as ViewGroup).removeView(it)
    }

    fun attachAdViewContainer(it: ConstraintLayout?) {
        Logger.debug("entered attachAdViewContainer(), layoutAd: $it")
        if (it == null) return
        adContainer = it
        // Stopping first removes the earlier chain's callbacks from the old handler before start
        // replaces the handler, so two polling loops never run together.
        stopRepeatingAttachAdViewTask()
        startRepeatingAttachAdViewTask()
        Logger.debug("attachAdViewContainer(), adView: $adView, adRequest: ${AdsManager.adRequest()}")
    }

    private fun initAdView() {
        Logger.info("entered initAdView, bannerAdSize: $bannerAdSize")
        // The view is built once; later calls reload it only while it has not loaded, and do
        // nothing once it has.
        if (adView == null) {
            Logger.info("adView is null -> instantiate")
            adView = AdView(WordApp.appContext).apply {
                adUnitId = WordApp.getString(R.string.ad_banner_id)
                adSize = bannerAdSize ?: AdSize.BANNER
                adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        Logger.info("adView onAdLoaded")
                        adViewLoaded = true
                        WordApp.instance.serverAnalytics.logEvent(
                            EventDisplayedAd(AppConstants.actionTitle, EventDisplayedAdData(
                                DateHelper().todayDateTime, "Banner"))
                        )
                    }
                    override fun onAdFailedToLoad(errorCode: Int) {
                        adViewLoaded = false
                        // Error codes other than these four are not logged.
                        when (errorCode) {
                            AdRequest.ERROR_CODE_INTERNAL_ERROR -> Logger.info("adView FailedToLoad: ERROR_CODE_INTERNAL_ERROR")
                            AdRequest.ERROR_CODE_INVALID_REQUEST -> Logger.info("adView FailedToLoad: ERROR_CODE_INVALID_REQUEST")
                            AdRequest.ERROR_CODE_NETWORK_ERROR -> Logger.info("adView FailedToLoad: ERROR_CODE_NETWORK_ERROR")
                            AdRequest.ERROR_CODE_NO_FILL -> Logger.info("adView FailedToLoad: ERROR_CODE_NO_FILL")
                        }
                    }
                    override fun onAdOpened() { Logger.info("adView onAdOpened") }
                    override fun onAdClosed() {
                        Logger.info("adView onAdClosed")
                        adViewLoaded = false
                        // The view still exists here, so this takes the reload branch and requests
                        // a fresh ad.
                        initAdView()
                    }
                }
                loadAd(AdsManager.adRequest())
            }
        } else if (!adViewLoaded) {
            Logger.debug("adView exists, but adView is not loaded -> load adView")
            adView!!.loadAd(AdsManager.adRequest())
        }
    }

    fun initiate() {
        Logger.debug("initiate, adRequest: ${AdsManager.adRequest()}")
        initAdView()
    }

    fun detachAdViewContainer() {
        Logger.info("entered detachAdViewContainer, adView: ${adView}")
        // With the container cleared, a pending attach run only detaches the view.
        adContainer = null
        adView?.let { removeAdViewFromParent(it) }
    }
}
