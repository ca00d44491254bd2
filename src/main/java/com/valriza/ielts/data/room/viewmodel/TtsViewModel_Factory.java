/*
 * Builds a new TtsViewModel on every get() call by asking each of five stored providers for a
 * value and passing the results to newInstance, which calls the view model's constructor. The
 * providers are kept at construction but not resolved, so no dependency is created until get()
 * runs. Whether two calls share a dependency depends on what each Provider returns. create is a
 * static shortcut for the constructor.
 */
package com.valriza.ielts.data.room.viewmodel;

import app.flashcard2.FlashCardDataManager;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;
import com.valriza.ielts.util.MyNavController;
import com.valriza.ielts.util.level.FolderManager;

import javax.inject.Provider;

public final class TtsViewModel_Factory implements Provider<TtsViewModel> {

    private final Provider<FolderManager> folderManagerProvider;
    private final Provider<FlashCardDataManager> flashCardDataManagerProvider;
    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final Provider<AppPreferences> sharedPreferenceProvider;
    private final Provider<MyNavController> myNavControllerProvider;

    /**
     * Only stores the providers. None is called or null-checked here, so a null provider fails
     * later, at get().
     */
    public TtsViewModel_Factory(Provider<FolderManager> folderManagerProvider, Provider<FlashCardDataManager> flashCardDataManagerProvider, Provider<LiveDataCollection> myLiveDataCollectionProvider, Provider<AppPreferences> sharedPreferenceProvider, Provider<MyNavController> myNavControllerProvider) {
        this.folderManagerProvider = folderManagerProvider;
        this.flashCardDataManagerProvider = flashCardDataManagerProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.myNavControllerProvider = myNavControllerProvider;
    }

    public static TtsViewModel_Factory create(
            Provider<FolderManager> folderManagerProvider, Provider<FlashCardDataManager> flashCardDataManagerProvider, Provider<LiveDataCollection> myLiveDataCollectionProvider, Provider<AppPreferences> sharedPreferenceProvider, Provider<MyNavController> myNavControllerProvider) {
        return new TtsViewModel_Factory(folderManagerProvider, flashCardDataManagerProvider, myLiveDataCollectionProvider, sharedPreferenceProvider, myNavControllerProvider);
    }

    /**
     * Each parameter has a distinct type, so passing values in the wrong order fails to compile
     * rather than silently mixing them up.
     */
    public static TtsViewModel newInstance(
            FolderManager folderManager, FlashCardDataManager flashCardDataManager,  LiveDataCollection myLiveDataCollection, AppPreferences sharedPreference, MyNavController myNavController ) {
        return new TtsViewModel(
                folderManager,  flashCardDataManager, myLiveDataCollection, sharedPreference, myNavController);
    }


    @Override
    public TtsViewModel get() {
        // Arguments are evaluated left to right, so if one provider throws, the providers after it
        // are not called and no view model is built.
        return newInstance(
                folderManagerProvider.get(), flashCardDataManagerProvider.get(), myLiveDataCollectionProvider.get(), sharedPreferenceProvider.get(), myNavControllerProvider.get());
    }
}
