/*
 * Turns a billing response code or a purchase's state into an analytics event, keeps it in
 * paymentResult, and reports it from a background coroutine. Both public setters first overwrite
 * the field and then call logEvents. The launched coroutine sends the event to the app's server
 * analytics and then to the Firebase analytics manager, in that order. It reads the shared field
 * when it runs, not when it is launched.
 */
package app.billing

import app.analytics3.AnalyticsEvent2
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.AppConstants
import com.valriza.ielts.util.extensions.toSubscriptionEvent
import app.event.EventPaymentInfoData
import app.event.PaymentInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentServerLogger {

    /**
     * Written by both setters and read later by the coroutine from logEvents; null means there is
     * nothing to send.
     */
    private var paymentResult: AnalyticsEvent2? = null

    fun setResultCode(resultCode: Int) {
        // Any code not listed maps to null, so both send helpers skip it and nothing is logged for
        // that call.
        paymentResult = when (resultCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> AnalyticsEvent2.PAYMENT_SERVICE_TIMEOUT
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> AnalyticsEvent2.PAYMENT_FEATURE_NOT_SUPPORTED
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> AnalyticsEvent2.PAYMENT_SERVICE_DISCONNECTED
            BillingClient.BillingResponseCode.OK -> AnalyticsEvent2.PAYMENT_OK
            BillingClient.BillingResponseCode.USER_CANCELED -> AnalyticsEvent2.PAYMENT_USER_CANCELED
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> AnalyticsEvent2.PAYMENT_SERVICE_UNAVAILABLE
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> AnalyticsEvent2.PAYMENT_BILLING_UNAVAILABLE
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> AnalyticsEvent2.PAYMENT_ITEM_UNAVAILABLE
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> AnalyticsEvent2.PAYMENT_DEVELOPER_ERROR
            BillingClient.BillingResponseCode.ERROR -> AnalyticsEvent2.PAYMENT_ERROR
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> AnalyticsEvent2.PAYMENT_ITEM_ALREADY_OWNED
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> AnalyticsEvent2.PAYMENT_ITEM_NOT_OWNED
            else -> null
        }

        logEvents()
    }

    fun setPurchaseResult(purchase: Purchase) {
        // any other purchase state keeps the previous result
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> paymentResult = AnalyticsEvent2.PAYMENT_UNSPECIFIED
            // The event is derived from the purchase's sku list by toSubscriptionEvent rather than
            // from a fixed constant.
            Purchase.PurchaseState.PURCHASED -> {
                val productList = purchase.skus
                paymentResult = productList.toSubscriptionEvent()
            }
            Purchase.PurchaseState.PENDING -> paymentResult = AnalyticsEvent2.PAYMENT_PENDING
        }

        logEvents()
    }

    private fun logEvents() {
        // Each call creates a new scope that nothing cancels. The server send and the Firebase log
        // run one after the other inside the same coroutine.
        CoroutineScope(Dispatchers.Default).launch {
            sendPaymentEvent()
            clearPaymentState()
        }
    }

    private fun sendPaymentEvent() {
        paymentResult?.apply {
            // Inside apply, the receiver is the event, so s is read from it and paired with the
            // current action title.
            val paymentInfoData = EventPaymentInfoData(AppConstants.actionTitle, s)
            WordApp.instance.serverAnalytics.logEvent(PaymentInfoModel(paymentInfoData))
        }
    }

    private fun clearPaymentState() {
        // Logs the same event to Firebase. paymentResult is not reset here, so it keeps its value
        // until a setter overwrites it.
        paymentResult?.apply {
            WordApp.instance.firebaseAnalyticsManager.logEvent(this)
        }
    }
}
