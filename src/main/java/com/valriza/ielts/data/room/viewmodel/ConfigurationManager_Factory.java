/*
 * Builds ConfigurationManager from providers of a ConfigurationLoader, the live data collection
 * and AppPreferences. create wraps the providers in a factory. get reads each provider once per
 * call, in that order, and passes the results to newInstance, which calls the ConfigurationManager
 * constructor. Each get therefore returns a new manager.
 */
package com.valriza.ielts.data.room.viewmodel;

import com.valriza.ielts.data.sharedpref.AppPreferences;
import com.valriza.ielts.util.ConfigurationLoader;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class ConfigurationManager_Factory implements Provider {
    private final Provider<ConfigurationLoader> configurationLoaderProvider;

    private final Provider<LiveDataCollection> myLiveDataCollectionProvider;

    private final Provider<AppPreferences> sharedPreferenceProvider;

    /**
     * Keeps the providers without calling them, so no dependency is resolved when the factory is
     * built.
     */
    public ConfigurationManager_Factory(
            Provider<ConfigurationLoader> configurationLoaderProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<AppPreferences> sharedPreferenceProvider) {
        this.configurationLoaderProvider = configurationLoaderProvider;
        this.myLiveDataCollectionProvider = myLiveDataCollectionProvider;
        this.sharedPreferenceProvider = sharedPreferenceProvider;
    }

    public static ConfigurationManager_Factory create(
            Provider<ConfigurationLoader> configurationLoaderProvider,
            Provider<LiveDataCollection> myLiveDataCollectionProvider,
            Provider<AppPreferences> sharedPreferenceProvider) {
        return new ConfigurationManager_Factory(configurationLoaderProvider, myLiveDataCollectionProvider, sharedPreferenceProvider);
    }

    /**
     * Static, so a ConfigurationManager can be built from dependencies already in hand, with no
     * factory or provider involved.
     */
    public static ConfigurationManager newInstance(
            ConfigurationLoader configurationLoader,
            LiveDataCollection myLiveDataCollection,
            AppPreferences sharedPreference) {
        return new ConfigurationManager(configurationLoader, myLiveDataCollection, sharedPreference);
    }

    @Override
    public ConfigurationManager get() {
        return newInstance(
                configurationLoaderProvider.get(),
                myLiveDataCollectionProvider.get(),
                sharedPreferenceProvider.get());
    }
}
