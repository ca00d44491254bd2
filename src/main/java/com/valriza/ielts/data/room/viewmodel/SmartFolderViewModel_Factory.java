package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

/**
 * Builds SmartFolderViewModel from two providers. Storing them fetches nothing.
 */
public final class SmartFolderViewModel_Factory implements a_2<SmartFolderViewModel> {
  private final a_2<AppPreferences> sharedPreferenceProvider;

  private final a_2<FolderManager> folderManagerProvider;

  public SmartFolderViewModel_Factory(a_2<AppPreferences> sharedPreferenceProvider,
      a_2<FolderManager> folderManagerProvider) {
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.folderManagerProvider = folderManagerProvider;
  }

  @Override
  public SmartFolderViewModel get() {
    // Each call builds a new SmartFolderViewModel, and nothing is cached here.
    return newInstance(sharedPreferenceProvider.get(), folderManagerProvider.get());
  }

  public static SmartFolderViewModel_Factory create(
      a_2<AppPreferences> sharedPreferenceProvider,
      a_2<FolderManager> folderManagerProvider) {
    return new SmartFolderViewModel_Factory(sharedPreferenceProvider, folderManagerProvider);
  }

  public static SmartFolderViewModel newInstance(AppPreferences sharedPreference,
      FolderManager folderManager) {
    return new SmartFolderViewModel(sharedPreference, folderManager);
  }
}
