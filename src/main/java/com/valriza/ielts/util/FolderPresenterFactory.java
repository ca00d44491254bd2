package com.valriza.ielts.util;

import com.valriza.ielts.data.room.viewmodel.FolderViewModel;
import com.valriza.ielts.data.room.viewmodel.SmartFolderViewModel;

/**
 * Dependency factory for FolderTitleResolver. Each get() call resolves all three providers in
 * constructor order and builds a new resolver. Instances are never cached, so callers must not
 * rely on getting the same resolver twice.
 */
public final class FolderPresenterFactory implements ob.a_2<FolderTitleResolver> {
  private final ob.a_2<MyNavController> helperProvider;

  private final ob.a_2<SmartFolderViewModel> smartFolderViewModelProvider;

  private final ob.a_2<FolderViewModel> folderViewModelProvider;

  public FolderPresenterFactory(ob.a_2<MyNavController> helperProvider,
      ob.a_2<SmartFolderViewModel> smartFolderViewModelProvider,
      ob.a_2<FolderViewModel> folderViewModelProvider) {
    this.helperProvider = helperProvider;
    this.smartFolderViewModelProvider = smartFolderViewModelProvider;
    this.folderViewModelProvider = folderViewModelProvider;
  }

  public static FolderPresenterFactory create(ob.a_2<MyNavController> helperProvider,
      ob.a_2<SmartFolderViewModel> smartFolderViewModelProvider,
      ob.a_2<FolderViewModel> folderViewModelProvider) {
    return new FolderPresenterFactory(helperProvider, smartFolderViewModelProvider, folderViewModelProvider);
  }

  public static FolderTitleResolver newInstance(MyNavController helper, SmartFolderViewModel smartFolderViewModel,
      FolderViewModel folderViewModel) {
    return new FolderTitleResolver(helper, smartFolderViewModel, folderViewModel);
  }

  @Override
  public FolderTitleResolver get() {
    return newInstance(helperProvider.get(), smartFolderViewModelProvider.get(), folderViewModelProvider.get());
  }
}
