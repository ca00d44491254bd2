/*
 * Builds AutoReadStarterViewModel from providers of AppPreferences, the live data collection and a
 * TtsViewModel. create wraps the three providers. get reads each one once per call and forwards
 * the values in that order to newInstance, which invokes the constructor. The TtsViewModel also
 * comes from a provider, so building this view model also resolves another view model.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class AutoReadStarterViewModel_Factory implements Provider {
    private final Provider<AppPreferences> sharedPreferenceProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    /**
     * Each get pulls a TtsViewModel from this provider; whether that is the same instance across
     * calls is up to the provider.
     */
    private final Provider<TtsViewModel> ttsViewModelProvider;

    public AutoReadStarterViewModel_Factory(
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<TtsViewModel> ttsViewModelProvider) {
        this.sharedPreferenceProvider = sharedPreferenceProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.ttsViewModelProvider = ttsViewModelProvider;
    }

    public static AutoReadStarterViewModel_Factory create(
            Provider<AppPreferences> sharedPreferenceProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<TtsViewModel> ttsViewModelProvider) {
        return new AutoReadStarterViewModel_Factory(sharedPreferenceProvider, myLiveDataCollectionProvider, ttsViewModelProvider);
    }

    /**
     * Static path for callers that already hold all three dependencies; the view model is built
     * without touching any provider.
     */
    public static AutoReadStarterViewModel newInstance(
            AppPreferences sharedPreference,
            LiveDataCollection myLiveDataCollection,
            TtsViewModel ttsViewModel) {
        return new AutoReadStarterViewModel(sharedPreference, myLiveDataCollection, ttsViewModel);
    }

    @Override
    public AutoReadStarterViewModel get() {
        return newInstance(
                sharedPreferenceProvider.get(),
                myLiveDataCollectionProvider.get(),
                ttsViewModelProvider.get());
    }
}
