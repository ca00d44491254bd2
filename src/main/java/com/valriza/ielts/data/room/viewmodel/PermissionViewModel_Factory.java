/*
 * Provider-backed factory for PermissionViewModel. The five providers are stored by the
 * constructor or create, and get reads each one once and hands the values in order to newInstance.
 * newInstance alone calls the PermissionViewModel constructor, whose null checks then run on every
 * supplied value. A provider that returns null therefore makes get throw instead of building a
 * partial view model.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;

import app.dialog.retry.DialogPresenter;

import javax.inject.Provider;

import app.csvimport.ImportFileController;

import capture.Screenshot;

import permission.PermissionManager;

/**
 * Field names follow the view model's parameter names: myDialogShowRoomProvider supplies the
 * DialogPresenter and myFileImportManagerProvider supplies the ImportFileController.
 */
public final class PermissionViewModel_Factory implements Provider<PermissionViewModel> {
  private final Provider<Screenshot> screenshotProvider;

  private final Provider<ImportFileController> myFileImportManagerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<DialogPresenter> myDialogShowRoomProvider;

  private final Provider<PermissionManager> myPermissionManagerProvider;

  public PermissionViewModel_Factory(Provider<Screenshot> screenshotProvider,
      Provider<ImportFileController> myFileImportManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<DialogPresenter> myDialogShowRoomProvider,
      Provider<PermissionManager> myPermissionManagerProvider) {
    this.screenshotProvider = screenshotProvider;
    this.myFileImportManagerProvider = myFileImportManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.myDialogShowRoomProvider = myDialogShowRoomProvider;
    this.myPermissionManagerProvider = myPermissionManagerProvider;
  }

  public static PermissionViewModel_Factory create(Provider<Screenshot> screenshotProvider,
      Provider<ImportFileController> myFileImportManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<DialogPresenter> myDialogShowRoomProvider,
      Provider<PermissionManager> myPermissionManagerProvider) {
    return new PermissionViewModel_Factory(screenshotProvider, myFileImportManagerProvider, myLiveDataCollectionProvider, myDialogShowRoomProvider, myPermissionManagerProvider);
  }

  public static PermissionViewModel newInstance(Screenshot screenshot,
      ImportFileController myFileImportManager, LiveDataCollection myLiveDataCollection,
      DialogPresenter myDialogShowRoom, PermissionManager myPermissionManager) {
    return new PermissionViewModel(screenshot, myFileImportManager, myLiveDataCollection, myDialogShowRoom, myPermissionManager);
  }

  @Override
  public PermissionViewModel get() {
    // Arguments are evaluated left to right, so screenshotProvider is asked first and
    // myPermissionManagerProvider last. A provider that throws stops the remaining ones from being
    // called.
    return newInstance(screenshotProvider.get(), myFileImportManagerProvider.get(), myLiveDataCollectionProvider.get(), myDialogShowRoomProvider.get(), myPermissionManagerProvider.get());
  }
}
