package ads.banner

import com.valriza.ielts.R
import com.valriza.ielts.WordApp

/**
 * Picks the ad text the home-screen widget shows; each card move picks the next one, and every
 * few picks the widget shows its full-size ad instead.
 */
class AdTextPicker {
    private val picksPerInterstitial = 10
    private var pickCount = 0

    fun pickNext() {
        pickCount++
    }

    fun text(): String {
        val texts = WordApp.instance.resources.getStringArray(R.array.widget_ad_texts)
        return if (texts.isEmpty()) "" else texts[pickCount % texts.size]
    }

    fun isInterstitial(): Boolean = pickCount > 0 && pickCount % picksPerInterstitial == 0
}
