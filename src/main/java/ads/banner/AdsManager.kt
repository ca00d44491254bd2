package ads.banner

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.ads.AdRequest
import com.valriza.ielts.data.sharedpref.AppPreferences

/**
 * Front of the app's ads: the banner and the interstitial, shown only to users who have not paid.
 */
class AdsManager(
    private val sharedPreference: AppPreferences,
    val interstitialAdController: InterstitialAdController,
    val bannerAdManager: BannerAdManager
) {
    companion object {
        @JvmStatic
        fun adRequest(): AdRequest = AdRequest.Builder().build()
    }

    // PaymentChecker saves the subscription state under PAID_STATUS.
    fun isSubscribed(): Boolean = sharedPreference.getBoolean("PAID_STATUS")

    fun showAd() {
        if (!isSubscribed()) interstitialAdController.show()
    }

    // No list of members of the earlier paid app is kept in this build, so no one counts as one.
    fun isOriginallyPaidMember(email: String): Boolean = false

    fun onResume() {
        if (!isSubscribed()) bannerAdManager.initiate()
    }

    fun onPause() {
    }

    fun onStop() {
        bannerAdManager.detachAdViewContainer()
    }

    fun attachAdView(container: ConstraintLayout) {
        bannerAdManager.attachAdViewContainer(container)
    }

    fun detachAdView() {
        bannerAdManager.detachAdViewContainer()
    }
}
