package app.billing;

import com.valriza.ielts.util.enums.PurchaseSku;

/**
 * Callbacks for a purchase flow. purchaseItemFromBillingManager gets the SKU the user chose.
 */
public interface PaymentListener {
   void onSuccess();

   void acknowledgePurchaseInApp(String purchaseToken);

   void acknowledgePurchaseSubscription(String purchaseToken);

   void updateUserPaidStatus(PaymentMessage paymentStatus);

   void purchaseItemFromBillingManager(PurchaseSku mySkuDetails);

   void restorePurchases();
}
