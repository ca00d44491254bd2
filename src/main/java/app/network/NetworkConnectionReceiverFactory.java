/*
 * Builds a NetworkConnectionReceiver for injection and takes a fresh view model from the supplied
 * Provider on each get() call.
 */
package app.network;

import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel;

import javax.inject.Provider;

public final class NetworkConnectionReceiverFactory implements Provider {
  private final Provider<NetworkConnectionViewModel> viewModelProvider;

  public NetworkConnectionReceiverFactory(Provider<NetworkConnectionViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static NetworkConnectionReceiverFactory create(Provider<NetworkConnectionViewModel> viewModelProvider) {
    return new NetworkConnectionReceiverFactory(viewModelProvider);
  }

  /**
   * Lets a caller that already holds a view model build a receiver directly; get() also goes
   * through here.
   */
  public static NetworkConnectionReceiver newInstance(NetworkConnectionViewModel viewModel) {
    return new NetworkConnectionReceiver(viewModel);
  }

  @Override
    public NetworkConnectionReceiver get() {
    // The provider is asked again on every call, so each receiver may get a different view model.
    NetworkConnectionViewModel viewModel = viewModelProvider.get();
    return newInstance(viewModel);
  }
}
