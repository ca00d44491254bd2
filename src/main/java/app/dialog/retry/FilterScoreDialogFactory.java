/*
 * Supplies FilterScoreDialog objects through javax.inject.Provider. On each call, get pulls a
 * Context, LiveDataCollection and AnalyticsLogger from the held providers and passes them to a new
 * dialog, so no dialog instance is reused.
 */
package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.util.AnalyticsLogger;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

public final class FilterScoreDialogFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<LiveDataCollection> liveDataProvider;
    private final Provider<AnalyticsLogger> analyticsLoggerProvider;

    public FilterScoreDialogFactory(Provider<Context> provider, Provider<LiveDataCollection> provider2, Provider<AnalyticsLogger> provider3) {
        this.contextProvider = provider;
        this.liveDataProvider = provider2;
        this.analyticsLoggerProvider = provider3;
    }

    /**
     * Static creator equal to the constructor, taking the providers in the same order: context,
     * live data, logger.
     */
    public static FilterScoreDialogFactory create(Provider<Context> provider, Provider<LiveDataCollection> provider2, Provider<AnalyticsLogger> provider3) {
        return new FilterScoreDialogFactory(provider, provider2, provider3);
    }

    /**
     * Static construction path for callers that already hold the three dependencies; get routes
     * through it as well.
     */
    public static FilterScoreDialog newInstance(Context context, LiveDataCollection liveDataCollection, AnalyticsLogger analyticsLogger) {
        return new FilterScoreDialog(context, liveDataCollection, analyticsLogger);
    }

    @Override // di.Provider
    public FilterScoreDialog get() {
        return newInstance(this.contextProvider.get(), this.liveDataProvider.get(), this.analyticsLoggerProvider.get());
    }
}
