/*
 * Value object that pairs a ResultCode with an optional Purchase and a restart flag, and compares
 * and hashes by all three fields. The shorter constructors delegate to the full one, defaulting
 * the purchase to null and the flag to false.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.valriza.ielts.util.enums.ResultCode;

import java.util.Objects;

public final class PaymentCheckResult {
   private ResultCode resultCode;
   private Purchase purchase;
   /**
    * Has no getter; only equals, hashCode and toString read it.
    */
   private boolean needsRestart;

   public PaymentCheckResult(ResultCode resultCode, Purchase purchase, boolean needsRestart) {
      super();
      this.resultCode = resultCode;
      this.purchase = purchase;
      this.needsRestart = needsRestart;
   }

   public PaymentCheckResult(ResultCode resultCode, Purchase purchase) {
      this(resultCode, purchase, false);
   }

   public PaymentCheckResult(ResultCode resultCode) {
      this(resultCode, null, false);
   }

   public final ResultCode getResultCode() {
      return this.resultCode;
   }

   public final Purchase getPurchase() {
      return this.purchase;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentCheckResult)) {
         return false;
      } else {
         PaymentCheckResult that = (PaymentCheckResult)other;
         // ResultCode values are compared by reference, not with equals.
         if (this.resultCode != that.resultCode) {
            return false;
         } else if (!Objects.equals(this.purchase, that.purchase)) {
            return false;
         } else {
            return this.needsRestart == that.needsRestart;
         }
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null resultCode, or this throws NullPointerException; a null purchase
      // contributes 0. For example, with no purchase and needsRestart true the result is 961 *
      // resultCode.hashCode() + 1.
      int result = this.resultCode.hashCode();
      int shifted = result * 31;
      Purchase purchase = this.purchase;
      result = shifted + (purchase == null ? 0 : purchase.hashCode());
      shifted = result * 31;
      result = shifted + (this.needsRestart ? 1 : 0);
      return result;
   }

   @Override
   public String toString() {
      ResultCode resultCode = this.resultCode;
      Purchase purchase = this.purchase;
      boolean needsRestart = this.needsRestart;
      // Labels the output PaymentCheckerDataV2 rather than with the class name.
      StringBuilder builder = (new StringBuilder()).append("PaymentCheckerDataV2(resultCode=").append(resultCode).append(", purchase=").append(purchase).append(", needsRestart=");
      return builder.append(needsRestart).append(")").toString();
   }
}
