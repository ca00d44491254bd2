/*
 * Robolectric tests of two system-facing paths. A connectivity broadcast with no active network
 * must start NetworkDialogPopUp with the lost_connection type. A push holding only a title or only
 * a body must post exactly one notification, with the missing part as empty text.
 */
package app.network

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.valriza.ielts.AppHost
import com.valriza.ielts.service.MyFirebaseMessagingService
import com.valriza.ielts.service.network.NetworkDialogPopUp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LostConnectionTest {
    @Test
    fun losingTheNetworkOpensTheLostConnectionDialog() {
        val activity = AppHost.startMainActivity()
        // Clearing the active network before the broadcast means the app finds no connection when
        // it handles it.
        shadowOf(activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        @Suppress("DEPRECATION")
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val app = shadowOf(activity.application)
        var started: Intent? = null
        // Once an intent is taken from the started-activity queue it is kept. The wait ends when
        // that kept intent names NetworkDialogPopUp.
        AppHost.waitFor { started = started ?: app.nextStartedActivity; started?.component?.className == NetworkDialogPopUp::class.java.name }
        assertEquals(NetworkDialogPopUp::class.java.name, started?.component?.className)
        assertEquals("lost_connection", started?.getStringExtra("network_dialog_type"))
    }

    @Test
    fun aPushWithATitleOnlyOrABodyOnlyIsPostedWithTheOtherEmpty() {
        val notifications = AppHost.startMainActivity().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for ((title, body) in listOf("New words are ready" to null, null to "Ten new words today")) {
            // Clearing first lets single() demand exactly one notification, posted by this case
            // alone.
            notifications.cancelAll()
            val push = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", title); putString("gcm.n.body", body) }
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(push))
            val shown = shadowOf(notifications).allNotifications.single()
            assertEquals(title ?: "", shadowOf(shown).contentTitle.toString())
            assertEquals(body ?: "", shadowOf(shown).contentText.toString())
        }
    }
}
