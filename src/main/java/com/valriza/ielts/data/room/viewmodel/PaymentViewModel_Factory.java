/*
 * Provider-backed factory for PaymentViewModel. get reads the LiveDataCollection and
 * PaymentChecker providers and passes their values to newInstance, which calls the constructor.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

import app.billing.PaymentChecker;

public final class PaymentViewModel_Factory implements Provider<PaymentViewModel> {
  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  /**
   * Supplies the PaymentChecker that newInstance receives as paymentCheckerV2.
   */
  private final Provider<PaymentChecker> paymentCheckerV2Provider;

  public PaymentViewModel_Factory(Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<PaymentChecker> paymentCheckerV2Provider) {
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.paymentCheckerV2Provider = paymentCheckerV2Provider;
  }

  public static PaymentViewModel_Factory create(
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<PaymentChecker> paymentCheckerV2Provider) {
    return new PaymentViewModel_Factory(myLiveDataCollectionProvider, paymentCheckerV2Provider);
  }

  public static PaymentViewModel newInstance(LiveDataCollection myLiveDataCollection,
      PaymentChecker paymentCheckerV2) {
    return new PaymentViewModel(myLiveDataCollection, paymentCheckerV2);
  }

  @Override
  public PaymentViewModel get() {
    // Both providers are queried on every call, so each get produces a separate PaymentViewModel.
    return newInstance(myLiveDataCollectionProvider.get(), paymentCheckerV2Provider.get());
  }
}
