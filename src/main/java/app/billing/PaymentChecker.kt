/*
 * Tracks whether the user has paid by turning billing results and websocket subscription updates
 * into a paid or unpaid status. A purchase or restore starts with userClickedOnPaymentItem or
 * restoreUserPaidStatus, which store a command type and ask the listener to run the matching
 * billing-manager call. The outcome comes back through processPurchase, which keeps the result
 * and, for an owned purchase, acknowledges it and applies the paid status. The websocket callbacks
 * switch to the main thread and reuse the same paid and unpaid paths. Status changes are saved to
 * preferences and pushed to the listener as a PaymentMessage, and until setListener is called
 * those listener calls are skipped.
 */
package app.billing

import android.annotation.SuppressLint
import app.analytics3.AnalyticsEvent2
import app.dialog.retry.DialogPresenter
import com.valriza.ielts.BuildConfig
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.data.sharedpref.AppPreferences
import com.valriza.ielts.util.DateHelper
import com.valriza.ielts.util.enums.PurchaseSku
import com.valriza.ielts.util.enums.ResultCode
import com.valriza.ielts.util.enums.SubscriptionType
import com.valriza.ielts.util.extensions.getSubscriptionSummary
import com.valriza.ielts.util.websocket.WebSocketClient
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentChecker(
    sharedPreference: AppPreferences,
    paymentServerLogger: PaymentServerLogger,
    myDialogShowRoom: DialogPresenter
) : WebSocketClient.SubscriptionListener {
    /**
     * Last requested action. It stays set after dispatchCommand runs and is replaced only by the
     * next click or restore.
     */
    private var commandType: SubscriptionType? = null
    private val preferenceStore = sharedPreference
    /**
     * Latest billing result, set by processPurchase. The websocket callbacks read it later to
     * choose between applying the stored purchase and asking for a restore.
     */
    private var paymentCheckerData: PaymentCheckResult? = null
    /**
     * Null until setListener is called. Every listener call here uses a safe call, so before then
     * purchases, restores and status updates go nowhere.
     */
    private var listener: PaymentListener? = null


    /**
     * Returns true only for a non-empty email that the ads manager reports as a paid member from
     * before subscriptions, and logs an analytics event with the email in that case.
     */
    fun checkIfOriginallyPaidMember(email: String): Boolean {
        Timber.i("entered checkIfUserIsOriginallyPaidMemberBeforeSub, email: $email")
        if (email.isEmpty()) return false
        if (WordApp.instance.adsManager.isOriginallyPaidMember(email)) {
            WordApp.logFirebaseEvent(AnalyticsEvent2.USER_PURCHASED_WHEN_PAID_APP, "userEmail", email)
            return true
        }
        return false
    }

    /**
     * Entry point for a billing result. The result is stored first because handlePaymentResult and
     * the later websocket callbacks read it from the field; purchaseCompleted is true only for a
     * fresh purchase and decides whether onSuccess fires.
     */
    fun processPurchase(paymentCheckerData: PaymentCheckResult, purchaseCompleted: Boolean = false) {
        Timber.i("entered processPurchase, paymentCheckerData: $paymentCheckerData")
        this.paymentCheckerData = paymentCheckerData
        handlePaymentResult(purchaseCompleted)
    }

    // onSuccess only for a purchase just completed; a restore or a re-check that finds an owned
    // purchase applies the paid status alone.
    private fun applyPurchaseStatus2(purchaseCompleted: Boolean = false) {
        Timber.i("[dbgNetworkDialog] entered applyPurchaseStatus(), paymentCheckerData: $paymentCheckerData")
        paymentCheckerData?.let {
            if (purchaseCompleted) listener?.onSuccess()
            saveSubscriptionStatus(true)
            // Both preference writes run on Default, so they may finish after the listener below
            // has already been told the status.
            saveLastCheckDate()
            // Both callers reach this line only after seeing a non-null purchase; the description
            // is built from its SKU list.
            setUserPaidStatusViaMain(true, it.purchase!!.skus.getSubscriptionSummary())
        }
    }

    // The subscription status that the websocket receives (on its own thread) is applied on Main,
    // as a purchase result is. With no purchase found to apply, the store is asked again, as the
    // restore does.
    override fun applyPurchaseStatus() {
        CoroutineScope(Dispatchers.Main).launch {
            if (paymentCheckerData?.purchase == null) restoreUserPaidStatus() else applyPurchaseStatus2()
        }
    }

    override fun applyUnPaidStatus() {
        CoroutineScope(Dispatchers.Main).launch { applyUnPaidStatus2() }
    }

    /**
     * Saves the unpaid flag, tells the listener with an empty description and clears the stored
     * check date. The date is cleared on the calling thread, while the flag is saved on Default.
     */
    private fun applyUnPaidStatus2() {
        Timber.i("[dbgNetworkDialog] entered applyUnPaidStatus()")
        saveSubscriptionStatus(false)
        setUserPaidStatusViaMain(false, "")
        preferenceStore.saveInternetConnectionCheckDate(null)
    }

    /**
     * Turns the stored command into one listener call: the three paid types map to their SKU,
     * RESTORE_PURCHASE asks for a restore, and a null or any other type does nothing.
     */
    private fun dispatchCommand() {
        Timber.i("entered getResultFromBillingManager, commandType: $commandType")
        Timber.i(" listener?: $listener")
        when (commandType) {
            SubscriptionType.MONTHLY_SUB -> listener?.purchaseItemFromBillingManager(PurchaseSku.SUB_MONTHLY)
            SubscriptionType.YEARLY_SUB -> listener?.purchaseItemFromBillingManager(PurchaseSku.SUB_YEARLY)
            SubscriptionType.LIFE_PAYMENT -> listener?.purchaseItemFromBillingManager(PurchaseSku.INAPP_LIFETIME)
            SubscriptionType.RESTORE_PURCHASE -> listener?.restorePurchases()
            else -> {}
        }
    }

    /**
     * Cancelled, first-user, pending and unspecified results mark the user unpaid and stop here,
     * the last two with a toast. Any other code needs a purchase, whose SKUs are acknowledged
     * through the matching listener path before the paid status is applied. For example, a result
     * carrying an unacknowledged SUB_YEARLY purchase leads to acknowledgePurchaseSubscription with
     * its token, then applyPurchaseStatus2.
     */
    @SuppressLint("BinaryOperationInTimber")
    private fun handlePaymentResult(purchaseCompleted: Boolean) {
        Timber.i("entered callbackPaymentResult, paymentCheckerData: $paymentCheckerData")
        paymentCheckerData?.let {
            when (it.resultCode) {
                // These returns leave handlePaymentResult itself, because let takes an inline
                // lambda.
                ResultCode.CANCELED, ResultCode.FIRST_USER -> { applyUnPaidStatus2(); return}
                ResultCode.PENDING -> { applyUnPaidStatus2(); WordApp.instance.toastManager.showToast(R.string.payment_pending); return}
                ResultCode.UNSPECIFIED ->{ applyUnPaidStatus2(); WordApp.instance.toastManager.showToast(R.string.payment_unspecified); return}
                else -> {}
            }

            val purchase = it.purchase
            // A result code that passes the filter above but carries no purchase changes no stored
            // status.
            if (purchase == null) {
                Timber.d("paymentCheckerData!!.purchase == null -> reutrn")
                return
            }

            for(sku in purchase.skus) {
                when (sku) {
                    PurchaseSku.SUB_MONTHLY.sKey, PurchaseSku.SUB_YEARLY.sKey -> {
                        // A subscription that is already acknowledged is not sent again.
                        if (!purchase.isAcknowledged) {
                            Timber.i("purchase is not ack -> ack")
                            listener?.acknowledgePurchaseSubscription(purchase.purchaseToken)
                        }
                    }

                    PurchaseSku.INAPP_LIFETIME.sKey -> {
                        // The lifetime product goes through the in-app acknowledgement path, not
                        // the subscription one.
                        listener?.acknowledgePurchaseInApp(purchase.purchaseToken)
                    }
                }
            }

            // SKUs that match none of the three keys are skipped, yet the paid status is still
            // applied.
            applyPurchaseStatus2(purchaseCompleted)
        } ?: Timber.d("paymentCheckerData == null -> reutrn")
    }

    /**
     * Stores today's date from DateHelper as the last check date; applyUnPaidStatus2 resets the
     * same value to null.
     */
    private fun saveLastCheckDate() {
        CoroutineScope(Dispatchers.Default).launch {
            val todayDate = DateHelper().getTodayDate()
            Timber.i("[dbgNetworkDialog] todayDate: $todayDate")
            preferenceStore.saveInternetConnectionCheckDate(todayDate)
        }
    }

    /**
     * Writes the flag under the PAID_STATUS key in the background.
     */
    private fun saveSubscriptionStatus(subStatus: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            Timber.i("save subscriptionStatus, subStatus: $subStatus")
            preferenceStore.putBoolean("PAID_STATUS", subStatus)
        }
    }

    private fun setUserPaidStatusViaMain(subscriptionStatus: Boolean, subscriptionDesc: String) {
        Timber.i("setUserPaidStatusViaMain, subscriptionStatus: $subscriptionStatus, subscriptionDesc: $subscriptionDesc")
        listener?.updateUserPaidStatus(PaymentMessage(subscriptionStatus, subscriptionDesc))
    }

    fun restoreUserPaidStatus() {
        Timber.i("entered restoreUserPaidStatus")
        // The freeTablet build type never starts a restore.
        if (BuildConfig.BUILD_TYPE == "freeTablet") return
        Timber.i("restoreUserPaidStatus not freeTablet")
        commandType = SubscriptionType.RESTORE_PURCHASE
        dispatchCommand()
    }

    fun setListener(paymentCheckerListener: PaymentListener) {
        listener = paymentCheckerListener
    }

    /**
     * Remembers the chosen type and dispatches it at once; dispatchCommand holds the mapping to
     * listener calls.
     */
    fun userClickedOnPaymentItem(type: SubscriptionType) {
        Timber.d("entered userClickedOnPaymentItem, type: $type")
        commandType = type
        dispatchCommand()
    }
}
