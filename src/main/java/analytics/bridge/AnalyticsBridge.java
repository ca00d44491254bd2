/*
 * Collects listeners and forwards bundle events until a connector arrives from the injected
 * provider, then moves both onto new objects built around that connector. The constructor stores
 * an initial sink and throttler and passes onAnalyticsAvailable to the provider as a callback.
 * Listeners given through createEventListener go to the current sink and are also kept while that
 * sink is an s6.c_2. Once a connector listener registers, the kept listeners are replayed into a
 * new r6.d_2 and a 500 ms r6.c_2 replaces the throttler. Both returned lambdas read the volatile
 * fields on every call, so holders see the swap.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AnalyticsBridge {

   private final n7.a_2<m6.a_2> analyticsProvider;

   /**
    * Volatile because the callback replaces it under the lock while the returned lambdas may read
    * it from other threads.
    */
   private volatile s6.b_2 eventSink;
   private final List<s6.a_2> pendingListeners;
   private volatile r6.a_2 throttler;

   public AnalyticsBridge(n7.a_2<m6.a_2> provider) {
      this(provider, new s6.c_2(), new r6.f_2());
   }

   public AnalyticsBridge(n7.a_2<m6.a_2> provider, s6.b_2 eventSink, r6.a_2 throttler) {
      this.analyticsProvider = provider;
      this.eventSink = eventSink;
      pendingListeners = new ArrayList<>();
      this.throttler = throttler;
      registerWhenAvailable();
   }

   private void registerWhenAvailable() {
      analyticsProvider.a(this::onAnalyticsAvailable);
   }

   private void dispatchEvent(String name, Bundle extras) {
      this.throttler.a(name, extras);
   }

   /**
    * Runs under the same lock as the replay in onAnalyticsAvailable, so a listener lands either in
    * the list before the replay or on the new sink after it.
    */
   private void addPendingListener(final s6.a_2 listener) {
      synchronized (this) {
         // After the swap the sink is an r6.d_2, so later listeners skip the list and go straight
         // to it.
         if (this.eventSink instanceof s6.c_2) {
            this.pendingListeners.add(listener);
         }
         this.eventSink.a(listener);
      }
   }

   private void onAnalyticsAvailable(n7.b_2<m6.a_2> instance) {
      q6.f_2.f().b("AnalyticsConnector now available.");
      final m6.a_2 connector = instance.get();
      final r6.e_2 adapter = new r6.e_2(connector);
      final AnalyticsEventListener eventListener = new AnalyticsEventListener();
      final m6.a_2.a_3 registration = registerConnectorListener(connector, eventListener);

      // A null registration means neither origin was accepted; the sink and throttler then stay as
      // the constructor set them.
      if (registration != null) {
         q6.f_2.f().b("Registered Firebase Analytics listener.");
         final r6.d_2 directEventSink = new r6.d_2();
         // Wraps the connector adapter with a 500 millisecond setting.
         final r6.c_2 timedThrottler = new r6.c_2(adapter, 500, TimeUnit.MILLISECONDS);
         synchronized (this) {
            for (final s6.a_2 listener : pendingListeners) {
               directEventSink.a(listener);
            }
            eventListener.setDefaultReceiver(directEventSink);
            eventListener.setClxReceiver(timedThrottler);
            this.eventSink = directEventSink;
            this.throttler = timedThrottler;
         }
      } else {
         q6.f_2.f().k("Could not register Firebase Analytics listener; a listener is already registered.");
      }
   }

   /**
    * Tries the "clx" origin first and falls back to "crash" only when that returns null; null
    * comes back when both fail.
    */
   private static m6.a_2.a_3 registerConnectorListener(m6.a_2 connector, AnalyticsEventListener listener) {
      m6.a_2.a_3 registration = connector.b("clx", listener);
      if (registration == null) {
         q6.f_2.f().b("Could not register AnalyticsConnectorListener with Crashlytics origin.");
         registration = connector.b("crash", listener);
         if (registration != null) {
            q6.f_2.f().k("A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.");
         }
      }
      return registration;
   }

   public r6.a_2 createBundleListener() {
      return this::dispatchEvent;
   }

   public s6.b_2 createEventListener() {
      return this::addPendingListener;
   }

}
