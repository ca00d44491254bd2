/*
 * Reads the active network from ConnectivityManager and reports it as wifi, mobile or none, either
 * as a status code or as a connected flag.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import logging.Logger;

public class ConnectivityUtil {
  private static int wifiType = 1;
  private static int mobileType = 2;
  private static int noneType;

  /**
   * Returns wifiType (1) for TYPE_WIFI and mobileType (2) for TYPE_MOBILE. It returns noneType (0
   * by default) when there is no active network or the network is of any other type.
   */
  private static int getConnectionType(Context context) {
    int connectionType = noneType;
    NetworkInfo networkInfo;

    Context appContext = context.getApplicationContext();

    Object obj = appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    ConnectivityManager cm = ((android.net.ConnectivityManager) obj);
    networkInfo = cm.getActiveNetworkInfo();

    if(networkInfo != null) {
      if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
        return wifiType;
      else if(networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
        return mobileType;
    }
    return connectionType;
  }
  
  public static int getNetworkStatus(Context context) {
    int connectionStatus = 0;
    int connectionType = getConnectionType(context);

    // Maps type 1 to status 0, type 2 to status 1 and type 0 to status 2. The three types are the
    // only values getConnectionType returns, so each case sets the status.
    if (connectionType == wifiType)
      connectionStatus = 0;
    else if (connectionType == mobileType)
      connectionStatus = 1;
    else if (connectionType == noneType)
      connectionStatus = 2;
    return connectionStatus;
  }
  
  public static boolean isInternetConnected(Context context) {
    int connectionType = getConnectionType(context);
    Logger.logf("isInternetConnected = %s", connectionType);
    // Relies on noneType being 0, so any wifi or mobile network counts as connected.
    return connectionType != 0;
  }
}
