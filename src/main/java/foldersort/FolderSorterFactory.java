/*
 * Supplies FolderSorter objects through javax.inject.Provider. Each get asks the context,
 * configuration manager and analytics view model providers for one value apiece, in that order,
 * and passes them to newInstance, which calls the FolderSorter constructor, so every call yields a
 * separate sorter.
 */
package foldersort;

import android.content.Context;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;
import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;

/**
 * Each get builds a new FolderSorter.
 */
public final class FolderSorterFactory implements javax.inject.Provider<FolderSorter> {
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ConfigurationManager> configurationManagerProvider;
    private final javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider;

    /**
     * The three providers are only stored here and first asked for values when get runs.
     */
    public FolderSorterFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider) {
        this.contextProvider = contextProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
    }

    @Override
    public FolderSorter get() {
        return newInstance(contextProvider.get(), configurationManagerProvider.get(), analyticsViewModelProvider.get());
    }

    public static FolderSorterFactory create(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ConfigurationManager> configurationManagerProvider, javax.inject.Provider<AnalyticsViewModel> analyticsViewModelProvider) {
        return new FolderSorterFactory(contextProvider, configurationManagerProvider, analyticsViewModelProvider);
    }

    /**
     * The three arguments go to FolderSorter's constructor unchanged and in this order; the sorter
     * only keeps them, so this call does no other work.
     */
    public static FolderSorter newInstance(Context context, ConfigurationManager configurationManager, AnalyticsViewModel analyticsViewModel) {
        return new FolderSorter(context, configurationManager, analyticsViewModel);
    }
}
