package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

import app.csvimport.ImportFileController;

import capture.Screenshot;

import permission.PermissionManager;

/**
 * Holds one provider per PermissionViewModel constructor argument, kept in constructor order.
 */
public final class PermissionViewModel_Factory implements a_2<PermissionViewModel> {
  private final a_2<Screenshot> screenshotProvider;

  private final a_2<ImportFileController> myFileImportManagerProvider;

  private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

  private final a_2<DialogPresenter> myDialogShowRoomProvider;

  private final a_2<PermissionManager> myPermissionManagerProvider;

  public PermissionViewModel_Factory(a_2<Screenshot> screenshotProvider,
      a_2<ImportFileController> myFileImportManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<DialogPresenter> myDialogShowRoomProvider,
      a_2<PermissionManager> myPermissionManagerProvider) {
    this.screenshotProvider = screenshotProvider;
    this.myFileImportManagerProvider = myFileImportManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myDialogShowRoomProvider = myDialogShowRoomProvider;
    this.myPermissionManagerProvider = myPermissionManagerProvider;
  }

  public static PermissionViewModel_Factory create(a_2<Screenshot> screenshotProvider,
      a_2<ImportFileController> myFileImportManagerProvider,
      a_2<LiveDataCollection> myLiveDataCollectionProvider,
      a_2<DialogPresenter> myDialogShowRoomProvider,
      a_2<PermissionManager> myPermissionManagerProvider) {
    return new PermissionViewModel_Factory(screenshotProvider, myFileImportManagerProvider, myLiveDataCollectionProvider, myDialogShowRoomProvider, myPermissionManagerProvider);
  }

  /**
   * Arguments pass straight to the PermissionViewModel constructor in the same order.
   */
  public static PermissionViewModel newInstance(Screenshot screenshot,
      ImportFileController myFileImportManager, LiveDataCollection myLiveDataCollection,
      DialogPresenter myDialogShowRoom, PermissionManager myPermissionManager) {
    return new PermissionViewModel(screenshot, myFileImportManager, myLiveDataCollection, myDialogShowRoom, myPermissionManager);
  }

  @Override
  public PermissionViewModel get() {
    // Each get() asks every provider once and returns a new view model.
    return newInstance(screenshotProvider.get(), myFileImportManagerProvider.get(), myLiveDataCollectionProvider.get(), myDialogShowRoomProvider.get(), myPermissionManagerProvider.get());
  }
}
