/*
 * Bridges a payment checker and shared LiveData: each method either forwards a call to the checker
 * or writes a PaymentMessage into syncStatus. Checks run in a Default-dispatcher coroutine, and
 * each LiveData write is relaunched on Main, because LiveData's value setter must be called on the
 * main thread.
 */
package com.valriza.ielts.data.room.viewmodel

import app.billing.PaymentChecker
import app.billing.PaymentMessage
import com.valriza.ielts.R
import com.valriza.ielts.WordApp
import com.valriza.ielts.util.LiveDataCollection
import com.valriza.ielts.util.enums.SubscriptionType
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentViewModel (
    val myLiveDataCollection: LiveDataCollection,
    private val paymentCheckerV2: PaymentChecker
){

    fun checkIfUserIsOriginallyPaidMemberBeforeSub() {
        CoroutineScope(Dispatchers.Default).launch {
            // Without a current date there is nothing to check, so the coroutine ends and
            // syncStatus is left unchanged.
            if (myLiveDataCollection.currentDateString.value == null) return@launch
            if ("release".contentEquals("freeTablet")) return@launch
            // Only a true result for the current date publishes the lifetime VIP message; false
            // changes nothing.
            if (paymentCheckerV2.checkIfOriginallyPaidMember(myLiveDataCollection.currentDateString.value!!)) {
                CoroutineScope(Dispatchers.Main).launch {
                    myLiveDataCollection.syncStatus.value = PaymentMessage(
                        true,
                        WordApp.getStringResource(R.string.vip_payment_life_time_summary)
                    )
                }
            }
        }
    }

    /**
     * Delegates directly to the checker; this method does not write syncStatus itself.
     */
    fun restorePurchaseIfReady() {
        paymentCheckerV2.restoreUserPaidStatus()

    }

    /**
     * Logs the incoming status, then publishes either that status or a fixed paid message,
     * depending on the build-name comparison.
     */
    fun setUserPaidStatus(paymentStatus: PaymentMessage) {
        CoroutineScope(Dispatchers.Default).launch {
            Logger.log("[payment] entered setUserPaidStatus, paymentStatus: " + paymentStatus)
            if ("release".contentEquals("paid") || "release".contentEquals("monkeyRunner")) {
                CoroutineScope(Dispatchers.Main).launch {
                    myLiveDataCollection.syncStatus.value = PaymentMessage(true, "BUILDCONFIG PAID")
                }
            } else {
                CoroutineScope(Dispatchers.Main).launch {
                    myLiveDataCollection.syncStatus.value = paymentStatus

                }
            }
        }
    }

    fun userClickedOnPaymentItem(type: SubscriptionType) {
        paymentCheckerV2.userClickedOnPaymentItem(type)
    }

}
