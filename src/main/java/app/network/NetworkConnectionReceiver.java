/*
 * Handles connectivity broadcasts. It reads the current status through ConnectivityUtil and, once
 * the app is ready, passes a flag to the bookmark manager. When the network is lost, it also asks
 * the view model to show a dialog.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valriza.ielts.WordApp;
import com.valriza.ielts.data.room.viewmodel.NetworkConnectionViewModel;
import com.valriza.ielts.util.enums.ConnectionEvent;

import logging.Logger;

public final class NetworkConnectionReceiver extends BroadcastReceiver {
  /**
   * Supplied at construction and used only for the lost-connection popup.
   */
  private final NetworkConnectionViewModel networkConnectionViewModel;

  public NetworkConnectionReceiver(NetworkConnectionViewModel networkConnectionViewModel) {
    Intrinsics.checkNotNullParameter(networkConnectionViewModel, "networkConnectionViewModel");
    this.networkConnectionViewModel = networkConnectionViewModel;
  }

  // connectionStatus as returned by ConnectivityUtil.getNetworkStatus: 0 wifi, 1 mobile, 2 none.
  private void handleConnectionChange(Context context, int connectionStatus) {
    switch (connectionStatus) {
    case 0:
    case 1:
      Logger.log("network connected");
      // Connected and disconnected pass opposite values to ignoreFlag; a status outside 0 to 2
      // matches no case and changes nothing.
      WordApp.Companion.getBookmarkManager().ignoreFlag(true);
      break;
    case 2:
      Logger.log("network disconnected");
      WordApp.Companion.getBookmarkManager().ignoreFlag(false);
      // Receives the broadcast's context, which it needs to show the popup.
      networkConnectionViewModel.showNetworkDialogPopup(context, ConnectionEvent.LOST_CONNECTION);
      break;
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // These checks throw at once if the system passes null.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // The status is read first, but it is acted on only when the app is ready (WordApp.isReady).
    int connectionStatus = ConnectivityUtil.getNetworkStatus(context);
    if (WordApp.instance.isReady()) {
      handleConnectionChange(context, connectionStatus);
    }
  }
}
