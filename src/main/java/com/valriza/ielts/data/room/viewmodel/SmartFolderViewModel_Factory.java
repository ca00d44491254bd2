/*
 * Supplies SmartFolderViewModel instances from two javax.inject providers, one for app preferences
 * and one for the folder manager. Each get() reads both providers and builds a new view model
 * through newInstance.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class SmartFolderViewModel_Factory implements Provider<SmartFolderViewModel> {
  private final Provider<AppPreferences> sharedPreferenceProvider;

  private final Provider<FolderManager> folderManagerProvider;

  public SmartFolderViewModel_Factory(Provider<AppPreferences> sharedPreferenceProvider,
      Provider<FolderManager> folderManagerProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  /**
   * Returns a new view model on every call. Whether the preferences and folder manager are shared
   * depends on the providers.
   */
  @Override
  public SmartFolderViewModel get() {
    return newInstance(sharedPreferenceProvider.get(), folderManagerProvider.get());
  }

  public static SmartFolderViewModel_Factory create(
      Provider<AppPreferences> sharedPreferenceProvider,
      Provider<FolderManager> folderManagerProvider) {
    return new SmartFolderViewModel_Factory(sharedPreferenceProvider, folderManagerProvider);
  }

  /**
   * Maps the two parameters directly onto the SmartFolderViewModel constructor, in the same order.
   */
  public static SmartFolderViewModel newInstance(AppPreferences sharedPreference,
      FolderManager folderManager) {
    return new SmartFolderViewModel(sharedPreference, folderManager);
  }
}
