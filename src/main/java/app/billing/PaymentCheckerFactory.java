/*
 * Builds BillingManager instances from four injected providers. get() resolves the activity, the
 * context, a PaymentChecker and a PaymentServerLogger in that order and hands them to newInstance,
 * which calls the BillingManager constructor. No instance is kept, so every get() call asks each
 * provider again and yields a new manager.
 */
package app.billing;

import android.content.Context;

import javax.inject.Provider;

import androidx.appcompat.app.AppCompatActivity;

public final class PaymentCheckerFactory implements Provider<BillingManager> {
   /**
    * Supplies the AppCompatActivity passed as the manager's first constructor argument.
    */
   private final Provider<AppCompatActivity> billingClientProvider;
   private final Provider<Context> contextProvider;
   /**
    * Supplies the PaymentChecker; because get() calls it each time, a provider that builds fresh
    * checkers gives every manager its own.
    */
   private final Provider<PaymentChecker> billingManagerProvider;
   private final Provider<PaymentServerLogger> paymentHelperProvider;

   public PaymentCheckerFactory(Provider<AppCompatActivity> billingClientProvider, Provider<Context> contextProvider, Provider<PaymentChecker> billingManagerProvider, Provider<PaymentServerLogger> paymentHelperProvider) {
      super();
      this.billingClientProvider = billingClientProvider;
      this.contextProvider = contextProvider;
      this.billingManagerProvider = billingManagerProvider;
      this.paymentHelperProvider = paymentHelperProvider;
   }

   public static PaymentCheckerFactory create(Provider<AppCompatActivity> billingClientProvider, Provider<Context> contextProvider, Provider<PaymentChecker> billingManagerProvider, Provider<PaymentServerLogger> paymentHelperProvider) {
      return new PaymentCheckerFactory(billingClientProvider, contextProvider, billingManagerProvider, paymentHelperProvider);
   }

   /**
    * Direct construction for callers that already hold all four dependencies.
    */
   public static BillingManager newInstance(AppCompatActivity billingClient, Context context, PaymentChecker billingManager, PaymentServerLogger paymentServerLogger) {
      return new BillingManager(billingClient, context, billingManager, paymentServerLogger);
   }

   @Override
   public BillingManager get() {
      AppCompatActivity billingClient = this.billingClientProvider.get();
      Context context = this.contextProvider.get();
      PaymentChecker billingManager = this.billingManagerProvider.get();
      PaymentServerLogger paymentServerLogger = this.paymentHelperProvider.get();
      return newInstance(billingClient, context, billingManager, paymentServerLogger);
   }
}
