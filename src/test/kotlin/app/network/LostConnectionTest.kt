package app.network

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.valriza.ielts.AppHost
import com.valriza.ielts.service.network.NetworkDialogPopUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LostConnectionTest {
    @Test
    fun losingTheNetworkOpensTheLostConnectionDialog() {
        val activity = AppHost.startMainActivity()
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        @Suppress("DEPRECATION")
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val app = shadowOf(activity.application)
        var started: Intent? = null
        AppHost.waitFor { started = started ?: app.nextStartedActivity; started?.component?.className == NetworkDialogPopUp::class.java.name }
        assertEquals(NetworkDialogPopUp::class.java.name, started?.component?.className)
        assertEquals("lost_connection", started?.getStringExtra("network_dialog_type"))
    }
}
