package ads.banner

import android.content.Intent
import com.google.android.gms.internal.ads.zzxu
import com.valriza.ielts.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsMuteTest {
    @Test
    fun pluggingInAHeadsetMutesTheMobileAdsSdk() {
        val activity = AppHost.startMainActivity()
        activity.sendBroadcast(Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1))
        // Mobile Ads 19 has no public getter: this is the SDK's own mute state behind MobileAds.setAppMuted.
        AppHost.waitFor { zzxu.zzpy().zzpk() }
        assertTrue(zzxu.zzpy().zzpk())
    }
}
