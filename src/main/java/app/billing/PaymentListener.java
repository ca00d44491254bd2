package app.billing;

import com.valriza.ielts.util.enums.PurchaseSku;

/**
 * Callbacks for a purchase flow. onPaymentError reports which SKU failed.
 */
public interface PaymentListener {
   void onSuccess();

   void onMessage(String message);

   void onToast(String message);

   void onResult(PaymentMessage message);

   void onPaymentError(PurchaseSku sku);

   void onRestart();
}
