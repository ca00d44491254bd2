/*
 * Takes a message id and bundle, pulls the event name from "name" and its parameters from
 * "params", and routes the event by the parameters' "_o" value. Events with origin "clx" go to the
 * clx receiver and all others to the default receiver. Both receivers start null and are set
 * later, and an event whose chosen receiver is still null is dropped.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.Locale;

class AnalyticsEventListener implements m6.a_2.b_2 {

   private static void dispatchTo(final r6.b_2 receiver, final String eventName, final Bundle extras) {
      if (receiver == null) {
         return;
      }
      receiver.i1(eventName, extras);
   }

   private void routeEvent(final String eventName, final Bundle extras) {
      final r6.b_2 receiver = "clx".equals(extras.getString("_o")) ? this.clxReceiver : this.defaultReceiver;
      AnalyticsEventListener.dispatchTo(receiver, eventName, extras);
   }

   @Override
   public void a(final int id, final Bundle ext) {
      q6.f_2.f().i(String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, ext));
      // A null bundle, or one without "name", routes nothing.
      if (ext == null) {
         return;
      }
      final String eventName = ext.getString("name");
      if (eventName != null) {
         Bundle extras = ext.getBundle("params");
         // An empty bundle lets routeEvent call getString without a null check.
         if (extras == null) {
            extras = new Bundle();
         }
         routeEvent(eventName, extras);
      }
   }

   private r6.b_2 defaultReceiver;

   private r6.b_2 clxReceiver;

   public void setDefaultReceiver(final r6.b_2 receiver) {
      this.defaultReceiver = receiver;
   }

   public void setClxReceiver(final r6.b_2 receiver) {
      this.clxReceiver = receiver;
   }

}
