/*
 * Supplies MaxNoMinoToDialog instances to javax.inject dependency injection. It pulls a Context,
 * ConfigurationManager and AnalyticsViewModel from three injected providers and passes them to the
 * dialog's constructor. create and the constructor only store the providers; get calls them and
 * builds through newInstance.
 */
package app.minoto;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.data.room.viewmodel.ConfigurationManager;

import javax.inject.Provider;

/**
 * Nothing is resolved at construction time. Each get() asks every provider again and builds a new
 * MaxNoMinoToDialog, so dialogs are never shared between calls.
 */
public final class MaxNoMinoToDialogFactory implements Provider {
    /**
     * Stored unresolved, so each get sees whatever its provider returns at that moment.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ConfigurationManager> configurationManagerProvider;
    private final Provider<AnalyticsViewModel> analyticsViewModelProvider;

    public MaxNoMinoToDialogFactory(Provider<Context> contextProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider) {
        this.contextProvider = contextProvider;
        this.configurationManagerProvider = configurationManagerProvider;
        this.analyticsViewModelProvider = analyticsViewModelProvider;
    }

    public static MaxNoMinoToDialogFactory create(Provider<Context> contextProvider, Provider<ConfigurationManager> configurationManagerProvider, Provider<AnalyticsViewModel> analyticsViewModelProvider) {
        return new MaxNoMinoToDialogFactory(contextProvider, configurationManagerProvider, analyticsViewModelProvider);
    }

    /**
     * Static path for callers that already hold the three values. get uses it too, so both build
     * dialogs the same way.
     */
    public static MaxNoMinoToDialog newInstance(Context context, ConfigurationManager configurationManager, AnalyticsViewModel analyticsViewModel) {
        return new MaxNoMinoToDialog(context, configurationManager, analyticsViewModel);
    }

    /**
     * The class implements raw Provider, so this narrowed return type is what gives callers the
     * dialog type.
     */
    @Override
    public MaxNoMinoToDialog get() {
        return newInstance(this.contextProvider.get(), this.configurationManagerProvider.get(), this.analyticsViewModelProvider.get());
    }
}
