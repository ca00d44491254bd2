package app.dialog.retry;

import android.content.Context;

import com.valriza.ielts.data.room.viewmodel.AnalyticsViewModel;
import com.valriza.ielts.util.LiveDataCollection;

import javax.inject.Provider;

/**
 * Builds a new QuestionTypeDialog on every get(), pulling each dependency from its provider at
 * call time.
 */
public final class QuestionTypeDialogFactory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsViewModel> analyticsProvider;
    private final Provider<LiveDataCollection> liveDataProvider;

    public QuestionTypeDialogFactory(Provider<Context> provider, Provider<AnalyticsViewModel> provider2, Provider<LiveDataCollection> provider3) {
        this.contextProvider = provider;
        this.analyticsProvider = provider2;
        this.liveDataProvider = provider3;
    }

    public static QuestionTypeDialogFactory create(Provider<Context> provider, Provider<AnalyticsViewModel> provider2, Provider<LiveDataCollection> provider3) {
        return new QuestionTypeDialogFactory(provider, provider2, provider3);
    }

    /**
     * Builds from values that are already resolved. No listener is attached here, so callers set
     * one afterwards if they need it.
     */
    public static QuestionTypeDialog newInstance(Context context, AnalyticsViewModel analyticsViewModel, LiveDataCollection liveDataCollection) {
        return new QuestionTypeDialog(context, analyticsViewModel, liveDataCollection);
    }

    @Override // di.Provider
    public QuestionTypeDialog get() {
        // Resolved in order: context, analytics, live data.
        return newInstance(this.contextProvider.get(), this.analyticsProvider.get(), this.liveDataProvider.get());
    }
}
