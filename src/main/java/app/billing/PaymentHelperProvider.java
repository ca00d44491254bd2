/*
 * Provider of PaymentServerLogger whose own instance is a lazily created singleton held in
 * InstanceHolder, while get() and createHelper return a new logger on every call.
 */
package app.billing;

import javax.inject.Provider;

public final class PaymentHelperProvider implements Provider<PaymentServerLogger> {

   public static PaymentHelperProvider getInstance() {
      return PaymentHelperProvider.InstanceHolder.getInstance();
   }

   public static PaymentServerLogger createHelper() {
      return new PaymentServerLogger();
   }

   @Override
   public PaymentServerLogger get() {
      return createHelper();
   }

   private static final class InstanceHolder {
      private static final PaymentHelperProvider INSTANCE = new PaymentHelperProvider();

      static PaymentHelperProvider getInstance() {
         return INSTANCE;
      }
   }
}
