package app.billing

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.enums.PurchaseSku
import com.valriza.ielts.util.enums.ResultCode
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Wraps a single BillingClient for the given activity and sends purchase outcomes to
 * paymentCheckerV2 and paymentServerLogger; billingInitialization must run first, because
 * queryPurchases does nothing until billingReady is set.
 */
class BillingManager(
    private val activity: AppCompatActivity,
    private val context: Context,
    private val paymentCheckerV2: PaymentChecker,
    private val paymentServerLogger: PaymentServerLogger
) {
    private val logTag = "[BillingManager] "
    /**
     * Set only by updateBillingReady from the setup response code; queryPurchases checks it before
     * querying anything.
     */
    private var billingReady = false
    /**
     * Shared by both acknowledge methods, so while one acknowledgement is in flight, a second call
     * to either method returns without acknowledging.
     */
    private var isRunningAck = false

    /**
     * Runs on a new Default-dispatcher coroutine for every update; the response code is logged to
     * the server before any branching.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        CoroutineScope(Dispatchers.Default).launch {
            Logger.d("billingResult.debugMessage: ${billingResult.debugMessage}\nresponseCode: ${billingResult.responseCode}\npurchases: $purchases")
            paymentServerLogger.setResultCode(billingResult.responseCode)
            // Only OK is handled; for any other code, nothing is sent to paymentCheckerV2 or to
            // the review manager.
            when (billingResult.responseCode) {
                BillingResponseCode.OK -> {
                    // A null purchase list with OK skips the loop and the review-manager
                    // notification.
                    purchases?.let {
                        for (purchase in purchases) {
                            val resultPPT = mapPurchaseState(purchase)
                            // purchaseCompleted = true marks results that come from a live
                            // purchase flow, unlike the startup query in queryPurchases.
                            paymentCheckerV2.processPurchase(PaymentCheckResult(resultPPT, purchase), purchaseCompleted = true)
                            paymentServerLogger.setPurchaseResult(purchase)
                        }
                        // Called once after all purchases in the update are processed, not once
                        // per purchase.
                        WordApp.instance.reviewManager.onPurchasesUpdated()
                    }
                }
            }
        }
    }

    /**
     * The listener above receives every purchase made through this client's launchBillingFlow;
     * pending purchases are enabled, so PENDING states can reach mapPurchaseState.
     */
    private val billingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    /**
     * Maps the Play purchase state to ResultCode; any state outside the three known ones becomes
     * ERROR and is logged as an error.
     */
    private fun mapPurchaseState(purchase: Purchase) =
        when (purchase.purchaseState) {
            Purchase.PurchaseState.UNSPECIFIED_STATE -> ResultCode.UNSPECIFIED
            Purchase.PurchaseState.PENDING -> ResultCode.PENDING
            Purchase.PurchaseState.PURCHASED -> ResultCode.OK
            else -> ResultCode.ERROR
        }.apply {
            Logger.d("pState of purchase: $purchase is $this")
            if (this == ResultCode.ERROR) Logger.e("something went wrong in _purchaseState: ${purchase.purchaseState}")
        }

    /**
     * Builds the flow params and shows the purchase screen on activity; the launch response code
     * is only logged, and the params object is returned.
     */
    private fun launchBillingFlow(details: SkuDetails) =
        BillingFlowParams.newBuilder()
            .setSkuDetails(details)
            .build().also { fp ->
                Logger.d("flowParams: $fp")
                val responseCode = billingClient.launchBillingFlow(activity, fp).responseCode
                Logger.d("responseCode: $responseCode")
            }

    /**
     * Codes listed in neither branch leave billingReady unchanged. USER_CANCELED and ownership
     * codes still count as ready, because the service answered.
     */
    private fun updateBillingReady(responseCode: Int) {
        when (responseCode) {
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR, BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.SERVICE_TIMEOUT -> billingReady = false

            BillingResponseCode.OK, BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED, BillingResponseCode.USER_CANCELED -> billingReady = true
        }
        Logger.d("responseCode: $responseCode, isBillingReady: $billingReady")
    }

    // 일회성 백그라운드 구매가 끝나고 구매 승인.
    suspend fun acknowledgePurchaseInApp(purchaseToken: String) {
        Logger.d("entered acknowledgePurchaseInApp: isRunningAck $isRunningAck")
        // Returns at once if an acknowledgement is in progress; the token of the skipped call is
        // not kept or retried.
        if (isRunningAck) return
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)

        val ackPurchaseResult = withContext(Dispatchers.IO) {
            // The flag is set inside the IO block, so it is raised only after the dispatcher
            // switch, not before the suspension.
            isRunningAck = true
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
        }
        // Cleared after acknowledgePurchase returns.
        isRunningAck = false
    }

    // 구독한 백그라운드 구매가 끝나고 구매 승인.
    suspend fun acknowledgePurchaseSubscription(purchaseToken: String) {
        Logger.d("entered acknowledgePurchaseSubscription: isRunningAck $isRunningAck")
        // Same guard and flag as acknowledgePurchaseInApp, so in-app and subscription
        // acknowledgements block each other.
        if (isRunningAck) return
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)

        val ackPurchaseResult = withContext(Dispatchers.IO) {
            isRunningAck = true
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
        }
        isRunningAck = false
    }

    // 시작할 때 결제 정보 불러오기.
    fun queryPurchases() {
        Logger.d("entered queryPurchase, isBillingReady: $billingReady, billingClient: $billingClient")
        // Returns silently before setup finishes or after a failed setup; onBillingSetupFinished
        // calls this again once billingReady is updated.
        if (billingReady.not()) return
        CoroutineScope(Dispatchers.Default).launch {
            // The in-app and subscription queries run one after the other in the same coroutine,
            // not in parallel.
            val pRInapp = billingClient.queryPurchasesAsync(
                BillingClient.SkuType.INAPP
            )
            val pRSubs = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
            // Result processing moves to the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                // The last match wins. Subscriptions are scanned after in-app purchases, so if the
                // lifetime item and an auto-renewing monthly plan are both owned, the monthly
                // purchase is chosen. A non-auto-renewing subscription never replaces an earlier
                // match.
                var purchaseId: Purchase? = null
                for (purchase in pRInapp.purchasesList) {
                    Logger.d("pRInapp.purchasesList: $purchase")
                    when {
                        purchase.skus.contains(PurchaseSku.INAPP_LIFETIME.sKey) -> {
                            purchaseId = purchase
                            Logger.i("contains iap_sub_life_time")
                        }
                    }
                }
                for (purchase in pRSubs.purchasesList) {
                    Logger.d("pRSubs.purchasesList: $purchase")
                    when {
                        purchase.skus.contains(PurchaseSku.SUB_MONTHLY.sKey) -> {
                            Logger.i(
                                "$logTag  contains \$${purchase.skus}, isAutoRenewing: ${purchase.isAutoRenewing}"
                            )
                            if (purchase.isAutoRenewing) purchaseId = purchase
                        }
                        purchase.skus.contains(PurchaseSku.SUB_YEARLY.sKey) -> {
                            Logger.i(
                                "$logTag  contains \$${purchase.skus}, isAutoRenewing: ${purchase.isAutoRenewing}"
                            )
                            if (purchase.isAutoRenewing) purchaseId = purchase
                        }
                    }
                }
                // With no lifetime purchase and no auto-renewing monthly or yearly plan, the user
                // is reported as CANCELED and no purchase object is passed.
                if (purchaseId == null) {
                    Logger.i("$logTag  empty")
                    paymentCheckerV2.processPurchase(PaymentCheckResult(ResultCode.CANCELED))
                } else {
                    Logger.i("$logTag  purchaseId = ${purchaseId.skus}")
                    // Sent without purchaseCompleted, unlike the listener path, and the state is
                    // still mapped, so a PENDING lifetime purchase is reported as PENDING.
                    val resultPPT = mapPurchaseState(purchaseId)
                    paymentCheckerV2.processPurchase(PaymentCheckResult(resultPPT, purchaseId))
                }
            }
        }
    }

    // 구매 위한 준비 과정. 선택한 상품 정보 가져오고, 구매 화면 띄우기.
    suspend fun launchPurchaseFlow(purchaseSku: PurchaseSku) {
        Logger.d("received mySkuDetails: ${purchaseSku.name}")
        // The query always asks for exactly one SKU, using the key and SKU type of the chosen
        // PurchaseSku.
        val skuList = ArrayList<String>()
        skuList.add(purchaseSku.sKey)
        val params =
            SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(purchaseSku.sSkuType)
        // Runs the SKU details query on the IO dispatcher; the caller resumes in its own context
        // to launch the flow.
        val skuDetailsResult = withContext(Dispatchers.IO) {
            Logger.d("querySkuDetails")
            billingClient.querySkuDetails(params.build())
        }
        Logger.d("skuDetailResult: $skuDetailsResult")
        // An unknown or unavailable SKU yields a null or empty list, and the method returns
        // without showing any purchase screen.
        if (skuDetailsResult.skuDetailsList.isNullOrEmpty()) {
            Logger.d("skuDetailsResult.skuDetailsList == null or empty -> return")
            return
        }
        skuDetailsResult.skuDetailsList?.let {
            // Only the first entry is used, matching the single SKU requested.
            val skuDetails = it.getOrNull(0)
            Logger.d("skuDetailInPos0: $skuDetails")
            skuDetails?.let { details -> launchBillingFlow(details) }
        }
    }

    /**
     * Starts the connection asynchronously; readiness and the initial purchase query come only
     * through the callbacks below.
     */
    fun billingInitialization() {
        Logger.d("[memLeak] entered startConnection")
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    Logger.d("onBillingServiceDisconnected")
                    // Reconnects by calling this method again, which registers a new listener on
                    // each disconnect.
                    billingInitialization()
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger.d(
                        "onBillingSetupFinished: \nbillingResult debugMessage: ${billingResult.debugMessage} \nresponseCode: ${billingResult.responseCode}",
                    )
                    // Must run before queryPurchases; otherwise the billingReady guard would still
                    // see the old value and skip the startup query.
                    updateBillingReady(billingResult.responseCode)

                    queryPurchases()
                }
            },
        )
    }
}
