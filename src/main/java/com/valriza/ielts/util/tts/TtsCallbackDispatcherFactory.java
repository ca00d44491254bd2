/*
 * Acts as a javax.inject Provider for TtsCallbackDispatcher. It holds providers for the dialog
 * presenter, the LiveData collection and the navigation controller. Each call to get resolves all
 * three again and builds a new dispatcher, so every call returns a separate instance.
 */
package com.valriza.ielts.util.tts;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

public final class TtsCallbackDispatcherFactory implements Provider<TtsCallbackDispatcher> {
   private final Provider<DialogPresenter> dialogShowRoomProvider;
   private final Provider<LiveDataCollection> liveDataCollectionProvider;
   private final Provider<MyNavController> navControllerProvider;

   public TtsCallbackDispatcherFactory(Provider<DialogPresenter> dialogShowRoomProvider, Provider<LiveDataCollection> liveDataCollectionProvider, Provider<MyNavController> navControllerProvider) {
      this.dialogShowRoomProvider = dialogShowRoomProvider;
      this.liveDataCollectionProvider = liveDataCollectionProvider;
      this.navControllerProvider = navControllerProvider;
   }

   public static TtsCallbackDispatcherFactory create(Provider<DialogPresenter> dialogShowRoomProvider, Provider<LiveDataCollection> liveDataCollectionProvider, Provider<MyNavController> navControllerProvider) {
      return new TtsCallbackDispatcherFactory(dialogShowRoomProvider, liveDataCollectionProvider, navControllerProvider);
   }

   /**
    * Builds a dispatcher without providers by passing its three arguments straight to the
    * dispatcher constructor.
    */
   public static TtsCallbackDispatcher newInstance(DialogPresenter myDialogShowRoom, LiveDataCollection myLiveDataCollection, MyNavController myNavController) {
      return new TtsCallbackDispatcher(myDialogShowRoom, myLiveDataCollection, myNavController);
   }

   @Override
   public TtsCallbackDispatcher get() {
      // The providers are queried in argument order on every call, and nothing is cached here, so
      // any scoping comes from the providers themselves.
      return newInstance(this.dialogShowRoomProvider.get(), this.liveDataCollectionProvider.get(), this.navControllerProvider.get());
   }
}
