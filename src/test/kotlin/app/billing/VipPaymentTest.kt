/*
 * Robolectric tests of the paid state, read from syncStatus in the activity's MainViewModelKT and
 * from the PAID_STATUS preference. Owned store purchases are seeded into
 * BillingClient.TEST_OWNED_PURCHASES. One MockWebServer for the whole class accepts the app's
 * WebSocket, so a test can push subscription messages and read what the app sends. Each test
 * starts MainActivity and waits for the start's purchase check. It then changes the owned
 * purchases, the lifecycle or the socket traffic and waits for the status to follow.
 */
package app.billing

import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.valriza.ielts.AppHost
import com.valriza.ielts.R
import com.valriza.ielts.data.room.AppDatabase
import com.valriza.ielts.data.room.viewmodel.MainViewModelKT
import com.valriza.ielts.util.enums.PurchaseSku
import com.valriza.ielts.util.enums.SubscriptionType
import com.valriza.ielts.util.enums.ServerMessageType
import com.valriza.ielts.util.websocket.SubscriptionNotiType
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VipPaymentTest {
    /**
     * The list is static, so without this a purchase added in one test would still be owned in the
     * next.
     */
    @After fun clearPurchases() = BillingClient.TEST_OWNED_PURCHASES.clear()

    companion object {
        /** A local subscription-status server; the app connects to it when its main screen starts. */
        private val statusServer = MockWebServer()
        // Shared by every test in the class: connected gets each socket the server opens, received
        // each text the app sends. Tests that read them clear them first.
        private val connected = LinkedBlockingQueue<WebSocket>()
        private val received = LinkedBlockingQueue<String>()

        @BeforeClass @JvmStatic fun startTheStatusServer() {
            statusServer.dispatcher = object : Dispatcher() {
                // Every request is upgraded to a WebSocket, whatever its path.
                override fun dispatch(request: RecordedRequest) = MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) { connected.add(webSocket) }
                    override fun onMessage(webSocket: WebSocket, text: String) { received.add(text) }
                })
            }
            // Port 0 lets the system pick a free port, which statusServer.port reads back for the
            // URL.
            statusServer.start(InetAddress.getByName("127.0.0.1"), 0)
            // Set once, before any test starts the activity, and kept for the whole class.
            System.setProperty("ielts.websocket.url", "ws://127.0.0.1:${statusServer.port}/")
        }

        @AfterClass @JvmStatic fun stopTheStatusServer() = statusServer.shutdown()
    }

    @Test
    fun aCanceledPurchaseTheStatusServerSendsLeavesTheUserUnpaid() {
        // An acknowledged lifetime purchase is owned before the activity starts, so the start's
        // own check finds it and the user begins as paid.
        BillingClient.TEST_OWNED_PURCHASES.add(Purchase(
            """{"productId":"${PurchaseSku.INAPP_LIFETIME.sKey}","purchaseToken":"t2","purchaseState":1,"acknowledged":true}""", ""))
        connected.clear() // an earlier test's app may have connected too
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val paid = { viewModel.myLiveDataCollection.syncStatus.value?.isSuccess }
        AppHost.waitFor { paid() == true }
        assertEquals(true, paid())

        // Waits up to five seconds for the app's socket; the !! fails the test if none arrived.
        val socket = connected.poll(5, TimeUnit.SECONDS)!!
        val canceled = SubscriptionNotiType.NotiTypeProductCanceled.userSubInfo.code
        // The data field is itself a JSON string holding the code, so its quotes are escaped
        // inside the outer message.
        socket.send("""{"actionType":${ServerMessageType.GetUserProductPurchaseInfo.i},"data":"{\"code\":$canceled}"}""")
        AppHost.waitFor { paid() == false }
        assertEquals(false, paid())
        // The default here is true, so the check passes only if false was actually written.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("PAID_STATUS", true))
    }

    @Test
    fun aPurchaseTheStoreDoesNotCompleteLeavesTheUserUnpaidAndRestoreUnlocksAnOwnedLifetimePurchase() {
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val paid = { viewModel.myLiveDataCollection.syncStatus.value?.isSuccess }
        AppHost.waitFor { paid() != null } // the start's purchase query answers
        // Nothing is owned in this test, so the start's query settles on an unsuccessful status.
        assertEquals(false, paid())

        (activity.supportFragmentManager.findFragmentById(R.id.mainNavFragment) as NavHostFragment)
            .navController.navigate(R.id.action_global_vipPaymentDialogFragment)
        AppHost.waitFor { false }
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btn_yearly_purchase).performClick()
        val db = AppDatabase.getAppDatabase(activity).openHelper.readableDatabase
        // Counts analytics rows whose event text contains PAY_USER_CANCELED. The single click must
        // log exactly one.
        val canceled = { db.query("SELECT count(*) FROM analytics WHERE event LIKE ?", arrayOf("%PAY_USER_CANCELED%")).use { it.moveToFirst(); it.getInt(0) } }
        AppHost.waitFor { canceled() > 0 } // the store's purchase screen was left unbought; the app logs that result
        assertEquals(1, canceled())
        assertEquals(false, paid())
        assertEquals(false, prefs.getBoolean("PAID_STATUS", false))

        BillingClient.TEST_OWNED_PURCHASES.add(Purchase(
            """{"productId":"${PurchaseSku.INAPP_LIFETIME.sKey}","purchaseToken":"t1","purchaseState":1,"acknowledged":true}""", ""))
        // Restore is requested as a click would request it. A lifetime purchase is owned only from
        // here on, so restore succeeds where the yearly buy did not.
        viewModel.paymentViewModel.userClickedOnPaymentItem(SubscriptionType.RESTORE_PURCHASE)
        AppHost.waitFor { paid() == true && prefs.getBoolean("PAID_STATUS", false) }
        assertEquals(true, paid())
        assertEquals(true, prefs.getBoolean("PAID_STATUS", false))
    }

    @Test
    fun theAppsOwnRestoreAsksTheStoreAndUnlocksAnOwnedPurchase() {
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val paid = { viewModel.myLiveDataCollection.syncStatus.value?.isSuccess }
        AppHost.waitFor { paid() != null }
        BillingClient.TEST_OWNED_PURCHASES.add(Purchase(
            """{"productId":"${PurchaseSku.INAPP_LIFETIME.sKey}","purchaseToken":"t2","purchaseState":1,"acknowledged":true}""", ""))
        viewModel.paymentViewModel.restorePurchaseIfReady() // as the start and the periodic payment check call it
        AppHost.waitFor { paid() == true }
        assertEquals(true, paid())
    }

    @Test
    fun aPaidStatusTheServerSendsWithNoPurchaseFoundAsksTheStoreAgain() {
        connected.clear()
        received.clear()
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
        val status = { viewModel.myLiveDataCollection.syncStatus.value }
        AppHost.waitFor { status() != null } // the start's purchase query found nothing
        // Waits up to five seconds for the app's socket. The exact-string check that follows fails
        // on any other first message, value or field order.
        val socket = connected.poll(5, TimeUnit.SECONDS)!!
        // the first message already carries the uuid of this first start
        assertEquals("""{"uuid":"${prefs.getString("USER_UUID", "")}","actionType":${ServerMessageType.SetUUID.i}}""", received.poll(5, TimeUnit.SECONDS))

        val active = """{"actionType":${ServerMessageType.GetUserSubInfo.i},"data":"{\"code\":${SubscriptionNotiType.NotiTypeSubActive.userSubInfo.code}}"}"""
        // Kept by reference: the next wait ends on any new status object, even one with equal
        // fields, so a repeated unpaid result is still seen.
        val unpaid = status()
        socket.send(active)
        AppHost.waitFor { status() !== unpaid } // the store, asked again, still owns nothing
        assertEquals(false, status()?.isSuccess)
        assertEquals(false, prefs.getBoolean("PAID_STATUS", true))

        BillingClient.TEST_OWNED_PURCHASES.add(Purchase(
            """{"productId":"${PurchaseSku.INAPP_LIFETIME.sKey}","purchaseToken":"t3","purchaseState":1,"acknowledged":true}""", ""))
        // The same active message is sent again. The only change since the first send is the owned
        // purchase, so the status must now turn paid.
        socket.send(active)
        AppHost.waitFor { status()?.isSuccess == true && prefs.getBoolean("PAID_STATUS", false) }
        assertEquals(true, status()?.isSuccess)
        assertEquals(true, prefs.getBoolean("PAID_STATUS", false))
    }

    @Test
    fun anOwnerLeavingAndReturningTwiceGetsNoPurchaseCompleteDialog() {
        BillingClient.TEST_OWNED_PURCHASES.add(Purchase(
            """{"productId":"${PurchaseSku.INAPP_LIFETIME.sKey}","purchaseToken":"t4","purchaseState":1,"acknowledged":true}""", ""))
        val activity = AppHost.startMainActivity()
        val viewModel = ViewModelProvider(activity).get(MainViewModelKT::class.java)
        val paid = { viewModel.myLiveDataCollection.syncStatus.value?.isSuccess }
        AppHost.waitFor { paid() == true }
        // Each pass takes the activity through pause, stop, restart and resume, twice in all.
        repeat(2) { AppHost.controller.pause().stop().restart().resume() }
        AppHost.waitFor { false } // each return re-checks the owned purchase
        assertEquals(true, paid())
        // the start's and the returns' re-checks find a purchase owned before: none of them just completed one
        val complete = activity.getString(R.string.dialog_vip_payment_complete)
        // A dialog counts only while it is showing and its decor view's visible text contains the
        // completion string, so a dialog already dismissed does not count.
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing && complete in AppHost.visibleTexts(it.window!!.decorView) })
    }
}
