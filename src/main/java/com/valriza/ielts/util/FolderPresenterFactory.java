/*
 * Injection provider that builds a new FolderTitleResolver on every get(), drawing a navigation
 * controller and two folder view models from their own providers.
 */
package com.valriza.ielts.util;

import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel;

public final class FolderPresenterFactory implements javax.inject.Provider<FolderTitleResolver> {
  private final javax.inject.Provider<MyNavController> helperProvider;

  private final javax.inject.Provider<SmartFolderViewModel> smartFolderViewModelProvider;

  private final javax.inject.Provider<FolderViewModel> folderViewModelProvider;

  public FolderPresenterFactory(javax.inject.Provider<MyNavController> helperProvider,
      javax.inject.Provider<SmartFolderViewModel> smartFolderViewModelProvider,
      javax.inject.Provider<FolderViewModel> folderViewModelProvider) {
    this.helperProvider = helperProvider;
    this.smartFolderViewModelProvider = smartFolderViewModelProvider;
    this.folderViewModelProvider = folderViewModelProvider;
  }

  public static FolderPresenterFactory create(javax.inject.Provider<MyNavController> helperProvider,
      javax.inject.Provider<SmartFolderViewModel> smartFolderViewModelProvider,
      javax.inject.Provider<FolderViewModel> folderViewModelProvider) {
    return new FolderPresenterFactory(helperProvider, smartFolderViewModelProvider, folderViewModelProvider);
  }

  /**
   * Argument order matches the FolderTitleResolver constructor: controller, smart folder view
   * model, then folder view model.
   */
  public static FolderTitleResolver newInstance(MyNavController helper, SmartFolderViewModel smartFolderViewModel,
      FolderViewModel folderViewModel) {
    return new FolderTitleResolver(helper, smartFolderViewModel, folderViewModel);
  }

  @Override
  public FolderTitleResolver get() {
    // All three providers are queried again on each call, so whether instances are shared depends
    // on how those providers are bound.
    return newInstance(helperProvider.get(), smartFolderViewModelProvider.get(), folderViewModelProvider.get());
  }
}
