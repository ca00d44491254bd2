/*
 * Opens the network dialog activity for connection events. showNetworkDialogPopup accepts any enum
 * but acts only on ConnectionEvent values, passing the event's type string to NetworkDialogPopUp
 * as an intent extra. The periodic-payment entry point simply calls it with VERIFY_CONNECTION.
 */
package com.valriza.ielts.data.room.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.valriza.ielts.service.network.NetworkDialogPopUp;
import com.valriza.ielts.util.enums.ConnectionEvent;
import com.valriza.ielts.util.enums.DialogTypeKey;

import logging.Logger;

public final class NetworkConnectionViewModel {
    public final void displayDialogForPeriodicPaymentStatusVerification(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        showNetworkDialogPopup(context, ConnectionEvent.VERIFY_CONNECTION);
    }

    public final <E extends Enum<E>> void showNetworkDialogPopup(Context context, E arg) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(arg, "arg");

        // Values of other enum types only log a warning and show nothing.
        if (arg instanceof ConnectionEvent) {
            Logger.logWarning("TYPE IS NetworkPopupType, " + arg.name());
            String type = ((ConnectionEvent) arg).getType();

            // Reuses the app's own launch intent and retargets it with setClass. If the package
            // has no launch intent, the method returns without showing a dialog.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());

            if (launchIntent != null) {
                launchIntent.setClass(context, NetworkDialogPopUp.class);
                // setFlags replaces any flags the launch intent carried. FLAG_ACTIVITY_NEW_TASK is
                // needed for startActivity when the context is not an Activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launchIntent.putExtra(DialogTypeKey.NETWORK_DIALOG_TYPE.getType(), type);

                context.startActivity(launchIntent);
            }
        } else {
            Logger.logWarning("TYPE IS NOT NetworkPopupType");
        }
    }
}
