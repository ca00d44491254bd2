package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;

import di.InstanceProvider;

/**
 * Builds a new FilterScoreDialog on every get(), pulling the context, live data and analytics
 * logger from their providers at call time.
 */
public final class FilterScoreDialogFactory implements InstanceProvider {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<LiveDataCollection> liveDataProvider;
    private final InstanceProvider<AnalyticsLogger> analyticsLoggerProvider;

    public FilterScoreDialogFactory(InstanceProvider<Context> provider, InstanceProvider<LiveDataCollection> provider2, InstanceProvider<AnalyticsLogger> provider3) {
        this.contextProvider = provider;
        this.liveDataProvider = provider2;
        this.analyticsLoggerProvider = provider3;
    }

    public static FilterScoreDialogFactory create(InstanceProvider<Context> provider, InstanceProvider<LiveDataCollection> provider2, InstanceProvider<AnalyticsLogger> provider3) {
        return new FilterScoreDialogFactory(provider, provider2, provider3);
    }

    /**
     * Builds from values that are already resolved, without going through the providers.
     */
    public static FilterScoreDialog newInstance(Context context, LiveDataCollection liveDataCollection, AnalyticsLogger analyticsLogger) {
        return new FilterScoreDialog(context, liveDataCollection, analyticsLogger);
    }

    @Override // di.InstanceProvider
    public FilterScoreDialog get() {
        // Resolved in order: context, live data, analytics logger.
        return newInstance(this.contextProvider.get(), this.liveDataProvider.get(), this.analyticsLoggerProvider.get());
    }
}
