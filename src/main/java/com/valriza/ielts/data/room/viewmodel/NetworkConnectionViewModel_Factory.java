/*
 * Supplies NetworkConnectionViewModel instances. create always returns one shared factory held in
 * a lazily initialised holder class, while get and newInstance build a new view model on every
 * call.
 */
package com.valriza.ielts.data.room.viewmodel;

import javax.inject.Provider;

public final class NetworkConnectionViewModel_Factory implements Provider<NetworkConnectionViewModel> {
  @Override
  public NetworkConnectionViewModel get() {
    return newInstance();
  }

  public static NetworkConnectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkConnectionViewModel newInstance() {
    return new NetworkConnectionViewModel();
  }

  private static final class InstanceHolder {
    private static final NetworkConnectionViewModel_Factory INSTANCE = new NetworkConnectionViewModel_Factory();
  }
}
