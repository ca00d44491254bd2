package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.ConfigurationLoader;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class ConfigurationManager_Factory implements a_2 {
    private final a_2<ConfigurationLoader> configurationLoaderProvider;

    private final a_2<LiveDataCollection> myLiveDataCollectionProvider;

    private final a_2<AppPreferences> sharedPreferenceProvider;

    /**
     * Only stores the providers; reading happens in get().
     */
    public ConfigurationManager_Factory(
            a_2<ConfigurationLoader> configurationLoaderProvider,
            a_2<LiveDataCollection> myLiveDataCollectionProvider,
            a_2<AppPreferences> sharedPreferenceProvider) {
        this.configurationLoaderProvider = configurationLoaderProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static ConfigurationManager_Factory create(
            a_2<ConfigurationLoader> configurationLoaderProvider,
            a_2<LiveDataCollection> myLiveDataCollectionProvider,
            a_2<AppPreferences> sharedPreferenceProvider) {
        return new ConfigurationManager_Factory(configurationLoaderProvider, myLiveDataCollectionProvider, sharedPreferenceProvider);
    }

    /**
     * The parameter order is loader, then live data collection, then preferences, matching
     * ConfigurationManager's constructor.
     */
    public static ConfigurationManager newInstance(
            ConfigurationLoader configurationLoader,
            LiveDataCollection myLiveDataCollection,
            AppPreferences sharedPreference) {
        return new ConfigurationManager(configurationLoader, myLiveDataCollection, sharedPreference);
    }

    /**
     * Each call reads all three providers and builds a new ConfigurationManager; nothing is cached
     * in this factory.
     */
    @Override
    public ConfigurationManager get() {
        return newInstance(
                configurationLoaderProvider.get(),
                myLiveDataCollectionProvider.get(),
                sharedPreferenceProvider.get());
    }
}
