/*
 * Builds FolderViewModel from five providers, two of which supply other view models,
 * QuestionStarterViewModel and FlashCardStarterViewModel. Each get first resolves the folder list
 * manager, the LiveDataCollection and FolderManager, then the two starter view models, and hands
 * all five to newInstance. Any Provider of FlashCardStarterViewModel fits the last slot, including
 * a FlashCardStarterViewModel_Factory.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.level.FolderManager;

import folder.MyFolderListManager;

import javax.inject.Provider;

public final class FolderViewModel_Factory implements Provider<FolderViewModel> {
  private final Provider<MyFolderListManager> myFolderListManagerProvider;

  private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

  private final Provider<FolderManager> folderManagerProvider;

  /**
   * FolderViewModel receives built instances, not these providers. Each FolderViewModel therefore
   * gets exactly the starter view models obtained during its own get call.
   */
  private final Provider<QuestionStarterViewModel> questionStarterViewModelProvider;

  private final Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider;

  public FolderViewModel_Factory(Provider<MyFolderListManager> myFolderListManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<QuestionStarterViewModel> questionStarterViewModelProvider,
      Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider) {
    this.myFolderListManagerProvider = myFolderListManagerProvider;
    this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
    this.folderManagerProvider = folderManagerProvider;
    this.questionStarterViewModelProvider = questionStarterViewModelProvider;
    this.flashCardStarterViewModelProvider = flashCardStarterViewModelProvider;
  }

  /**
   * This only forwards to the constructor; no provider is called until get runs.
   */
  public static FolderViewModel_Factory create(
      Provider<MyFolderListManager> myFolderListManagerProvider,
      Provider<LiveDataCollection> myLiveDataCollectionProvider,
      Provider<FolderManager> folderManagerProvider,
      Provider<QuestionStarterViewModel> questionStarterViewModelProvider,
      Provider<FlashCardStarterViewModel> flashCardStarterViewModelProvider) {
    return new FolderViewModel_Factory(myFolderListManagerProvider, myLiveDataCollectionProvider, folderManagerProvider, questionStarterViewModelProvider, flashCardStarterViewModelProvider);
  }

  public static FolderViewModel newInstance(MyFolderListManager myFolderListManager,
      LiveDataCollection myLiveDataCollection, FolderManager folderManager,
      QuestionStarterViewModel questionStarterViewModel,
      FlashCardStarterViewModel flashCardStarterViewModel) {
    return new FolderViewModel(myFolderListManager, myLiveDataCollection, folderManager, questionStarterViewModel, flashCardStarterViewModel);
  }

  @Override
  public FolderViewModel get() {
    // Each call returns a fresh FolderViewModel. When FlashCardStarterViewModel_Factory is the
    // last provider, each call also builds a new FlashCardStarterViewModel with its own six
    // provider lookups.
    return newInstance(myFolderListManagerProvider.get(), myLiveDataCollectionProvider.get(), folderManagerProvider.get(), questionStarterViewModelProvider.get(), flashCardStarterViewModelProvider.get());
  }
}
