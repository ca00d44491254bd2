/*
 * Builds PaymentChecker instances for a javax.inject Provider graph. get() pulls the preferences,
 * the PaymentServerLogger and the DialogPresenter from the three injected providers and passes
 * them to newInstance, which calls the PaymentChecker constructor. Nothing is cached, so each
 * get() call resolves all three providers again and returns a new checker.
 */
package app.billing;

import com.valriza.ielts.data.sharedpref.AppPreferences;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

public final class BillingManagerFactory implements Provider<PaymentChecker> {
   private final Provider<AppPreferences> prefsProvider;
   /**
    * Supplies the PaymentServerLogger passed as the checker's second constructor argument.
    */
   private final Provider<PaymentServerLogger> helperProvider;
   private final Provider<DialogPresenter> purchaseStoreProvider;

   public BillingManagerFactory(Provider<AppPreferences> prefsProvider, Provider<PaymentServerLogger> helperProvider, Provider<DialogPresenter> purchaseStoreProvider) {
      super();
      this.prefsProvider = prefsProvider;
      this.helperProvider = helperProvider;
      this.purchaseStoreProvider = purchaseStoreProvider;
   }

   public static BillingManagerFactory create(Provider<AppPreferences> prefsProvider, Provider<PaymentServerLogger> helperProvider, Provider<DialogPresenter> purchaseStoreProvider) {
      return new BillingManagerFactory(prefsProvider, helperProvider, purchaseStoreProvider);
   }

   /**
    * Lets callers that already hold the three dependencies build a checker without going through
    * providers.
    */
   public static PaymentChecker newInstance(AppPreferences prefs, PaymentServerLogger paymentServerLogger, DialogPresenter dialogPresenter) {
      return new PaymentChecker(prefs, paymentServerLogger, dialogPresenter);
   }

   @Override
   public PaymentChecker get() {
      AppPreferences prefs = this.prefsProvider.get();
      PaymentServerLogger paymentServerLogger = this.helperProvider.get();
      DialogPresenter dialogPresenter = this.purchaseStoreProvider.get();
      return newInstance(prefs, paymentServerLogger, dialogPresenter);
   }
}
